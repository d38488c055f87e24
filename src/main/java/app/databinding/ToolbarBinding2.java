/*
 * Binds a toolbar layout with no variables and keeps just its root ConstraintLayout as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Of the five views passed, the icon, both text views and the divider are not kept as fields.
     */
    public ToolbarBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ConstraintLayout rootLayout
        , @NonNull ImageView iconView
        , @NonNull TextView subtitleView
        , @NonNull TextView titleView
        , @NonNull View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
