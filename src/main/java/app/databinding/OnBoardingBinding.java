/*
 * Concrete binding on BaseToolbarBinding for a layout with a toolbar, its title and a contact
 * text. The public constructor resolves the views with mapBindings, and the second constructor
 * hands them to the base class. The dirty-flag methods follow the ViewDataBinding cycle, but no
 * expressions are bound, so a rebind only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansabex.hms.iotdoorlock.R;

public class OnBoardingBinding extends BaseToolbarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.onBoardingToolbar, 1);
        sViewsWithIds.put(R.id.onBoardingToolbarTitle, 2);
        sViewsWithIds.put(R.id.onBoardingContactUsText, 3);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    public long mDirtyFlags = -1L;
    public OnBoardingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OnBoardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (onBoardingContactUsText) goes first, then slot 1 (the toolbar) and slot 2 (the
        // title), matching the base constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.root.setTag(null);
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
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
