// Stand-in for Bukkit's ProjectileSource (stubs/): what shoots a projectile, a player or a mob.
package org.bukkit.projectiles;

public interface ProjectileSource {
}
