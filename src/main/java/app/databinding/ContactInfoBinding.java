/*
 * Concrete binding for a contact-info layout with no observable fields. The short constructor maps
 * the inflated tree into a six-slot array and passes it to the base class: index 0 holds the root
 * and indices 1 to 5 hold the views listed in VIEW_IDS. Its rebind cycle only sets and clears a
 * dirty flag, and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class ContactInfoBinding extends StatusBindingBase {

    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
     * the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.contactIcon, 1);
        VIEW_IDS.put(R.id.textView26, 2);
        VIEW_IDS.put(R.id.contactSubTitle, 3);
        VIEW_IDS.put(R.id.tapToCopyLayout, 4);
        VIEW_IDS.put(R.id.signContactEmail, 5);
    }
    public ContactInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    public ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[2]
        );
        this.leftPanel.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always false, because the local field count passed to the base is 0 and no observable is
     * ever registered to report a change.
     */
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
}
