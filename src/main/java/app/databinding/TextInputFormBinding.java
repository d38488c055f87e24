/*
 * Abstract binding for a single-field form inside a scroll view, with a text input, left and right
 * icons and a submit button. Subclasses implement setViewModel and setClickHandler to bind an
 * OnboardingViewModel and a click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.onboarding.OnboardingViewModel;

public abstract class TextInputFormBinding extends ViewDataBinding {
    /**
     * Public holders for the bound listener and view model; nothing in this class assigns them, so
     * both start null.
     */
    public View.OnClickListener clickListener;
    public OnboardingViewModel viewModel;
    public final Button submitButton;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;

    public TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, ConstraintLayout containdndScanner, Guideline guideline2
        , Guideline rightGuide, View dividerView, NestedScrollView scrollView
        , ImageView leftIcon, ImageView rightIcon, TextView titleView
        , TextInputEditText inputText, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        // rootLayout is the ConstraintLayout passed as containdndScanner. titleView, dividerView
        // and the two guidelines are accepted but not stored.
        this.rootLayout = containdndScanner;
        this.scrollView = scrollView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
    }

    /** Set the binder for the viewModel */
    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);
    /** Set the binder for the click handler */
    public abstract void setClickHandler(View.OnClickListener handler);
}
