/*
 * Declares the views of an add-device form as public fields: six edit texts, a submit button, the
 * root, title and scroll view. Subclasses supply the setter for the add-device-by-code view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.adddevice.AddDeviceByCodeViewModel;

public abstract class DoorlockFormBinding extends ViewDataBinding {
    public AddDeviceByCodeViewModel mViewModel;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final EditText confirmPasswordInput;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final Button submitButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final NestedScrollView scrollView;

    /**
     * Fields are filled by position, not by parameter name. The fourth edit text becomes
     * nameInput, the one passed as nameInput becomes phoneInput, and the one passed as phoneInput
     * becomes addressInput. The guidelines, button container, button row and last two text views
     * are not stored.
     */
    public DoorlockFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editText, EditText editText2, EditText editText3, EditText inputCodeEt,
            EditText nameInput, EditText phoneInput, Button removeAddNumber,
            ConstraintLayout rootLayout, Guideline guideline_start, Guideline guideline_end,
            TextView lblTitle, ConstraintLayout lytButtonContainer, LinearLayoutCompat lytButtons,
            NestedScrollView scrollView, TextView textView10, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = editText;
        this.passwordInput = editText2;
        this.confirmPasswordInput = editText3;
        this.nameInput = inputCodeEt;
        this.phoneInput = nameInput;
        this.addressInput = phoneInput;
        this.submitButton = removeAddNumber;
        this.rootLayout = rootLayout;
        this.titleText = lblTitle;
        this.scrollView = scrollView;
    }

    /**
     * Implemented by subclasses; this class only declares mViewModel for them to hold the value.
     */
    public abstract void setViewModel(AddDeviceByCodeViewModel viewModel);
}
