/*
 * Replays onInflate with the activity and both bundles once the delegate exists; only the second
 * bundle is merged into the owner's savedState.
 */
package lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class OnInflateTask implements LifecycleDelegate.PendingTask {
    public final Activity activity;
    public final Bundle bundle;
    public final LifecycleDelegate owner;
    public final Bundle savedState;

    public OnInflateTask(LifecycleDelegate owner, Activity activity, Bundle bundle, Bundle savedState) {
        this.owner = owner;
        this.activity = activity;
        this.bundle = bundle;
        this.savedState = savedState;
    }

    @Override
    public final void run(Delegate delegate) {
        LifecycleDelegate.getDelegateOf(this.owner).onInflate(this.activity, this.bundle, this.savedState);
    }

    @Override
    public final int getState() {
        // State 0 is below both dropTasksAbove thresholds, so a queued inflate is never removed.
        return 0;
    }
}
