/*
 * Connects an account-password layout to a click listener. The constructor locates the views,
 * hands them to the base class and marks everything dirty. setClickListener records the listener,
 * raises a dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * object's lock, then attaches the listener to the submit button. A bit raised while a pass is
 * running waits for the next pass. One wrapper listener is created the first time it is needed and
 * reused by every later pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansabex.hms.iotdoorlock.R;

public class AccountPasswordBinding2 extends BaseAccountPasswordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 and
        // 1, which the constructor uses for the root layout and the submit button, have no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.guideline16, 4);
        sViewsWithIds.put(R.id.guideline17, 5);
        sViewsWithIds.put(R.id.lbl_ur_label, 6);
        sViewsWithIds.put(R.id.accountPasswordLayout, 7);
        sViewsWithIds.put(R.id.accountPassword, 8);
        sViewsWithIds.put(R.id.accountChangePasswordLayout, 9);
        sViewsWithIds.put(R.id.accountChangePassword, 10);
        sViewsWithIds.put(R.id.pwd_warning_msg, 11);
    }
    // listeners
    @Nullable
    public AccountPasswordClickListener clickListenerImpl;
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AccountPasswordBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the highest index used, 11, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AccountPasswordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so each cast index must line up with the base
        // constructor's parameter order. The zero means no observable fields are tracked, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on the button once it has been found, because executeBindings writes to
        // it.
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits collapse into the single 0x4 bit.
                // The 0x6 mask in executeBindings still matches 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, reading the flags under the same lock
     * the setters use.
     */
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
    public void setViewModel(@Nullable app.changephone.AccountPasswordViewModel ViewModel) {
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is stored before its bit is raised, so a pass that sees the bit also finds
        // the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A listener set after that point also raises its bit
        // again, so it is applied either in this pass or in the next.
        android.view.View.OnClickListener clickListener = mClickListener;
        AccountPasswordClickListener clickListenerAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the listener bit 0x2 and the full-refresh bit 0x4. For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the listener is wired. With a
        // null listener the wrapper is skipped and null reaches setOnClickListener, which removes
        // any earlier handler.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerAndroidViewViewOnClickListener = (((clickListenerImpl == null) ? (clickListenerImpl = new AccountPasswordClickListener()) : clickListenerImpl).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AccountPasswordClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate so the caller installs no listener at all; otherwise it
         * returns this same reused wrapper.
         */
        public AccountPasswordClickListener setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the delegate that was set last. The wrapper is attached only when that
            // delegate is non-null.
            this.value.onClick(arg0); 
        }
    }
}
