/*
 * Concrete binding for a notification row with no observable fields. The short constructor maps
 * the inflated tree into nine slots: the root sits at 0, and the header, message, indicator, date,
 * arrow, expanded layout, expanded text and web view sit at 1 to 8 as VIEW_IDS lists. It hands
 * those eight views to the base class and keeps the root itself. executeBindings only clears the
 * dirty flags, so this binding writes no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class NotificationItemBinding extends EmptyBindingBase {

    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * -1 marks every bit dirty, so hasPendingBindings stays true until the first executeBindings
     * resets the flags to 0.
     */
    public long dirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.clHeader, 1);
        VIEW_IDS.put(R.id.tv_message_text, 2);
        VIEW_IDS.put(R.id.view_new_device_indicator, 3);
        VIEW_IDS.put(R.id.tv_date_time, 4);
        VIEW_IDS.put(R.id.ivArrow, 5);
        VIEW_IDS.put(R.id.expandedLayout, 6);
        VIEW_IDS.put(R.id.expandedTextView, 7);
        VIEW_IDS.put(R.id.expanded_webview, 8);
    }
    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[7]
                , (WebView) bindings[8]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        // The root is cast and stored here rather than passed to the base constructor, which takes
        // only the eight inner views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
            dirtyFlags = 0;
        }
    }
    public final ConstraintLayout rootLayout;
}
