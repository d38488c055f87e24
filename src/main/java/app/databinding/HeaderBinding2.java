/*
 * Binds a header layout with no variables and keeps only its root ConstraintLayout as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Five views are passed, but only rootLayout is stored; the icon, title, content layout and
     * subtitle are not kept as fields.
     */
    public HeaderBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ConstraintLayout rootLayout
        , @NonNull ImageView iconView
        , @NonNull TextView titleView
        , @NonNull ConstraintLayout contentLayout
        , @NonNull TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
