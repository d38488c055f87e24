/*
 * Abstract binding for a terms-and-conditions form. The form has two text inputs, two checkboxes,
 * a scrollable terms area with a SpinnerDropDownTermView and a next button. Sixteen of its views
 * are kept as public final fields, each set once in the constructor, and supplying the view model
 * is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.SpinnerDropDownTermView;
import app.terms.TermAndConditionViewModel;

public abstract class TermsAndConditionBinding extends ViewDataBinding {
   public final CheckBox agreeCheckBox;
   public final LinearLayout buttonContainer;
   public final ConstraintLayout contentLayout;
   public final TextInputEditText emailInput;
   public final Button nextButton;
   public final TextInputEditText passwordInput;
   public final CheckBox rememberCheckBox;
   public final ConstraintLayout rootLayout;
   public final NestedScrollView scrollView;
   public final TextView subtitleText;
   public final TextView termsAcceptText;
   public final ScrollView termsScrollView;
   public final SpinnerDropDownTermView termsSpinner;
   public final View divider;
   public final TextView titleText;
   public final TextView footerText;

   /**
    * The parameter order is fixed, so a subclass must supply its views in exactly this sequence.
    * Each of the sixteen fields is taken from the argument of the same name.
    */
   public TermsAndConditionBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, CheckBox agreeCheckBox, ConstraintLayout checkBoxLayout, TextInputLayout emailInputLayout, TextInputEditText emailInput, TextInputEditText passwordInput, Guideline startGuideline, Guideline endGuideline, Guideline topGuideline, Guideline bottomGuideline, CheckBox rememberCheckBox, TextInputLayout passwordInputLayout, NestedScrollView scrollView, TextView headerText, TextView hintText, View divider, LinearLayout buttonContainer, ConstraintLayout contentLayout, TextView titleText, Button nextButton, TextView descriptionText, TextView noteText, TextView subtitleText, ScrollView termsScrollView, SpinnerDropDownTermView termsSpinner, TextView termsAcceptText, TextView footerText) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.agreeCheckBox = agreeCheckBox;
      this.emailInput = emailInput;
      this.passwordInput = passwordInput;
      this.rememberCheckBox = rememberCheckBox;
      this.scrollView = scrollView;
      this.divider = divider;
      this.buttonContainer = buttonContainer;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.footerText = footerText;
      this.nextButton = nextButton;
      this.subtitleText = subtitleText;
      this.termsScrollView = termsScrollView;
      this.termsSpinner = termsSpinner;
      this.termsAcceptText = termsAcceptText;
   }

   /**
    * A subclass implements this to take the TermAndConditionViewModel; nothing in this class reads
    * it.
    */
   public abstract void setTermsViewModel(TermAndConditionViewModel viewModel);
}
