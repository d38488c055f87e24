/*
 * Connects one click listener to three views of a screen lock settings layout: constraintLayout2,
 * divider9 and divider8. setClickListener stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings then wraps the listener in a reused ScreenLockClickWrapper and attaches that
 * same wrapper to all three views, or attaches null when no listener is set. Because one wrapper
 * instance is kept in listenerWrapper, a later listener replaces the target inside it instead of
 * creating a new wrapper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

/**
 * Binds only the click listener, which is set on firstLayout, firstDivider and divider8.
 * setViewModel has no effect.
 */
public class ScreenLockSettingsBinding extends BaseSettingsSwitchBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 19 are views found only by id. Slots 0 to 3 are rootLayout and the three
        // views that take the listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.screen_lock_setting_layout, 4);
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
        sViewsWithIds.put(R.id.layout_screen_lock_setting, 7);
        sViewsWithIds.put(R.id.screenLockSwitch, 8);
        sViewsWithIds.put(R.id.screenLockDesc, 9);
        sViewsWithIds.put(R.id.screenLockText, 10);
        sViewsWithIds.put(R.id.divider6, 11);
        sViewsWithIds.put(R.id.tv_screen_lock_change_lockcode, 12);
        sViewsWithIds.put(R.id.forward_arrow_password, 13);
        sViewsWithIds.put(R.id.divider3, 14);
        sViewsWithIds.put(R.id.layout_set_fingerprint, 15);
        sViewsWithIds.put(R.id.screenLockSwitchFGP, 16);
        sViewsWithIds.put(R.id.screenLockDescFGP, 17);
        sViewsWithIds.put(R.id.screenLockTextFGP, 18);
        sViewsWithIds.put(R.id.dividerFGP6, 19);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created on the first non-null listener and then kept for the life of this binding.
     */
    public app.databinding.ScreenLockSettingsBinding.ScreenLockClickWrapper listenerWrapper;

    public ScreenLockSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ScreenLockSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base class by position, so these casts must follow its constructor
        // parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.constraintLayout2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider9.setTag(null);
        this.divider8.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass attaches whatever listener is set, even none.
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
                // 0x4 falls inside the 0x5 mask, so it alone rebinds the listeners.
                mDirtyFlags = 0x4L;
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
            // Bit 0x1 is also inside the 0x5 mask, so the new listener is attached on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Takes a view model but keeps nothing from it, so no view depends on it.
     */
    @Override
    public void setViewModel(screenlock.ScreenLockSettingViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // clickListener == null ? null : (listenerWrapper == null ? (listenerWrapper = new ScreenLockClickWrapper()) : listenerWrapper).setValue(clickListener)
        app.databinding.ScreenLockSettingsBinding.ScreenLockClickWrapper clickListenerNullClickListenerNullListenerWrapperListenerWrapperNullNewAppDatabindingScreenLockSettingsBindingScreenLockClickWrapperClickListenerWrapperClickListener = null;

        // Example: setting listener L and then M creates the wrapper holding L, then reuses it
        // with M, and the views keep the same wrapper object. Setting null skips setValue and sets
        // null on all three views, while the wrapper still holds M.
        if ((dirtyFlags & 0x5L) != 0) {
                clickListenerNullClickListenerNullListenerWrapperListenerWrapperNullNewAppDatabindingScreenLockSettingsBindingScreenLockClickWrapperClickListenerWrapperClickListener = ((clickListener) == (null)) ? (null) : ((((listenerWrapper) == (null)) ? ((listenerWrapper = (new app.databinding.ScreenLockSettingsBinding.ScreenLockClickWrapper()))) : (listenerWrapper))).setValue(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.constraintLayout2.setOnClickListener(clickListenerNullClickListenerNullListenerWrapperListenerWrapperNullNewAppDatabindingScreenLockSettingsBindingScreenLockClickWrapperClickListenerWrapperClickListener);
            this.divider9.setOnClickListener(clickListenerNullClickListenerNullListenerWrapperListenerWrapperNullNewAppDatabindingScreenLockSettingsBindingScreenLockClickWrapperClickListenerWrapperClickListener);
            this.divider8.setOnClickListener(clickListenerNullClickListenerNullListenerWrapperListenerWrapperNullNewAppDatabindingScreenLockSettingsBindingScreenLockClickWrapperClickListenerWrapperClickListener);
        }
    }
    /**
     * Lets the listener behind a view be swapped by changing one field, while the views keep the
     * same object.
     */
    public static class ScreenLockClickWrapper implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener listener;

        public ScreenLockClickWrapper setValue(android.view.View.OnClickListener value) {
            this.listener = value;
            // Returns itself only for a non-null value, so a null listener yields no wrapper.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to whichever listener setValue stored last.
            this.listener.onClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
