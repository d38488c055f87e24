/*
 * Binds a layout with an image view and a text view but no variables. The constructor fills three
 * slots, passes them to ImageTextLayoutBinding and requests a pass. executeBindings only clears
 * the dirty flag, because there are no expressions to write to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class NoNoticeBinding2 extends ImageTextLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, which the constructor reads without an id entry; slots 1 and
        // 2 are the image and text views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noNoticeImageView, 1);
        sViewsWithIds.put(R.id.noNoticeTextView, 2);
    }
    // pending binding flags: 0x1 everything
    public long mDirtyFlags = -1L;

    public NoNoticeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indexes 0 to 2, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NoNoticeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1, so this reports pending work until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and it stands for a full pass.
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
            // There are no bound expressions, so a pass consists only of clearing the flag;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

}
