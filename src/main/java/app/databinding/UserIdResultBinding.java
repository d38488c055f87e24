/*
 * Hands a caller's click listener to firstButton and messageText and binds nothing else.
 * setClickListener stores the listener, sets bit 0x2 and queues a rebind. executeBindings
 * snapshots and clears the bits, then wraps the listener in a reused ClickHandler and sets it on
 * both views when 0x2 or the full-refresh bit is set. setDialogState stores nothing and sets no
 * bit, so a dialog state has no effect on this layout, and onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

/**
 * Binds one click listener to primaryButton and messageText. Dirty bits are 0x2 for the click
 * listener and 0x4 for a full refresh.
 */
public class UserIdResultBinding extends DialogButtonsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions take slots 3 to 7. Slots 1 and 2 are the views that get
     * the listener.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline11, 3);
        sViewsWithIds.put(R.id.guideline12, 4);
        sViewsWithIds.put(R.id.tv_completed, 5);
        sViewsWithIds.put(R.id.tv_forget_pwd, 6);
        sViewsWithIds.put(R.id.userIdResponse, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Created on first need and reused, so later rebinds only swap its inner listener.
     */
    public UserIdResultBinding.ClickHandler mClickHandler;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public UserIdResultBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 8 slots, one above the highest index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UserIdResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        // Clears the tags that mapBindings used to find the two bound views.
        this.firstButton.setTag(null);
        this.messageText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the first bind sets the listener on both
                // views, or sets null if none has been given yet.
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
public void setDialogState(app.login.viewmodel.AccountViewModel dialogState) {
}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property id 30 to change listeners before the rebind is queued.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setter that runs during the bind
            // sets its bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        ClickHandler androidViewViewOnClickListenerNew = null;

        // 0x6 is the listener bit plus full refresh. For example, after setClickListener
        // dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the wrapper is rebuilt and set on both
        // views.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no listener, the local value stays null and both views lose their listener.
                if (clickListener != null) {
                    // read clickListener::new
                    if (mClickHandler == null) {
                        mClickHandler = new ClickHandler();
                    }
                    androidViewViewOnClickListenerNew = mClickHandler.withListener(clickListener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstButton.setOnClickListener(androidViewViewOnClickListenerNew);
            this.messageText.setOnClickListener(androidViewViewOnClickListenerNew);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener listener;
        public ClickHandler withListener(final android.view.View.OnClickListener listener) {
            // Returns this wrapper, or null when the listener is null, so callers can pass the
            // result straight to setOnClickListener.
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings calls withListener only with a non-null listener.
            this.listener.onClick(view);
        }
    }
}
