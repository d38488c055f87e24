/*
 * Caps the list's height at 176dp: the height constraint is replaced with AT_MOST, so the list
 * wraps its rows up to that cap and scrolls beyond it.
 */
package com.lansabex.hms.iotdoorlock.ui.customviews.doorlockadd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.doorlock2.ViewUtils;

public class SpinnerRecyclerView extends RecyclerView {

  public SpinnerRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onMeasure(int widthSpec, int heightSpec) {
    int maxHeight = ViewUtils.dpToPx(getContext(), 176.0F);
    // This replaces the parent's height spec entirely, including an UNSPECIFIED one coming from a
    // WRAP_CONTENT popup.
    int expandedHeightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
    super.onMeasure(widthSpec, expandedHeightSpec);
  }
}
