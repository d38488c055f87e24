/*
 * Binds an invite-code entry form to an AddDeviceByCodeViewModel. The view table maps layout ids
 * to slots, the constructor hands those slots to the DoorlockFormBinding superclass, and one click
 * listener on the submit button forwards taps to the view model. State is a dirty-flag word
 * guarded by synchronized(this): invalidateAll and setViewModel set bits and request a rebind, and
 * executeBindings consumes them. No layout value is observed, so the only bound work is attaching
 * the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.adddevice.AddDeviceByCodeViewModel;

import callback.BindingClickListener;

import com.lansabex.hms.iotdoorlock.R;

public class EnterInviteCodeBinding extends DoorlockFormBinding implements BindingClickListener.ClickCallback {

    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        // Each entry pairs a layout id with its index in the bindings array that mapBindings
        // fills. Indices 0 and 1 have no entry; the constructor takes the root and the submit
        // button from those slots directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.tv_invite_code_ask, 4);
        sViewsWithIds.put(R.id.tv_enter_code, 5);
        sViewsWithIds.put(R.id.ll_code, 6);
        sViewsWithIds.put(R.id.invalidMsgTextView, 7);
        sViewsWithIds.put(R.id.ll_code_input, 8);
        sViewsWithIds.put(R.id.code1EditText, 9);
        sViewsWithIds.put(R.id.code2EditText, 10);
        sViewsWithIds.put(R.id.code3EditText, 11);
        sViewsWithIds.put(R.id.code4EditText, 12);
        sViewsWithIds.put(R.id.code5EditText, 13);
        sViewsWithIds.put(R.id.code6EditText, 14);
        sViewsWithIds.put(R.id.guideline9, 15);
        sViewsWithIds.put(R.id.guideline13, 16);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout13;
    // listeners
    public final android.view.View.OnClickListener ClickCallback15;

    public EnterInviteCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots cover the root at 0, the submit button at 1 and the mapped ids at 2
        // through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, sViewsWithIds));
    }
    public EnterInviteCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.submitButton.setTag(null);
        this.rootLayout13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout13.setTag(null);
        setRootTag(root);
        // listeners
        ClickCallback15 = new BindingClickListener(this, 1);
        // Sets flag 0x4, so the first executeBindings attaches the click listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(AddDeviceByCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings. The listener reads mViewModel at click
            // time, so a new view model takes effect without re-attaching anything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
            AddDeviceByCodeViewModel viewModel = mViewModel;
            // A tap before setViewModel, or after it was given null, does nothing. The callback id
            // is ignored because this binding has a single listener.
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                viewModel.validateInvitationCode();
            }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x4) attaches the listener. That happens once after
        // construction and again on any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(this.ClickCallback15);
        }
    }
}
