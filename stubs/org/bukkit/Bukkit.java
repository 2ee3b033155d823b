// Stand-in for the Bukkit server, with its console.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	public interface PluginManager {
		void registerEvents(Listener listener, JavaPlugin plugin);
	}

	static List<Listener> listeners = new ArrayList<>();
	static Map<String, Player> players = new LinkedHashMap<>();
	static YamlConfiguration pluginYml;
	static JavaPlugin plugin;

	public static PluginManager getPluginManager() {
		return (listener, plugin) -> listeners.add(listener);
	}

	public static Player getPlayer(String name) {
		// Returns the first player, in join order, whose name starts with the text, ignoring case.
		// Bukkit prefers an exact name, then the closest-length prefix match.
		for (Player p : players.values()) if (p.getName().regionMatches(true, 0, name, 0, name.length())) return p;
		return null;
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void main(String[] args) throws Exception {
		start();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) run(in.nextLine());
	}

	public static void start() throws Exception {
		listeners.clear();
		players.clear();
		pluginYml = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
		plugin = (JavaPlugin) Class.forName(pluginYml.getString("main")).newInstance();
		plugin.reloadConfig();
		plugin.onEnable();
	}

	public static void run(String line) throws Exception {
		String[] w = line.split(" ");
		if (w[1].startsWith("/")) {
			String name = w[1].substring(1);
			if (!plugin.onCommand(players.get(w[0]), () -> name, name, Arrays.copyOfRange(w, 2, w.length))) players.get(w[0]).sendMessage(pluginYml.getString("commands." + name + ".usage"));
			return;
		}
		if (w[0].equals("join")) players.put(w[1], new Player(w[1], Arrays.asList(w).subList(2, w.length)));
		Player p = players.get(w[1]);
		if (w[0].equals("join")) fire((PlayerJoinEvent) () -> p);
		if (w[0].equals("move")) fire((PlayerMoveEvent) () -> p);
		if (w[0].equals("quit")) {
			fire((PlayerQuitEvent) () -> p);
			players.remove(w[1]);
		}
	}

	static void fire(Object event) throws Exception {
		for (Listener l : listeners) for (Method m : l.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
	}
}
