/*
 * Binds a banner layout with a time label, icons and message texts by mapping eight views and
 * passing them to BannerBinding. No values are bound, since executeBindings only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class StatusMessageBindingImpl extends BannerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 7 are filled by id; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline6, 1);
        VIEWS_WITH_IDS.put(R.id.tv_time, 2);
        VIEWS_WITH_IDS.put(R.id.iv_icon, 3);
        VIEWS_WITH_IDS.put(R.id.iv_icon_mini, 4);
        VIEWS_WITH_IDS.put(R.id.tv_message_text, 5);
        VIEWS_WITH_IDS.put(R.id.tv_sub_message_text, 6);
        VIEWS_WITH_IDS.put(R.id.tv_set_fingerprint_info, 7);
    }

    public StatusMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    public StatusMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows BannerBinding's parameters, not slot order: slots 5, 7 and 6 put the
        // message text, fingerprint info and sub-message before the time from slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // rootLayout is the BannerBinding field filled from slot 0 in the call above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    /**
     * Starts with all bits set and is reset by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
