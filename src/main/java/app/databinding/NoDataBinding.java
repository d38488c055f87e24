/*
 * Abstract data binding for a no-data layout; the constructor passes the binding component, root
 * view and field count to ViewDataBinding and keeps only the rootLayout argument as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NoDataBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public NoDataBinding(final Object o,
                                 final View view,
                                 final int n,
                                 final ImageView iconView,
                                 final ConstraintLayout rootLayout,
                                 final TextView buttonExtraText,
                                 final TextView buttonLegacyText) {
        super(o, view, n);

        this.rootLayout = rootLayout;
    }
}
