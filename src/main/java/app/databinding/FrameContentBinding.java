/*
 * Passes the binding component, root and observed-field count for a frame-based layout on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {

    /**
     * None of the views passed in are kept here.
     */
    public FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, ImageView close, TextView otaDescriptionLbl,
            TextView otaDeviceNameLbl, ImageView processIndicator,
            FrameLayout rootLayout, TextView statusText, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
