/*
 * Declares the views of an edit form with a name input in a TextInputLayout, a scroll view and a
 * save button, plus slots for a click listener and an RFCardEditViewModel. Both setters are
 * abstract, so how the listener and the model reach the views is up to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rfcard.RFCardEditViewModel;

public abstract class InputFormBinding3 extends ViewDataBinding {
    public final Button saveButton;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final NestedScrollView scrollView;

    /**
     * clickListener and viewModel are not set anywhere in this class and start null.
     */
    public View.OnClickListener clickListener;

    public RFCardEditViewModel viewModel;

    /**
     * Construction only stores the inflated views, each taken by its position in the argument
     * list.
     */
    public InputFormBinding3(Object object, View view, int n, Button button, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, Guideline guideline, Guideline guideline2, TextInputLayout textInputLayout, NestedScrollView nestedScrollView) {
        super(object, view, n);
        this.saveButton = button;
        this.rootLayout = constraintLayout;
        this.nameInput = textInputEditText;
        this.nameLayout = textInputLayout;
        this.scrollView = nestedScrollView;
    }

    public abstract void setClickHandler(View.OnClickListener onClickListener);

    public abstract void setViewModel(RFCardEditViewModel rFCardEditViewModel);
}
