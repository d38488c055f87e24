/*
 * Holds the views of a form layout bound to ChangePhoneViewModel, with abstract setters for the
 * model and a click listener. A concrete subclass calls the constructor with 22 views in a fixed
 * order. Twelve of them are stored as public final fields, each under the parameter's own name,
 * giving direct access to the two buttons, the email and password inputs and the surrounding
 * containers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.changephone.ChangePhoneViewModel;

public abstract class LoginFormBinding2 extends ViewDataBinding {

  public final Button loginButton;
  public final Button cancelButton;
  public final TextInputEditText emailInput;
  public final TextInputLayout emailLayout;
  public final ConstraintLayout container;
  public final TextView titleText;
  public final EditText passwordInput;
  public final NestedScrollView scrollView;
  public final LinearLayoutCompat formLayout;
  public final TextView subtitleText;
  public final TextView footerText;
  public final TextView helpText;

  public ChangePhoneViewModel viewModel;

  public View.OnClickListener clickListener;

  /**
   * Six EditText parameters sit next to each other, from passwordInput through inputPassword, and
   * only the first is stored. A subclass that shifts them by one position still compiles but
   * exposes the wrong view as passwordInput. The same holds for the two ConstraintLayouts,
   * container and mainLayout, and for the run of TextViews at the end.
   */
  public LoginFormBinding2(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final Button loginButton,
      final Button cancelButton,
      final TextInputEditText emailInput,
      final TextInputLayout emailLayout,
      final ConstraintLayout container,
      final TextView titleText,
      final EditText passwordInput,
      final EditText secondInput,
      final EditText txtEmailLogin,
      final EditText txtPasswordLogin,
      final EditText inputUsername,
      final EditText inputPassword,
      final Guideline guideline12,
      final Guideline guideline13,
      final TextView textView,
      final NestedScrollView scrollView,
      final LinearLayoutCompat formLayout,
      final TextView subtitleText,
      final ConstraintLayout mainLayout,
      final TextView logoText,
      final TextView footerText,
      final TextView helpText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.cancelButton = cancelButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.container = container;
    this.titleText = titleText;
    this.passwordInput = passwordInput;
    this.scrollView = scrollView;
    this.formLayout = formLayout;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.helpText = helpText;
  }

  public abstract void setViewModel(@Nullable
      ChangePhoneViewModel viewModel);

  public abstract void setClickHandler(@Nullable
      View.OnClickListener clickListener);
}
