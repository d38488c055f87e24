/*
 * Base binding that exposes only the root ConstraintLayout of its layout. It declares no model and
 * no setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(Object object, View view, int n, ConstraintLayout constraintLayout) {
        super(object, view, n);
        this.rootLayout = constraintLayout;
    }
}
