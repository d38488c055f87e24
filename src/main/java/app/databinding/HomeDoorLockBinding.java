/*
 * Drives a door lock home screen from a DoorControlViewModel. unlockFlag chooses between paired
 * lock and unlock resources for the icons, the progress bar drawables and the prompt text.
 * openRequested decides whether linearLayout15 is visible, and a click on rootLayout calls
 * markUnlocked. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits, reads both flags from the view model once, resolves every
 * resource, then applies them all.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class HomeDoorLockBinding extends BaseDeviceStatusBinding implements callback.BindingClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.centerBatteryIcon, 12);
        sViewsWithIds.put(R.id.crossBtn, 13);
        sViewsWithIds.put(R.id.deviceLockOuterCircleZoomedParent, 14);
        sViewsWithIds.put(R.id.animationImage, 15);
        sViewsWithIds.put(R.id.deviceLockInnerCircle, 16);
        sViewsWithIds.put(R.id.progressAnimParentLayout, 17);
        sViewsWithIds.put(R.id.progressLayerOne, 18);
        sViewsWithIds.put(R.id.progressLayerTwo, 19);
        sViewsWithIds.put(R.id.deviceLockOuterProgress, 20);
        sViewsWithIds.put(R.id.deviceUnlockProgressAnimParent, 21);
        sViewsWithIds.put(R.id.unlockProgressLayerOne, 22);
        sViewsWithIds.put(R.id.unlockProgressLayerTwo, 23);
        sViewsWithIds.put(R.id.unlockProgressLayerFour, 24);
        sViewsWithIds.put(R.id.unlockProgressLayerFive, 25);
        sViewsWithIds.put(R.id.fillBackGroundCircleNew, 26);
        sViewsWithIds.put(R.id.fillBackGroundCircleNewWhite, 27);
        sViewsWithIds.put(R.id.guideline_start, 28);
        sViewsWithIds.put(R.id.guideline_end, 29);
    }
    public final android.widget.RelativeLayout rootLayout;
    public final android.view.View.OnClickListener clickListener;

    public HomeDoorLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 slots span indices 0 to 29, the highest index used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public HomeDoorLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base class by position, so the order of these casts has to match its
        // constructor parameters. rootLayout, at slot 2, is kept in this class instead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[23]
            );
        // Clears the binding tags of the tagged views after mapBindings has located them.
        this.menuIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.parentLayout.setTag(null);
        this.topText.setTag(null);
        this.wifiLeftIcon.setTag(null);
        this.linearLayout15.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.batteryLeftIcon.setTag(null);
        this.progressBar2.setTag(null);
        this.progressBar7.setTag(null);
        this.progressBar8.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new callback.BindingClickListener(this, 1);
        // Bit 0x2 is what makes executeBindings attach the click listener. It also falls inside
        // the 0x3 mask, so the first pass binds every value as well.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which already covers both blocks in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change that needs a rebind.
        return false;
    }

    @Override
    public void setViewModel(app.doorlock.viewmodel.DoorControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reruns the value block in executeBindings but not the listener block, since
            // 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel
        app.doorlock.viewmodel.DoorControlViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // If no view model is set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.markUnlocked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so any bit set during this pass stays
            // in mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.unlockFlag
        boolean viewModelUnlockFlag = false;
        // viewModel
        app.doorlock.viewmodel.DoorControlViewModel viewModel = this.mViewModel;
        // viewModel.openRequested
        boolean viewModelOpenRequested = false;
        // viewModel.unlockFlag ? @drawable/fill_white_screen_circle_bg : @drawable/drawable_door_lock_circle_bg
        android.graphics.drawable.Drawable viewModelUnlockFlagSearchIconAndroidDrawableFillWhiteScreenCircleBgSearchIconAndroidDrawableDrawableDoorLockCircleBg = null;
        // viewModel.unlockFlag ? @drawable/device_unlock_progress_bar_sixth : @drawable/device_lock_progress_bar_sixth
        android.graphics.drawable.Drawable viewModelUnlockFlagSeventhProgressAndroidDrawableDeviceUnlockProgressBarSixthSeventhProgressAndroidDrawableDeviceLockProgressBarSixth = null;
        // viewModel.unlockFlag ? @string/home_screen_device_press_to_unlock_text : @string/home_screen_device_press_to_lock_text
        java.lang.String viewModelUnlockFlagTitleTextAndroidStringHomeScreenDevicePressToUnlockTextTitleTextAndroidStringHomeScreenDevicePressToLockText = null;
        // viewModel.unlockFlag ? @drawable/device_unlock_progress_bar_three : @drawable/device_lock_progress_bar_three
        android.graphics.drawable.Drawable viewModelUnlockFlagEighthProgressAndroidDrawableDeviceUnlockProgressBarThreeEighthProgressAndroidDrawableDeviceLockProgressBarThree = null;
        // viewModel.openRequested ? View.VISIBLE : View.INVISIBLE
        int viewModelOpenRequestedViewVisibleViewInvisible = 0;
        // viewModel.unlockFlag ? @drawable/door_unlock_circular_progress_slowest : @drawable/door_lock_circular_progress_slowest
        android.graphics.drawable.Drawable viewModelUnlockFlagSecondProgressAndroidDrawableDoorUnlockCircularProgressSlowestSecondProgressAndroidDrawableDoorLockCircularProgressSlowest = null;
        // viewModel.unlockFlag ? @drawable/ic_home_door_lock_icon : @drawable/ic_home_door_unlock_icon
        android.graphics.drawable.Drawable viewModelUnlockFlagMenuIconAndroidDrawableIcHomeDoorUnlockIconMenuIconAndroidDrawableIcHomeDoorLockIcon = null;

        // Either bit 0x1 or bit 0x2 refreshes all bound values together. With a null view model
        // both flags stay false, so every view shows the false branch of its conditional.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.openRequested
                    viewModelOpenRequested = viewModel.openRequested;
                    // read viewModel.unlockFlag
                    viewModelUnlockFlag = viewModel.unlockFlag;
                }
            // Each conditional gets two bits, one per branch: 0x800 or 0x400 for openRequested,
            // and 0x8 to 0x8000 or 0x4 to 0x4000 for unlockFlag. They are set only in the local
            // copy, so mDirtyFlags does not become pending again.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelOpenRequested) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelUnlockFlag) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // read viewModel.unlockFlag ? @drawable/fill_white_screen_circle_bg : @drawable/drawable_door_lock_circle_bg
                viewModelUnlockFlagSearchIconAndroidDrawableFillWhiteScreenCircleBgSearchIconAndroidDrawableDrawableDoorLockCircleBg = viewModelUnlockFlag ? androidx.appcompat.content.res.AppCompatResources.getDrawable(searchIcon.getContext(), R.drawable.fill_white_screen_circle_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(searchIcon.getContext(), R.drawable.drawable_door_lock_circle_bg);
                // read viewModel.unlockFlag ? @drawable/device_unlock_progress_bar_sixth : @drawable/device_lock_progress_bar_sixth
                viewModelUnlockFlagSeventhProgressAndroidDrawableDeviceUnlockProgressBarSixthSeventhProgressAndroidDrawableDeviceLockProgressBarSixth = viewModelUnlockFlag ? androidx.appcompat.content.res.AppCompatResources.getDrawable(progressBar7.getContext(), R.drawable.device_unlock_progress_bar_sixth) : androidx.appcompat.content.res.AppCompatResources.getDrawable(progressBar7.getContext(), R.drawable.device_lock_progress_bar_sixth);
                // read viewModel.unlockFlag ? @string/home_screen_device_press_to_unlock_text : @string/home_screen_device_press_to_lock_text
                viewModelUnlockFlagTitleTextAndroidStringHomeScreenDevicePressToUnlockTextTitleTextAndroidStringHomeScreenDevicePressToLockText = viewModelUnlockFlag ? topText.getResources().getString(R.string.home_screen_device_press_to_unlock_text) : topText.getResources().getString(R.string.home_screen_device_press_to_lock_text);
                // read viewModel.unlockFlag ? @drawable/device_unlock_progress_bar_three : @drawable/device_lock_progress_bar_three
                viewModelUnlockFlagEighthProgressAndroidDrawableDeviceUnlockProgressBarThreeEighthProgressAndroidDrawableDeviceLockProgressBarThree = viewModelUnlockFlag ? androidx.appcompat.content.res.AppCompatResources.getDrawable(progressBar8.getContext(), R.drawable.device_unlock_progress_bar_three) : androidx.appcompat.content.res.AppCompatResources.getDrawable(progressBar8.getContext(), R.drawable.device_lock_progress_bar_three);
                // read viewModel.openRequested ? View.VISIBLE : View.INVISIBLE
                viewModelOpenRequestedViewVisibleViewInvisible = viewModelOpenRequested ? View.VISIBLE : View.INVISIBLE;
                // read viewModel.unlockFlag ? @drawable/door_unlock_circular_progress_slowest : @drawable/door_lock_circular_progress_slowest
                viewModelUnlockFlagSecondProgressAndroidDrawableDoorUnlockCircularProgressSlowestSecondProgressAndroidDrawableDoorLockCircularProgressSlowest = viewModelUnlockFlag ? androidx.appcompat.content.res.AppCompatResources.getDrawable(progressBar2.getContext(), R.drawable.door_unlock_circular_progress_slowest) : androidx.appcompat.content.res.AppCompatResources.getDrawable(progressBar2.getContext(), R.drawable.door_lock_circular_progress_slowest);
                // read viewModel.unlockFlag ? @drawable/ic_home_door_lock_icon : @drawable/ic_home_door_unlock_icon
                viewModelUnlockFlagMenuIconAndroidDrawableIcHomeDoorUnlockIconMenuIconAndroidDrawableIcHomeDoorLockIcon = viewModelUnlockFlag ? androidx.appcompat.content.res.AppCompatResources.getDrawable(menuIcon.getContext(), R.drawable.ic_home_door_lock_icon) : androidx.appcompat.content.res.AppCompatResources.getDrawable(menuIcon.getContext(), R.drawable.ic_home_door_unlock_icon);
        }
        // Example: unlockFlag true and openRequested false give menuIcon ic_home_door_lock_icon
        // and topText the press-to-unlock string. progressBar2, 7 and 8 get the unlock drawables,
        // and linearLayout15 is INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.menuIcon, viewModelUnlockFlagMenuIconAndroidDrawableIcHomeDoorUnlockIconMenuIconAndroidDrawableIcHomeDoorLockIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchIcon, viewModelUnlockFlagSearchIconAndroidDrawableFillWhiteScreenCircleBgSearchIconAndroidDrawableDrawableDoorLockCircleBg);
            // Unlike the conditionals above, both drawables are loaded on every pass and handed,
            // together with unlockFlag, to setThemeDrawable.
            doorlock.DoorLockBindingAdapters.setThemeDrawable(this.closeIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(closeIcon.getContext(), R.drawable.drawable_home_lock_zoomed_circle_bg), androidx.appcompat.content.res.AppCompatResources.getDrawable(closeIcon.getContext(), R.drawable.drawable_home_unlock_zoomed_circle_bg), viewModelUnlockFlag);
            adapters.BindingAdapters.setText(this.topText, viewModelUnlockFlagTitleTextAndroidStringHomeScreenDevicePressToUnlockTextTitleTextAndroidStringHomeScreenDevicePressToLockText);
            doorlock.DoorLockBindingAdapters.setThemeDrawable(this.wifiLeftIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(wifiLeftIcon.getContext(), R.drawable.door_unlock_progress_circle_base), androidx.appcompat.content.res.AppCompatResources.getDrawable(wifiLeftIcon.getContext(), R.drawable.door_lock_progress_circle_base), viewModelUnlockFlag);
            // INVISIBLE rather than GONE, so the layout keeps its space while hidden.
            this.linearLayout15.setVisibility(viewModelOpenRequestedViewVisibleViewInvisible);
            doorlock.DoorLockBindingAdapters.setThemeDrawable(this.batteryLeftIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(batteryLeftIcon.getContext(), R.drawable.device_unlock_progress_bar_base_xml), androidx.appcompat.content.res.AppCompatResources.getDrawable(batteryLeftIcon.getContext(), R.drawable.device_lock_progress_bar_base_xml), viewModelUnlockFlag);
            // Each progress drawable was loaded with its own bar's context and is set directly on
            // that bar.
            this.progressBar2.setProgressDrawable(viewModelUnlockFlagSecondProgressAndroidDrawableDoorUnlockCircularProgressSlowestSecondProgressAndroidDrawableDoorLockCircularProgressSlowest);
            this.progressBar7.setProgressDrawable(viewModelUnlockFlagSeventhProgressAndroidDrawableDeviceUnlockProgressBarSixthSeventhProgressAndroidDrawableDeviceLockProgressBarSixth);
            this.progressBar8.setProgressDrawable(viewModelUnlockFlagEighthProgressAndroidDrawableDeviceUnlockProgressBarThreeEighthProgressAndroidDrawableDeviceLockProgressBarThree);
        }
        // The listener is attached only on a full rebind. A new view model is still reached
        // because handleClick reads this.mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
