/*
 * Binds the add-device screen. It maps the inflated views into fields, tracks pending work in a
 * set of dirty bits, and on each executeBindings pass attaches one shared click listener to the
 * image and title views. setClickHandler stores the listener and sets bit 0x1, and invalidateAll
 * sets 0x4. executeBindings takes and clears the bits under the lock. When either bit is present,
 * it wraps the listener in a cached AddDeviceClickHandler and installs that wrapper on both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import app.doorlock.viewmodel.RepositoryViewModel;

public class AddDeviceBinding extends ImageTextBindingBase {

    /**
     * The three ids map to slots 3, 4 and 5 of the six-slot bindings array, so mapBindings can
     * place those views by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addDeviceLableText, 3);
        sViewsWithIds.put(R.id.addDeviceMsgText, 4);
        sViewsWithIds.put(R.id.letsStartLableText, 5);
    }
    // views
    public final ConstraintLayout mContainer;
    // variables
    public AddDeviceClickHandler mClickHandler;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public AddDeviceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AddDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);

        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x4 falls inside the 0x5 mask in
                // executeBindings, so a full pass re-applies the click listener.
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
        // The base constructor is given a local field count of 0, so no observable is ever
        // registered and nothing can arrive here to mark the binding dirty.
        return false;
    }
    @Override
    public void setItem(RepositoryViewModel Item) {
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is the click-handler bit, which executeBindings tests through the 0x5 mask
            // together with the full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a setter that runs during this pass
        // sets its bit again for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddDeviceClickHandler clickHandlerAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null handler the local stays null, so both views get a null listener and
                // any earlier listener is removed.
                if (clickHandler != null) {
                    // reuse the cached wrapper around clickHandler
                    AddDeviceClickHandler clickHandlerWrapper = mClickHandler;
                    // The wrapper is created once and kept in mClickHandler; later passes only
                    // swap its inner listener.
                    if (clickHandlerWrapper == null) {
                        clickHandlerWrapper = new AddDeviceClickHandler();
                        mClickHandler = clickHandlerWrapper;
                    }
                    clickHandlerAndroidViewViewOnClickListenerNull = clickHandlerWrapper.setListener(clickHandler);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerNull);
            this.titleView.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerNull);
        }
    }
    public static class AddDeviceClickHandler implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener mListener;

        public AddDeviceClickHandler setListener(android.view.View.OnClickListener listener){
            this.mListener = listener;
            // Returns null for a null listener, so a caller installs no listener rather than a
            // wrapper with nothing to delegate to.
            return (listener == null)?null:this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mListener.onClick(arg0);
        }
    }
}
