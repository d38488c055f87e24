/*
 * Binds a footer layout with a next button and carries an optional TempKeyAddViewModel, whose
 * setter is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.tempkey.TempKeyAddViewModel;

public abstract class ButtonFooterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button nextButton;
    // variables
    @Nullable
    public TempKeyAddViewModel viewModel;
    // methods
    public abstract void setViewModel(@Nullable TempKeyAddViewModel viewModel);

    /**
     * Six views are passed in but only nextButton is stored, so it is the one view of this layout
     * reachable through a field; the guidelines, icon and both text views are not kept.
     */
    public ButtonFooterBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull Button nextButton
        , @NonNull Guideline endGuideline
        , @NonNull ImageView icon
        , @NonNull Guideline startGuideline
        , @NonNull TextView subtitleView
        , @NonNull TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
    }

}
