/*
 * Binds a form layout whose submit button and title text share one click listener.
 * setClickListener stores the listener, sets a dirty bit and schedules a rebind. executeBindings
 * later takes and clears the bits under the object lock, wraps the listener in a reused
 * ClickListenerHolder and installs it on both views. invalidateAll sets the full-refresh bit so
 * the listener is reapplied from scratch, while the view model setter and onFieldChange bind
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.devicelist.DeviceViewModel;

import com.lansabex.hms.iotdoorlock.R;

public class ClickableFormBinding extends ClickableFormBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to bindings slots 3 to 7; mapBindings is sized 8, so slots 0 to 2 remain for the
        // views not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.imageView8, 5);
        sViewsWithIds.put(R.id.textView10, 6);
        sViewsWithIds.put(R.id.textView11, 7);
    }
    // listeners
    public ClickableFormBinding.ClickListenerHolder mClickListenerClickListenerImpl;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ClickableFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ClickableFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, so the first executeBindings installs the listener, or null, on both
        // views even if setClickListener is never called.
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
    public void setViewModel(@Nullable DeviceViewModel ViewModel) {
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 alone still meets the 0x6 mask in executeBindings, so the next pass rewires
            // both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a setter running during binding
            // sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener != null ? wrapped clickListener : null
        ClickListenerHolder clickListenerClickListenerImpl = null;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after setClickListener(l), dirtyFlags is 0x2 and 0x2 & 0x6 is 2, so l is
        // wrapped. With a null listener no holder is touched, and both views get null, which
        // clears their listeners.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            ClickListenerHolder clickListenerImpl = mClickListenerClickListenerImpl;
            if (clickListenerImpl == null) {
                clickListenerImpl = new ClickListenerHolder();
                mClickListenerClickListenerImpl = clickListenerImpl;
            }
            clickListenerClickListenerImpl = clickListenerImpl.wrap(clickListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.submitButton.setOnClickListener(clickListenerClickListenerImpl);
            this.titleText.setOnClickListener(clickListenerClickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerHolder implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener mValue;
        /**
         * Returns null for a null value, so executeBindings installs null rather than a holder
         * with nothing to forward to; the same holder instance is reused across rebinds.
         */
        public ClickListenerHolder wrap(android.view.View.OnClickListener value) {
            mValue = value;
            return mValue == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mValue.onClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
