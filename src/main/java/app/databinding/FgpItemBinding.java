/*
 * Binds a fingerprint list item made of an image, a title and a subtitle, but binds no data into
 * them. setCardData ignores its argument, and executeBindings only resets the dirty flags. The
 * binding locates the three views for its base class and reports pending work until its first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.doorlock.keys.FingerPrintRegisterViewModel;
import com.lansabex.hms.iotdoorlock.R;

public class FgpItemBinding extends ChipBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView11, 1);
        sViewsWithIds.put(R.id.fgpTitle, 2);
        sViewsWithIds.put(R.id.fgpSubTitle, 3);
    }
    // views
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FgpItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 and the image, title and subtitle views at 1 to 3, all found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FgpItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (TextView) bindings[3], (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this bit is ever raised; executeBindings clears it without testing it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCardData(FingerPrintRegisterViewModel cardData) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
