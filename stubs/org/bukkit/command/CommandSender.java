// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import net.md_5.bungee.api.ChatColor;

public class CommandSender {
	protected String name;
	protected java.util.List<String> permissions;

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		// Prints to stdout, not to the sender.
		System.out.println(name + ": " + ChatColor.stripColor(message));
	}
}
