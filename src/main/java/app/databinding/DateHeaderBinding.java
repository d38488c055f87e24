package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

/**
 * Declares no variables. v() only clears the flags, so nothing is ever written to the header text
 * from here.
 */
public class DateHeaderBinding extends SimpleConstraintBinding  {

    public static final ViewDataBinding.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_date is slot 1, matching the TextView passed to the superclass.
        sViewsWithIds.put(R.id.tv_date, 1);
    }
    public long dirtyFlags = -1;
    public DateHeaderBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DateHeaderBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        U(root);
        H();
    }

    @Override
    public boolean G() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void H() {
        synchronized (this) {
            // 0x2 is the only bit this binding sets, and the next pass just clears it.
            dirtyFlags = 0x2l;
        }
        Q();
    }

    @Override
    public boolean M(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void v() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
