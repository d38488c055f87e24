/*
 * Binds a success message layout whose one bound value is the click listener. The listener given
 * to setClickListener is wrapped in a reused SuccessClickWrapper and attached to actionButton. The
 * setter records bit 0x1 and invalidateAll records 0x2, and executeBindings runs the listener step
 * when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class SuccessMessageBinding extends BaseActionButtonBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found only by id. Slots 0 and 1 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline11, 2);
        sViewsWithIds.put(R.id.guideline12, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.tv_completed, 5);
        sViewsWithIds.put(R.id.successMsgText, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public app.databinding.SuccessMessageBinding.SuccessClickWrapper listenerWrapper;

    public SuccessMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SuccessMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initial 0x2 falls inside the 0x3 mask, so the first pass sets the button's listener,
        // or null if none was given.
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
                mDirtyFlags = 0x2L;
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
            // executeBindings reads mClickListener only when it runs, so several calls before one
            // pass bind only the last listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a setter call that lands mid-pass
            // from being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // clickListener == null ? null : (listenerWrapper == null ? (listenerWrapper = new SuccessClickWrapper()) : listenerWrapper).setValue(clickListener)
        app.databinding.SuccessMessageBinding.SuccessClickWrapper clickListenerNullClickListenerNullListenerWrapperListenerWrapperNullNewAppDatabindingSuccessMessageBindingSuccessClickWrapperClickListenerWrapperClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: the first non-null listener creates the wrapper and stores it in
                // listenerWrapper, and a later one only replaces the listener inside it. A null
                // listener gives null, which takes the wrapper off actionButton.
                clickListenerNullClickListenerNullListenerWrapperListenerWrapperNullNewAppDatabindingSuccessMessageBindingSuccessClickWrapperClickListenerWrapperClickListener = ((clickListener) == (null)) ? (null) : ((((listenerWrapper) == (null)) ? ((listenerWrapper = (new app.databinding.SuccessMessageBinding.SuccessClickWrapper()))) : (listenerWrapper))).setValue(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(clickListenerNullClickListenerNullListenerWrapperListenerWrapperNullNewAppDatabindingSuccessMessageBindingSuccessClickWrapperClickListenerWrapperClickListener);
        }
    }
    public static class SuccessClickWrapper implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener listener;

        public SuccessClickWrapper setValue(android.view.View.OnClickListener value) {
            this.listener = value;
            // Null in means null out, so a missing listener never gets a wrapper.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Delegates to the listener stored by the latest setValue.
            this.listener.onClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
