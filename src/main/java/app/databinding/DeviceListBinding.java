/*
 * Binds a device-list screen that has no variables of its own. It hands the views found by
 * mapBindings to the parent binding and keeps one included layout binding in step with it. The
 * constructor maps eight slots, registers the included binding as a child and forces a first bind.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to that child, so a
 * refresh or a pending change on either side is seen from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class DeviceListBinding extends RecyclerListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the layout no_manual_layout, whose binding lands in
        // slot 1 of the eight-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"no_manual_layout"}
            , new int[] {1}
            , new int[] {R.layout.no_manual_layout});
        // Views that have ids but no binding expressions take slots 2 to 7, and mapBindings fills
        // those array positions with the views it finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline16, 2);
        sViewsWithIds.put(R.id.guideline17, 3);
        sViewsWithIds.put(R.id.tv_my_of_devices, 4);
        sViewsWithIds.put(R.id.deviceList, 5);
        sViewsWithIds.put(R.id.tv_other_devices, 6);
        sViewsWithIds.put(R.id.deviceModelsList, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public DeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 8 must stay above the highest index used in sIncludes and sViewsWithIds,
        // which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which onFieldChange routes to the included
        // layout binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (app.databinding.ImageTextLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Makes the included binding a child, so that executeBindingsOn and invalidation reach it
        // through this binding.
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh. The included binding is invalidated as well, so
                // both sides rebind on the next pass.
                mDirtyFlags = 0x8L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change that is waiting only in the included binding still counts as pending here.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

@Override
public void setClickListener(android.view.View.OnClickListener clickListener) {
}
@Override
public void setListState(app.device.DeviceListCallback listState) {
}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoManualLayout((app.databinding.ImageTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoManualLayout(app.databinding.ImageTextLayoutBinding NoManualLayout, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Marks the child as changed, so hasPendingBindings reports true until
                        // executeBindings clears the flags.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view on this layout is bound from a variable, so clearing the flags and running
            // the child's pending bindings is the whole rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
