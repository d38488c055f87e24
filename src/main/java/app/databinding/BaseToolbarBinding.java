/*
 * Base binding for a toolbar layout that keeps the Toolbar and its title and description TextViews
 * as final fields. It declares no variables or setters, so it only exposes views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarResetMode;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * All three arguments are stored, in the order description, toolbar, title.
     */
    public BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView description
        , androidx.appcompat.widget.Toolbar toolbarResetMode
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.toolbarResetMode = toolbarResetMode;
        this.titleText = titleText;
    }
}
