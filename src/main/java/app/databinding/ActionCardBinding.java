/*
 * Holds direct references to four views of an action card and two bindable values, a
 * DoorLockKeysViewModel item and a click listener. This class fixes which views exist and passes
 * the root and local field count up to ViewDataBinding. A subclass supplies the two setters, and
 * both variable fields start null until something assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.doorlock.keys.DoorLockKeysViewModel;

public abstract class ActionCardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitleView;
    // variables
    @Nullable
    public DoorLockKeysViewModel item;
    @Nullable
    public View.OnClickListener clickListener;
    // methods
    public abstract void setItem(@Nullable DoorLockKeysViewModel item);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * titleView and subtitleView are both TextView parameters, so swapping them still compiles and
     * fills the wrong field; callers must pass them in this order.
     */
    public ActionCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull Button actionButton
        , @NonNull ImageView icon
        , @NonNull TextView titleView
        , @NonNull TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
