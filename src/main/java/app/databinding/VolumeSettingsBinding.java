/*
 * Binds two radio buttons to a volume-mode choice on the settings view model. Each button gets a
 * BindingClickListener built with this binding and a source id of 1 or 2. onClick, the callback
 * this class implements, switches on that id and calls selectVolumeMode on whatever view model is
 * set at click time. Listeners are attached only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.lansabex.hms.iotdoorlock.R;
import app.sdk.SdkSettingViewModel;

public class VolumeSettingsBinding extends RadioGroupBinding implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 8 are found by view id. Slot 0 is the root, and slots 1 and 2 are the radio
        // buttons that get listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline16, 3);
        sViewsWithIds.put(R.id.guideline17, 4);
        sViewsWithIds.put(R.id.lbl_sdk_setting, 5);
        sViewsWithIds.put(R.id.dot, 6);
        sViewsWithIds.put(R.id.volume_desc, 7);
        sViewsWithIds.put(R.id.volumeControlRadioButton, 8);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Created once in the constructor and reused on every pass; source ids 1 and 2 select the
     * cases in onClick.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * 0x1 marks the view model and 0x2 a full rebind. Starting at -1 keeps hasPendingBindings true
     * until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public VolumeSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public VolumeSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioGroup) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Both listeners are assigned before invalidateAll, so the first pass attaches non-null
        // objects.
        mCallback2 = new BindingClickListener(this, 2);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SdkSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 never reaches the listener branch, which tests 0x2. No rewiring is needed
            // because onClick reads this.viewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    // the first radio button selects mode 2, the second mode 1
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // An unknown source id does nothing, and a null view model turns either click into a
        // no-op.
        switch (sourceId) {
            case 1: {
                // viewModel
                SdkSettingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectVolumeMode(2);
                }
                break;
            }
            case 2: {
                // viewModel
                SdkSettingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectVolumeMode(1);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. For example, setViewModel leaves the flags
        // at 0x1, and 0x1 & 0x2 is 0, so nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstRadio.setOnClickListener(mCallback1);
            this.secondRadio.setOnClickListener(mCallback2);
        }
    }
}
