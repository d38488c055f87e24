/*
 * Abstract layout binding that takes its layout's views in the constructor but stores none of
 * them. It only forwards the binding component, the root view and the observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {
    public EmptyBindingBase(final Object o,
                            final View view,
                            final int n,
                            final ConstraintLayout buttonGroup,
                            final ConstraintLayout basicLayout,
                            final TextView sideLabel,
                            final WebView webView,
                            final ImageView contentImage,
                            final TextView bodyText,
                            final TextView footnoteText,
                            final View separatorLine) {
        // Because no view is kept, the ViewDataBinding methods a subclass implements cannot reach
        // these views through this type.
        super(o, view, n);
    }

}
