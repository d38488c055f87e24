/*
 * Lets a whole row fade as one. The alpha set in drawableStateChanged applies to the layout and
 * all its children, and the row shows a pressed state only when it is clickable.
 */
package com.lansabex.hms.iotdoorlock.common.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A clickable row: drawn half transparent while pressed or disabled. */
public class AlphaRelativeLayout extends RelativeLayout {
    public AlphaRelativeLayout(Context context) { super(context); }
    public AlphaRelativeLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public AlphaRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // A pressed, enabled row gives 0.5; releasing it gives 1, and disabling it keeps it at
        // 0.5.
        setAlpha(isEnabled() && !isPressed() ? 1f : 0.5f);
    }
}
