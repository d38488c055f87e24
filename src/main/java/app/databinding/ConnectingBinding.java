/*
 * Binds only a click listener onto a connection-progress layout; the view model setter does
 * nothing, so no model data reaches the views. setClickListener marks bit 0x2 and schedules a
 * rebind. executeBindings then attaches one shared forwarding listener to both actionText and
 * actionButton.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import app.doorlock.add.DoorlockAddProgressViewModel;

public class ConnectingBinding extends ProgressItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by id, with their slot indexes. Slots 0 to 2 are absent, so the root
     * layout, the button and the text view are located through their tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.connectingProgressTitle, 3);
        sViewsWithIds.put(R.id.connectingProgressSubTitle, 4);
        sViewsWithIds.put(R.id.layoutProcess, 5);
        sViewsWithIds.put(R.id.connectingAnimationDottedCircle, 6);
        sViewsWithIds.put(R.id.registerProgressIndicator, 7);
        sViewsWithIds.put(R.id.ivConnectionStatus, 8);
    }
    // views
    public final ConstraintLayout mRoot;
    // listeners
    public OnClickListenerImpl clickListenerImpl;

    public ConnectingBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indexes 0 to 8, as used in the id table and the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ConnectingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means there are no observed fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[2]
            , (Button) bindings[1]
            );
        // Slot 0 is the root layout. It and the two clickable views have their tags cleared after
        // mapping.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.actionText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 overlaps the 0x6 mask, so the next executeBindings attaches the listener.
            mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(DoorlockAddProgressViewModel ViewModel) {
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListenerValue = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: setClickListener(l) gives 0x2. Since 0x2 & 0x6 is nonzero and l is non-null,
        // both views get the wrapper. Setting null also passes the mask but applies a null
        // listener to both views.
        long listenerDirty = dirtyFlags & 0x6L;
        if (listenerDirty != 0 && clickListener != null) {
            OnClickListenerImpl listenerImpl = clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                clickListenerImpl = listenerImpl;
            }
            clickListenerValue = listenerImpl.setValue(clickListener);
        }

        if (listenerDirty != 0) {
            this.actionText.setOnClickListener(clickListenerValue);
            this.actionButton.setOnClickListener(clickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Returning null for a null listener lets the caller clear the views' listener with one
         * assignment.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Calls through to the listener most recently passed to setValue. One instance is
            // shared by both views, so both route to the same listener.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
