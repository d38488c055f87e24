/*
 * Base binding for a layout with an action button, two guidelines, an image and two texts. It
 * keeps the button as a final field and leaves the click-listener setter to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActionButtonBinding extends ViewDataBinding {
    // variables
    @Nullable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final android.widget.Button actionButton;

    /**
     * The arguments are positional, so a subclass must pass the views in exactly this order.
     */
    public BaseActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , androidx.constraintlayout.widget.Guideline guideline17
        , androidx.constraintlayout.widget.Guideline guideline18
        , android.widget.ImageView imageView25
        , android.widget.TextView textView
        , android.widget.TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
