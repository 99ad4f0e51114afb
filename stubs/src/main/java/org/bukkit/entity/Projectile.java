// Stand-in for Bukkit's Projectile (stubs/): an arrow, with the one who shot it.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public interface Projectile extends Entity {

	ProjectileSource getShooter();
}
