/*
 * Replays onDestroy on the delegate installed on the owner.
 */
package lifecycle;

public final class OnDestroyTask implements LifecycleDelegate.PendingTask {
    public final LifecycleDelegate owner;

    public OnDestroyTask(LifecycleDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void run(Delegate delegate) {
        LifecycleDelegate.getDelegateOf(this.owner).onDestroy();
    }

    @Override
    public final int getState() {
        // Shares state 5 with resume, so an onPause before creation also removes a destroy queued
        // at the tail.
        return 5;
    }
}
