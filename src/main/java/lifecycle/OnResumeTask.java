package lifecycle;

/**
 * Replays onResume on the owner's delegate.
 */
public final class OnResumeTask implements LifecycleDelegate.PendingTask {
    public final LifecycleDelegate owner;

    public OnResumeTask(LifecycleDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void run(Delegate delegate) {
        LifecycleDelegate.getDelegateOf(this.owner).onResume();
    }

    @Override
    public final int getState() {
        // State 5, dropped by onPause and onDestroyView.
        return 5;
    }
}
