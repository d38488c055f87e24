/*
 * Keeps a nickname form in step with a UserNameChangeViewModel. The view model's name LiveData
 * fills the text field, and edits flow back into that LiveData through an inverse listener. The
 * submit button is enabled only when the name is non-empty and differs from pendingName. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings later
 * takes and clears those bits under the lock and updates the views. Bit 0x1 marks a name change,
 * 0x2 a new view model and 0x4 a full invalidation; 0x8 and 0x10 are set only inside
 * executeBindings.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.shareduser.UserNameChangeViewModel;
import com.lansabex.hms.iotdoorlock.R;

public class NicknameBinding extends InputFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2, like the root in slot 0, have no entry here; the constructor clears their
        // tags after capturing them.
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.nameInputLayout, 5);
        sViewsWithIds.put(R.id.nickNameLbl, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
    }
    // Writes the edited text back into the view model's name
    public androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(inputEdit);
            UserNameChangeViewModel viewModel = NicknameBinding.this.viewModel;
            // With no view model or no name LiveData the edit is dropped. setValue must run on the
            // main thread, which a text watcher callback does.
            if (viewModel != null) {
                MutableLiveData<String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.setValue(callbackArg0);
                }
            }
        }
    };
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NicknameBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public NicknameBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the number of observed fields, matching the single LiveData registered at local id
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.inputEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside the 0x7 mask, so the next pass reloads
                // the name and also installs the text watcher.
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
    public void setViewModel(UserNameChangeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Makes the next executeBindings re-read name from the new view model and register its
            // LiveData in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        // 48 is the property id of the view model variable
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the slot that executeBindings uses to register viewModel.name.
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    public final boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // A true result reports the change as relevant; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserNameChangeViewModel viewModel = NicknameBinding.this.viewModel;
        boolean saveEnabled = false;
        long nameDirty = dirtyFlags & 0x7L;
        String viewModelNameValue;
        boolean nameNotEmpty;
        if (nameDirty != 0) {
            LiveData viewModelName;
            if (viewModel != null) {
                viewModelName = viewModel.name;
            } else {
                viewModelName = null;
            }
            // Re-registers slot 0 against the current name LiveData, so a replaced view model's
            // LiveData no longer drives this binding.
            updateLiveDataRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameValue = (String) viewModelName.getValue();
            } else {
                viewModelNameValue = null;
            }
            // A null or empty name disables saving at this step.
            nameNotEmpty = !(viewModelNameValue != null ? viewModelNameValue.isEmpty() : true);
            if (nameDirty != 0) {
                if (nameNotEmpty) {
                    // 0x10 is a branch bit set only here; it means the name is non-empty and must
                    // be compared with pendingName.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            viewModelNameValue = null;
            nameNotEmpty = false;
        }
        boolean nameChanged;
        if ((dirtyFlags & 0x10L) != 0) {
            String originalName;
            if (viewModel != null) {
                originalName = viewModel.pendingName;
            } else {
                originalName = null;
            }
            // A null pendingName counts as changed. For example, pendingName "Ann" with name "Ann"
            // gives false, and with name "Anna" gives true.
            nameChanged = !(originalName != null ? originalName.equals(viewModelNameValue) : false);
        } else {
            nameChanged = false;
        }
        long bindDirty = dirtyFlags & 0x7L;
        if (bindDirty != 0 && nameNotEmpty) {
            // The button is enabled only for a non-empty, changed name; a null or empty name
            // leaves saveEnabled false.
            saveEnabled = nameChanged;
        }

        if (bindDirty != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, viewModelNameValue);
            this.submitButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only when bit 0x4 is set, which the constructor triggers, so the watcher is
            // not re-added on every name change.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, nameEditTextandroidTextAttrChanged);
        }
    }
}
