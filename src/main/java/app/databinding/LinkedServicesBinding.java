/*
 * Maps a linked services layout into a six-slot array. The root layout sits in slot 0 and is kept
 * here. A space, two guidelines, a text and a list view sit in slots 1 to 5; they are found by id
 * and passed to the superclass. Nothing is bound: setItem() ignores its argument and sets no bit,
 * and a pass only zeroes the flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;
import app.settings.doorlock.DoorlockSettingViewModel;

public class LinkedServicesBinding extends RecyclerGuidelineBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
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

    public LinkedServicesBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots because 5 is the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LinkedServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings() reports true until the first pass zeroes the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit set here, and executeBindings() just clears it.
            dirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The superclass gets 0 local fields, so nothing is observed and this always returns
        // false.
        return false;
    }
    @Override
    public void setItem(DoorlockSettingViewModel Item) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
