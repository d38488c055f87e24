/*
 * Connects an item layout to a FingerPrintDetailViewModel. The pin name from the view model's
 * pinInfo is written into tex2, and the two buttons send clicks back to the view model. Setters
 * and invalidateAll record pending work as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. Both
 * button listeners are created once in the constructor and read mViewModel when clicked, so they
 * follow view model changes without being reattached.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

public class DoorLockItemBinding extends BaseButtonsBinding implements callback.BindingClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Binding slots 4 to 9 hold views found only by id. Slots 0 to 3 hold the views located by
     * their binding tags, which are the ones that carry expressions.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.iv_fp_icon, 7);
        sViewsWithIds.put(R.id.userName, 8);
        sViewsWithIds.put(R.id.createdTV, 9);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener1;

    public DoorLockItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A slot count of 10 covers every index from 0 to 9 used by the tagged views and
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DoorLockItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives these views by position, so the order of these casts must match
        // its constructor parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Removes the binding tags these views were located by, now that they have been captured
        // in fields.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tex2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        clickListener1 = new callback.BindingClickListener(this, 1);
        clickListener2 = new callback.BindingClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings both attaches the listeners and
        // sets the text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already selects every block in
                // executeBindings; each mask there includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change that needs a rebind.
        return false;
    }

    @Override
    public void setViewModel(app.doorlock.keys.FingerPrintDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rebinds only the subtitle. The listeners stay as they are, and they read
            // this.mViewModel at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId 1 belongs to clickListener1 on negativeButton and calls setDismiss. sourceId 2
        // belongs to clickListener2 on positiveButton and calls notifyComplete. With no view model
        // set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.doorlock.keys.FingerPrintDetailViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setDismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                app.doorlock.keys.FingerPrintDetailViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifyComplete();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so bits set while this pass runs remain
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        app.doorlock.keys.FingerPrintDetailViewModel viewModel = this.mViewModel;
        // viewModel.pinInfo
        PinInfo viewModelPinInfo = null;
        // viewModel.pinInfo.pinName
        java.lang.String viewModelPinInfoPinName = null;

        // Example: after setViewModel only 0x2 is set. 0x2 & 0x6 is nonzero, so the name is read
        // and written. 0x2 & 0x4 is zero, so the listeners are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinInfo
                    viewModelPinInfo = viewModel.pinInfo;
                }

                // A null view model or a null pinInfo leaves the name null, and that null is still
                // passed to setText.
                if (viewModelPinInfo != null) {
                    // read viewModel.pinInfo.pinName
                    viewModelPinInfoPinName = viewModelPinInfo.getPinName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.positiveButton.setOnClickListener(clickListener2);
            this.negativeButton.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            adapters.BindingAdapters.setText(this.tex2, viewModelPinInfoPinName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
