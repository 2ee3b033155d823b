// Stand-in for Bukkit's Player: prints what happens to it.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

public class Player extends CommandSender {

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	/**
	 * Only prints; no move happens, unlike Bukkit's teleport.
	 */
	public void teleport(Player to) {
		System.out.println(name + " teleported to " + to.name);
	}

	public void addPotionEffect(PotionEffect effect) {
		System.out.println(name + " got " + effect.type);
	}

	public void removePotionEffect(PotionEffectType type) {
		System.out.println(name + " lost " + type);
	}
}
