/*
 * Base binding for a door-added confirmation layout with a title and a subtitle. Neither text view
 * is kept as a field, so it exposes only what ViewDataBinding offers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDoorAddCompletedBinding extends ViewDataBinding {

    public BaseDoorAddCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView doorAddCompletedSubTitle
        , TextView doorAddCompletedTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
