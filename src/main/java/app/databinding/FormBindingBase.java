/*
 * Abstract binding for a password-recovery and reset form. The layout has email, birth-date,
 * new-password, confirm-password and PIN inputs with their TextInputLayout wrappers, four buttons,
 * six pinDigit boxes and several layout containers. A subclass passes every view of the layout to
 * the constructor, which keeps the ones listed as fields. Two mutable model fields hold a
 * FindPasswordViewModel and a ResetPasswordViewModel, which subclasses set through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.FindPasswordViewModel;
import app.login.viewmodel.ResetPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBindingBase extends ViewDataBinding {

    // ui elements
    public final TextView authCodeLabel;
    /**
     * The text views below are final and fixed at construction; later code can change their
     * content but cannot replace them.
     */
    public final TextView descriptionText;
    public final TextView helpText;
    public final TextView pwdRuleText;
    public final TextView footnoteText;
    public final TextView buttonSpacerText;
    public final TextView titleText;

    // buttons
    public final Button buttonOne;
    public final Button buttonTwo;
    public final Button buttonThree;
    public final Button buttonFour;

    // text inputs
    public final TextInputEditText emailInput;
    public final TextInputEditText birthDateInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;
    /**
     * A single PIN field, kept apart from the six pinDigit boxes below.
     */
    public final TextInputEditText pinInput;

    public final TextInputLayout emailInputLayout;
    public final TextInputLayout phoneInputLayout;
    public final TextInputLayout newPasswordInputLayout;
    public final TextInputLayout confirmPasswordInputLayout;
    public final TextInputLayout pinInputLayout;

    // pin digit inputs
    public final EditText pinDigit1;
    public final EditText pinDigit2;
    public final EditText pinDigit3;
    public final EditText pinDigit4;
    public final EditText pinDigit5;
    public final EditText pinDigit6;

    // layout structure
    public final View divider;
    public final View spacer;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout bottomLayout;
    public final LinearLayoutCompat buttonBar;
    public final NestedScrollView scrollView;

    /**
     * Null until setViewModel is called; a subclass decides when its change triggers a rebind.
     */
    public FindPasswordViewModel viewModel;
    /**
     * Also null until its setter runs and is independent of viewModel, so either model can be
     * present without the other.
     */
    public ResetPasswordViewModel itemModel;

    /**
     * Arguments must come in exactly this order. Many neighbours share a type (Guideline,
     * ConstraintLayout, TextView), so swapping two still compiles but puts the wrong view in a
     * field.
     */
    public FormBindingBase(final Object o,
                           final View view,
                           final int n,
                           final Button buttonOne,
                           final Button buttonTwo,
                           final Button buttonThree,
                           final Button buttonFour,
                           final TextInputEditText emailInput,
                           final TextInputLayout emailInputLayout,
                           final TextInputLayout phoneInputLayout,
                           final TextInputEditText birthDateInput,
                           final TextInputEditText newPasswordInput,
                           final TextInputLayout newPasswordInputLayout,
                           final ConstraintLayout topLayout,
                           final TextView authCodeLabel,
                           final TextInputEditText pinInput,
                           final TextInputLayout pinInputLayout,
                           final TextView pinPromptText,
                           final EditText pinDigit1,
                           final EditText pinDigit2,
                           final EditText pinDigit3,
                           final EditText pinDigit4,
                           final EditText pinDigit5,
                           final EditText pinDigit6,
                           final View divider,
                           final TextView titleText,
                           final Guideline topGuideline,
                           final Guideline topWrap,
                           final Guideline sideGuideline2,
                           final Guideline sideGuideline,
                           final ImageView logoImageView,
                           final ConstraintLayout bottomLayout,
                           final ConstraintLayout middleLayout,
                           final ConstraintLayout topGroup,
                           final Guideline topHelpGuideline,
                           final Guideline lowerGuideline,
                           final ConstraintLayout separatorText,
                           final LinearLayoutCompat buttonBar,
                           final NestedScrollView scrollView,
                           final TextView reGetEmailText,
                           final TextView descriptionText,
                           final View spacer,
                           final TextView helpText,
                           final TextView pwdRuleText,
                           final TextView noticeText,
                           final TextView buttonLegacyText,
                           final TextView buttonSpacerText,
                           final TextView footnoteText,
                           final TextInputEditText confirmPasswordInput,
                           final TextInputLayout confirmPasswordInputLayout) {
        // n is passed on to ViewDataBinding as the number of observed local fields.
        super(o, view, n);

        // Only the views assigned from here on are reachable through this base type.
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.birthDateInput = birthDateInput;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordInputLayout = newPasswordInputLayout;
        this.authCodeLabel = authCodeLabel;
        this.pinInput = pinInput;
        this.pinInputLayout = pinInputLayout;
        this.pinDigit1 = pinDigit1;
        this.pinDigit2 = pinDigit2;
        this.pinDigit3 = pinDigit3;
        this.pinDigit4 = pinDigit4;
        this.pinDigit5 = pinDigit5;
        this.pinDigit6 = pinDigit6;
        this.divider = divider;
        this.titleText = titleText;
        this.topLayout = topGroup;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.buttonBar = buttonBar;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
        this.spacer = spacer;
        this.helpText = helpText;
        this.pwdRuleText = pwdRuleText;
        this.buttonSpacerText = buttonSpacerText;
        this.footnoteText = footnoteText;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    }

    /**
     * Subclasses implement this to store the find-password model and schedule whatever rebind
     * their layout needs.
     */
    public abstract void setViewModel(FindPasswordViewModel viewModel);

    /**
     * Subclasses implement this to store the reset-password model, kept in itemModel, beside the
     * find-password one.
     */
    public abstract void setItemModel(ResetPasswordViewModel itemModel);
}
