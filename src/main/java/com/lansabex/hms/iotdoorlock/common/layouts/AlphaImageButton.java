/*
 * Ties the button's opacity to its drawable state. Each change of pressed or enabled state runs
 * drawableStateChanged, which sets full opacity only when the button is enabled and not pressed.
 */
package com.lansabex.hms.iotdoorlock.common.layouts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** An image button drawn half transparent while pressed or disabled. */
public class AlphaImageButton extends AppCompatImageButton {
    public AlphaImageButton(Context context) { super(context); }
    public AlphaImageButton(Context context, AttributeSet attrs) { super(context, attrs); }
    public AlphaImageButton(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Any alpha set in layout or code is overwritten at the next state change; a disabled
        // button stays at 0.5 whether pressed or not.
        setAlpha(isEnabled() && !isPressed() ? 1f : 0.5f);
    }
}
