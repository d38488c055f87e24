/*
 * Binds a login screen's click handler to its primary button and one text view; every other view
 * is only passed to the base class. setClickHandler records dirty bit 0x2 and requests a rebind.
 * executeBindings then points both views at a shared wrapper that forwards clicks to the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;
import app.changephone.UnregisterViewModel;

public class LoginBinding2 extends TextInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 12 are found by view id. Slot 0 is the root, and slots 1 and 2 are the two
        // views that receive the listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.guideline16, 5);
        sViewsWithIds.put(R.id.guideline17, 6);
        sViewsWithIds.put(R.id.lbl_ur_label, 7);
        sViewsWithIds.put(R.id.accountPasswordLayout, 8);
        sViewsWithIds.put(R.id.accountPassword, 9);
        sViewsWithIds.put(R.id.pwd_inform_layout, 10);
        sViewsWithIds.put(R.id.tv_forget_pwd, 11);
        sViewsWithIds.put(R.id.btn_service_init_test, 12);
    }

    public ClickListenerWrapper mListenerWrapper;
    /**
     * 0x2 marks the click handler and 0x4 a full rebind. Starting at -1 keeps hasPendingBindings
     * true until invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x6 mask, so the constructor's call attaches the listeners on
            // the first pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setClickHandler marks this binding dirty.
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        // The handler is stored before the bit is set under the lock, so the pass that sees bit
        // 0x2 reads it.
        this.clickListener = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    // the layout binds nothing from the view model
    @Override
    public void setViewModel(UnregisterViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits atomically; a handler set after this waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // clickHandler != null ? mListenerWrapper : null
        ClickListenerWrapper clickHandlerAndroidViewViewOnClickListenerJavaLangObjectNull = null;
        // clickHandler
        android.view.View.OnClickListener clickHandler = this.clickListener;

        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // 0x6 means handler or full rebind. A null handler leaves the local null, so both views
        // end up with no click listener and the wrapper is not rebound.
        if ((dirtyFlags & 0x6L) != 0 && clickHandlerJavaLangObjectNull) {
            if (mListenerWrapper == null) {
                mListenerWrapper = new ClickListenerWrapper();
            }
            clickHandlerAndroidViewViewOnClickListenerJavaLangObjectNull = mListenerWrapper.bindListener(clickHandler);
        }

        ClickListenerWrapper clickListener = clickHandlerAndroidViewViewOnClickListenerJavaLangObjectNull;

        if ((dirtyFlags & 0x6L) != 0) {
            // Both views share one wrapper, so a click on either reaches the same handler together
            // with the clicked view.
            this.primaryButton.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
    }

    /**
     * Lets the views keep one listener object while the handler it forwards to is replaced on
     * later passes.
     */
    public static class ClickListenerWrapper implements View.OnClickListener {

        public View.OnClickListener listener;

        public ClickListenerWrapper bindListener(View.OnClickListener listener) {
            this.listener = listener;
            // Returns null for a null handler, so nothing is attached when there is no handler to
            // call.
            return (listener == null)? null: this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }

    }
}
