/*
 * Base binding that keeps one ConstraintLayout, layout2, as a final field. It has no variables or
 * setters, so subclasses only expose views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout2;

    /**
     * authText is part of the signature but is not kept as a field.
     */
    public BaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layout2
        , android.widget.TextView authText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout2 = layout2;
    }
}
