/*
 * Binds a click handler onto the account info layout. setClickHandler() stores the handler, sets a
 * dirty bit under the object lock and asks for a rebind. executeBindings() then takes and clears
 * the bits and hands one shared wrapper of the handler to four layouts and the action button. View
 * references come from the array that ViewDataBinding.mapBindings() fills, passed up to the
 * superclass constructor in a fixed order. Only the click handler and a full invalidation lead to
 * any view update.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;
import app.changephone.ViewStateModel;

public class AccountInfoBinding extends MultiLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 20 of the bindings array, which is why mapBindings() is asked
     * for 21 slots, one past the highest index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
        sViewsWithIds.put(R.id.tv_account_userId, 8);
        sViewsWithIds.put(R.id.tv_userId, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.tv_account_info_contact_number, 11);
        sViewsWithIds.put(R.id.tv_phone_number, 12);
        sViewsWithIds.put(R.id.forward_arrow, 13);
        sViewsWithIds.put(R.id.divider2, 14);
        sViewsWithIds.put(R.id.tv_account_info_contact_password, 15);
        sViewsWithIds.put(R.id.forward_arrow_password, 16);
        sViewsWithIds.put(R.id.divider3, 17);
        sViewsWithIds.put(R.id.tv_account_info_unregister_from_doorlock, 18);
        sViewsWithIds.put(R.id.forward_arrow_UDL, 19);
        sViewsWithIds.put(R.id.divider4, 20);
    }
    // listeners
    public OnClickListenerWrapper clickListenerWrapper;

    // dirty bits: 0x1 click handler, 0x4 invalidate all
    public long dirtyFlags = -1;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout11;

    public AccountInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it to the superclass in that constructor's
     * parameter order. The layout, sViewsWithIds and these indices must change together, or a cast
     * fails during construction. Slot 0 is kept here as rootLayout11 rather than passed up.
     */
    public AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // The views in slots 0 to 5 have their tags cleared once they are captured; views reached
        // only through sViewsWithIds are left as they are.
        this.rootLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until a pass runs. The field starts at -1 and the
            // constructor's invalidateAll() replaces it with 0x4.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit, covered by the 0x5 mask in executeBindings().
            dirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The superclass gets 0 local fields, so nothing is observed and there is never a change
        // to handle.
        return false;
    }
    /**
     * Takes a view state but stores nothing and sets no bit, so calling it causes no rebind.
     */
    @Override
    public void setViewState(ViewStateModel ViewState) {
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        // The handler is stored before bit 0x1 is set, so the pass that requestRebind() schedules
        // reads the new value. For example, flags 0x1 masked with 0x5 give 0x1, so every listener
        // is reapplied.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing happen under the same lock the setters use, so a bit set during a
        // pass survives for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        OnClickListenerWrapper clickHandlerOnClick = null;

        // Either 0x1 (new handler) or 0x4 (full invalidation) enters here; with a null handler,
        // clickHandlerOnClick stays null.
        if ((dirtyFlags & 0x5l) != 0) {

                if (clickHandler != null) {
                    // One wrapper is created on first use and reused afterwards; wrap() swaps its
                    // target and returns the wrapper itself.
                    if (this.clickListenerWrapper == null) {
                        this.clickListenerWrapper = new OnClickListenerWrapper();
                    }
                    clickHandlerOnClick = this.clickListenerWrapper.wrap(clickHandler);
                }
        }
        // This runs under the same mask even when the handler is null, so all five views then get
        // a null listener, which clears any earlier one.
        if ((dirtyFlags & 0x5l) != 0) {
                rootLayout.setOnClickListener(clickHandlerOnClick);
                firstLayout.setOnClickListener(clickHandlerOnClick);
                secondLayout.setOnClickListener(clickHandlerOnClick);
                thirdLayout.setOnClickListener(clickHandlerOnClick);
                actionButton.setOnClickListener(clickHandlerOnClick);
        }
    }
    /**
     * Forwards each click to whatever handler the last wrap() stored, so the views keep one
     * listener object while its target changes.
     */
    public static class OnClickListenerWrapper implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;
        public OnClickListenerWrapper wrap(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
}
