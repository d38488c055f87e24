/*
 * A concrete subclass passes the views in constructor order and implements the setters. The
 * constructor forwards root and local field count to ViewDataBinding and keeps eight of the twelve
 * views as public final fields. clickListener is a public mutable field, while the view model has
 * only its abstract setter and no field in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.changephone.UnregisterViewModel;

/**
 * Single input form with submit and cancel buttons, bound to UnregisterViewModel.
 */
public abstract class TextInputBinding extends ViewDataBinding {

  public final TextInputEditText input;
  public final TextInputLayout inputLayout;
  public final Button primaryButton;
  public final Button secondaryButton;
  public final ConstraintLayout container;
  public final TextView titleText;
  public final TextView subtitleText;
  public final NestedScrollView scrollView;

  public View.OnClickListener clickListener;

  /**
   * titleText comes from textView3 and subtitleText from textView2, with two Guidelines between
   * them. primaryButton and secondaryButton are the adjacent Buttons btnSubmit and btnCancel, so
   * swapping them in a subclass call compiles and reverses which button each field names.
   */
  public TextInputBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final TextInputEditText txtInput,
      final TextInputLayout inputLayout,
      final Button btnSubmit,
      final Button btnCancel,
      final ConstraintLayout layoutMain,
      final TextView textView3,
      final Guideline guideline6,
      final Guideline guideline8,
      final TextView textView2,
      final NestedScrollView scrollView,
      final LinearLayout llButtons,
      final TextView buttonLink
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = txtInput;
    this.inputLayout = inputLayout;
    this.primaryButton = btnSubmit;
    this.secondaryButton = btnCancel;
    this.container = layoutMain;
    this.titleText = textView3;
    this.subtitleText = textView2;
    this.scrollView = scrollView;
  }

  public abstract void setClickHandler(@Nullable
      View.OnClickListener clickListener);

  public abstract void setViewModel(@Nullable
      UnregisterViewModel viewModel);
}
