/*
 * Abstract binding base for a form with two text inputs and their layouts, an action button, a
 * container and a scroll view. Its view fields are final and assigned once in the constructor.
 * mItem is a mutable field typed to the reset password view model, the same type that the abstract
 * setItem() takes.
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
import app.login.viewmodel.ResetPasswordViewModel;

public abstract class BaseInputFormBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextInputEditText firstInput;

  public final TextInputLayout firstInputLayout;

  public final ConstraintLayout container;

  public final TextInputEditText secondInput;

  public final TextInputLayout secondInputLayout;

  public final NestedScrollView scrollView;

  public ResetPasswordViewModel mItem;

  /**
   * Arguments arrive in the order the subclass chooses. firstInput and secondInput share a type,
   * as do their layouts, so swapping them compiles but binds the wrong field.
   */
  public BaseInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextInputEditText firstInput, TextInputLayout firstInputLayout,
      ConstraintLayout container, TextInputEditText secondInput, TextInputLayout secondInputLayout,
      Guideline startGuideline, Guideline endGuideline, NestedScrollView scrollView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.container = container;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.scrollView = scrollView;
  }

  public abstract void setItem(ResetPasswordViewModel item);
}
