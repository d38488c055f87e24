/*
 * Creates threads through the default executor factory, all with the same given name, each setting
 * its Android priority when it starts running.
 */
package thread;

import android.os.Process;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
	public final String name;
	public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
	public final int priority;
	
	public NamedThreadFactory(String name) {
		this(name, Process.THREAD_PRIORITY_DEFAULT);
	}
	
	public NamedThreadFactory(String name, int priority) {
		this.name = Preconditions.checkNotNull(name, "Name must not be null");
		this.priority = priority;
	}

	@Override
	public Thread newThread(Runnable runnable) {
		// The priority is set by PriorityRunnable inside the new thread, because
		// Process.setThreadPriority acts on the thread that calls it.
		Thread result = defaultFactory.newThread(new PriorityRunnable(runnable, priority));
		result.setName(name);
		return result;
	}
}
