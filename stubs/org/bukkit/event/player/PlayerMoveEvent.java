// Stand-in for Bukkit's PlayerMoveEvent.
package org.bukkit.event.player;

public interface PlayerMoveEvent {
	org.bukkit.entity.Player getPlayer();
}
