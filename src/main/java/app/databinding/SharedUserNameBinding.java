/*
 * Binds a name-editing form to a FingerPrintDetailViewModel. searchInput shows and edits
 * pinNameData, and submitButton is enabled only when the name is non-empty and differs from
 * lastPinName. Setters and the LiveData callback set bits in mDirtyFlags (0x1 pinNameData value,
 * 0x2 click handler, 0x4 view model, 0x8 full refresh) and request a rebind; executeBindings takes
 * and clears the bits and updates the matching views. Typed text flows out through
 * mNameInputListener into pinNameData. Its change sets 0x1 and flows back into searchInput and the
 * button state on the next rebind.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;

import adapters.BindingAdapters;
import app.doorlock.keys.FingerPrintDetailViewModel;

public class SharedUserNameBinding extends ListFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.nameInputLayout, 5);
        sViewsWithIds.put(R.id.shared_users_text, 6);
        sViewsWithIds.put(R.id.whosFgpList, 7);
    }
    
    /**
     * The root view, kept here because it is not among the views passed to the base constructor.
     */
    public final ConstraintLayout mRootLayout;

    public ForwardingClickListener mClickListenerWrapper;
    
    /**
     * Starts with every bit set, so a pending bind is reported until the first executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public SharedUserNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SharedUserNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for pinNameData at localFieldId 0.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[5]
            , (NestedScrollView) bindings[4]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            );
        this.submitButton.setTag(null);
        this.container.setTag(null);
        this.searchInput.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both 0xa and 0xd and is also tested alone, so a full refresh redoes
            // the listener, the watcher, the text and the button state.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the pinNameData LiveData registered in executeBindings; returning true
                // schedules a rebind.
                return onChangeNameText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener myListener) {
        this.clickListener = myListener;
        synchronized(this) {
            // Only the mask 0xa includes this bit, so just submitButton's click listener is
            // rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FingerPrintDetailViewModel myModel) {
        this.viewModel = myModel;
        synchronized(this) {
            // The mask 0xd includes this bit, so a new view model re-reads pinNameData and
            // recomputes the button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public final boolean onChangeNameText(MutableLiveData<String> myModelPinNameData, int fieldId) {
        // fieldId 0 is the whole-value change reported when the LiveData value changes; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Hands the text typed in nameInput to pinNameData through setValue. It does nothing while the view
     * model or pinNameData is null.
     */
    public InverseBindingListener mNameInputListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String NameTextVal = BindingAdapters.getTextString(searchInput);
            FingerPrintDetailViewModel pViewModel = viewModel;
            if (pViewModel != null) {
                MutableLiveData<String> pPinNameData = pViewModel.pinNameData;
                if (pPinNameData != null) {
                   pPinNameData.setValue(NameTextVal);
                }
            }
        }
    };
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        View.OnClickListener myListener = this.clickListener;
        FingerPrintDetailViewModel myModel = this.viewModel;
        ForwardingClickListener androidViewViewOnClickListenerMyListenerAndroidViewViewOnClickListener = null;

        // With a null handler the wrapper result stays null, and submitButton's listener is
        // cleared below.
        if ((dirtyFlags & 0xaL) != 0 && myListener != null) {
            if (mClickListenerWrapper == null) {
                mClickListenerWrapper = new ForwardingClickListener();
            }
            androidViewViewOnClickListenerMyListenerAndroidViewViewOnClickListener = mClickListenerWrapper.wrap(myListener);
        }

        boolean saveButtonEnabled = false;
        String myModelPinNameDataValue = null;
        boolean myModelPinNameDataValueNotEmpty = false;
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData myModelPinNameData = null;
            if (myModel != null) {
                // read myModel.pinNameData
                myModelPinNameData = myModel.pinNameData;
            }
            // Points slot 0 at the current view model's pinNameData, or at null; data binding
            // observes LiveData only while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, myModelPinNameData);

            if (myModelPinNameData != null) {
                // read myModel.pinNameData.getValue()
                myModelPinNameDataValue = (String) myModelPinNameData.getValue();
            }
            // A null value and an empty string both count as empty.
            myModelPinNameDataValueNotEmpty = !(myModelPinNameDataValue != null ? myModelPinNameDataValue.isEmpty() : true);
            if ((dirtyFlags & 0xdL) != 0) {
                if (myModelPinNameDataValueNotEmpty) {
                    // Bit 0x20 stays in the local copy and gates the lastPinName comparison below.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // the name is only compared with the last saved one when it is not empty
        boolean myModelPinNameDiffersFromLastPinName = false;
        if ((dirtyFlags & 0x20L) != 0) {
            String myModelLastPinName = null;
            if (myModel != null) {
                // read myModel.lastPinName
                myModelLastPinName = myModel.lastPinName;
            }
            // A null lastPinName counts as different. For example, with name "Front" and
            // lastPinName "Front" this is false; with "Front2" it is true; with a null lastPinName
            // it is true.
            myModelPinNameDiffersFromLastPinName = !(myModelLastPinName != null ? myModelLastPinName.equals(myModelPinNameDataValue) : false);
        }

        // With an empty name saveButtonEnabled stays false whatever lastPinName holds, so the
        // button is disabled.
        if ((dirtyFlags & 0xdL) != 0 && myModelPinNameDataValueNotEmpty) {
            saveButtonEnabled = myModelPinNameDiffersFromLastPinName;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.submitButton.setEnabled(saveButtonEnabled);
            // Writes the current value back into the field, which completes the round trip started
            // by mNameInputListener.
            BindingAdapters.setText(searchInput, myModelPinNameDataValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.submitButton.setOnClickListener(androidViewViewOnClickListenerMyListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher never changes, so it is attached only on a full refresh.
            BindingAdapters.setTextWatcher(searchInput, null, null, null
                        , mNameInputListener);
        }
    }

    public static class ForwardingClickListener implements View.OnClickListener {
        public View.OnClickListener mDelegate;

        public ForwardingClickListener wrap(View.OnClickListener delegate) {
            mDelegate = delegate;
            // Returns null for a null delegate, so the result can be passed straight to
            // setOnClickListener to clear it.
            return delegate == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mDelegate.onClick(view);
        }
    }
}
