/*
 * Base type for the account-password binding. It keeps final references to the two input fields,
 * their layouts, the submit button, the inner ConstraintLayout and the scroll container. Setting
 * the click listener and the view model is left to subclasses. A subclass passes the views
 * positionally, so its cast order must match this constructor's parameter list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAccountPasswordBinding extends ViewDataBinding {
    // variables
    @Nullable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText accountChangePassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout accountChangePasswordLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText accountPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout accountPasswordLayout;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    /**
     * Only the views assigned below become fields. The guidelines, the label and the warning text
     * take part in this call alone.
     */
    public BaseAccountPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText accountChangePassword
        , com.google.android.material.textfield.TextInputLayout accountChangePasswordLayout
        , com.google.android.material.textfield.TextInputEditText accountPassword
        , com.google.android.material.textfield.TextInputLayout accountPasswordLayout
        , android.widget.Button submitButton
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.constraintlayout.widget.Guideline guideline16
        , androidx.constraintlayout.widget.Guideline guideline17
        , android.widget.TextView lblUrLabel
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.TextView pwdWarningMsg
    ) {
        // _localFieldCount is the number of observable fields the parent tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountChangePassword = accountChangePassword;
        this.accountChangePasswordLayout = accountChangePasswordLayout;
        this.accountPassword = accountPassword;
        this.accountPasswordLayout = accountPasswordLayout;
        this.submitButton = submitButton;
        this.constraintLayout = constraintLayout;
        this.nestedScrollView = nestedScrollView;
    }
    /**
     * The shown implementation stores the listener, raises its dirty bit and requests a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setViewModel(@Nullable app.changephone.AccountPasswordViewModel ViewModel);
}
