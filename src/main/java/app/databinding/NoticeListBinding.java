/*
 * Binds a notice list screen whose only bound part is an included layout. The view model setter
 * stores nothing, and each rebind just clears this binding's flags and runs the included binding's
 * pending work. Pending state and invalidation are forwarded to includedNoticeLayout, so the two
 * stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notice.NoticeViewModel;
import com.lansabex.hms.iotdoorlock.R;

public class NoticeListBinding extends BaseListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The root at slot 0 includes no_notice_layout, whose binding is placed in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"no_notice_layout"}, new int[] {1}, new int[] {R.layout.no_notice_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline16, 2);
        sViewsWithIds.put(R.id.guideline17, 3);
        sViewsWithIds.put(R.id.noticeList, 4);
    }
    public final app.databinding.ItemHeaderBinding includedNoticeLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NoticeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NoticeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.includedNoticeLayout = (app.databinding.ItemHeaderBinding) bindings[1];
        // Registers the included binding as contained by this one.
        this.setContainedBinding(this.includedNoticeLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (includedNoticeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind refresh it.
        includedNoticeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts a view model but neither stores it nor marks anything dirty, so calling it never
     * changes the views.
     */
    @Override
    public void setViewModel(NoticeViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings immediately, inside this pass.
        ViewDataBinding.executeBindingsOn(includedNoticeLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
