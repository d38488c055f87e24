/*
 * Binds a security mode layout whose views are resolved into an 8-slot array and passed to the
 * superclass, while the root layout and its container are kept here. No value is pushed to any
 * view: setViewModel does nothing, and executeBindings only clears the dirty flags that the
 * constructor and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import app.securitymode.SecurityModeViewModel;

public class SecurityModeBinding extends SwitchItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists slots 2 to 7; slots 0 and 1 are the root and container whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lbl_security_mode, 2);
        sViewsWithIds.put(R.id.dot1, 3);
        sViewsWithIds.put(R.id.security_mode_desc1, 4);
        sViewsWithIds.put(R.id.dot2, 5);
        sViewsWithIds.put(R.id.security_mode_desc2, 6);
        sViewsWithIds.put(R.id.securityModeSwitch, 7);
    }

    public final RelativeLayout mRoot;
    public final ConstraintLayout mSecurityModeContainer;
    /**
     * All bits are set at first, so hasPendingBindings is true until executeBindings runs once.
     */
    public long mDirtyFlags = -1L;

    public SecurityModeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SecurityModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3],
                (View) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (Switch) bindings[7]);

        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mSecurityModeContainer = (ConstraintLayout) bindings[1];
        this.mSecurityModeContainer.setTag(null);

        setRootTag(root);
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
            // After this, hasPendingBindings stays true until the requested rebind reaches
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SecurityModeViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}
