/*
 * Abstract binding for a settings dialog with two radio groups, a CustomSeekBar and an
 * AppCompatSeekBar, cancel and confirm buttons and a value text, with a setter for a
 * ScreenSettingViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.settings.ScreenSettingViewModel;

import com.lansabex.hms.iotdoorlock.utils.CustomSeekBar;

public abstract class SeekBarSettingBinding extends ViewDataBinding {
    public final TextView titleText;

    public final Button negativeButton;

    public final Button positiveButton;

    public final RadioGroup radioGroupOne;

    /**
     * Uses the app's CustomSeekBar type, while secondSeekBar is a plain AppCompatSeekBar, so code
     * that calls methods on one may not compile against the other.
     */
    public final CustomSeekBar seekBar;

    public final RadioGroup radioGroupTwo;

    public final AppCompatSeekBar secondSeekBar;

    /**
     * Filled from logText, not from logTextOne or logTextTwo, which are not stored.
     */
    public final TextView valueText;

    /**
     * Several fields take names that differ from their parameters: titleText from autoLockTitle,
     * negativeButton from cancelButton, positiveButton from confirmButton, seekBar from seekbar,
     * secondSeekBar from seekbarTwo and valueText from logText. The ten radio buttons, both
     * guidelines, autoLockText and confirmText are not stored, so only the two groups are exposed.
     */
    public SeekBarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView autoLockText, TextView autoLockTitle, Button cancelButton,
                                    Button confirmButton, TextView confirmText, RadioButton radioOne,
                                    RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour,
                                    RadioButton radioFive, RadioGroup radioGroupOne, CustomSeekBar seekbar,
                                    Guideline guideline8, Guideline guideline9, TextView logTextOne,
                                    RadioButton radioSix, RadioButton radioSeven, RadioButton radioEight,
                                    RadioButton radioNine, RadioButton radioTen, RadioGroup radioGroupTwo,
                                    AppCompatSeekBar seekbarTwo, TextView logTextTwo, TextView logText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = autoLockTitle;
        this.negativeButton = cancelButton;
        this.positiveButton = confirmButton;
        this.radioGroupOne = radioGroupOne;
        this.seekBar = seekbar;
        this.radioGroupTwo = radioGroupTwo;
        this.secondSeekBar = seekbarTwo;
        this.valueText = logText;
    }

    public abstract void setViewModel(ScreenSettingViewModel viewModel);
}
