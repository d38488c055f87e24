package com.lansabex.hms.iotdoorlock.common.layouts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view drawn half transparent while pressed or disabled. */
public class AlphaImageView extends AppCompatImageView {
    public AlphaImageView(Context context) { super(context); }
    public AlphaImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public AlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isEnabled() && !isPressed() ? 1f : 0.5f);
    }
}
