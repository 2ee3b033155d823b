// Stand-in for Bukkit's PlayerQuitEvent.
package org.bukkit.event.player;

public interface PlayerQuitEvent {
	org.bukkit.entity.Player getPlayer();
}
