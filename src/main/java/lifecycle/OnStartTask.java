package lifecycle;

/**
 * Replays onStart on the owner's delegate.
 */
public final class OnStartTask implements LifecycleDelegate.PendingTask {
    public final LifecycleDelegate owner;

    public OnStartTask(LifecycleDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void run(Delegate delegate) {
        LifecycleDelegate.getDelegateOf(this.owner).onStart();
    }

    @Override
    public final int getState() {
        // State 3, dropped by onDestroyView.
        return 3;
    }
}
