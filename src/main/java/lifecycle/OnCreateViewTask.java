/*
 * Replays onCreateView once the delegate exists and puts the delegate's view into the FrameLayout
 * that LifecycleDelegate.onCreateView has already returned.
 */
package lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class OnCreateViewTask implements LifecycleDelegate.PendingTask {
    public final ViewGroup container;
    public final LayoutInflater inflater;
    public final FrameLayout layout;
    public final LifecycleDelegate owner;
    public final Bundle savedState;

    public OnCreateViewTask(LifecycleDelegate owner, FrameLayout layout, LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        this.owner = owner;
        this.layout = layout;
        this.inflater = inflater;
        this.container = container;
        this.savedState = savedState;
    }

    @Override
    public final void run(Delegate delegate) {
        // Clears the error view added while no delegate existed, so the frame holds only the
        // delegate's view.
        this.layout.removeAllViews();
        this.layout.addView(LifecycleDelegate.getDelegateOf(this.owner).onCreateView(this.inflater, this.container, this.savedState));
    }

    @Override
    public final int getState() {
        // State 2, dropped by onDestroyView.
        return 2;
    }
}
