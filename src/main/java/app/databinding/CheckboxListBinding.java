/*
 * Holds seven check boxes and seven labels for a list of options tied to a TempKeyAddViewModel;
 * the constructor stores each passed view in a field named by its position, first to seventh.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.tempkey.TempKeyAddViewModel;

public abstract class CheckboxListBinding extends ViewDataBinding {
    /**
     * Not final, so it can be replaced after construction; setViewModel is the declared way to
     * supply it.
     */
    public TempKeyAddViewModel viewModel;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;
    public final CheckBox fourthCheckBox;
    public final CheckBox fifthCheckBox;
    public final CheckBox sixthCheckBox;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    /**
     * The seventh check box is the last constructor parameter, after all seven labels, whereas the
     * other six check boxes come first.
     */
    public final CheckBox seventhCheckBox;

    public CheckboxListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox appCompatCheckBox, CheckBox appCompatCheckBox2, CheckBox appCompatCheckBox3
        , CheckBox appCompatCheckBox4, CheckBox appCompatCheckBox5, CheckBox appCompatCheckBox6
        , TextView appCompatTextView, TextView appCompatTextView2, TextView appCompatTextView3
        , TextView appCompatTextView4, TextView appCompatTextView5, TextView appCompatTextView6
        , TextView appCompatTextView7, CheckBox checkBox) {
        // Parameters map to fields in order: appCompatCheckBox to appCompatCheckBox6 become first
        // to sixth, and appCompatTextView to appCompatTextView7 become the seven labels, so
        // swapping arguments of the same type would compile but store the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = appCompatCheckBox;
        this.secondCheckBox = appCompatCheckBox2;
        this.thirdCheckBox = appCompatCheckBox3;
        this.fourthCheckBox = appCompatCheckBox4;
        this.fifthCheckBox = appCompatCheckBox5;
        this.sixthCheckBox = appCompatCheckBox6;
        this.firstLabel = appCompatTextView;
        this.secondLabel = appCompatTextView2;
        this.thirdLabel = appCompatTextView3;
        this.fourthLabel = appCompatTextView4;
        this.fifthLabel = appCompatTextView5;
        this.sixthLabel = appCompatTextView6;
        this.seventhLabel = appCompatTextView7;
        this.seventhCheckBox = checkBox;
    }
    public abstract void setViewModel(TempKeyAddViewModel viewModel);
}
