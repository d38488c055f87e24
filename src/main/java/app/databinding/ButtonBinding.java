/*
 * Abstract binding that keeps only the action button out of the views its constructor receives.
 * Subclasses implement setClickListener and setViewModel, which push a click listener and a
 * ScreenLockFailViewModel into the layout's bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import screenlock.ScreenLockFailViewModel;

public abstract class ButtonBinding extends ViewDataBinding {
    public final Button actionButton;
    public View.OnClickListener clickListener;
    public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView1
        , View view1
        , Button button
        , TextView textView1
        , TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = button;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setViewModel(ScreenLockFailViewModel viewModel);
}
