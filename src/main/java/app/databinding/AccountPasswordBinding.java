/*
 * Binds the account-password form layout and routes clicks on its submit button and message text
 * to one caller-supplied listener. A static id table and the layout's binding tags let mapBindings
 * fill a 12-slot view array, and the constructor hands those views to PasswordFormBinding. A
 * dirty-flag bitmask guarded by the instance lock records what must be rebound. setClickListener
 * and invalidateAll set bits and request a rebind; executeBindings then takes and clears the mask
 * and installs a shared click wrapper on both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.changephone.AccountPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;

public class AccountPasswordBinding extends PasswordFormBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 to 2 (root, submit
     * button, message text) are absent because those views are found through their binding tags,
     * which the constructor clears afterwards.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Created on the first bind that has a listener and reused afterwards, so changing the
     * listener only swaps the wrapper's target.
     */
    public ClickListenerImpl clickHandler;
    /**
     * Bit 0x2 means the click listener changed and bit 0x4 means a full invalidation;
     * executeBindings acts when either bit is set, by testing 0x6.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nestedScrollView, 3);
        viewsWithIds.put(R.id.constraintLayout, 4);
        viewsWithIds.put(R.id.guideline16, 5);
        viewsWithIds.put(R.id.guideline17, 6);
        viewsWithIds.put(R.id.flowLbl, 7);
        viewsWithIds.put(R.id.accountPasswordLayout, 8);
        viewsWithIds.put(R.id.accountPassword, 9);
        viewsWithIds.put(R.id.pwd_inform_layout, 10);
        viewsWithIds.put(R.id.tv_forget_pwd, 11);
    }
    public AccountPasswordBinding(final DataBindingComponent bindingComponent,
                                  final View view) {
        // 12 is the array length, slots 0 through 11, which covers the highest index in
        // viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, AccountPasswordBinding.viewsWithIds));
    }
    public AccountPasswordBinding(final DataBindingComponent bindingComponent,
                                  final View view,
                                  final Object[] array) {
        // The 0 tells ViewDataBinding there are no observed local fields, which matches
        // onFieldChange always returning false. The casts must match each slot's view type or
        // construction fails with ClassCastException.
        super(bindingComponent, view, 0, (TextInputEditText)array[9], (TextInputLayout)array[8], (Button)array[1], (ConstraintLayout)array[4], (TextView)array[2], (TextView)array[7], (Guideline)array[5], (Guideline)array[6], (NestedScrollView)array[3], (LinearLayout)array[10], (TextView)array[11]);
        // The binding tags that located these views are cleared once the views are held in fields.
        this.submitButton.setTag((Object)null);
        this.messageText.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        // Links the root view to this binding so the binding can be looked up from the view.
        this.setRootTag(view);
        // Sets bit 0x4 so the first executeBindings installs the listeners even if
        // setClickListener is never called.
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every writer of the mask uses.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it; bit 0x4 alone is enough because
            // executeBindings tests 0x6.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    @Override
    public void setClickListener(final View.OnClickListener onClickListener) {
        // The field is assigned before the flag is set, so the executeBindings that this rebind
        // schedules reads the new listener.
        this.clickListener = onClickListener;
        synchronized (this) {
            // OR-ing keeps any bits that are already pending.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setFormState(AccountPasswordViewModel formState) {
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        ClickListenerImpl clickHandler;
        // Example: after setClickListener(l) the mask is 0x2, 0x2 & 0x6 is non-zero and l is
        // non-null, so the wrapper is created or reused. With a null listener the else branch
        // leaves clickHandler null, and both views lose their click handling.
        if ((dirtyFlags & 0x6L) != 0x0L && clickListener != null) {
            if ((clickHandler = this.clickHandler) == null) {
                clickHandler = new ClickListenerImpl();
                this.clickHandler = clickHandler;
            }
            // setListener returns the wrapper itself here because the listener was checked
            // non-null above.
            clickHandler = clickHandler.setListener(clickListener);
        }
        else {
            clickHandler = null;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // Both views share one wrapper, so a single listener receives clicks from both and
            // must tell them apart by the View it is passed.
            this.submitButton.setOnClickListener((View.OnClickListener)clickHandler);
            this.messageText.setOnClickListener((View.OnClickListener)clickHandler);
        }
    }
    /**
     * Forwards every click to the listener stored by the latest setListener call.
     */
    public static class ClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener listener;
        public ClickListenerImpl setListener(final View.OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets a caller install "no listener" directly from
            // the result.
            return (listener == null) ? null : this;
        }
        @Override
        public void onClick(final View view) {
            // Relies on listener being non-null; the binding only installs this wrapper after
            // setting a non-null listener.
            this.listener.onClick(view);
        }
    }
}
