// Stand-in for Bukkit's Location (stubs/): a world, coordinates, yaw and pitch.
package org.bukkit;

public class Location {

	private final World world;
	/**
	 * Final here; Bukkit's Location can change them with setX, setY and setZ.
	 */
	private final double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYaw() {
		return yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	@Override
	public String toString() {
		return world.getName() + " " + x + "," + y + "," + z + " " + yaw + "/" + pitch;
	}
}
