/*
 * Looks up the profile picture layout's views for ContentCardBinding without binding any data.
 * setStepModel ignores its argument and executeBindings only clears the pending mask, so this
 * class does no more than find the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import mediagallery.UploadViewModel;

public class ProfilePicBinding extends ContentCardBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 7 are found by id. Slot 0 is the root and becomes mainLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivSelectedImage, 1);
        viewIds.put(R.id.profileCardViewPV, 2);
        viewIds.put(R.id.noPicTextViewPV, 3);
        viewIds.put(R.id.btn_save_profile_pic, 4);
        viewIds.put(R.id.guideline16, 5);
        viewIds.put(R.id.guideline17, 6);
        viewIds.put(R.id.otherUserDataGroupBtn, 7);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mainLayout;
    public ProfilePicBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 for the root plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public ProfilePicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the slots appear as 4,
        // 5, 6, 1, 3, 7, 2. The casts must match the real view types in the layout.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (Group) bindings[7]
                , (CardView) bindings[2]
        );
        this.mainLayout = (ConstraintLayout) bindings[0];
        // The root is the only view not listed in viewIds, and only its tag is cleared.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only value any code here writes besides 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields, so a change is never reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply; clearing the mask makes hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    /**
     * The step model is neither stored nor marked dirty, so setting it has no effect on the views
     * and causes no rebind.
     */
    @Override
    public void setStepModel(UploadViewModel StepModel) {
    }
}
