// Stand-in for Bukkit's PotionEffectType (stubs/): the kind of a potion effect.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, INVISIBILITY;
}
