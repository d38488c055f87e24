/*
 * Base binding for a door-lock status layout. It holds final references to navigation and close
 * icons, four frames, the parent layout, the top text, the wifi and battery icons and nine
 * progress bars. It also has a nullable DoorControlViewModel slot. Subclasses build it by passing
 * twenty-nine views in the constructor's fixed order and implement setViewModel. Every final field
 * is assigned exactly once in the constructor, so mViewModel is the only field declared here that
 * can change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDeviceStatusBinding extends ViewDataBinding {
    // variables
    @Nullable
    public app.doorlock.viewmodel.DoorControlViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.ImageView menuIcon;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.FrameLayout topFrame;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.FrameLayout bottomFrame;
    @NonNull
    public final android.widget.FrameLayout middleFrame;
    @NonNull
    public final android.widget.FrameLayout bottomFrame2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final android.widget.TextView topText;
    @NonNull
    public final android.widget.ImageView backIcon2;
    @NonNull
    public final android.widget.ImageView menuIcon2;
    @NonNull
    public final android.widget.ImageView wifiLeftIcon;
    @NonNull
    public final android.widget.LinearLayout linearLayout15;
    @NonNull
    public final android.widget.ImageView batteryLeftIcon;
    /**
     * The field name differs from its constructor argument, linearLayout112, and the view is a
     * FrameLayout despite that argument's name.
     */
    @NonNull
    public final android.widget.FrameLayout layoutLLLockoffBatteryMeterWifiIcon;
    /**
     * The nine progress bars are separate fields rather than an array, so code that addresses them
     * by number must choose the field by name.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.widget.ProgressBar progressBar3;
    @NonNull
    public final android.widget.ProgressBar progressBar4;
    @NonNull
    public final android.widget.ProgressBar progressBar5;
    @NonNull
    public final android.widget.ProgressBar progressBar6;
    @NonNull
    public final android.widget.ProgressBar progressBar7;
    @NonNull
    public final android.widget.ProgressBar progressBar8;
    @NonNull
    public final android.widget.ProgressBar progressBar9;

    /**
     * The views arrive positionally. centerIcon, topIcon and both guidelines sit among the stored
     * views but get no field. Adding or removing any parameter shifts every later argument in
     * subclasses.
     */
    public BaseDeviceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIcon
        , android.widget.ImageView centerIcon
        , android.widget.ImageView menuIcon
        , android.widget.ImageView searchIcon
        , android.widget.ImageView topIcon
        , android.widget.FrameLayout topFrame
        , android.widget.ImageView closeIcon
        , android.widget.FrameLayout bottomFrame
        , android.widget.FrameLayout middleFrame
        , android.widget.FrameLayout bottomFrame2
        , androidx.constraintlayout.widget.ConstraintLayout parentLayout
        , android.widget.TextView topText
        , android.widget.ImageView backIcon2
        , android.widget.ImageView menuIcon2
        , androidx.constraintlayout.widget.Guideline guideline28
        , androidx.constraintlayout.widget.Guideline guideline29
        , android.widget.ImageView wifiLeftIcon
        , android.widget.LinearLayout linearLayout15
        , android.widget.ImageView batteryLeftIcon
        , android.widget.FrameLayout linearLayout112
        , android.widget.ProgressBar progressBar
        , android.widget.ProgressBar progressBar2
        , android.widget.ProgressBar progressBar3
        , android.widget.ProgressBar progressBar4
        , android.widget.ProgressBar progressBar5
        , android.widget.ProgressBar progressBar6
        , android.widget.ProgressBar progressBar7
        , android.widget.ProgressBar progressBar8
        , android.widget.ProgressBar progressBar9
    ) {
        // The observable-field count goes to ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.searchIcon = searchIcon;
        this.topFrame = topFrame;
        this.closeIcon = closeIcon;
        this.bottomFrame = bottomFrame;
        this.middleFrame = middleFrame;
        this.bottomFrame2 = bottomFrame2;
        this.parentLayout = parentLayout;
        this.topText = topText;
        this.backIcon2 = backIcon2;
        this.menuIcon2 = menuIcon2;
        this.wifiLeftIcon = wifiLeftIcon;
        this.linearLayout15 = linearLayout15;
        this.batteryLeftIcon = batteryLeftIcon;
        // Stores the linearLayout112 argument under the longer field name.
        this.layoutLLLockoffBatteryMeterWifiIcon = linearLayout112;
        this.progressBar = progressBar;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.progressBar5 = progressBar5;
        this.progressBar6 = progressBar6;
        this.progressBar7 = progressBar7;
        this.progressBar8 = progressBar8;
        this.progressBar9 = progressBar9;
    }
    /**
     * Subclasses decide whether the model is stored in mViewModel and when a rebind is requested.
     */
    public abstract void setViewModel(@Nullable app.doorlock.viewmodel.DoorControlViewModel ViewModel);
}
