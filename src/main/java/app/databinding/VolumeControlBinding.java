/*
 * Concrete binding on BaseRadioGroupBinding for a four-option volume selector tied to
 * VolumeControlViewModel. The constructor maps eleven slots, passes ten views to the base class,
 * and builds four BindingClickListener objects with source ids 1 to 4 that call back into onClick.
 * The pass requested by invalidateAll attaches them to background, background2, background3 and
 * cards. On a tap, onClick reads the current model and sets volume 0, 1, 2 or 3 by source id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansabex.hms.iotdoorlock.R;

import callback.BindingClickListener;
import app.volume.VolumeControlViewModel;

public class VolumeControlBinding extends BaseRadioGroupBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 10 come from these ids. Slots 1 to 4 have no entry here; mapBindings fills
        // them, and they are the four RadioButtons passed to the base class.
        sViewsWithIds.put(R.id.lbl_volume, 5);
        sViewsWithIds.put(R.id.dot, 6);
        sViewsWithIds.put(R.id.volume_desc, 7);
        sViewsWithIds.put(R.id.guideline16, 8);
        sViewsWithIds.put(R.id.guideline17, 9);
        sViewsWithIds.put(R.id.volumeControlRadioButton, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Field names do not match source ids: mCallback3 carries id 1, mCallback0 id 2, mCallback1 id
     * 3 and mCallback2 id 4. Go by the id passed in the constructor.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback0;
    public long mDirtyFlags = -1L;
    public VolumeControlBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public VolumeControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears tags on the root and on the base-class views background, background2, background3
        // and cards before setRootTag stores this binding on the root.
        this.root.setTag(null);
        this.background.setTag(null);
        this.background2.setTag(null);
        this.background3.setTag(null);
        this.cards.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 4);
        mCallback3 = new BindingClickListener(this, 1);
        mCallback0 = new BindingClickListener(this, 2);
        // Called last, so the four listeners exist before the pass it requests reads them.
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
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setViewModel is dropped;
                // executeBindings ignores that bit, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable VolumeControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. executeBindings does not act on it, because each
            // click reads this.mViewModel when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case is reached through the listener built with that id. For example, background3
        // holds mCallback1, built with id 3, so case 3 runs and sets volume 2.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VolumeControlViewModel viewModel = this.mViewModel;

                // Despite its name, the flag is true when a model is present. With no model set,
                // the tap is dropped and nothing is called.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setVolume(0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VolumeControlViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setVolume(1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VolumeControlViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setVolume(2);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VolumeControlViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setVolume(3);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock and then acted on outside it. A setter
        // running meanwhile sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag set by invalidateAll(): attach the click listeners
        if ((dirtyFlags & 0x2L) != 0) {
            // background gets id 1 (volume 0), background2 id 2 (volume 1), background3 id 3
            // (volume 2) and cards id 4 (volume 3).
            this.background.setOnClickListener(mCallback3);
            this.background2.setOnClickListener(mCallback0);
            this.background3.setOnClickListener(mCallback1);
            this.cards.setOnClickListener(mCallback2);
        }
    }
}
