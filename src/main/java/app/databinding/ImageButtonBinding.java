/*
 * Abstract binding base that only forwards its binding component, root view and local field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public ImageButtonBinding(Object obj, View view, int i, Button btnConfirm, ImageView backArrow, TextView btnHeading, TextView center2) {
        super(obj, view, i);
    }
}
