/*
 * Holds the views of an input form: a text field with its layout, a recycler list and a submit
 * button inside a scroll view. It also holds a click listener and an FgpRegisterViewModel, which
 * setClickListener and setViewModel are declared to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.doorlock.keys.FgpRegisterViewModel;

public abstract class InputFormBinding2 extends ViewDataBinding {
    /**
     * Both are plain mutable fields, not set by the constructor, so they stay null until assigned.
     */
    public View.OnClickListener clickListener;
    public FgpRegisterViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final Button submitButton;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    public InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView customBannerIcon, ConstraintLayout rootLayout, TextView textView2
        , TextView textView3, Button submitButton, TextInputEditText textInputEditText2
        , TextInputLayout textInputLayout2, NestedScrollView nestedScrollView2, TextView textView
        , RecyclerView recyclerView) {
        // Parameters with a numeric suffix are stored under plain names: textInputEditText2 as
        // inputEditText, textInputLayout2 as inputLayout and nestedScrollView2 as scrollView.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.inputEditText = textInputEditText2;
        this.inputLayout = textInputLayout2;
        this.scrollView = nestedScrollView2;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(FgpRegisterViewModel viewModel);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
