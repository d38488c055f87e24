/*
 * Binds the add-doorlock layout. The constructor maps the layout's views into a ten-slot array,
 * passes them to AddDoorlockBinding and asks for a first bind. Changes are tracked as bits in
 * mDirtyFlags, guarded by this object's lock: setClickListener and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears those bits, wraps the stored listener in the
 * shared OnClickListenerImpl and installs it on the add button and the message label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.customviews.doorlockadd.SpinnerDropDownView;

import app.doorlock3.ConnectToDeviceViewModel;

public class AddDoorlockBindingImpl extends AddDoorlockBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout ids to slots 3 to 9; slots 0 to 2 are not listed here, yet the constructor reads
     * them as the root layout, the message label and the add button.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.view_step_count, 3);
        VIEWS_WITH_IDS.put(R.id.textViewwifi, 4);
        VIEWS_WITH_IDS.put(R.id.textView28, 5);
        VIEWS_WITH_IDS.put(R.id.networksupport, 6);
        VIEWS_WITH_IDS.put(R.id.oldDoorLockWiFiTv, 7);
        VIEWS_WITH_IDS.put(R.id.guideline4, 8);
        VIEWS_WITH_IDS.put(R.id.guideline3, 9);
    }
    public final ConstraintLayout rootLayout;
    public OnClickListenerImpl mCallbackImpl;

    public AddDoorlockBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    public AddDoorlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (TextView) bindings[6]
            , (SpinnerDropDownView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[3]
            );
        // Clears the tags on the views read from slots 0 to 2, then setRootTag ties the root view
        // to this binding.
        this.addButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which falls inside the 0x5 mask in executeBindings, so the first bind
        // installs whatever listener is stored, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(ConnectToDeviceViewModel handler) {
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; requestRebind then schedules executeBindings,
            // which sees it through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4, because
     * field initialisers run before the rest of the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this bind sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListenerImpl = null;
        View.OnClickListener listener = clickListener;
        long listenerDirtyFlags = dirtyFlags & 0x5L;
        // One OnClickListenerImpl is reused across binds; when the listener is null this branch is
        // skipped, so null is installed and both views lose their click handler.
        if (listenerDirtyFlags != 0 && listener != null) {
            OnClickListenerImpl callbackImpl = mCallbackImpl;
            if (callbackImpl == null) {
                callbackImpl = new OnClickListenerImpl();
                mCallbackImpl = callbackImpl;
            }
            clickListenerImpl = callbackImpl.setListener(listener);
        }
        if (listenerDirtyFlags != 0) {
            this.addButton.setOnClickListener(clickListenerImpl);
            this.messageText.setOnClickListener(clickListenerImpl);
        }
    }

    /**
     * Forwards each click to the listener stored last, so both views share one wrapper instance.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener listener;
        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
