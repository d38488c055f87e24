/*
 * Binds an unregister-door-lock layout whose one bound value is the click listener on
 * actionButton. setClickListener stores a listener, sets bit 0x1 and requests a rebind.
 * executeBindings wraps that listener in a shared UnregisterClickWrapper before attaching it.
 * setViewModel accepts an ActionViewModel but ignores it, and invalidateAll sets bit 0x4 so a full
 * pass also rebinds the button.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.changephone.ActionViewModel;
import com.lansabex.hms.iotdoorlock.R;

public class UnregisterDoorLockBinding extends BaseActionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 12 are found only by id. Slots 0 and 1 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unregisterDoorlockScreenTitle, 2);
        sViewsWithIds.put(R.id.unregisterDoorlockScreenSubTitle, 3);
        sViewsWithIds.put(R.id.detaillyt, 4);
        sViewsWithIds.put(R.id.txtHeadingOne, 5);
        sViewsWithIds.put(R.id.dotOne, 6);
        sViewsWithIds.put(R.id.piGuideOne, 7);
        sViewsWithIds.put(R.id.txtHeadingTwo, 8);
        sViewsWithIds.put(R.id.dotThree, 9);
        sViewsWithIds.put(R.id.deleteDeviceGuideThree, 10);
        sViewsWithIds.put(R.id.dotFour, 11);
        sViewsWithIds.put(R.id.deleteDeviceGuideFour, 12);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public app.databinding.UnregisterDoorLockBinding.UnregisterClickWrapper listenerWrapper;

    public UnregisterDoorLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public UnregisterDoorLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base class by position, so these casts must follow its constructor
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.actionButton.setTag(null);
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
                // Bit 0x4 lies inside the 0x5 mask used below, so it triggers the listener step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 also lies inside the 0x5 mask, so the new listener is attached on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Neither stores the view model nor marks anything dirty.
     */
    @Override
    public void setViewModel(ActionViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so bits set during this pass wait for
            // the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener == null ? null : (listenerWrapper == null ? (listenerWrapper = new UnregisterClickWrapper()) : listenerWrapper).setValue(clickListener)
        app.databinding.UnregisterDoorLockBinding.UnregisterClickWrapper clickListenerNullClickListenerNullListenerWrapperListenerWrapperNullNewAppDatabindingUnregisterDoorLockBindingUnregisterClickWrapperClickListenerWrapperClickListener = null;
        // clickListener
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Example: after setClickListener(L), mDirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so L
        // is wrapped and set. With a null listener, actionButton gets null and listenerWrapper
        // keeps its previous listener.
        if ((dirtyFlags & 0x5L) != 0) {
                clickListenerNullClickListenerNullListenerWrapperListenerWrapperNullNewAppDatabindingUnregisterDoorLockBindingUnregisterClickWrapperClickListenerWrapperClickListener = ((clickListener) == (null)) ? (null) : ((((listenerWrapper) == (null)) ? ((listenerWrapper = (new app.databinding.UnregisterDoorLockBinding.UnregisterClickWrapper()))) : (listenerWrapper))).setValue(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setOnClickListener(clickListenerNullClickListenerNullListenerWrapperListenerWrapperNullNewAppDatabindingUnregisterDoorLockBindingUnregisterClickWrapperClickListenerWrapperClickListener);
        }
    }
    /**
     * Reused across rebinds, so a new listener changes the target of the object already on
     * actionButton instead of creating another wrapper.
     */
    public static class UnregisterClickWrapper implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener listener;

        public UnregisterClickWrapper setValue(android.view.View.OnClickListener value) {
            this.listener = value;
            // Returns itself only for a non-null value, so a null listener yields no wrapper.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Calls the listener last stored by setValue.
            this.listener.onClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
