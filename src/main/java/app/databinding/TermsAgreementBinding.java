/*
 * Hands a caller's click listener to buttonBar and actionButton and binds nothing else.
 * setClickListener stores the listener, sets its bit and queues a rebind. executeBindings
 * snapshots and clears the bits; whenever the listener bit or the full-refresh bit is set, it
 * wraps the listener in a reused ClickHandler and sets it on both views. With no observables,
 * onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

/**
 * Binds one click listener to agreeAllLayout and actionButton. Dirty bits are 0x1 for the click
 * listener and 0x4 for a full refresh.
 */
public class TermsAgreementBinding extends ListDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions take slots 3 to 7. Slots 1 and 2 are the views that get
     * the listener.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.termConditionTitle, 3);
        sViewsWithIds.put(R.id.iAgreeToAllImage, 4);
        sViewsWithIds.put(R.id.iAgreeToAllId, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.termsList, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Created on first need and reused, so later rebinds only swap its inner listener.
     */
    public TermsAgreementBinding.ClickHandler mClickHandler;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TermsAgreementBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 8 slots, one above the highest index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TermsAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ListView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the two bound views.
        this.buttonBar.setTag(null);
        this.actionButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so the first bind sets the listener on both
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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

        // 0x5 is the listener bit plus full refresh. For example, after setClickListener
        // dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the wrapper is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no listener, the local value stays null and both views lose their listener.
                if (clickListener != null) {
                    // read clickListener::new
                    if (mClickHandler == null) {
                        mClickHandler = new ClickHandler();
                    }
                    androidViewViewOnClickListenerNew = mClickHandler.withListener(clickListener);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonBar.setOnClickListener(androidViewViewOnClickListenerNew);
            this.actionButton.setOnClickListener(androidViewViewOnClickListenerNew);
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
