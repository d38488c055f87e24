package com.lansabex.hms.iotdoorlock.common.layouts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view used as a button: drawn half transparent while pressed or disabled. */
public class AlphaTextView extends AppCompatTextView {
    public AlphaTextView(Context context) { super(context); }
    public AlphaTextView(Context context, AttributeSet attrs) { super(context, attrs); }
    public AlphaTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /** Enables or disables the view; drawableStateChanged sets the alpha to match. */
    public void setEnabledWithAlpha(boolean enabled) { setEnabled(enabled); }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isEnabled() && !isPressed() ? 1f : 0.5f);
    }
}
