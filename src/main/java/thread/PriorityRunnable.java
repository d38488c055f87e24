/*
 * Sets the Android priority of the thread it runs on, then runs the wrapped task on that same
 * thread.
 */
package thread;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
	public final int priority;
	public final Runnable runnable;
	
	public PriorityRunnable(Runnable runnable, int priority) {
		this.runnable = runnable;
		this.priority = priority;
	}

	@Override
	public final void run() {
		Process.setThreadPriority(priority);
		runnable.run();
	}
}
