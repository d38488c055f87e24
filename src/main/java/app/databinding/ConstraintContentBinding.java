/*
 * Holds the constraint-layout root of an inflated layout for subclasses and callers, and hands the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintContentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Only the root layout is kept. The guideline, close image and both text views are accepted
     * but not stored.
     */
    public ConstraintContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, Guideline guideline, ImageView close,
            TextView otaHistoryTitle, TextView otaHistoryValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
