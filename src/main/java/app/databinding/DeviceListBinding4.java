/*
 * Shows a count label from a favourite-device view model in the title text of a list layout. The
 * constructor maps the inflated views into an eight-slot array, passes them to the base class and
 * requests a full rebind. setItem and changes to the observed count field set dirty bits and
 * request a rebind. executeBindings takes a snapshot of those bits and clears them under the lock.
 * It then registers the item's count field again as local field 0 and writes its text into the
 * title. The dirty-bit word is the shared state, and synchronized blocks guard it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import adapters.BindingAdapters;
import app.device.favourite.FavouriteDeviceViewModel;

public class DeviceListBinding4 extends BaseRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     * Slots 0 and 1 are absent because they are found by tag and cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.tv_max_3_devices_msg, 3);
        sViewsWithIds.put(R.id.guideline17, 4);
        sViewsWithIds.put(R.id.guideline16, 5);
        sViewsWithIds.put(R.id.rv_device_list, 6);
        sViewsWithIds.put(R.id.saveBtn, 7);
    }

    public DeviceListBinding4(DataBindingComponent _bindingComponent, View _root) {
        // 8 is the array size: one slot per mapped view, indices 0 through 7.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }

    public DeviceListBinding4(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 1 becomes titleText in the base class, the only view this binding writes to. The 1
        // is the number of observable fields it may track.
        super(_bindingComponent, _root, 1, (View) _bindings[2], (Guideline) _bindings[5], (Guideline) _bindings[4], (RecyclerView) _bindings[6], (Button) _bindings[7], (TextView) _bindings[1], (TextView) _bindings[3]);
        // -1 marks everything dirty until invalidateAll below narrows it to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) _bindings[0];
        // Clears the tags that view mapping used to find the bound views.
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone is enough because every check in
            // executeBindings tests mask 7, which includes it.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the count label, is observed; any other id reports no change.
        return localFieldId == 0 && this.onNameFieldChange((ObservableField) object, fieldId);
    }

    @Override
    public void setItem(FavouriteDeviceViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    public final boolean onNameFieldChange(ObservableField<String> emailField, int fieldId) {
        // Field id 0 marks a change to the whole observable. Returning true tells the base class a
        // rebind is needed, and other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    // Dirty bits: 1 = count label field, 2 = item, 4 = full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String countLabel = null;
        FavouriteDeviceViewModel item = this.mItem;
        ObservableField<String> countField = null;
        // Mask 7 covers all three bits, so any change reads the label again. Example: setItem
        // leaves 2, 2 & 7 = 2, so the field is fetched again.
        if ((dirtyFlags & 7L) != 0L) {
            if (item != null) {
                countField = item.countLabel;
            }

            // Registering null when the item or its field is missing drops the previous
            // observation, so a replaced item stops causing rebinds.
            this.updateRegistration(0, countField);
            if (countField != null) {
                countLabel = countField.get();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            // With no item the label stays null and is passed to the title unchanged.
            BindingAdapters.setTextValue(this.titleText, countLabel);
        }

    }
}
