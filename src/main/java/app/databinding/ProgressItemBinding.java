/*
 * Declares the views of a door lock add progress item: an icon, title, message, status icon,
 * progress bar, action text and action button. setViewModel and setClickListener are abstract.
 * Only the listener has a public field here, and it starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.doorlock.add.DoorlockAddProgressViewModel;

public abstract class ProgressItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView actionText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ProgressBar progressBar;
    // variables
    @Nullable
    public View.OnClickListener clickListener;
    // methods
    public abstract void setViewModel(@Nullable DoorlockAddProgressViewModel viewModel);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Eight views arrive and seven are stored; container, the one ConstraintLayout, is not kept.
     * Three TextView parameters (titleView, messageView, actionText) and two ImageViews share
     * types, so their positions must match this list.
     */
    public ProgressItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView icon
        , @NonNull TextView titleView
        , @NonNull TextView messageView
        , @NonNull ImageView statusIcon
        , @NonNull ConstraintLayout container
        , @NonNull ProgressBar progressBar
        , @NonNull TextView actionText
        , @NonNull Button actionButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.messageView = messageView;
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
        this.actionText = actionText;
        this.actionButton = actionButton;
    }

}
