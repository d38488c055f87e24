/*
 * Adds no behaviour to TabLayout; the three constructors pass straight through, so it can be
 * inflated from XML with or without a default style attribute.
 */
package com.lansabex.hms.iotdoorlock.common.layouts;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The tab bar of the old screens' tabbed pages. */
public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) { super(context); }
    public CustomTabLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
