/*
 * A RecyclerView whose measured height is capped, so a long terms list scrolls instead of
 * stretching its popup.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.doorlock2.ViewUtils;

public class SpinnerRecyclerTermView extends RecyclerView {

    public SpinnerRecyclerTermView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Limit the list height to at most 176dp
        heightSpec = MeasureSpec.makeMeasureSpec(ViewUtils.dpToPx(getContext(), 176.0F), MeasureSpec.AT_MOST);
        // Width passes through unchanged, and AT_MOST lets a short list shrink below the cap.
        super.onMeasure(widthSpec, heightSpec);
    }
}
