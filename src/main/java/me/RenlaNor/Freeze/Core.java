/*
 * Freezes and unfreezes players by name through commands, and tells staff when a frozen player
 * leaves or joins. The frozenPlayers list is the only shared state. The freeze command toggles a
 * name in it, the move handler teleports listed players onto their own position, and the quit and
 * join handlers check it before sending notices. Freezing also applies a long, strong slowness
 * effect, which unfreezing and reloading remove. The list lives only in memory and is emptied on
 * enable and on reload.
 */
package me.RenlaNor.Freeze;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Core extends JavaPlugin implements Listener {

	/**
	 * Holds player names, not UUIDs. Duplicates do not arise because the command only adds a name
	 * that is absent.
	 */
	public ArrayList<String> frozenPlayers = new ArrayList<String>();
	
	public void onEnable() {		
		// Merges the bundled defaults into the loaded config, and saveDefaultConfig writes
		// config.yml only when it does not exist yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		frozenPlayers.clear();
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	public boolean onCommand(final CommandSender sender, final Command cmd,
			final String commandLabel, final String[] args) {
		
if (cmd.getName().equalsIgnoreCase("FReload")) {
			
			
			if (!sender.hasPermission("F.Reload")) {
				sender.sendMessage(ChatColor.RED + "Wait! You Can't Reload The Freeze Plugin!");
				return true;
			}
			reloadConfig();
			saveDefaultConfig();
			// Slowness is removed before the clear because the list is the only record of who was
			// frozen.
			for (Player p : Bukkit.getOnlinePlayers()) {
				if (frozenPlayers.contains(p.getName())) {
					p.removePotionEffect(PotionEffectType.SLOW);
				}
			}
			frozenPlayers.clear();
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&lFreeze has been reloaded!"));
			return true;
			
		}
		
		if (cmd.getName().equalsIgnoreCase("Freeze")) {
			
			
			if (!sender.hasPermission("F.Freeze")) {
				sender.sendMessage(ChatColor.RED + "Wait! You Can't Freeze People!");
				return true;
			}
		}
		// Any command other than FReload gets here once the Freeze permission check passes. With
		// no arguments the hint is sent and the method falls through to return false.
		if (args.length == 0) {
			sender.sendMessage(ChatColor.GREEN
					+ "Do /Freeze <player> to freeze a player!");
		} else {
	    // Only exactly one argument is handled; two or more hit the empty default and end at the
	    // final return false.
	    switch (args.length) {    
		case 1:    
			
			final Player freezee = Bukkit.getPlayer(args[0]);
			
			if (freezee == null) {
				sender.sendMessage(ChatColor.RED + args[0] + " is offline!");
				return true;
			}
			
			// The command toggles. A listed name is removed and its slowness cleared, otherwise it
			// is added, so /freeze Steve twice freezes and then unfreezes Steve.
			if (frozenPlayers.contains(freezee.getName())) {
				frozenPlayers.remove(freezee.getName());
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c" + "You have unfrozen ") + args[0]);
				// The configured text has %player% replaced with the sender's name before the
				// colour codes are translated.
				freezee.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("UnFrozen").replaceAll("%player%", sender.getName())));
				freezee.removePotionEffect(PotionEffectType.SLOW);
				return true;
			}
			
			frozenPlayers.add(freezee.getName());
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b" + "You have frozen ") + args[0]);
			freezee.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Frozen").replaceAll("%player%", sender.getName())));
			// Duration is in ticks, so 100000000 ticks is about 5,000,000 seconds. Amplifier 20 is
			// slowness level 21.
			freezee.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100000000, 20));
			
			return true;
	        default :
	    }
		}
		return false;
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		
		if (frozenPlayers.contains(e.getPlayer().getName())) {
			
			// Snap frozen players back to where they currently stand
			e.getPlayer().teleport(e.getPlayer());
			
		}
		
	}
	
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e) {
		
		if (frozenPlayers.contains(e.getPlayer().getName())) {
			
			for (Player p : Bukkit.getOnlinePlayers()) {
				// Only online players holding F.Leave get the notice, with %pleave% replaced by
				// the leaving player's name.
				if (p.hasPermission("F.Leave")) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("FrozenPlayerLeave").replaceAll("%pleave%", e.getPlayer().getName())));
				}
			} return;
			
		}
		
	}

	@EventHandler
	public void onPlayerJoin (PlayerJoinEvent e) {
		
		// Quitting does not remove a name from the list, so a frozen player who returns still
		// matches here and staff holding F.Join are told.
		if (frozenPlayers.contains(e.getPlayer().getName())) {
			
			for (Player p : Bukkit.getOnlinePlayers()) {
				if (p.hasPermission("F.Join")) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("FrozenPlayerJoin").replaceAll("%pjoin%", e.getPlayer().getName())));
				}
			} return;
		}
		
	}
	
	
}
