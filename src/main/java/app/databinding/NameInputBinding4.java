/*
 * Binds a name-editing form to an RFCardEditViewModel. The text field shows the model's pinName
 * LiveData and writes edits back into it. The save button gets the supplied click handler and is
 * enabled from pinName and originalPinName. Setters and the LiveData callback only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and updates only the views whose inputs changed. Bit 0x1 means pinName changed,
 * 0x2 the click handler, 0x4 the view model and 0x8 a full invalidation, which the constructor
 * triggers so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;

import rfcard.RFCardEditViewModel;

@SuppressWarnings("unchecked")
public class NameInputBinding4 extends InputFormBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are only referenced to their slots in the array filled by
     * mapBindings. Slots 0 to 2 (root, name field, save button) are found through layout tags,
     * which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.nameInputLayout, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
    }

    public final ConstraintLayout rootLayout16;
    public ClickListenerHolder clickListenerHolder;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x8 before
     * the first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Two-way path for the name field: on a text change the new string goes into
     * viewModel.pinName, and nothing is written if the view model or pinName is null.
     */
    public InverseBindingListener nameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelNameGet = TextViewBindingAdapter.getTextString(nameInput);
            RFCardEditViewModel vM = (viewModel);
            boolean n = (vM != null);
            if (n) {
                MutableLiveData<String> yyy = vM.pinName;
                boolean yyy1 = !(yyy == null);
                if (yyy1) {
                    yyy.setValue(modelNameGet);
                }
            }
        }
    };

    public NameInputBinding4(DataBindingComponent bindingComponent, View view) {
        // Walks the inflated view tree once, filling an 8-slot array that the other constructor
        // unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public NameInputBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observables this binding tracks itself; pinName is registered
        // under local id 0 in executeBindings.
        super(bindingComponent, view, 1
                , (Button) bindings[2]
                , (ConstraintLayout) bindings[4]
                , (TextInputEditText) bindings[1]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (TextInputLayout) bindings[5]
                , (NestedScrollView) bindings[3]
        );
        this.saveButton.setTag(null);
        this.nameInput.setTag(null);
        this.rootLayout16 = (ConstraintLayout) bindings[0];
        this.rootLayout16.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone is enough to pass every mask tested in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the pinName registration; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RFCardEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change arriving while views are
            // updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = clickListener;
        RFCardEditViewModel viewModel = (this.viewModel);
        String modelName = null;
        ClickListenerHolder viewModelOnSaveNameEventAndroidViewViewOnClickListener = null;
        boolean modelNameNotEmpty = false;
        boolean modelNameChanged = false;
        LiveData<String> viewModelName = null;
        String viewModelOriginalName = null;
        boolean saveEnabled = false;

        if ((dirtyFlags & 0xaL) != 0) {
            if (clickHandler != null) {
                // One holder is created lazily and reused, so a new handler only swaps what it
                // forwards to. A null clickHandler leaves the local null, which clears the
                // button's listener below.
                viewModelOnSaveNameEventAndroidViewViewOnClickListener = (((clickListenerHolder == null) ? (clickListenerHolder = new ClickListenerHolder()) : clickListenerHolder).wrap(clickHandler));
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            viewModelName = ((viewModel != null) ? viewModel.pinName : null);
            // Moves the id-0 observation onto the current pinName, so after a view model swap the
            // new LiveData is observed instead of the old one.
            updateLiveDataRegistration(0, viewModelName);
            modelName = ((viewModelName != null) ? viewModelName.getValue() : null);
            modelNameNotEmpty = !((modelName != null) ? modelName.isEmpty() : true);
            if ((dirtyFlags & 0xdL) != 0) {
                if (modelNameNotEmpty) {
                    // 0x20 marks a non-empty name and is what lets the originalPinName comparison
                    // below run; 0x10 marks an empty or null name.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            viewModelOriginalName = ((viewModel != null) ? viewModel.originalPinName : null);
            // Name "Back" with original "Front" gives true and "Front" with "Front" gives false. A
            // null originalPinName also gives true, so any non-empty name can then be saved.
            modelNameChanged = !((viewModelOriginalName != null) ? viewModelOriginalName.equals(modelName) : false);
        }

        // Save is enabled only for a non-empty name that differs from the original one
        if ((dirtyFlags & 0xdL) != 0) {
            saveEnabled = ((modelNameNotEmpty) ? modelNameChanged : false);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.saveButton.setOnClickListener(viewModelOnSaveNameEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.saveButton.setEnabled(saveEnabled);
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so a value that just came from nameInverseListener does not reset the cursor.
            TextViewBindingAdapter.setText(this.nameInput, modelName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher feeding nameInverseListener is attached only on a full invalidation, so
            // it is installed once rather than on every name change.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameInverseListener);
        }
    }

    // Listener Stub Implementations
    public static class ClickListenerHolder implements View.OnClickListener {
        public View.OnClickListener listener;

        /**
         * Returns null instead of the holder for a null listener, so the button is never given a
         * holder with nothing to forward to.
         */
        public ClickListenerHolder wrap(View.OnClickListener value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
