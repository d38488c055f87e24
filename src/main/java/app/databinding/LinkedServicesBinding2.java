/*
 * Binding for a linked-services layout with a Switch among its views; it finds views but binds no
 * data. A 13-slot bindings array is filled from the layout, twelve views go to
 * SettingsToggleBinding2, and slot 0, the root, is kept as mboundView14. Tags on the root and
 * toggleRow are cleared after lookup. invalidateAll sets bit 0x2 and schedules a rebind, and
 * executeBindings only resets the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import app.uwb.UwbDeviceViewModel;

public class LinkedServicesBinding2 extends SettingsToggleBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView14;

    public LinkedServicesBinding2(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slot 1 the LinearLayoutCompat, neither of which appears in
        // sViewsWithIds; ids fill slots 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public LinkedServicesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[10],
                (TextView) bindings[12],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[11],
                (TextView) bindings[5],
                (LinearLayoutCompat) bindings[1],
                (Switch) bindings[9],
                (ImageView) bindings[3],
                (TextView) bindings[8],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[4]
        );
        // Holds bindings slot 0, the root ConstraintLayout.
        this.mboundView14 = (ConstraintLayout) bindings[0];
        this.mboundView14.setTag(null);
        this.toggleRow.setTag(null);
        setRootTag(root);
        // invalidate all bindings
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clLinkedServiceHeader, 2);
        sViewsWithIds.put(R.id.userProfileImage, 3);
        sViewsWithIds.put(R.id.yourAccountLinkedWith, 4);
        sViewsWithIds.put(R.id.linkedServicesDescTv, 5);
        sViewsWithIds.put(R.id.voiceCommandLayout, 6);
        sViewsWithIds.put(R.id.voiceCommandTitle, 7);
        sViewsWithIds.put(R.id.voiceCommandDescription, 8);
        sViewsWithIds.put(R.id.switchVoiceCommand, 9);
        sViewsWithIds.put(R.id.changeVoiceCommandLayout, 10);
        sViewsWithIds.put(R.id.ivArrow, 11);
        sViewsWithIds.put(R.id.changeVoiceCommandTV, 12);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this class sets; any nonzero value keeps hasPendingBindings
            // true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Returns false, so no observed field can trigger a rebind.
        return false;
    }

    /**
     * Takes the view model without storing it or touching the flags.
     */
    @Override
    public void setViewModel(UwbDeviceViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
