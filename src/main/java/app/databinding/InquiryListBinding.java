/*
 * Wraps an inquiry list layout (a divider, two guidelines, a count label and a recycler view) for
 * its parent binding without binding any data. The view model setter is empty, and executeBindings
 * only resets the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import app.help.inquiry2.InquiryListViewModel;

public class InquiryListBinding extends ListBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from view ids; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.inquiryCountTV, 2);
        sViewsWithIds.put(R.id.guideline16, 3);
        sViewsWithIds.put(R.id.guideline17, 4);
        sViewsWithIds.put(R.id.inquiryList, 5);
    }
    // views
    public final ConstraintLayout mRoot;

    public InquiryListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots match indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InquiryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields. Views are passed in the order the parent
        // constructor takes, not in slot order.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[5]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class uses. The constructor's call replaces the all-ones
            // initial value with it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(InquiryListViewModel ViewModel) {
    }
    @Override
    public void executeBindings() {
        // Clearing the bits is all a rebind does here, so hasPendingBindings turns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
