/*
 * Shows an app version string in an info-row layout. The constructor maps the inflated views into
 * a fifteen-slot array, hands them to InfoItemBinding, and schedules a full rebind. setViewModel
 * stores an AppVersionPresenter and marks one dirty bit. executeBindings later reads
 * preferences.getAppVersion() from that presenter and writes the result into valueView. Every read
 * and write of the dirty bits happens under the instance lock, so the setter and the binding pass
 * can run on different threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansabex.hms.iotdoorlock.R;

public class FirmwareUpdateBinding3 extends InfoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array. Slots 0 and 1 are not
        // listed here; the constructor reads them as the root layout and valueView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.currentLblTextView, 4);
        sViewsWithIds.put(R.id.firmwareImageView, 5);
        sViewsWithIds.put(R.id.latestVersionLblTextView, 6);
        sViewsWithIds.put(R.id.latestVersionLayout, 7);
        sViewsWithIds.put(R.id.latestLblTextView, 8);
        sViewsWithIds.put(R.id.latestVersionTextView, 9);
        sViewsWithIds.put(R.id.updateNowTextView, 10);
        sViewsWithIds.put(R.id.china_app_store_layout, 11);
        sViewsWithIds.put(R.id.divider_china_store, 12);
        sViewsWithIds.put(R.id.tencent_tv, 13);
        sViewsWithIds.put(R.id.baidu_tv, 14);
    }
    // pending binding flags: 0x1 view model, 0x2 everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FirmwareUpdateBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 sizes the array to hold indexes 0 through 14, and 14 is the highest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FirmwareUpdateBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in its parameter order, not in slot order, so each cast
        // must match both its slot and the type the superclass expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on each bound view, then tags the root with this binding so the root view
        // can be mapped back to this object.
        this.valueView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests a pass, so the first executeBindings writes the
        // version text even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Because mDirtyFlags starts at -1, with every bit set, this returns true until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything. It replaces any pending bits instead of OR-ing with them,
            // because a full pass covers them all.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable appsettings.AppVersionPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks only the view model as changed. The lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding with property id 48.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter call that arrives
            // during the pass therefore sets fresh bits that trigger another pass, and those bits
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        appsettings.AppVersionPresenter viewModelValue = viewModel;
        java.lang.String viewModelPrefsGetAppVersion = null;
        app.doorlock2.AppUtils viewModelPrefs = null;

        // Mask 0x3 covers both bits. For example, after setViewModel alone the flags are 0x1, and
        // 0x1 & 0x3 = 0x1, so the version is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel.preferences
                viewModelPrefs = (viewModelValue != null) ? viewModelValue.preferences : null;


                // With a null view model or null preferences, the string stays null and the text
                // view receives null text.
                if (viewModelPrefs != null) {
                    // read viewModel.preferences.getAppVersion()
                    viewModelPrefsGetAppVersion = viewModelPrefs.getAppVersion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, viewModelPrefsGetAppVersion);
        }
    }

}
