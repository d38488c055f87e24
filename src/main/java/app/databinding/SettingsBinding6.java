/*
 * Binds a settings screen from its view model and a click listener. One listener is attached to
 * three layouts. The app state supplies the push flag, which decides list visibility, and the
 * version text. A LiveData of settings supplies the member login id. Setters store their value,
 * set a dirty bit and request a rebind. The LiveData is registered as local field 0, and its
 * changes come through onFieldChange as bit 0x1. executeBindings takes and clears the flags under
 * the lock, computes only the values whose masks are hit, and then applies them to the views in a
 * separate step.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import app.doorlock2.AppUtils;
import app.settings2.AppSettingsViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.Member;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.SettingsResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.MemberVO;

public class SettingsBinding6 extends ScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here get slots 7 to 32 by id. Slots 1 to 6 are views found through binding
        // tags and slot 0 is the root, which makes 33 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 7);
        sViewsWithIds.put(R.id.end_guideline, 8);
        sViewsWithIds.put(R.id.category_notification, 9);
        sViewsWithIds.put(R.id.notification_text, 10);
        sViewsWithIds.put(R.id.go_to_settings, 11);
        sViewsWithIds.put(R.id.rv_doorlocks, 12);
        sViewsWithIds.put(R.id.category_account_security, 13);
        sViewsWithIds.put(R.id.tv_account_information, 14);
        sViewsWithIds.put(R.id.forward_arrow, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.tv_screen_lock, 17);
        sViewsWithIds.put(R.id.tv_screen_lock_on_off, 18);
        sViewsWithIds.put(R.id.screen_lock_forward_arrow, 19);
        sViewsWithIds.put(R.id.screen_lock_divider, 20);
        sViewsWithIds.put(R.id.category_terms_policies, 21);
        sViewsWithIds.put(R.id.rv_terms, 22);
        sViewsWithIds.put(R.id.category_app_version, 23);
        sViewsWithIds.put(R.id.app_version, 24);
        sViewsWithIds.put(R.id.tv_update, 25);
        sViewsWithIds.put(R.id.app_version_forward_arrow, 26);
        sViewsWithIds.put(R.id.tv_version_description, 27);
        sViewsWithIds.put(R.id.app_version_divider, 28);
        sViewsWithIds.put(R.id.category_screen_setting, 29);
        sViewsWithIds.put(R.id.tv_screen_setting, 30);
        sViewsWithIds.put(R.id.screen_setting_forward_arrow, 31);
        sViewsWithIds.put(R.id.screen_setting_divider, 32);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    // listeners
    public SettingsBinding6.ClickListenerHolder mClickListenerClickListenerImpl;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public SettingsBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 33-slot view array indexed as set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public SettingsBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the settings LiveData watched
        // in executeBindings. View arguments follow the parent's parameter order, so the slot
        // numbers are out of sequence.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            );
        // Tags of the views found through binding tags are cleared once they are mapped, and then
        // this binding is attached to the root.
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the invalidateAll bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks (0xa, 0xc and 0xd), so the first pass computes and
                // applies every value.
                mDirtyFlags = 0x8L;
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x2 hits only the 0xa mask, which rewraps the listener and re-applies it to the
        // three layouts; a null listener removes theirs.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property id 30 to this binding's observers before scheduling the pass.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AppSettingsViewModel ViewModel) {
        // Bit 0x4 falls in both 0xc and 0xd, so a new view model refreshes the app-state values,
        // re-registers the LiveData and reloads the login id. It leaves the click listener alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the settings LiveData, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountLiveData((MutableLiveData<SettingsResponse>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAccountLiveData(MutableLiveData<SettingsResponse> AccountLiveData, int fieldId) {
        // The LiveData reports its value change as field id 0. Only then is bit 0x1 raised, and
        // returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits raised during the pass stay
        // pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or any link of a chain is
        // null: null strings for the texts and false for the push state.
        int appStateIsPushEnabledViewGONEViewVISIBLE = 0;
        MemberVO memberMemberVO = null;
        SettingsResponse accountLiveDataGetValue = null;
        java.lang.String appStateGetAppVersion = null;
        AppSettingsViewModel viewModel = mViewModel;
        LiveData<SettingsResponse> accountLiveData = null;
        java.lang.String memberMemberVOLoginId = null;
        Member accountLiveDataGetValueGetMember = null;
        AppUtils appState = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean appStateIsPushEnabled = false;
        ClickListenerHolder clickListenerImpl = null;

        // 0xa means clickListener (0x2) or invalidateAll (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // A null listener leaves clickListenerImpl null, and the apply step installs that
                // null, which clears the layouts' listeners.
                if (clickListener != null) {
                    ClickListenerHolder clickListenerHolder = mClickListenerClickListenerImpl;
                    if (clickListenerHolder == null) {
                        clickListenerHolder = new ClickListenerHolder();
                        mClickListenerClickListenerImpl = clickListenerHolder;
                    }
                    clickListenerImpl = clickListenerHolder.wrap(clickListener);
                }
        }
        // 0xd combines the LiveData change (0x1), a new view model (0x4) and invalidateAll (0x8).
        // For example, a LiveData update alone gives flags 0x1, so only the login id is recomputed
        // and set. The visibility and version text keep their earlier values.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountLiveData
                    accountLiveData = viewModel.settingsLiveData;
                }
                // Called even with null, which drops the watch on any earlier LiveData, so a
                // replaced view model no longer triggers passes here. Later value changes come
                // back through onFieldChange.
                updateLiveDataRegistration(0, accountLiveData);


                // Each step of the chain from value to member, member VO and login id is guarded,
                // so a null at any level leaves the login id null.
                if (accountLiveData != null) {
                    // read viewModel.accountLiveData.getValue()
                    accountLiveDataGetValue = accountLiveData.getValue();
                }


                if (accountLiveDataGetValue != null) {
                    // read viewModel.accountLiveData.getValue().getMember()
                    accountLiveDataGetValueGetMember = accountLiveDataGetValue.getMember();
                }


                if (accountLiveDataGetValueGetMember != null) {
                    // read viewModel.accountLiveData.getValue().getMember().getMemberVO()
                    memberMemberVO = accountLiveDataGetValueGetMember.getMemberVO();
                }


                if (memberMemberVO != null) {
                    // read viewModel.accountLiveData.getValue().getMember().getMemberVO().getLoginId()
                    memberMemberVOLoginId = memberMemberVO.getLoginId();
                }
        }
        // 0xc means a new view model (0x4) or invalidateAll (0x8); a LiveData update alone does
        // not reach this block.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.appState
                    appState = viewModel.appState;
                }


                // With a null appState, push stays false and the version stays null, so the list
                // is shown and the version text is set to null.
                if (appState != null) {
                    // read viewModel.appState.isPushEnabled()
                    appStateIsPushEnabled = appState.isPushEnabled();

                    // read viewModel.appState.getAppVersion()
                    appStateGetAppVersion = appState.getAppVersion();
                }
            // Records the chosen branch in the local copy only: 0x20 when push is enabled, 0x10
            // otherwise. mDirtyFlags is not changed.
            if ((dirtyFlags & 0xcL) != 0) {
                if(appStateIsPushEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.appState.isPushEnabled() ? View.GONE : View.VISIBLE
                appStateIsPushEnabledViewGONEViewVISIBLE = ((appStateIsPushEnabled) ? (View.GONE) : (View.VISIBLE));
        }

        // Apply step: the listener is set first, then the app-state views, then the login id, each
        // under the same mask that was used to compute its value.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setOnClickListener(clickListenerImpl);
            this.headerLayout.setOnClickListener(clickListenerImpl);
            this.footerLayout.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With push enabled the list is GONE and takes no space; with push disabled it is
            // VISIBLE.
            this.listLayout.setVisibility(appStateIsPushEnabledViewGONEViewVISIBLE);
            // nameText receives the app version string, or null when there is no app state.
            BindingAdapters.setText(this.nameText, appStateGetAppVersion);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // emailText receives the member login id, or null when any link of the chain is
            // missing.
            BindingAdapters.setText(this.emailText, memberMemberVOLoginId);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerHolder implements android.view.View.OnClickListener{
        /**
         * A single holder forwards clicks from all three layouts to the current listener.
         */
        public android.view.View.OnClickListener mValue;
        public ClickListenerHolder wrap(android.view.View.OnClickListener value) {
            mValue = value;
            // A null value produces a null result. executeBindings calls this only with a non-null
            // listener, so any holder it installs has a target.
            return mValue == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the listener receives whichever of the three
            // layouts was tapped.
            this.mValue.onClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.accountLiveData
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.appState.isPushEnabled() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.appState.isPushEnabled() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
