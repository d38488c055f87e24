/*
 * Smooth scroller that leaves the target row at the top of the list and scrolls at a speed scaled
 * to screen density.
 */
package com.lansabex.hms.iotdoorlock.ui.history;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {
	public TopSmoothScroller(HistoryListFragment historyListFragment, Context context) {
		super(context);
	}

	@Override
	public int getVerticalSnapPreference() {
		return SNAP_TO_START;
	}

	@Override
	public float calculateSpeedPerPixel(
			DisplayMetrics displayMetrics) {
		// Milliseconds per pixel: at 480 dpi this is 5/480 ≈ 0.0104, so 1000 pixels take about 10
		// ms.
		return 5.0F / displayMetrics.densityDpi;
	}
}
