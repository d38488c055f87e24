package lifecycle;

/**
 * The object whose lifecycle {@link LifecycleDelegate} forwards to: the Play services lifecycle
 * delegate.
 */
public interface Delegate extends com.google.android.gms.dynamic.LifecycleDelegate {
}
