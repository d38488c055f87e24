/*
 * Exposes the views of a layout bound to FingerPrintDetailViewModel: a submit button, a search
 * field with its TextInputLayout, a scroll view and a RecyclerView. A concrete subclass passes the
 * views in constructor order and implements the setters for the click listener and the model.
 * clickListener and viewModel are public non-final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.doorlock.keys.FingerPrintDetailViewModel;

public abstract class ListFormBinding extends ViewDataBinding {

  public final Button submitButton;
  public final ConstraintLayout container;
  public final TextInputEditText searchInput;
  public final TextInputLayout searchLayout;
  public final NestedScrollView scrollView;
  public final RecyclerView recyclerView;

  public View.OnClickListener clickListener;

  public FingerPrintDetailViewModel viewModel;

  /**
   * Seven views arrive and six are stored; the TextView textView gets no field, and buttonAdd is
   * kept as submitButton.
   */
  public ListFormBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final Button buttonAdd,
      final ConstraintLayout container,
      final TextInputEditText searchInput,
      final TextInputLayout searchLayout,
      final NestedScrollView scrollView,
      final TextView textView,
      final RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = buttonAdd;
    this.container = container;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickHandler(@Nullable
      View.OnClickListener clickListener);

  public abstract void setViewModel(@Nullable
      FingerPrintDetailViewModel viewModel);
}
