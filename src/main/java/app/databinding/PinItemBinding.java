/*
 * Binds a dialog showing a PIN's name with two buttons, driven by RFCardEditViewModel.
 * setViewModel stores the model, sets bit 0x2 and schedules a rebind, while invalidateAll sets the
 * full-refresh bit 0x4. executeBindings writes the PIN name into messageText when either bit is
 * set, and attaches the two click listeners only on a full refresh. The listeners route through
 * onClick, which looks up mViewModel at click time: confirmButton requests a delete and
 * cancelButton requests an edit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import rfcard.RFCardEditViewModel;

public class PinItemBinding extends DialogButtonsBinding2 implements BindingClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source ids 1 and 2, the values onClick switches on.
     */
    public final View.OnClickListener editClickListener;
    public final View.OnClickListener deleteClickListener;

    public PinItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, two buttons and a TextView fill 0 to 3, and the ids in
        // sViewsWithIds take 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PinItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[3],
                (Button) bindings[2],
                (TextView) bindings[7],
                (Guideline) bindings[5],
                (ImageView) bindings[6],
                (Guideline) bindings[4],
                (TextView) bindings[1]
        );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Listeners
        deleteClickListener = new BindingClickListener(this, 2);
        editClickListener = new BindingClickListener(this, 1);
        // invalidate all bindings
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.createdTV, 7);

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
            // Example: after construction the flags are 0x4, and 0x4 & 0x6 is nonzero, so the PIN
            // name is set along with the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // pinInfo is a plain field, so a changed PIN reaches the screen only through setViewModel
        // or invalidateAll.
        return false;
    }

    @Override
    public void setViewModel(RFCardEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View button) {
        // Ids other than 1 and 2 are ignored, and a null view model makes either click do nothing.
        switch (sourceId) {
            case 1: {
                RFCardEditViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.requestEdit();
                }
                break;
            }
            case 2: {
                RFCardEditViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.requestDelete();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy then clear inside the lock, so a concurrent setViewModel leaves its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        RFCardEditViewModel viewModel = this.mViewModel;
        PinInfo viewModelPinInfo = null;
        String viewModelPinInfoJavaLangString = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelPinInfo = viewModel.pinInfo;
            }
            // A null view model or null pinInfo leaves the name null, and that null is still
            // passed to setText below.
            if (viewModelPinInfo != null) {
                viewModelPinInfoJavaLangString = viewModelPinInfo.getPinName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(deleteClickListener);
            this.cancelButton.setOnClickListener(editClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.messageText, viewModelPinInfoJavaLangString);
        }
    }
}
