/*
 * Binds one click listener to the two icons and the action button of a small layout.
 * setClickHandler stores the listener and sets dirty bit 0x1, and invalidateAll sets 0x4; both
 * then schedule executeBindings through requestRebind. executeBindings takes and clears the flags
 * under the lock. When either bit is present, it wraps the listener in a reused
 * ClickListenerHolder and installs that holder, or null, on all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.doorlock.AddressLookupViewModel;

import com.lansabex.hms.iotdoorlock.R;

public class ImageButtonsBinding2 extends ImageButtonsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the divider and one image view are found by id, in slots 4 and 5. Slots 1 to 3 come
        // from views tagged in the layout, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider9, 4);
        sViewsWithIds.put(R.id.imageView21, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public ImageButtonsBinding2.ClickListenerHolder mClickHandlerImpl;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ImageButtonsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 6-slot view array: slot 0 is the root, slots 4 and 5 come from sViewsWithIds,
        // and the rest come from layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ImageButtonsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Tags used to locate the bound views are cleared once the views are mapped.
        this.firstIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondIcon.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which installs the current handler
        // on the three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 alone; the 0x5 mask in executeBindings includes it, so the listener
                // is re-applied on the next pass.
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
    public void setViewModel(@Nullable AddressLookupViewModel ViewModel) {
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // The field is written before the flag is raised, so the pass that sees bit 0x1 reads the
        // new listener. Passing null later removes the listener from all three views.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 30 to this binding's observers, then schedules a binding pass.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With zero local fields nothing is observed, so no change is ever handled here.
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so bits raised by another thread during
        // the pass stay pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickHandler
        android.view.View.OnClickListener clickHandler = mClickHandler;
        // clickHandler != null ? wrapped clickHandler : null
        ClickListenerHolder clickHandlerClickListenerImpl = null;

        // 0x5 means clickHandler (0x1) or invalidateAll (0x4). For example, after
        // setClickHandler(l) the flags are 0x1, so l is wrapped. After setClickHandler(null) this
        // block is skipped and the views receive null.
        if ((dirtyFlags & 0x5L) != 0 && clickHandler != null) {
            ClickListenerHolder clickHandlerImpl = mClickHandlerImpl;
            if (clickHandlerImpl == null) {
                clickHandlerImpl = new ClickListenerHolder();
                mClickHandlerImpl = clickHandlerImpl;
            }
            // wrap stores the handler and returns the same holder, so every view gets one object
            // that forwards to the current handler.
            clickHandlerClickListenerImpl = clickHandlerImpl.wrap(clickHandler);
        }

        // Runs on the same mask even when the handler is null, which clears any listener installed
        // earlier.
        if ((dirtyFlags & 0x5L) != 0) {
            this.firstIcon.setOnClickListener(clickHandlerClickListenerImpl);
            this.secondIcon.setOnClickListener(clickHandlerClickListenerImpl);
            this.actionButton.setOnClickListener(clickHandlerClickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerHolder implements android.view.View.OnClickListener{
        /**
         * Forwarding target shared by all three views; rewrapping changes what each of them calls.
         */
        public android.view.View.OnClickListener mValue;
        public ClickListenerHolder wrap(android.view.View.OnClickListener value) {
            mValue = value;
            // Returns null for a null value, so a holder with no target is never handed back for
            // installation.
            return mValue == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here because executeBindings installs the holder only after
            // wrapping a non-null listener.
            this.mValue.onClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
