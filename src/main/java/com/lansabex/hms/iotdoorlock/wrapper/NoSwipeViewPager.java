/*
 * Turns off drag paging by refusing both touch hooks; setCurrentItem still moves between pages.
 */
package com.lansabex.hms.iotdoorlock.wrapper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A pager whose pages change only through its tabs, never by swiping. */
public class NoSwipeViewPager extends ViewPager {
    public NoSwipeViewPager(Context context) { super(context); }
    public NoSwipeViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Never claims a gesture, so touches pass on to the current page's views.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) { return false; }

    /**
     * Ignores drags that reach the pager itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) { return false; }
}
