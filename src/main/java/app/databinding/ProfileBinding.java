/*
 * Binds the profile form. The view model's title is shown in the input field and typed text flows
 * back into it, and the submit button's clicks go to the supplied handler. setViewModel sets bit
 * 0x1 and setClickHandler sets 0x2, and invalidateAll resets the mask to 0x4; each then requests a
 * rebind. executeBindings snapshots and clears the mask, then does three things. It pushes the
 * title when 0x1 or 0x4 is set, and sets the button listener when 0x2 or 0x4 is set. It installs
 * the text watcher that feeds textCallback only on the 0x4 pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;

import app.onboarding.OnboardingViewModel;

public class ProfileBinding extends TextInputFormBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1, 2 and 3 (the form layout, the submit button and the input) are not in this table,
    // so mapBindings has to find them another way.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include, 4);
    sViewsWithIds.put(R.id.nestedScrollView, 5);
    sViewsWithIds.put(R.id.userNameLayout, 6);
    sViewsWithIds.put(R.id.profileImage, 7);
    sViewsWithIds.put(R.id.openGallery, 8);
    sViewsWithIds.put(R.id.textView5, 9);
    sViewsWithIds.put(R.id.guideline, 10);
    sViewsWithIds.put(R.id.guideline2, 11);
  }
  /**
   * Created on the first non-null click handler and reused on later binds.
   */
  public ProfileBinding.ClickForwarder clickForwarder;
  // Writes the text typed into the input field back to the view model
  public InverseBindingListener textCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // If no view model is set, the typed text is read and then dropped.
      String titleJava0 = TextViewBindingAdapter.getTextString(inputText);
      boolean viewModelJavaLangObjectNull = false;
      OnboardingViewModel viewModel = ProfileBinding.this.viewModel;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.title = titleJava0;
      }
    }
  };
  // dirty bits: 0x1 view model, 0x2 click handler, 0x4 initial bind
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout10;

  public ProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots hold indices 0 to 11.
    this(bindingComponent, root, TextInputFormBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (Guideline) bindings[10]
        , (Guideline) bindings[11]
        , (View) bindings[4]
        , (NestedScrollView) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (TextView) bindings[9]
        , (TextInputEditText) bindings[3]
        , (TextInputLayout) bindings[6]
        );
    // The submit button, form layout, root and input were found through their tags, so each tag is
    // cleared after mapping.
    this.submitButton.setTag(null);
    this.rootLayout.setTag(null);
    this.rootLayout10 = (ConstraintLayout) bindings[0];
    this.rootLayout10.setTag(null);
    this.inputText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
    // Only the field is replaced here; the button keeps its old listener until executeBindings
    // runs with bit 0x2.
    this.clickListener = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= (0x2L);
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= (0x1L);
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnboardingViewModel viewModel = ProfileBinding.this.viewModel;
    View.OnClickListener clickHandler = this.clickListener;
    // 0x5 means a view model change or the initial bind. For example, with only 0x2 set this stays
    // null and is never applied, because the setText below also checks 0x5.
    String viewModelTitle = (dirtyFlags & 0x5L) != 0 && viewModel != null ? viewModel.title : null;
    ProfileBinding.ClickForwarder forwarder;
    // 0x6 means a click handler change or the initial bind. A null handler leaves the forwarder
    // null, so the button's listener is cleared.
    if ((dirtyFlags & 0x6L) != 0 && clickHandler != null) {
      ProfileBinding.ClickForwarder cachedForwarder = clickForwarder;
      if (cachedForwarder == null) {
        cachedForwarder = new ClickForwarder();
        clickForwarder = cachedForwarder;
      }
      // setDelegate returns the forwarder itself for a non-null handler, so the same listener
      // object stays installed across rebinds.
      forwarder = cachedForwarder.setDelegate(clickHandler);
    } else {
      forwarder = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.submitButton.setOnClickListener(forwarder);
    }
    // On the initial pass this runs before the watcher is installed, so the first text set is not
    // echoed back into the view model.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.inputText, viewModelTitle);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Only invalidateAll sets 0x4, so the watcher is installed on the first pass and again only
      // after another full invalidation.
      TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, textCallback);
    }
  }

  // Forwards clicks to the currently bound click handler
  public static class ClickForwarder implements View.OnClickListener {
    /**
     * Replaced on every bind that carries a handler.
     */
    public View.OnClickListener delegate;

    public ClickForwarder setDelegate(View.OnClickListener delegate) {
      this.delegate = delegate;
      // When the delegate is null, null is returned, so the caller installs no listener.
      return delegate == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      // This code only installs the forwarder after a non-null delegate was set.
      delegate.onClick(view);
    }
  }
}
