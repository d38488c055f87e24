/*
 * Abstract binding for the door-lock rename layout. It holds the root container, the name input
 * and its layout wrapper, the scroll view and the save button, plus the DoorlockNameViewModel that
 * subclasses receive through setViewModel. NameInputBinding extends it: it fills these fields from
 * its mapped view array and drives the input text and the save button from the model's name.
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
import app.doorlock.name.DoorlockNameViewModel;

public abstract class DoorlockNameChangeBinding extends ViewDataBinding {

    /**
     * In NameInputBinding this receives the inner constraint layout (slot 4), not the layout root;
     * the root is kept separately there.
     */
    public final ConstraintLayout rootLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameInputLayout;
    public final NestedScrollView scrollView;
    public final Button saveButton;

    /**
     * Null until setViewModel runs. NameInputBinding reads it in executeBindings and treats null
     * as having no name, which leaves the save button disabled.
     */
    public DoorlockNameViewModel viewModel;

    public DoorlockNameChangeBinding(final Object o,
                                     final View view,
                                     final int n,
                                     final ConstraintLayout rootLayout,
                                     final TextInputEditText nameInput,
                                     final Guideline guideline,
                                     final Guideline guideline2,
                                     final TextInputLayout nameInputLayout,
                                     final NestedScrollView scrollView,
                                     final Button saveButton,
                                     final TextView textView5) {
        // n is the number of observed local fields; NameInputBinding passes 1, for the name
        // LiveData.
        super(o, view, n);

        this.rootLayout = rootLayout;
        this.nameInput = nameInput;
        this.nameInputLayout = nameInputLayout;
        this.scrollView = scrollView;
        this.saveButton = saveButton;
    }

    /**
     * NameInputBinding implements this by storing the model, setting dirty bit 0x2 and requesting
     * a rebind.
     */
    public abstract void setViewModel(DoorlockNameViewModel viewModel);

}
