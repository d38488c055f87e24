/*
 * Binds one door lock's settings view model to an info card. Its title, product id and device name
 * go into three text views, five access flags switch their views between VISIBLE and GONE, and a
 * count of access methods becomes the action row's weight sum. Each setter records which input
 * changed as a dirty bit and requests a rebind. executeBindings then takes and clears the bits and
 * refreshes only the views that depend on them. One reusable wrapper forwards clicks from four
 * views to the current click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import app.settings.doorlock.DoorlockSettingViewModel;

public class DoorlockItemBinding extends InfoCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 13 of the bindings array. Slot 0 is the root, and slots 1 to 9
     * hold the views this class binds.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDoorlock, 10);
        sViewsWithIds.put(R.id.doorlockNameEdit, 11);
        sViewsWithIds.put(R.id.batteryLevel, 12);
        sViewsWithIds.put(R.id.batteryLevelImageView, 13);
    }

    /**
     * Created on the first pass that has a click handler and reused afterwards. The four views
     * therefore share one listener object, and only its target changes.
     */
    public ClickListenerWrapper mListenerWrapper;
    /**
     * 0x4 marks a full rebind. Starting at -1 sets every bit, so hasPendingBindings reports true
     * until the constructor's invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public DoorlockItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover indices 0 to 13; mapBindings fills them by walking the view tree
        // under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DoorlockItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tag each bound view carried for lookup, now that the view is held in a field.
        this.titleText.setTag(null);
        this.badgeText.setTag(null);
        this.footerText.setTag(null);
        this.statusText.setTag(null);
        this.hintText.setTag(null);
        this.actionRow.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.summaryText.setTag(null);
        this.actionText.setTag(null);
        this.detailText.setTag(null);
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
            // Overwrites instead of ORing, because 0x4 alone already satisfies both the 0x5
            // listener mask and the 0x6 view-model mask.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so only the two setters ever
        // mark this binding dirty.
        return false;
    }

    @Override
    public void setViewModel(DoorlockSettingViewModel ViewModel) {
        // The field is written before bit 0x2 is set under the lock, so the pass that sees the bit
        // reads this model. That pass refreshes texts, visibilities and weight sum but leaves the
        // listeners alone.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        // Bit 0x1 reaches only the 0x5 branch, so a new handler rewires the four listeners without
        // re-reading the view model.
        this.clickListener = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    // dirty bit 0x1: click handler, 0x2: view model
    @Override
    public void executeBindings() {
        // Snapshot and reset happen in one locked step. A setter that runs after this keeps its
        // bit for the next pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // clickHandler
        android.view.View.OnClickListener clickHandler = this.clickListener;
        // viewModel
        DoorlockSettingViewModel viewModel = this.viewModel;
        // clickHandler != null ? mListenerWrapper : null
        ClickListenerWrapper clickHandlerJavaLangObjectNullMListenerWrapper = null;

        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // 0x5 means handler or full rebind. With a null handler the local stays null and the four
        // views get a null listener, while the wrapper keeps its previous target.
        if ((dirtyFlags & 0x5L) != 0 && clickHandlerJavaLangObjectNull) {
            if (mListenerWrapper == null) {
                mListenerWrapper = new ClickListenerWrapper();
            }
            clickHandlerJavaLangObjectNullMListenerWrapper = mListenerWrapper.bindListener(clickHandler);
        }

        // viewModel.deviceName
        java.lang.String viewModelDeviceName = null;
        // viewModel.doorlock.productId
        java.lang.String viewModelProductId = null;
        // viewModel.doorlock.deviceNm
        java.lang.String viewModelDeviceNm = null;
        // viewModel.actualSlotCount
        int viewModelActualSlotCount = 0;
        int viewVisibilityHasModel = 0;
        int viewVisibilityForRFC = 0;
        int viewVisibilityHasFingerprint = 0;
        int viewVisibilityIsLoaded = 0;
        int viewVisibilityForPasscode = 0;

        // 0x6 means view model or full rebind. After only setClickHandler the flags are 0x1, so
        // this block is skipped and the views keep their values. With a null model every flag
        // stays false: all five views become GONE, the texts are null and the weight sum is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean viewModelHasModel = false;
            boolean viewModelForRFC = false;
            boolean viewModelHasFingerprint = false;
            boolean viewModelIsLoaded = false;
            boolean viewModelForPasscode = false;
            // viewModel.doorlock
            DoorlockVO viewModelDoorlock = null;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDeviceName = viewModel.titleText;
                viewModelHasModel = viewModel.featureAccess;
                viewModelForRFC = viewModel.rfcAccess;
                viewModelActualSlotCount = viewModel.countAccessMethods();
                viewModelHasFingerprint = viewModel.fingerprintAccess;
                viewModelIsLoaded = viewModel.sdkAccess;
                viewModelForPasscode = viewModel.pinAccess;
                viewModelDoorlock = viewModel.doorlock;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelHasModel) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelForRFC) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelHasFingerprint) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelIsLoaded) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelForPasscode) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Maps true to VISIBLE and false to GONE, so a hidden view also gives up its layout
            // space.
            viewVisibilityHasModel = ((viewModelHasModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewVisibilityForRFC = ((viewModelForRFC) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewVisibilityHasFingerprint = ((viewModelHasFingerprint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewVisibilityIsLoaded = ((viewModelIsLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewVisibilityForPasscode = ((viewModelForPasscode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if (viewModelDoorlock != null) {
                viewModelProductId = viewModelDoorlock.getProductId();
                viewModelDeviceNm = viewModelDoorlock.getDeviceNm();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            adapters.BindingAdapters.setText(this.titleText, viewModelDeviceName);
            adapters.BindingAdapters.setText(this.badgeText, viewModelProductId);
            adapters.BindingAdapters.setText(this.footerText, viewModelDeviceNm);
            this.statusText.setVisibility(viewVisibilityHasFingerprint);
            this.hintText.setVisibility(viewVisibilityHasModel);
            // The access-method count becomes the row's total weight; for example, a count of 3
            // gives a weight sum of 3.0.
            this.actionRow.setWeightSum(viewModelActualSlotCount);
            this.summaryText.setVisibility(viewVisibilityIsLoaded);
            this.actionText.setVisibility(viewVisibilityForRFC);
            this.detailText.setVisibility(viewVisibilityForPasscode);
        }
        // Runs for a new handler or a full pass. All four views get the same wrapper, or null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.statusText.setOnClickListener(clickHandlerJavaLangObjectNullMListenerWrapper);
            this.hintText.setOnClickListener(clickHandlerJavaLangObjectNullMListenerWrapper);
            this.actionText.setOnClickListener(clickHandlerJavaLangObjectNullMListenerWrapper);
            this.detailText.setOnClickListener(clickHandlerJavaLangObjectNullMListenerWrapper);
        }
    }

    /**
     * Gives the views one stable listener object while the handler it forwards to changes between
     * passes.
     */
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {

        public android.view.View.OnClickListener listener;

        public ClickListenerWrapper bindListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            // Returns null for a null listener, so the result can go straight to
            // setOnClickListener.
            return (listener == null)? null: this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }

    }
}
