/*
 * Switches a status card between two states using the view model's ObservableBoolean, read from
 * enabledState. That one boolean selects the button label, two message texts, the gravity of one
 * text and the visibility of three views. setViewModel sets bit 0x2, a change of the boolean sets
 * 0x1 through onFieldChange, and invalidateAll sets 0x4. Any of these hits the 0x7 mask, so every
 * pass recomputes all the values from the boolean and applies them together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.uwb.UwbDeviceViewModel;

import com.lansabex.hms.iotdoorlock.R;

public class WelcomeTermsBinding extends StatusCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the two guidelines are found by id, in slots 7 and 8. Slots 1 to 6 are views with
        // binding tags, which gives 9 slots counting the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideLine, 7);
        sViewsWithIds.put(R.id.endGuideLine, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;

    public WelcomeTermsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 9-slot view array that the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WelcomeTermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the ObservableBoolean
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags of the root and the six bound views are cleared after mapping, and then this
        // binding is attached to the root.
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass reads the boolean and sets every
                // bound view.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable UwbDeviceViewModel ViewModel) {
        // Bit 0x2 forces a full recompute; property id 50 is reported before the pass is
        // scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the boolean, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTermsModel((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTermsModel(ObservableBoolean TermsModel, int fieldId) {
        // Field id 0 is the boolean's own value change. Other ids return false, and no rebind
        // follows for them.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes raised during the pass
            // stay pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        UwbDeviceViewModel viewModel = mViewModel;
        // viewModel.termsModel
        ObservableBoolean termsModel = null;
        // viewModel.termsModel.get()
        boolean termsModelGet = false;
        // viewModel.termsModel.get() ? @string/welcome_n : @string/accept_for_service
        java.lang.String detailTextTermsModelGetR0StringWelcomeNElseR1StringAcceptForService = null;
        // viewModel.termsModel.get() ? View.INVISIBLE : View.VISIBLE
        int viewINVISIBLEViewVISIBLE = 0;
        // viewModel.termsModel.get() ? @string/confirm : @string/accept
        java.lang.String actionButtonTermsModelGetR0StringConfirmElseR1StringAccept = null;
        // viewModel.termsModel.get() ? Gravity.CENTER_HORIZONTAL : Gravity.START
        int valueTextTermsModelGetGravityCENTERHORIZONTALValueTextTermsModelGetGravitySTART = 0;
        // viewModel.termsModel.get() ? @string/sdk_welcome_text : @string/uwb_term_need_msg
        java.lang.String valueTextTermsModelGetR0StringSdkWelcomeTextElseR1StringUwbTermNeedMsg = null;
        // viewModel.termsModel.get() ? View.GONE : View.VISIBLE
        int viewGONEViewVISIBLE = 0;

        // 0x7 covers all three inputs. With no view model or no boolean, the value stays false, so
        // the views get the false-state strings and VISIBLE. Strings are resolved through each
        // target view's own Resources.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.termsModel
                    termsModel = viewModel.enabledState;
                }
                // Called even with null, which keeps the watch on the current view model's boolean
                // only. Flipping that boolean later calls onFieldChange and starts a new pass.
                updateRegistration(0, termsModel);


                if (termsModel != null) {
                    // read viewModel.termsModel.get()
                    termsModelGet = termsModel.get();
                }
            // The bits set here record which arm of each conditional was taken, and they exist
            // only in the local copy.
            if ((dirtyFlags & 0x7L) != 0) {
                if(termsModelGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.termsModel.get() ? @string/welcome_n : @string/accept_for_service
                detailTextTermsModelGetR0StringWelcomeNElseR1StringAcceptForService = ((termsModelGet) ? (detailText.getResources().getString(R.string.welcome_n)) : (detailText.getResources().getString(R.string.accept_for_service)));
                // read viewModel.termsModel.get() ? @string/confirm : @string/accept
                actionButtonTermsModelGetR0StringConfirmElseR1StringAccept = ((termsModelGet) ? (actionButton.getResources().getString(R.string.confirm)) : (actionButton.getResources().getString(R.string.accept)));
                // read viewModel.termsModel.get() ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((termsModelGet) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.termsModel.get() ? Gravity.CENTER_HORIZONTAL : Gravity.START
                valueTextTermsModelGetGravityCENTERHORIZONTALValueTextTermsModelGetGravitySTART = ((termsModelGet) ? (Gravity.CENTER_HORIZONTAL) : (Gravity.START));
                // read viewModel.termsModel.get() ? View.INVISIBLE : View.VISIBLE
                viewINVISIBLEViewVISIBLE = ((termsModelGet) ? (View.INVISIBLE) : (View.VISIBLE));
                // read viewModel.termsModel.get() ? @string/sdk_welcome_text : @string/uwb_term_need_msg
                valueTextTermsModelGetR0StringSdkWelcomeTextElseR1StringUwbTermNeedMsg = ((termsModelGet) ? (valueText.getResources().getString(R.string.sdk_welcome_text)) : (valueText.getResources().getString(R.string.uwb_term_need_msg)));
        }
        // Example with true: statusText and subtitleText become INVISIBLE and keep their space,
        // labelText becomes GONE, and valueText is centred horizontally. The strings switch to
        // welcome_n, confirm and sdk_welcome_text. With false, all three views are VISIBLE,
        // valueText uses START gravity, and the strings are accept_for_service, accept and
        // uwb_term_need_msg.
        if ((dirtyFlags & 0x7L) != 0) {
            this.statusText.setVisibility(viewINVISIBLEViewVISIBLE);
            this.subtitleText.setVisibility(viewINVISIBLEViewVISIBLE);
            BindingAdapters.setText(this.actionButton, actionButtonTermsModelGetR0StringConfirmElseR1StringAccept);
            // Gravity and text both come from the same boolean, so valueText's alignment always
            // matches the message it shows.
            this.valueText.setGravity(valueTextTermsModelGetGravityCENTERHORIZONTALValueTextTermsModelGetGravitySTART);
            BindingAdapters.setText(this.valueText, valueTextTermsModelGetR0StringSdkWelcomeTextElseR1StringUwbTermNeedMsg);
            // GONE removes labelText from the layout, unlike the INVISIBLE applied to the two
            // texts above.
            this.labelText.setVisibility(viewGONEViewVISIBLE);
            BindingAdapters.setText(this.detailText, detailTextTermsModelGetR0StringWelcomeNElseR1StringAcceptForService);
        }
    }
}
