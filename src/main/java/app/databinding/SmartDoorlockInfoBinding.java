/*
 * Holds three text views and the root layout of a static info screen. Nothing is bound from data,
 * so setViewModel ignores its argument and a binding pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;
import app.login.viewmodel.SplashViewModel2;

public class SmartDoorlockInfoBinding extends ThreeTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are found by view id and slot 0 is the root, matching the 4 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.little_samsung, 1);
        sViewsWithIds.put(R.id.smart_doorlock, 2);
        sViewsWithIds.put(R.id.copyright, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Starts at -1 so hasPendingBindings is true until the first pass. invalidateAll sets 2, and
     * executeBindings clears the flags to 0.
     */
    public long mDirtyFlags = -1L;

    public SmartDoorlockInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SmartDoorlockInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a data change never marks this binding dirty.
        return false;
    }

    // the layout binds nothing from the view model
    @Override
    public void setViewModel(SplashViewModel2 ViewModel) {
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
