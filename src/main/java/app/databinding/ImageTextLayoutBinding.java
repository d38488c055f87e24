/*
 * Base binding for a layout of an image and a text inside a ConstraintLayout. Only the root layout
 * is kept as a field, for subclasses and callers to reach.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ImageTextLayoutBinding(Object object, View view, int n, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(object, view, n);
        this.rootLayout = constraintLayout;
    }
}
