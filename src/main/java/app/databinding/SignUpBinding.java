/*
 * Abstract binding for a form with email, password and confirmation inputs. The constructor keeps
 * each input and its TextInputLayout, along with the root constraint layout, the scroll view and
 * the submit button. Subclasses implement setClickListener and setViewModel, which takes a
 * SignUpViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.signup.SignUpViewModel;

public abstract class SignUpBinding extends ViewDataBinding {
    public final TextInputLayout confirmLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText confirmInput;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final Button submitButton;
    public View.OnClickListener clickListener;
    public SignUpViewModel viewModel;
    /**
     * Several parameter names differ from the fields they fill. button becomes submitButton,
     * editText1 and textInputLayout4 become the password input and its layout, and
     * nestedScrollView becomes scrollView. Anyone changing argument order in a subclass call must
     * follow this mapping rather than the names.
     */
    public SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , TextInputEditText editText1
        , TextInputLayout textInputLayout4
        , ConstraintLayout rootLayout
        , Guideline guideline1
        , Guideline guideline2
        , NestedScrollView nestedScrollView
        , View view1
        , TextInputEditText emailInput
        , TextInputLayout emailLayout
        , TextView textView1
        , TextView textView2
        , TextInputEditText confirmInput
        , TextInputLayout confirmLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = button;
        this.passwordInput = editText1;
        this.passwordLayout = textInputLayout4;
        this.rootLayout = rootLayout;
        this.scrollView = nestedScrollView;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setViewModel(SignUpViewModel viewModel);
}
