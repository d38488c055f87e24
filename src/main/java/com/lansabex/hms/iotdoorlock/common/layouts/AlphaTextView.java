package com.lansabex.hms.iotdoorlock.common.layouts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view used as a button: drawn half transparent while pressed or disabled. */
public class AlphaTextView extends AppCompatTextView {
    public AlphaTextView(Context context) { super(context); }
    public AlphaTextView(Context context, AttributeSet attrs) { super(context, attrs); }
    public AlphaTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isEnabled() && !isPressed() ? 1f : 0.5f);
    }
}
