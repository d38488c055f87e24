/*
 * Binding for an inquiry text screen that finds its views and binds no data. The constructor fills
 * a 10-slot bindings array, passes nine views to the base class and keeps the root as mboundView0.
 * invalidateAll sets bit 0x2 and schedules a rebind, and executeBindings only clears the flags, so
 * the views keep whatever state the layout and other code give them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;

import app.support.CreateInquiryViewModel;

public class InquireTextBinding extends InviteKeyListBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public InquireTextBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 1 to 9 come from sViewsWithIds, and slot 0 is the root, which gives the size of
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public InquireTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[9],
                (ConstraintLayout) bindings[2],
                (TextInputEditText) bindings[8],
                (TextInputLayout) bindings[7],
                (Guideline) bindings[3], (Guideline) bindings[4],
                (NestedScrollView) bindings[1],
                (RecyclerView) bindings[5],
                (View) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate all bindings
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.guideline16, 3);
        sViewsWithIds.put(R.id.guideline17, 4);
        sViewsWithIds.put(R.id.selectedItemList, 5);
        sViewsWithIds.put(R.id.vwHorrizontalLine, 6);
        sViewsWithIds.put(R.id.et_inquire_text_layout, 7);
        sViewsWithIds.put(R.id.et_inquire_text, 8);
        sViewsWithIds.put(R.id.btn_save_inquire, 9);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: after invalidateAll the flags are 0x2 and hasPendingBindings returns true;
            // the next executeBindings resets them to 0, and it then returns false.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No fields are observed, so nothing can mark this binding dirty through this path.
        return false;
    }

    /**
     * The view model is neither stored nor marked dirty, so passing one causes no rebind.
     */
    @Override
    public void setViewModel(CreateInquiryViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
