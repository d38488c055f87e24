/*
 * Abstract binding that holds one layout's title and subtitle text views and its action button.
 * The constructor fixes them as public finals once the base binding has been set up with the root
 * and local field count. Concrete subclasses decide how setClickListener applies a listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public View.OnClickListener clickListener;
    public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView1
        , TextView textView2
        , ImageView imageView1
        , Button button1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textView1;
        this.subtitleText = textView2;
        this.actionButton = button1;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);
}
