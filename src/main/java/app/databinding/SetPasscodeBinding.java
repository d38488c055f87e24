/*
 * Binds a passcode-setting layout into BaseDividerBinding without data expressions. The
 * constructor fills twenty slots and passes these views to the superclass: four circle views, two
 * guidelines, a hidden EditText, four row layouts, four line views, a label, a LinearLayout and
 * two texts. It then keeps the root itself. The flag cycle runs as usual, but executeBindings only
 * clears it and setViewModel does nothing, so this class never changes a view after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.uwb.VoicePasscodeViewModel;

import com.lansabex.hms.iotdoorlock.R;

public class SetPasscodeBinding extends BaseDividerBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 19. Each row's layout, circle and line sit at consecutive slots,
        // such as 7, 8 and 9 for the first row.
        sViewsWithIds.put(R.id.guideline16, 1);
        sViewsWithIds.put(R.id.guideline17, 2);
        sViewsWithIds.put(R.id.lbl_set_passcode_label, 3);
        sViewsWithIds.put(R.id.sub_text, 4);
        sViewsWithIds.put(R.id.hidden_pass_code, 5);
        sViewsWithIds.put(R.id.passcode_layout, 6);
        sViewsWithIds.put(R.id.layout_1, 7);
        sViewsWithIds.put(R.id.circle_1, 8);
        sViewsWithIds.put(R.id.line_1, 9);
        sViewsWithIds.put(R.id.layout_2, 10);
        sViewsWithIds.put(R.id.circle_2, 11);
        sViewsWithIds.put(R.id.line_2, 12);
        sViewsWithIds.put(R.id.layout_3, 13);
        sViewsWithIds.put(R.id.circle_3, 14);
        sViewsWithIds.put(R.id.line_3, 15);
        sViewsWithIds.put(R.id.layout_4, 16);
        sViewsWithIds.put(R.id.circle_4, 17);
        sViewsWithIds.put(R.id.line_4, 18);
        sViewsWithIds.put(R.id.tvPasscodeHint, 19);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SetPasscodeBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root at 0 plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, sViewsWithIds));
    }
    public SetPasscodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes all four circles first (slots 8, 11, 14, 17) and the four lines
        // later (9, 12, 15, 18). The arguments are grouped by kind rather than by slot, so keep
        // that order when editing.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a full rebind. Because executeBindings binds nothing, this only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Ignores the view model: nothing is stored and nothing is marked dirty.
     */
    @Override
    public void setViewModel(VoicePasscodeViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
