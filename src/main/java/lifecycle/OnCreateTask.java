package lifecycle;

import android.os.Bundle;

/**
 * Replays onCreate with the bundle captured at queue time.
 */
public final class OnCreateTask implements LifecycleDelegate.PendingTask {
    public final LifecycleDelegate owner;
    public final Bundle savedState;

    public OnCreateTask(LifecycleDelegate owner, Bundle savedState) {
        this.owner = owner;
        this.savedState = savedState;
    }

    @Override
    public final void run(Delegate delegate) {
        // Ignores the argument and reads the owner's delegate instead.
        LifecycleDelegate.getDelegateOf(this.owner).onCreate(this.savedState);
    }

    @Override
    public final int getState() {
        // State 1, below every dropTasksAbove call in LifecycleDelegate, so it is never dropped.
        return 1;
    }
}
