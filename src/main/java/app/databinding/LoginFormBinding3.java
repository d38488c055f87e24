/*
 * Holds the views of a login form: email and password fields with their input layouts, login and
 * sign-up buttons, a divider and the enclosing scroll view. It also holds a TempKeyAddViewModel
 * reference, for which setViewModel is declared.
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

import app.tempkey.TempKeyAddViewModel;

public abstract class LoginFormBinding3 extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public TempKeyAddViewModel viewModel;
    public final Button loginButton;
    public final Button signupButton;
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailLayout;
    public final ConstraintLayout formLayout;
    public final NestedScrollView scrollView;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordLayout;
    public final View dividerView;

    public LoginFormBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Button loginButton, Button signupButton, TextInputEditText emailEditText
        , TextInputLayout emailLayout, ConstraintLayout formLayout, Guideline guideline4
        , Guideline guideline5, NestedScrollView nestedScrollView, TextView orTextView
        , TextInputEditText passwordEditText, TextInputLayout passwordLayout, TextView textView15
        , View view) {
        // Parameter order must match the caller: the two buttons, email field and layout, form
        // layout, two guidelines, scroll view, or-label, password field and layout, a label, then
        // the divider view; nestedScrollView is stored as scrollView and view as dividerView.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.signupButton = signupButton;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.formLayout = formLayout;
        this.scrollView = nestedScrollView;
        this.passwordEditText = passwordEditText;
        this.passwordLayout = passwordLayout;
        this.dividerView = view;
    }
    public abstract void setViewModel(TempKeyAddViewModel viewModel);
}
