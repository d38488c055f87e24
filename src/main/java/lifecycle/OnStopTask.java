/*
 * Replays onStop on the owner's delegate.
 */
package lifecycle;

public final class OnStopTask implements LifecycleDelegate.PendingTask {
    public final LifecycleDelegate owner;

    public OnStopTask(LifecycleDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void run(Delegate delegate) {
        LifecycleDelegate.getDelegateOf(this.owner).onStop();
    }

    @Override
    public final int getState() {
        // State 4: onDestroyView removes it from the tail, while onPause does not.
        return 4;
    }
}
