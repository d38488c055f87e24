/*
 * Binds the Wi-Fi setup step. The save button's enabled state follows the view model's
 * securityValid LiveData, and the input field shows viewModel.password, with typed text written
 * back by textCallback. A single click handler serves both the save button and the title view. The
 * mask bits are 0x1 (LiveData value changed), 0x2 (click handler), 0x4 (view model) and 0x8
 * (initial bind, set by invalidateAll). onFieldChange turns LiveData changes into bit 0x1.
 * executeBindings then updates each view only when a bit it depends on is set. It also moves the
 * LiveData observation to the current view model's securityValid on each pass that recomputes the
 * enabled state.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.customviews.doorlockadd.SpinnerDropDownView;

import app.wifisetup.WifiScanViewModel;

public class WifiSetupBinding extends DoorLockAddBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 (the form layout, title view, input and save button) are not in this table, so
    // mapBindings has to find them another way.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_step_count, 5);
    sViewsWithIds.put(R.id.nestedScrollView, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_subtitle, 8);
    sViewsWithIds.put(R.id.networksupport, 9);
    sViewsWithIds.put(R.id.selectedWiFiTv, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.passwordInputLayout, 12);
    sViewsWithIds.put(R.id.guideline_start, 13);
    sViewsWithIds.put(R.id.guideline_end, 14);
  }
  /**
   * Created on the first non-null click handler and reused on later binds.
   */
  public WifiSetupBinding.ClickForwarder clickForwarder;
  // Writes the text typed into the input field back to the view model
  public InverseBindingListener textCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // If no view model is set, the typed text is read and then dropped.
      String ssidJava0 = TextViewBindingAdapter.getTextString(inputText);
      boolean viewModelJavaLangObjectNull = false;
      WifiScanViewModel viewModel = WifiSetupBinding.this.viewModel;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.password = ssidJava0;
      }
    }
  };
  // dirty bits: 0x1 enabled live data, 0x2 click handler, 0x4 view model, 0x8 initial bind
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout8;

  public WifiSetupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots hold indices 0 to 14.
    this(bindingComponent, root, DoorLockAddBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public WifiSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, holds the observed securityValid LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (Button) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (View) bindings[11]
        , (Guideline) bindings[14]
        , (Guideline) bindings[13]
        , (NestedScrollView) bindings[6]
        , (TextView) bindings[9]
        , (TextInputLayout) bindings[12]
        , (TextView) bindings[2]
        , (SpinnerDropDownView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (View) bindings[5]
        , (TextInputEditText) bindings[3]
        );
    // The save button, form layout, root, title view and input were found through their tags, so
    // each tag is cleared after mapping.
    this.saveButton.setTag(null);
    this.rootLayout.setTag(null);
    this.rootLayout8 = (ConstraintLayout) bindings[0];
    this.rootLayout8.setTag(null);
    this.titleView.setTag(null);
    this.inputText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is set, and every mask in executeBindings includes it, so a full
        // invalidation refreshes every bound value.
        mDirtyFlags = 0x8L;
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
  public void setViewModel(@Nullable WifiScanViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= (0x4L);
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
    this.clickListener = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= (0x2L);
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one registered; any other id is reported as not handled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
    // Only fieldId 0 marks the LiveData bit and reports the change as relevant.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickHandler = this.clickListener;
    WifiScanViewModel viewModel = WifiSetupBinding.this.viewModel;
    WifiSetupBinding.ClickForwarder forwarder;
    // 0xa means a click handler change (0x2) or the initial bind (0x8).
    if ((dirtyFlags & 0xaL) != 0 && clickHandler != null) {
      WifiSetupBinding.ClickForwarder cachedForwarder = clickForwarder;
      if (cachedForwarder == null) {
        cachedForwarder = new ClickForwarder();
        clickForwarder = cachedForwarder;
      }
      forwarder = cachedForwarder.setDelegate(clickHandler);
    } else {
      forwarder = null;
    }
    boolean viewModelGetValueFromLiveDataViewModelEnabledFalse = false;
    String viewModelSsid;
    // 0xd means a LiveData change (0x1), a view model change (0x4) or the initial bind (0x8). For
    // example, when securityValid alone changes the mask is 0x1: the enabled state is recomputed,
    // but the 0xc check fails and the password text is left untouched.
    if ((dirtyFlags & 0xdL) != 0) {
      LiveData viewModelEnabled;
      if (viewModel != null) {
        viewModelEnabled = viewModel.securityValid;
      } else {
        viewModelEnabled = null;
      }
      // Moves the observation in local field 0 to the current view model's securityValid. When
      // there is no view model it moves it to null.
      updateLiveDataRegistration(0, viewModelEnabled);
      // safeUnbox turns a null Boolean into false. The save button is therefore disabled when
      // there is no view model, no LiveData or no value yet.
      viewModelGetValueFromLiveDataViewModelEnabledFalse = ViewDataBinding.safeUnbox(
          viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
      if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
        viewModelSsid = viewModel.password;
      } else {
        viewModelSsid = null;
      }
    } else {
      viewModelSsid = null;
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.saveButton.setEnabled(viewModelGetValueFromLiveDataViewModelEnabledFalse);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.saveButton.setOnClickListener(forwarder);
      // Both views get the same forwarder, so their clicks reach one handler.
      this.titleView.setOnClickListener(forwarder);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // On the initial pass this runs before the watcher is installed, so the first text set is
      // not echoed back into the view model.
      TextViewBindingAdapter.setText(this.inputText, viewModelSsid);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Only invalidateAll sets 0x8, so the watcher is installed on the first pass and again only
      // after another full invalidation.
      TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, textCallback);
    }
  }

  // Forwards clicks to the currently bound click handler
  public static class ClickForwarder implements View.OnClickListener {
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
