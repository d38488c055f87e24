/*
 * Binds a detail screen for a PendingInvitationDetailViewModel and keeps seven of its text and
 * divider views as final fields for code that uses the binding. No field in this class holds the
 * item; setItem is abstract, so what it does with the value is up to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import sharedusers.PendingInvitationDetailViewModel;

public abstract class DetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView statusView;
    // methods
    public abstract void setItem(@Nullable PendingInvitationDetailViewModel item);

    /**
     * Thirteen views arrive, and the back button, root layout, both guidelines, logo and status
     * label are not stored. Seven parameters are TextViews (title, subtitle, label, value, status
     * label, status, footer), so only their position decides which field each fills, and a swap
     * compiles.
     */
    public DetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull Button backButton
        , @NonNull ConstraintLayout rootLayout
        , @NonNull TextView titleView
        , @NonNull TextView subtitleView
        , @NonNull View divider
        , @NonNull Guideline endGuideline
        , @NonNull Guideline startGuideline
        , @NonNull TextView labelView
        , @NonNull ImageView logoView
        , @NonNull TextView valueView
        , @NonNull TextView statusLabel
        , @NonNull TextView statusView
        , @NonNull TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.labelView = labelView;
        this.valueView = valueView;
        this.statusView = statusView;
        this.footerView = footerView;
    }

}
