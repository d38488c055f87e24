/*
 * Concrete binding for a layout with an image, two texts and a button that has no binding
 * expressions. It hands all five mapped views, including the root, to the parent. Its binding pass
 * only clears the pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class NoKeyBinding extends ButtonPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The four id'd views take slots 1 to 4, and slot 0 is the root, which gives the 5-slot
        // array used by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_no_key, 1);
        sViewsWithIds.put(R.id.textview_no_key, 2);
        sViewsWithIds.put(R.id.textview_no_key_info, 3);
        sViewsWithIds.put(R.id.button_add_tempkey, 4);
    }

    public long mDirtyFlags = -1L;

    public NoKeyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 5-slot view array that the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NoKeyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root layout, is passed to the parent rather than kept in a field here. The
        // button in slot 4 leads the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared after mapping, and then this binding is attached to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses; it stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // There are no observable fields, so this always reports no change.
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
