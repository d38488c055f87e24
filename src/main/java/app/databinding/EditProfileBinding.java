/*
 * Abstract data-binding holder for a form with a single name input inside a scrollable
 * ConstraintLayout, plus a save button. The view references are final and are set once in the
 * constructor. The TempKeyAddViewModel arrives through setEditProfile, which concrete subclasses
 * implement, and profileData is a plain public field.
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

public abstract class EditProfileBinding extends ViewDataBinding {
    public final Button saveButton;
    public final ConstraintLayout formLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final NestedScrollView scrollView;
    public final View dividerView;
    /**
     * The constructor does not assign this field, so it stays null until a subclass or a caller
     * sets it.
     */
    public TempKeyAddViewModel profileData;

    /**
     * Stores the views that callers use directly after ViewDataBinding has been initialised with
     * the binding component, root and field count.
     */
    public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, ConstraintLayout formLayout, TextInputEditText nameInput, Guideline endGuide, Guideline startGuide, TextInputLayout nameLayout, NestedScrollView scrollView, TextView titleView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.formLayout = formLayout;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.scrollView = scrollView;
        this.dividerView = dividerView;
    }


    /**
     * Concrete bindings implement this to take the view model whose values the form shows.
     */
    public abstract void setEditProfile(TempKeyAddViewModel profileData);
}
