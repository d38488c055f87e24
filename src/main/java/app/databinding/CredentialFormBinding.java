/*
 * Holds the views of a form with a password input in a TextInputLayout, a comment field, three
 * labels and a cancel/save button bar, plus slots for a click listener and a
 * VerifyNumberViewModel. Construction only stores the inflated views. Both setters are abstract,
 * so a concrete subclass decides how the listener and the model reach the views.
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

import app.model.screenlock.VerifyNumberViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CredentialFormBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button saveButton;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordInput;
    public final ConstraintLayout formLayout;
    public final TextView titleView;
    public final EditText commentInput;
    public final NestedScrollView scrollView;
    public final LinearLayoutCompat buttonBar;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    /**
     * clickListener and viewModel are public and never assigned here, so each is null until a
     * caller or subclass sets it.
     */
    public View.OnClickListener clickListener;

    public VerifyNumberViewModel viewModel;

    /**
     * Views are taken by position. commentInput is the first of the six EditText arguments, and
     * secondLabel and thirdLabel come from textView4 and textView5, so changing the parameter
     * order changes which view each field names.
     */
    public CredentialFormBinding(Object object, View view, int n, Button button, Button button2, TextInputLayout textInputLayout, TextInputEditText textInputEditText, ConstraintLayout constraintLayout, TextView textView, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, Guideline guideline, Guideline guideline2, NestedScrollView nestedScrollView, LinearLayoutCompat linearLayoutCompat, TextView textView2, ConstraintLayout constraintLayout2, TextView textView3, View view2, TextView textView4, TextView textView5) {
        super(object, view, n);
        this.cancelButton = button;
        this.saveButton = button2;
        this.passwordLayout = textInputLayout;
        this.passwordInput = textInputEditText;
        this.formLayout = constraintLayout;
        this.titleView = textView;
        this.commentInput = editText;
        this.scrollView = nestedScrollView;
        this.buttonBar = linearLayoutCompat;
        this.firstLabel = textView2;
        this.secondLabel = textView4;
        this.thirdLabel = textView5;
    }

    public abstract void setClickHandler(View.OnClickListener onClickListener);

    public abstract void setViewModel(VerifyNumberViewModel verifyNumberViewModel);
}
