// Stand-in for Bukkit's PotionEffect (stubs/): an effect of a type for some ticks.
package org.bukkit.potion;

public class PotionEffect {

	private final PotionEffectType type;
	public final int duration, amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public PotionEffectType getType() {
		return type;
	}

	@Override
	public String toString() {
		return type + ":" + duration + "t*" + (amplifier + 1);
	}
}
