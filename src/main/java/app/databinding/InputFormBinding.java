/*
 * Abstract binding for a single-field form: a title, a Material text input with its layout, a
 * scroll view and a submit button under a ConstraintLayout root, plus a UserNameChangeViewModel
 * slot and a click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.shareduser.UserNameChangeViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding{

    public final ConstraintLayout rootLayout;

    public final TextInputEditText inputEdit;

    public final TextInputLayout inputLayout;

    public final NestedScrollView scrollView;

    public final Button submitButton;

    public final TextView titleText;

    public UserNameChangeViewModel viewModel;

    /**
     * Both guidelines are accepted but not stored.
     */
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ConstraintLayout rootLayout, TextInputEditText inputEdit,
                          Guideline first, Guideline second, TextInputLayout inputLayout,
                          NestedScrollView scrollView, Button submitButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    public abstract void setViewModel(UserNameChangeViewModel viewModel);

    public View.OnClickListener listener;
    /**
     * Unlike setViewModel, this setter is concrete and only stores the value: it marks nothing
     * dirty and requests no rebind, so setting it does not by itself reach any view.
     */
    public void setListener(View.OnClickListener listener) { this.listener = listener; }
}
