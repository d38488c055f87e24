package lifecycle;

/**
 * Told by {@link LifecycleDelegate#createDelegate} once the delegate exists.
 */
public interface CreationListener<T extends Delegate> {

    void onCreated(Delegate delegate);
}
