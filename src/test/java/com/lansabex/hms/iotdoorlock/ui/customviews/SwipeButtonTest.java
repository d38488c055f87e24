/*
 * Builds a SwipeButton off-screen at a fixed 300 by 80 size, wired to a CustomViewPager and to a
 * listener that records each reported state, then feeds it raw touch events through
 * dispatchTouchEvent.
 */
package com.lansabex.hms.iotdoorlock.ui.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import com.lansabex.hms.iotdoorlock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The security-mode swipe of the home door card (HomeDoorStatusFragment): a drag of the icon past
 * the threshold switches the mode and tells the listener; a short drag snaps back; a programmatic
 * change tells nobody; the home pager does not page while the icon is dragged.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeButtonTest {

    /**
     * Layout width in pixels; a drag to WIDTH minus the icon's width carries the icon to the right
     * end.
     */
    private static final int WIDTH = 300;

    private SwipeButton button;
    private CustomViewPager pager;
    /**
     * Each listener call appends its new state, so the list shows both how often the listener
     * fired and with what value.
     */
    private final List<Boolean> changes = new ArrayList<>();

    @Before
    public void setUp() {
        // Wrapped in the app theme so the view's theme attributes resolve when it is built outside
        // an activity.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        button = new SwipeButton(context, null);
        pager = new CustomViewPager(context);
        button.setViewPager(pager);
        button.setOnStateChangeListener(changes::add);
        // Without measure and layout the view and its icon would have zero width, and the drag
        // positions below would mean nothing.
        button.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, WIDTH, 80);
    }

    private void touch(int action, float x) {
        // Events go at y = 10 with no meta state; each one is recycled after dispatch because
        // obtain draws from a shared pool.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10f, 0);
        button.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragPastThresholdSwitchesModeOnceAndPagerPausesWhileDragging() {
        touch(MotionEvent.ACTION_DOWN, 1f);
        touch(MotionEvent.ACTION_MOVE, WIDTH - button.icon.getWidth());
        assertFalse(pager.pagingEnabled);
        touch(MotionEvent.ACTION_UP, WIDTH - button.icon.getWidth());
        // Runs what the view posted to the main looper on release before the state is read.
        ShadowLooper.idleMainLooper();

        assertTrue(pager.pagingEnabled);
        assertTrue(button.isActive());
        assertEquals(List.of(true), changes);
    }

    @Test
    public void cancelledDragLetsThePagerPageAgain() {
        touch(MotionEvent.ACTION_DOWN, 1f);
        // 0.4 × 300 = 120 px, well short of the right end.
        touch(MotionEvent.ACTION_MOVE, WIDTH * 0.4f);
        assertFalse(pager.pagingEnabled);
        touch(MotionEvent.ACTION_CANCEL, WIDTH * 0.4f);
        assertTrue(pager.pagingEnabled);
    }

    @Test
    public void shortDragSnapsBackAndProgrammaticChangeIsSilent() {
        touch(MotionEvent.ACTION_DOWN, 1f);
        touch(MotionEvent.ACTION_MOVE, WIDTH * 0.4f);
        touch(MotionEvent.ACTION_UP, WIDTH * 0.4f);
        ShadowLooper.idleMainLooper();
        assertFalse(button.isActive());
        assertTrue(changes.isEmpty());

        // The list stays empty, so only touch-driven changes reach the listener.
        button.setActive(true);
        ShadowLooper.idleMainLooper();
        assertTrue(button.isActive());
        assertTrue(changes.isEmpty());
    }
}
