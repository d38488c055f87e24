/*
 * Checks that a LifecycleDelegate whose createDelegate only stores the CreationListener still
 * passes on the calls made before any delegate exists. The test runs onCreate, onCreateView,
 * onStart and onResume with no delegate, then completes the stored request with a proxy that
 * records method names. It expects those four names in that order, plus exactly one child in the
 * FrameLayout that onCreateView returned.
 */
package lifecycle;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The deferred lifecycle: a screen that is created, shown, started and resumed before its delegate
 * arrives (no screen of the app uses it yet, so there is no screen test to add to).
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleDelegateTest {

    @Test
    public void callsMadeBeforeTheDelegateArrivesAreReplayedWhenItDoes() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        // The proxy appends each invoked method's name to calls, so the list shows which Delegate
        // methods arrived and in what order. onCreateView returns a new View, which the test
        // checks later through the layout's child count, and every other method returns null.
        Delegate delegate = (Delegate) Proxy.newProxyInstance(Delegate.class.getClassLoader(), new Class<?>[]{Delegate.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getName().equals("onCreateView") ? new View(context) : null;
                });
        List<CreationListener<Delegate>> requests = new ArrayList<>();
        LifecycleDelegate<Delegate> lifecycle = new LifecycleDelegate<Delegate>() {
            @Override
            public void createDelegate(CreationListener<Delegate> creationListener) {
                requests.add(creationListener);
            }

            @Override
            public void addErrorView(FrameLayout frameLayout) {
            }
        };

        lifecycle.onCreate(null);
        FrameLayout layout = (FrameLayout) lifecycle.onCreateView(LayoutInflater.from(context), null, null);
        lifecycle.onStart();
        lifecycle.onResume();
        // requests.get(0) throws IndexOutOfBoundsException unless the lifecycle has called
        // createDelegate by now. Handing the delegate over only after onResume is the case under
        // test: all four calls were made while no delegate existed.
        requests.get(0).onCreated(delegate);

        assertEquals(Arrays.asList("onCreate", "onCreateView", "onStart", "onResume"), calls);
        assertEquals(1, layout.getChildCount());
    }
}
