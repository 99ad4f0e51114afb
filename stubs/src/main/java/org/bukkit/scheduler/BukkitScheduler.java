// Stand-in for Bukkit's BukkitScheduler (stubs/): tasks run on the server's ticks, 20 a second; async tasks run on the same ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private static class Task {
		final Runnable runnable;
		final long period;
		long next;

		Task(Runnable runnable, long next, long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<>();
	public long currentTick;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, currentTick + delay, period));
		return tasks.size();
	}

	public int scheduleAsyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return scheduleSyncRepeatingTask(plugin, task, delay, period);
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, -1);
	}

	/** Runs the tasks that are due on this tick, then moves on one tick; a task that throws is logged. */
	public void tick() {
		for (Task task : new ArrayList<>(tasks)) {
			if (task.next <= currentTick) {
				if (task.period < 0) {
					tasks.remove(task);
				} else {
					task.next = currentTick + Math.max(1, task.period);
				}
				try {
					task.runnable.run();
				} catch (RuntimeException e) {
					System.err.println("A task threw an exception");
					e.printStackTrace();
				}
			}
		}
		currentTick++;
	}
}
