/*
 * Binds a DoorLockKeysViewModel to the fingerprint screen. Its pinCount fills the count text
 * through a format string, its isEmpty flag hides the list and the text, and the view model itself
 * is handed to the included action card. Each change source sets its own bit in dirtyFlags, and
 * executeBindings snapshots those bits and updates only the matching views before running the
 * include.
 */
package app.databinding;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.doorlock.keys.DoorLockKeysViewModel;

import com.lansabex.hms.iotdoorlock.R;

public class FingerprintBindingImpl extends FingerprintBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots; the included fragment_fingerprint_no layout is attached under slot 0, the root,
    // and its binding is stored in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"fragment_fingerprint_no"}, new int[] {4}, new int[] {R.layout.fragment_fingerprint_no});
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2, the count text and the list, are not id-mapped; the constructor clears their
    // tags after reading them.
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.start_guideline, 5);
    sViewsWithIds.put(R.id.end_guideline, 6);
  }
  // views
  public final ConstraintLayout rootLayout;

  public FingerprintBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FingerprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields: 0 is the included binding, 1 the pinCount LiveData and 2 the isEmpty
    // observable, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (android.view.View) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (ActionCardBinding) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.fingerprintList.setTag(null);
    setContainedBinding(fingerprintNoInclude);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.availableFingerprintsText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask tested in executeBindings, so a full invalidate rewrites
        // every bound view; the include is invalidated as well.
        dirtyFlags = 0x20L;
    }
    fingerprintNoInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included binding also counts, since executeBindings finishes by running
    // it.
    if (fingerprintNoInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeLayout((ActionCardBinding) object, fieldId);
        case 1 :
            return onChangeViewModelLiveData((MutableLiveData<java.lang.Integer>) object, fieldId);
        case 2 :
            return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeIncludeLayout(ActionCardBinding IncludeLayout, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets a bit; any other id returns false and schedules nothing.
      case 0:
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLiveData(MutableLiveData<java.lang.Integer> ViewModelLiveData, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner, so its LiveData observers follow the same
    // lifecycle as this binding's.
    this.fingerprintNoInclude.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
  }
  @Override
  public void setViewModel(DoorLockKeysViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every mask below, so a new view model refreshes the text, the visibility and
      // the include.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives during this pass sets
    // fresh bits for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DoorLockKeysViewModel viewModel = this.viewModel;
    int viewModelIsEmptyViewGONEViewVISIBLE = 0;
    ObservableBoolean viewModelIsEmpty = null;
    java.lang.String availableFingerprintsFormat = null;

    // 0x36 is the union of the pinCount (0x2), isEmpty (0x4), view model (0x10) and full-refresh
    // (0x20) bits. A pinCount change alone gives 0x2, which passes 0x32 but not 0x34, so only the
    // text is rebuilt.
    if ((dirtyFlags & 0x36L) != 0) {
        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel.pinCount
            LiveData<java.lang.Integer> viewModelPinCount = (viewModel != null) ? viewModel.pinCount : null;
            // Points registration 1 at the current LiveData, so after a view model swap the
            // observer follows the new pinCount.
            updateLiveDataRegistration(1, viewModelPinCount);
            java.lang.Integer viewModelPinCountValue = (viewModelPinCount != null) ? viewModelPinCount.getValue() : null;
            // With no view model or no value yet, null is passed as the format argument.
            availableFingerprintsFormat = this.availableFingerprintsText.getResources().getString(R.string.available_fingerprints_format, viewModelPinCountValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel.isEmpty
            if (viewModel != null) {
                viewModelIsEmpty = viewModel.isEmpty;
            }
            updateRegistration(2, viewModelIsEmpty);
            // A missing observable counts as not empty, which leaves both views visible.
            boolean viewModelIsEmptyGet = (viewModelIsEmpty != null) ? viewModelIsEmpty.get() : false;
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModelIsEmptyGet) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // the list and the count text are hidden while there are no fingerprints
            if (viewModelIsEmptyGet) {
                // The default of 0 equals View.VISIBLE, so only a true isEmpty hides the views.
                viewModelIsEmptyViewGONEViewVISIBLE = android.view.View.GONE;
            }
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {
            this.fingerprintList.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            this.availableFingerprintsText.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.fingerprintNoInclude.setItem(viewModel);
    }
    if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.availableFingerprintsText, availableFingerprintsFormat);
    }
    // Runs the included binding's pending work after this binding's own views are set.
    executeBindingsOn(fingerprintNoInclude);
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
