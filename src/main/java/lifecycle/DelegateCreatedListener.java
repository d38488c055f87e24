/*
 * Listener passed to createDelegate. When the delegate arrives, the listener stores it on the
 * owner, replays the queued lifecycle tasks in the order they arrived, and then clears the queue
 * and the merged saved state.
 */
package lifecycle;

import java.util.LinkedList;

public final class DelegateCreatedListener implements CreationListener {
    public final LifecycleDelegate owner;

    public DelegateCreatedListener(LifecycleDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onCreated(Delegate delegate) {
        // The delegate is set before the replay, so any lifecycle call a task triggers runs
        // directly instead of being appended to the list being iterated.
        LifecycleDelegate.setDelegate(this.owner, delegate);

        for (LifecycleDelegate.PendingTask run : (LinkedList<LifecycleDelegate.PendingTask>) LifecycleDelegate.getPendingTasks(this.owner)) {
            run.run(LifecycleDelegate.getDelegateOf(this.owner));
        }
        LifecycleDelegate.getPendingTasks(this.owner).clear();
        LifecycleDelegate.clearSavedState(this.owner, null);
    }
}
