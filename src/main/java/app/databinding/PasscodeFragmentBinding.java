/*
 * Declares the views of a passcode screen: four numbered circle views, four numbered row views,
 * four circle layouts, a hidden EditText, a fingerprint icon, title and subtitle texts, and a root
 * container. It keeps thirteen of the nineteen views as final fields and leaves the
 * ScreenLockViewModel setter to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.screenlock.ScreenLockViewModel;

public abstract class PasscodeFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View digitRow4;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View digitRow1;
    @NonNull
    public final View digitRow3;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView fingerprintIcon;
    @NonNull
    public final View circle2;
    @NonNull
    public final View circle3;
    @NonNull
    public final LinearLayout passcodeLayout;
    @NonNull
    public final EditText hiddenPasscode;
    @NonNull
    public final View digitRow2;
    @NonNull
    public final View circle4;
    @NonNull
    public final View circle1;
    // methods
    public abstract void setViewModel(@Nullable ScreenLockViewModel viewModel);

    /**
     * Eight parameters are plain View (digitRow1 to 4 and circle1 to 4) and four are
     * RelativeLayouts, so an order mistake among them still compiles and lands in the wrong field.
     * The icon view, the four circle layouts and the title view are not stored.
     */
    public PasscodeFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull View digitRow1
        , @NonNull View digitRow2
        , @NonNull View digitRow3
        , @NonNull View digitRow4
        , @NonNull ConstraintLayout container
        , @NonNull ImageView fingerprintIcon
        , @NonNull EditText hiddenPasscode
        , @NonNull ImageView iconView
        , @NonNull RelativeLayout circleLayout1
        , @NonNull RelativeLayout circleLayout2
        , @NonNull RelativeLayout circleLayout3
        , @NonNull RelativeLayout circleLayout4
        , @NonNull View circle1
        , @NonNull View circle2
        , @NonNull View circle3
        , @NonNull View circle4
        , @NonNull LinearLayout passcodeLayout
        , @NonNull TextView subtitleView
        , @NonNull TextView titleView
    ) {
        // Fields are assigned in an order unrelated to the parameter list; each field takes the
        // parameter with its own name.
        super(bindingComponent, root, localFieldCount);
        this.digitRow4 = digitRow4;
        this.container = container;
        this.digitRow1 = digitRow1;
        this.digitRow3 = digitRow3;
        this.subtitleView = subtitleView;
        this.fingerprintIcon = fingerprintIcon;
        this.circle2 = circle2;
        this.circle3 = circle3;
        this.passcodeLayout = passcodeLayout;
        this.hiddenPasscode = hiddenPasscode;
        this.digitRow2 = digitRow2;
        this.circle4 = circle4;
        this.circle1 = circle1;
    }

}
