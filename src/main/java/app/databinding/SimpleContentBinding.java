/*
 * Holds the root ConstraintLayout of a small layout with an app info label and a subtitle; the
 * root is the first view argument, after the three binding arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleContentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public SimpleContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, TextView appInfoText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
