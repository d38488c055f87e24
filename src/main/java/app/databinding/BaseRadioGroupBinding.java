/*
 * Base binding for a layout built around a RadioGroup with four RadioButtons, tied to
 * VolumeControlViewModel. It keeps the group and the buttons as final fields and has a nullable
 * view-model slot that subclasses fill through setViewModel. Despite their names, background
 * through background3 and cards are radio buttons, while cards2 is the group.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRadioGroupBinding extends ViewDataBinding {
    // variables
    @Nullable
    public app.volume.VolumeControlViewModel mViewModel;
    @NonNull
    public final android.widget.RadioButton background;
    @NonNull
    public final android.widget.RadioButton background2;
    @NonNull
    public final android.widget.RadioButton background3;
    @NonNull
    public final android.widget.RadioButton cards;
    @NonNull
    public final android.widget.RadioGroup cards2;

    /**
     * imageView12 is typed as a plain View. It is not kept, and neither are the labels or the
     * guidelines.
     */
    public BaseRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View imageView12
        , androidx.constraintlayout.widget.Guideline guideline20
        , androidx.constraintlayout.widget.Guideline guideline21
        , android.widget.TextView lbIncompleteSyncLeft
        , android.widget.RadioButton background
        , android.widget.RadioButton background2
        , android.widget.RadioButton background3
        , android.widget.RadioButton cards
        , android.widget.RadioGroup cards2
        , android.widget.TextView lbLockOffteLeft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.background2 = background2;
        this.background3 = background3;
        this.cards = cards;
        this.cards2 = cards2;
    }
    public abstract void setViewModel(@Nullable app.volume.VolumeControlViewModel ViewModel);
}
