/*
 * Binding for a help-category list layout that only finds views. An 11-slot bindings array is
 * filled from the layout, ten views go to the ServiceListBinding constructor, and the root is kept
 * as mboundView0. No data is bound: invalidateAll sets bit 0x2 and schedules a rebind, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import help.HelpCategoryViewModel;

public class InquiryListBinding2 extends ServiceListBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public InquiryListBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 11 covers the root at slot 0 plus the ten id slots 1 to 10 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public InquiryListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (Guideline) bindings[8], (Guideline) bindings[9],
                (RecyclerView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate all bindings
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        // Slot numbers here must match the indexes cast in the constructor; for example, the two
        // Guidelines sit in slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inquiryLayout, 1);
        sViewsWithIds.put(R.id.inqCountTextView, 2);
        sViewsWithIds.put(R.id.categoryTextView, 3);
        sViewsWithIds.put(R.id.inquiryInProgressTV, 4);
        sViewsWithIds.put(R.id.tv_inquire_status, 5);
        sViewsWithIds.put(R.id.arrowImageView, 6);
        sViewsWithIds.put(R.id.categoryHeader, 7);
        sViewsWithIds.put(R.id.guideline16, 8);
        sViewsWithIds.put(R.id.guideline17, 9);
        sViewsWithIds.put(R.id.helpCategoryList, 10);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first executeBindings, since mDirtyFlags
            // starts at all ones and invalidateAll leaves 0x2.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    /**
     * Ignores the argument and sets no dirty bit.
     */
    @Override
    public void setViewModel(HelpCategoryViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
