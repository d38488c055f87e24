/*
 * Abstract binding for a form with email and password inputs. The constructor keeps each input,
 * its TextInputLayout, the contact layout, the scroll view and the submit button. Subclasses
 * implement setClickListener and setViewModel, and nothing here assigns the public clickListener
 * and viewModel fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.homekey.HomeKeyViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
    public final ConstraintLayout contactLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final NestedScrollView scrollView;
    public final Button submitButton;
    public View.OnClickListener clickListener;
    public HomeKeyViewModel viewModel;
    /**
     * Arguments are matched by position, so a subclass must pass the mapped views in exactly this
     * order. If it swaps two arguments of the same type, such as the two input fields, the code
     * still compiles but binds the wrong views.
     */
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputLayout emailLayout
        , ConstraintLayout contactLayout
        , Guideline guideline1
        , Guideline guideline2
        , NestedScrollView scrollView
        , TextInputLayout passwordLayout
        , TextInputEditText emailInput
        , TextInputEditText passwordInput
        , Button submitButton
        , TextView textView1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailLayout = emailLayout;
        this.contactLayout = contactLayout;
        this.scrollView = scrollView;
        this.passwordLayout = passwordLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setViewModel(HomeKeyViewModel viewModel);
}
