/*
 * Binds a UWB device view model onto a registration layout and watches its enabledState flag.
 * setViewModel() records bit 0x2, and a change to the watched ObservableBoolean records bit 0x1
 * through onFieldChange(). Each executeBindings() pass re-registers the current flag. When any of
 * the three bits is set, it picks the message, button and label strings and the visibility of the
 * title and icon from the flag's value.
 */
package app.databinding;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;
import app.uwb.UwbDeviceViewModel;

public class KeyRegistrationBinding extends ConfirmDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 6 to 8 of the 9-slot array; slots 0 to 5 are the tagged views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideLine, 6);
        sViewsWithIds.put(R.id.endGuideLine, 7);
        sViewsWithIds.put(R.id.test_btn, 8);
    }
    // dirty bits: 0x1 enabled state, 0x2 view model, 0x4 invalidate all
    public long dirtyFlags = -1;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public KeyRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public KeyRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here reserves a single local field slot, id 0, for the observed
        // enabledState.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.cancelButton.setTag(null);
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit, within the 0x7 mask tested in executeBindings().
            dirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the only one registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onEnabledStateChanged((ObservableBoolean) variable, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports a value change with field id 0, so any set() marks bit 0x1.
     * Returning true makes ViewDataBinding schedule a rebind.
     */
    public final boolean onEnabledStateChanged(ObservableBoolean EnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
                    return true;
            }
        }
        return false;
    }
    @Override
    public void setViewModel(UwbDeviceViewModel ViewModel) {
        // Bit 0x2 lies within mask 0x7, so the next pass re-registers slot 0 and listening moves
        // from the old model's flag to the new one's.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UwbDeviceViewModel viewModel = KeyRegistrationBinding.this.viewModel;
        int enabledStateVisibility = 0;
        ObservableBoolean viewModelEnabledState = null;
        java.lang.String messageTextString = null;
        java.lang.String cancelButtonString = null;
        java.lang.String labelTextString = null;

        if ((dirtyFlags & 0x7l) != 0) {

                if (viewModel != null) {
                    viewModelEnabledState = viewModel.enabledState;
                }
                // Local field id 0 here is the same id that onFieldChange() switches on.
                updateRegistration(0, viewModelEnabledState);

                // A null model or a null flag counts as false, which selects the registration
                // texts.
                boolean viewModelEnabledStateValue = false;
                if (viewModelEnabledState != null) {
                    viewModelEnabledStateValue = viewModelEnabledState.get();
                }
            if((dirtyFlags & 0x7l) != 0) {
                if(viewModelEnabledStateValue) {
                        dirtyFlags |= 0x10l;
                        dirtyFlags |= 0x40l;
                        dirtyFlags |= 0x100l;
                            dirtyFlags |= 0x400l;
                } else {
                        dirtyFlags |= 0x8l;
                        dirtyFlags |= 0x20l;
                        dirtyFlags |= 0x80l;
                            dirtyFlags |= 0x200l;
                }
            }

                // Example: a true flag gives welcome_n, confirm and sdk_welcome_text. A false flag
                // gives need_to_reg_uwb_key, start_registration and the other label string.
                messageTextString = messageText.getResources().getString(viewModelEnabledStateValue ? R.string.welcome_n : R.string.need_to_reg_uwb_key);
                cancelButtonString = cancelButton.getResources().getString(viewModelEnabledStateValue ? R.string.confirm : R.string.start_registration);
                labelTextString = labelText.getResources().getString(viewModelEnabledStateValue ? R.string.sdk_welcome_text : R.string.reg_samsung_digital_key_msg);
                // The default 0 is View.VISIBLE, so the title and icon show while the flag is
                // false. Once it is true they are hidden but keep their space.
                if (viewModelEnabledStateValue) {
                    enabledStateVisibility = View.INVISIBLE;
                }
        }
        // All five views are written together, so any of the three bits refreshes every text and
        // both visibilities.
        if ((dirtyFlags & 0x7l) != 0) {
            this.titleText.setVisibility(enabledStateVisibility);
            TextViewBindingAdapter.setText(this.messageText, messageTextString);
            TextViewBindingAdapter.setText(this.cancelButton, cancelButtonString);
            TextViewBindingAdapter.setText(this.labelText, labelTextString);
            this.iconImage.setVisibility(enabledStateVisibility);
        }
    }
}
