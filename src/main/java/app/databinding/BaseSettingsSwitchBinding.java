/*
 * Base binding for a settings layout with two switches, dividers and three ConstraintLayout
 * sections. It stores the sections, both switches and the last two dividers, and holds a nullable
 * click listener. Subclasses must implement both the click-listener setter and the
 * ScreenLockSettingViewModel setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsSwitchBinding extends ViewDataBinding {
    // variables
    @Nullable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    @NonNull
    public final android.widget.Switch settingSwitch;
    @NonNull
    public final android.widget.Switch settingSwitch2;
    @NonNull
    public final android.view.View divider8;
    @NonNull
    public final android.view.View divider9;

    /**
     * Nineteen views arrive positionally. rootLayout, the first three dividers, the texts, the
     * guidelines and the image are not kept, yet a subclass must still pass them in this exact
     * sequence.
     */
    public BaseSettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider5
        , android.view.View divider6
        , android.view.View divider7
        , androidx.constraintlayout.widget.Guideline guideline9
        , android.widget.ImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout3
        , android.widget.TextView textView3
        , android.widget.TextView textView8
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4
        , android.widget.Switch settingSwitch
        , android.widget.Switch settingSwitch2
        , android.view.View divider8
        , android.view.View divider9
        , android.widget.TextView textView15
        , android.widget.TextView textView16
        , androidx.constraintlayout.widget.Guideline guideline10
        , android.widget.TextView textView17
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.settingSwitch = settingSwitch;
        this.settingSwitch2 = settingSwitch2;
        this.divider8 = divider8;
        this.divider9 = divider9;
    }
    /**
     * Both setters are abstract here, so each concrete subclass has to supply both of them.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setViewModel(@Nullable screenlock.ScreenLockSettingViewModel ViewModel);
}
