package com.lansabex.hms.iotdoorlock.common.layouts;

import android.content.Context;
import android.util.AttributeSet;

/** The old screens' text button (bottom confirm buttons); same behaviour as AlphaTextView. */
public class BtnTextView extends AlphaTextView {
    public BtnTextView(Context context) { super(context); }
    public BtnTextView(Context context, AttributeSet attrs) { super(context, attrs); }
    public BtnTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
