package com.lansabex.hms.iotdoorlock.common.layouts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view drawn half transparent while pressed or disabled. */
public class AlphaImageView extends AppCompatImageView {
    public AlphaImageView(Context context) { super(context); }
    public AlphaImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public AlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /** Enables or disables the view; drawableStateChanged sets the alpha to match. */
    public void setEnabledWithAlpha(boolean enabled) { setEnabled(enabled); }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isEnabled() && !isPressed() ? 1f : 0.5f);
    }
}
