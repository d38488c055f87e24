/*
 * Binds the rename form. It shows the view model's name LiveData in the text input, writes edits
 * back into it, and enables the save button only when the name is non-empty and differs from the
 * model's nameText. External dirty bits are 0x1 (LiveData value changed), 0x2 (view model
 * replaced) and 0x4 (full invalidation); executeBindings adds 0x8 or 0x10 to choose a branch. The
 * LiveData is registered as observed local field 0 during each pass, so its changes come back
 * through onFieldChange and trigger a new pass.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;
import app.doorlock.name.DoorlockNameViewModel;

public class NameInputBinding extends DoorlockNameChangeBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    /**
     * Holds the layout root (slot 0). The inherited rootLayout holds the inner constraint layout
     * from slot 4.
     */
    public final ConstraintLayout rootLayout2;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by id. Slots 0 to 2 (root, name input, save button) are found
        // through binding tags, which the constructor clears.
        viewsWithIds.put(R.id.nestedScrollView, 3);
        viewsWithIds.put(R.id.constraintLayout, 4);
        viewsWithIds.put(R.id.nameInputLayout, 5);
        viewsWithIds.put(R.id.textView5, 6);
        viewsWithIds.put(R.id.guideline, 7);
        viewsWithIds.put(R.id.guideline2, 8);
    }
    public NameInputBinding(final DataBindingComponent bindingComponent,
                            final View view) {
        // 9 is the slot count, indices 0 through 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }
    public NameInputBinding(final DataBindingComponent bindingComponent,
                            final View view,
                            final Object[] array) {
        // The 1 declares one observed local field, the name LiveData that executeBindings
        // registers at index 0.
        super(bindingComponent, view, 1, (ConstraintLayout)array[4], (TextInputEditText)array[1], (Guideline)array[7], (Guideline)array[8], (TextInputLayout)array[5], (NestedScrollView)array[3], (Button)array[2], (TextView)array[6]);
        this.nameInput.setTag((Object)null);
        this.rootLayout2 = (ConstraintLayout)array[0];
        this.rootLayout2.setTag((Object)null);
        this.saveButton.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, which both executeBindings masks (0x7 and 0x4) include, so a full
            // pass also installs the text watcher.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                // Local field 0 is only ever the LiveData registered in executeBindings, so the
                // unchecked cast holds.
                return this.onChangeViewModelName((MutableLiveData)o, n2);
            }
        }
    }
    @Override
    public void setViewModel(final DoorlockNameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read the new model's LiveData and nameText.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    public final boolean onChangeViewModelName(final MutableLiveData<String> nameLiveData, final int n) {
        // A field id of 0 sets bit 0x1 and returns true, which asks the base class to rebind;
        // other ids are ignored.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DoorlockNameViewModel viewModel = this.viewModel;
        boolean saveEnabled = false;
        // Any of bits 0x1, 0x2 and 0x4 means the name must be read again.
        final long nameDirty = dirtyFlags & 0x7L;
        String name;
        boolean nameNotEmpty;
        if (nameDirty != 0x0L) {
            final LiveData nameLiveData;
            if (viewModel != null) {
                nameLiveData = viewModel.nameLiveData;
            }
            else {
                nameLiveData = null;
            }
            // Observes the current model's LiveData at index 0 and replaces any earlier
            // registration; passing null stops observing, so a replaced model's LiveData no longer
            // triggers rebinds.
            this.updateLiveDataRegistration(0, nameLiveData);
            if (nameLiveData != null) {
                name = (String)nameLiveData.getValue();
            }
            else {
                name = null;
            }
            // A null or empty name skips the comparison below.
            nameNotEmpty = !(name != null ? name.isEmpty() : true);
            // Bit 0x10 selects the comparison with nameText below; an empty or null name sets 0x8
            // instead.
            if (nameDirty != 0x0L) {
                if (nameNotEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            name = null;
            nameNotEmpty = false;
        }
        boolean nameChanged;
        if ((dirtyFlags & 0x10L) != 0x0L) {
            final String nameText;
            if (viewModel != null) {
                nameText = viewModel.nameText;
            }
            else {
                nameText = null;
            }
            // Example: with nameText "Front", typing "Front" gives equals true, so nameChanged is
            // false and save stays disabled, while "Back" gives true. A null nameText makes
            // nameChanged true for any non-empty name.
            nameChanged = !(nameText != null ? nameText.equals(name) : false);
        }
        else {
            nameChanged = false;
        }
        final long textDirty = dirtyFlags & 0x7L;
        // saving is allowed only for a non-empty name that differs from the current one
        if (textDirty != 0x0L && nameNotEmpty) {
            saveEnabled = nameChanged;
        }
        if (textDirty != 0x0L) {
            // Runs for any external bit, so a model swap or a full invalidation refreshes both the
            // shown text and the button state.
            BindingAdapters.setText(this.nameInput, name);
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Only bit 0x4 installs the watcher, so it is attached on full invalidation rather
            // than on every name change.
            BindingAdapters.setTextWatcher(this.nameInput, null, null, null, this.nameChangedListener);
        }
    }
    /**
     * Two-way path that pushes the typed text into nameLiveData through setValue. It does nothing while
     * the model or its LiveData is null.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // setValue below notifies the observer registered at local field 0, so each edit leads
            // to a pass that recomputes the save button state.
            final String text = BindingAdapters.getText(NameInputBinding.this.nameInput);
            final DoorlockNameViewModel viewModel = NameInputBinding.this.viewModel;
            final boolean b = viewModel != null;
            if (b) {
                final MutableLiveData<String> nameLiveData = viewModel.nameLiveData;
                if (nameLiveData != null) {
                    // LiveData.setValue must run on the main thread, which holds for text-change
                    // callbacks from the input view.
                    nameLiveData.setValue(text);
                }
            }
        }
    };
}
