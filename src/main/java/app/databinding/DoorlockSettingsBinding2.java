/*
 * Binds a door lock settings screen. The view model's SSID name and the doorlock's
 * changed-location string go into two text views, and three rows forward clicks to the settings
 * fragment. Setting the model or the fragment records a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits: the model bit or a full pass updates the texts,
 * and the fragment bit or a full pass updates the listeners. One lazily created wrapper,
 * re-pointed at the current fragment, serves all three rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;
import app.settings.doorlock.DoorlockSettingViewModel;

public class DoorlockSettingsBinding2 extends SettingsBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 18 are found by view id. Slot 0 is the root, and slots 1 to 5 hold the bound
        // rows and text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space2, 6);
        sViewsWithIds.put(R.id.guidelineend, 7);
        sViewsWithIds.put(R.id.guidelinestart, 8);
        sViewsWithIds.put(R.id.textView13, 9);
        sViewsWithIds.put(R.id.networkArrow, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.locationArrow, 12);
        sViewsWithIds.put(R.id.textView8, 13);
        sViewsWithIds.put(R.id.divider3, 14);
        sViewsWithIds.put(R.id.sharedArrow, 15);
        sViewsWithIds.put(R.id.sharedUsersList, 16);
        sViewsWithIds.put(R.id.divider4, 17);
        sViewsWithIds.put(R.id.sharedUserCount, 18);
    }

    /**
     * Shared by the three rows; it is created on the first pass with a non-null fragment and
     * rebound on later passes.
     */
    public FragmentClickWrapper mListenerWrapper;
    /**
     * 0x4 marks a full rebind. Starting at -1 keeps hasPendingBindings true until invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public DoorlockSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nineteen slots cover indices 0 to 18 read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public DoorlockSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.Space) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
        );
        // Each bound view's lookup tag is cleared once the view is held in a field.
        this.valueText.setTag(null);
        this.settingRow.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.accountRow.setTag(null);
        this.titleText.setTag(null);
        this.registerRow.setTag(null);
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
            // 0x4 alone satisfies both the 0x5 and 0x6 masks, so one full pass refreshes both
            // texts and listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so only the two setters mark this binding dirty.
        return false;
    }

    @Override
    public void setViewModel(DoorlockSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setFragment(DoorlockSettingsFragment Fragment) {
        // The fragment is stored before bit 0x1 is set under the lock, so the pass that sees the
        // bit reads it. Only the listener branch runs for it.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    // dirty bit 0x1: fragment, 0x2: view model
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits atomically; a bit set after this point waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment
        DoorlockSettingsFragment fragment = this.fragment;
        // viewModel
        DoorlockSettingViewModel viewModel = this.viewModel;
        // viewModel.doorlock.deviceLoctChanged
        java.lang.String viewModelDoorlockDeviceLoctChanged = null;
        // fragment != null ? mListenerWrapper : null
        FragmentClickWrapper fragmentJavaLangObjectNullMListenerWrapper = null;

        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        // With a null fragment the local stays null, so the three rows lose their click listeners.
        // The wrapper keeps whatever fragment it last held.
        if ((dirtyFlags & 0x5L) != 0 && fragmentJavaLangObjectNull) {
            if (mListenerWrapper == null) {
                mListenerWrapper = new FragmentClickWrapper();
            }
            fragmentJavaLangObjectNullMListenerWrapper = mListenerWrapper.bindFragment(fragment);
        }
        // viewModel.ssid
        java.lang.String viewModelSsid = null;
        // A null model, or a model without a doorlock, leaves the matching strings null, and null
        // is then what the text adapter receives.
        if ((dirtyFlags & 0x6L) != 0) {
            // viewModel.doorlock
            DoorlockVO viewModelDoorlock = null;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSsid = viewModel.ssidName;
                viewModelDoorlock = viewModel.doorlock;
            }

            if (viewModelDoorlock != null) {
                viewModelDoorlockDeviceLoctChanged = viewModelDoorlock.getDeviceLoctChanged();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            adapters.BindingAdapters.setText(this.valueText, viewModelDoorlockDeviceLoctChanged);
            adapters.BindingAdapters.setText(this.titleText, viewModelSsid);
        }
        // For example, after setFragment the flags are 0x1, which skips the text block and only
        // reassigns the three listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.settingRow.setOnClickListener(fragmentJavaLangObjectNullMListenerWrapper);
            this.accountRow.setOnClickListener(fragmentJavaLangObjectNullMListenerWrapper);
            this.registerRow.setOnClickListener(fragmentJavaLangObjectNullMListenerWrapper);
        }
    }

    /**
     * Forwards every click to the fragment passed to the most recent bindFragment call.
     */
    public static class FragmentClickWrapper implements View.OnClickListener {

        public DoorlockSettingsFragment fragment;

        public FragmentClickWrapper bindFragment(DoorlockSettingsFragment fragment) {
            this.fragment = fragment;
            // Null in, null out, so the result can be handed straight to setOnClickListener.
            return (fragment == null)? null: this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.onClick(arg0);
        }

    }
}
