package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;
import app.settings.doorlock.DoorlockSettingViewModel;

/**
 * The item setter keeps nothing, so the list and its labels receive no bound values.
 */
public class LinkedServicesBinding extends RecyclerGuidelineBinding  {

    public static final ViewDataBinding.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space2, 1);
        sViewsWithIds.put(R.id.guidelineend, 2);
        sViewsWithIds.put(R.id.guidelinestart, 3);
        sViewsWithIds.put(R.id.textView13, 4);
        sViewsWithIds.put(R.id.linkedServicesRecyclerView, 5);
    }
    public long dirtyFlags = -1;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LinkedServicesBinding(androidx.databinding.f_2 bindingComponent, View root) {
        // The bindings array has 6 slots: the root at 0 and the id-only views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LinkedServicesBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            // 0x4 is the only bit set here, and v() just clears it.
            dirtyFlags = 0x4l;
        }
        Q();
    }

    @Override
    public boolean M(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setItem(DoorlockSettingViewModel Item) {
    }

    @Override
    public void v() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
