/*
 * Each lifecycle call becomes a PendingTask that carries a state number. If a delegate exists the
 * task runs at once; otherwise runWhenReady appends it, merges its bundle into savedState and asks
 * the subclass to createDelegate with the shared DelegateCreatedListener, which later installs the
 * delegate and flushes the queue. Teardown calls that arrive before creation prune the queue from
 * its tail with dropTasksAbove: onPause removes trailing resume or destroy tasks, and
 * onDestroyView also removes trailing createView, start and stop tasks. While no delegate exists,
 * onCreateView shows a Play services error view inside the frame it returns.
 */
package lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * Forwards lifecycle calls to a {@link Delegate} that is created asynchronously.
 *
 * <p>Calls made before the delegate exists are queued, together with their saved state, and are
 * replayed once the delegate has been created.
 */
public abstract class LifecycleDelegate<T extends Delegate> {

  /**
   * Null until DelegateCreatedListener installs it; every forwarding method branches on it.
   */
  public T delegate;
  /**
   * Union of the bundles given to queued calls, handed back by onSaveInstanceState until the
   * delegate exists; a later bundle overwrites earlier values stored under the same key.
   */
  public Bundle savedState;
  /**
   * Created on the first queued call and kept in arrival order. Task states are inflate 0, create
   * 1, createView 2, start 3, stop 4, resume 5 and destroy 5.
   */
  public LinkedList<PendingTask> pendingTasks;

  /**
   * Called again for every call that is queued while no delegate exists, so it can run several
   * times before creation finishes; the queue only runs once the listener's onCreated is called.
   */
  public abstract void createDelegate(CreationListener<T> creationListener);

  public T getDelegate() {
    return delegate;
  }

  public void addErrorView(FrameLayout frameLayout) {
    showPlayServicesError(frameLayout);
  }

  /**
   * One listener per instance, reused for every createDelegate call.
   */
  public final CreationListener<T> creationListener = new DelegateCreatedListener(this);

  public void onCreate(final Bundle bundle) {
    runWhenReady(
        bundle,
        new OnCreateTask(this, bundle));
  }

  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
      Bundle bundle) {
    // Returned to the caller at once; the delegate's own view is added inside it later.
    final FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());

    runWhenReady(
        bundle,
        new OnCreateViewTask(this,frameLayout,layoutInflater,viewGroup,bundle));

    // Null here means creation did not finish synchronously inside runWhenReady, so the frame
    // shows the error view until OnCreateViewTask replaces its contents.
    if (delegate == null) {
      addErrorView(frameLayout);
    }
    return frameLayout;
  }

  public void onStart() {
    if (delegate != null) {
      delegate.onStart();
    } else {
      // Queued behind any pending create and createView tasks and replayed after them.
      runWhenReady(null, new OnStartTask(this));
    }
  }

  public void onResume() {
    if (delegate != null) {
      delegate.onResume();
    } else {
      runWhenReady(null, new OnResumeTask(this));
    }
  }

  public void onInflate(final Activity activity, final Bundle bundle, final Bundle bundle2) {
    runWhenReady(
        bundle2,
        new OnInflateTask(this, activity, bundle, bundle2));
  }

  /**
   * When no delegate exists the call is dropped, not queued.
   */
  public void onLowMemory() {
    if (delegate != null) {
      delegate.onLowMemory();
    }
  }

  public void onPause() {
    if (delegate != null) {
      delegate.onPause();
    } else {
      // Removes tasks with state 5 or more from the end of the queue, such as a queued resume or
      // destroy.
      dropTasksAbove(5);
    }
  }

  public void onDestroy() {
    runWhenReady(
        null,
        new OnDestroyTask(this));
  }

  public void onSaveInstanceState(Bundle bundle) {
    if (delegate != null) {
      delegate.onSaveInstanceState(bundle);
    } else if (savedState != null) {
      bundle.putAll(savedState);
    }
  }

  public void onStop() {
    runWhenReady(
        null,
        new OnStopTask(this));
  }

  public void onDestroyView() {
    if (delegate != null) {
      delegate.onDestroyView();
    } else {
      // Example: the queue [create 1, createView 2, start 3] becomes [create 1].
      dropTasksAbove(2);
    }
  }

  /**
   * The bundle is only merged when the task is queued, because a live delegate receives it through
   * the task itself.
   */
  public final void runWhenReady(Bundle bundle, PendingTask task) {
    if (delegate != null) {
      task.run(delegate);
      return;
    }

    if (pendingTasks == null) {
      pendingTasks = new LinkedList<PendingTask>();
    }
    pendingTasks.add(task);

    if (bundle != null) {
      if (savedState == null) {
        // Cloned so that later putAll calls leave the caller's bundle unchanged.
        savedState = (Bundle) bundle.clone();
      } else {
        savedState.putAll(bundle);
      }
    }

    createDelegate(creationListener);
  }

  /**
   * Removes tasks whose state is minState or higher, scanning from the tail and stopping at the
   * first lower one. Example: [create 1, resume 5, stop 4] with minState 5 stays unchanged,
   * because the tail is 4.
   */
  public final void dropTasksAbove(int minState) {
    while (!pendingTasks.isEmpty() && pendingTasks.getLast().getState() >= minState) {
      pendingTasks.removeLast();
    }
  }

  public interface PendingTask {

    /**
     * OnCreateTask, OnCreateViewTask, OnInflateTask, OnStopTask and OnDestroyTask ignore this
     * argument and read the owner's delegate instead.
     */
    void run(Delegate delegate);

    int getState();
  }

  public static void showPlayServicesError(FrameLayout frameLayout) {
    com.google.android.gms.common.GoogleApiAvailability apiAvailability = com.google.android.gms.common.GoogleApiAvailability.getInstance();
    Context context = frameLayout.getContext();
    // This status code drives both strings and the resolution intent below.
    int value = apiAvailability.isGooglePlayServicesAvailable(context);
    String errorString = com.google.android.gms.common.internal.zac.zad(context, value);
    String buttonText = com.google.android.gms.common.internal.zac.zac(context, value);
    LinearLayout layout = new LinearLayout(frameLayout.getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    frameLayout.addView(layout);
    TextView textView = new TextView(frameLayout.getContext());
    textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    textView.setText(errorString);
    layout.addView(textView);
    Intent intent = apiAvailability.getErrorResolutionIntent(context, value, null);
    // When no resolution intent is offered for this status, only the message is shown.
    if (intent != null) {
      Button button = new Button(context);
      button.setId(android.R.id.button1);
      button.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      button.setText(buttonText);
      layout.addView(button);
      button.setOnClickListener(new IntentClickListener(context, intent));
    }
  }

  /**
   * Ignores its bundle argument and returns null. DelegateCreatedListener uses it to drop the
   * merged state after the replay.
   */
  public static Bundle clearSavedState(LifecycleDelegate lifecycleDelegate, Bundle bundle) {
    lifecycleDelegate.savedState = null;
    return null;
  }

  /**
   * These static accessors let DelegateCreatedListener and the task classes read and write the
   * fields above.
   */
  public static Delegate setDelegate(LifecycleDelegate lifecycleDelegate, Delegate delegate) {
    lifecycleDelegate.delegate = delegate;
    return delegate;
  }

  public static LinkedList getPendingTasks(LifecycleDelegate lifecycleDelegate) {
    return lifecycleDelegate.pendingTasks;
  }

  public static Delegate getDelegateOf(LifecycleDelegate lifecycleDelegate) {
    return lifecycleDelegate.delegate;
  }
}
