// Stand-in for Bukkit's PotionEffect.
package org.bukkit.potion;

public class PotionEffect {
	public PotionEffectType type;

	/**
	 * Ignores duration and amplifier.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
	}
}
