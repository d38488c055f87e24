// Stand-in replacement for the Android data-binding runtime, which Maven Central does not serve.
package androidx.databinding;

/** Marker for the component passed to bindings; this app never reads anything from it. */
public interface DataBindingComponent {
}
