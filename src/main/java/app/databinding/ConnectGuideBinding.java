/*
 * Binds a Wi-Fi connection guide screen to a ConnectToDeviceViewModel and a click listener.
 * Setters and observable callbacks only raise bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits and updates just the views whose inputs changed. The
 * model's hasWifiList observable decides which of two buttons is shown, and isModelSupported()
 * picks the subtitle text and the icon. The nested wrapper lets one long-lived listener object
 * forward clicks to whichever listener was set last.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.doorlock3.ConnectToDeviceViewModel;
import com.lansabex.hms.iotdoorlock.R;

public class ConnectGuideBinding extends ListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * Views that carry no binding expressions, keyed by id to their slot in the bindings array;
     * slot 0 is the root, and slots 1 to 4 are found through layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_step_count, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.go_to_settings, 7);
        sViewsWithIds.put(R.id.current_wifi_text, 8);
        sViewsWithIds.put(R.id.waitingText, 9);
        sViewsWithIds.put(R.id.guideline4, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
    }
    // views
    public final ConstraintLayout mRootLayout;

    /**
     * Created on first need in executeBindings and then kept, so the action button receives the
     * same object across rebinds.
     */
    public ClickListenerImpl mClickListener;

    // OnClickListener
    public static class ClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;

        /**
         * Returns null for a null listener, so the caller clears the view's listener instead of
         * installing a wrapper with nothing to forward to.
         */
        public ClickListenerImpl setListener(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ConnectGuideBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array: the root, four tagged views and seven id-only
        // views, in slots 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ConnectGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, the hasWifiList registration that
        // onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (Guideline) bindings[11]
                , (Guideline) bindings[10], (Button) bindings[3], (TextView) bindings[6], (View) bindings[5]
                , (TextView) bindings[9], (ImageView) bindings[1]
        );
        // initialize components
        this.primaryButton.setTag(null);
        // The tags used to locate these views are cleared once the lookup is done.
        this.subtitleView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 is in every mask executeBindings tests (0xa,
            // 0xd and 0xc), so this bit alone re-runs every branch.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where executeBindings registers hasWifiList. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ObservableBoolean ViewModel, int fieldId) {
        // fieldId 0 means the whole value changed, which is what an ObservableBoolean reports when
        // it is set; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPhoneData(ConnectToDeviceViewModel phoneData) {
        this.phoneData = phoneData;
        synchronized (this) {
            // Bit 0x4 feeds both the Wi-Fi branch (mask 0xd) and the model-support branch (mask
            // 0xc), since both read from phoneData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together under the lock means a change that arrives during
        // this pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hasWifiViewInt = 0;
        Drawable iconViewAndroidDrawableWifiImgIconViewIntDrawableR = null;
        View.OnClickListener clickListener = this.clickListener;
        int hasWifiVisibilityInvisibleInt = 0;
        java.lang.String supportedMsg = null;
        ObservableBoolean hasWifiList = null;
        ConnectToDeviceViewModel phoneData = this.phoneData;
        boolean hasWifiListO = false;
        boolean phoneDataIsModelSupported = false;

        ClickListenerImpl listenerSetListenerClickListener = null;
        // Runs on a listener change or a full refresh. With a null listener the result stays null,
        // and the action button's listener is then cleared below.
        if ((dirtyFlags & 0xaL) != 0) {

            if (clickListener != null) {
                // the wrapper is created once and reused for every listener change
                ClickListenerImpl mclickListener = mClickListener;
                if (mClickListener == null) {
                    mclickListener = new ClickListenerImpl();
                    this.mClickListener = mclickListener;
                }
                listenerSetListenerClickListener = mclickListener.setListener(clickListener);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            if (phoneData != null) {
                hasWifiList = phoneData.hasWifiList;
            }
            // Called even when hasWifiList is null, so that any earlier observable is
            // unregistered; a later set() on the new one returns through onFieldChange as bit 0x1.
            updateRegistration(0, hasWifiList);

            if (hasWifiList != null) {
                hasWifiListO = hasWifiList.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (hasWifiListO) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // primary button only shows while a Wi-Fi list is present, the action button is hidden then
            hasWifiViewInt = hasWifiListO ? 0 : View.GONE;
            // Example: hasWifiList true gives primary VISIBLE (0) and action INVISIBLE; false, or
            // no phoneData, gives primary GONE and action VISIBLE (0).
            hasWifiVisibilityInvisibleInt = hasWifiListO ? View.INVISIBLE : 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if (phoneData != null) {
                // With phoneData null the flag stays false, so the a30 message and the
                // wifi_img_a30 drawable are chosen.
                phoneDataIsModelSupported = phoneData.isModelSupported();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (phoneDataIsModelSupported) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }

            supportedMsg = subtitleView.getResources().getString(phoneDataIsModelSupported
                    ? R.string.connect_to_doorlock_guide_msg : R.string.connect_to_doorlock_guide_a30_msg);
            iconViewAndroidDrawableWifiImgIconViewIntDrawableR = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext()
                    , phoneDataIsModelSupported ? R.drawable.wifi_img : R.drawable.wifi_img_a30);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionButton.setOnClickListener(listenerSetListenerClickListener);
        }
        // Both buttons are set from the same flag, so exactly one of them is visible after each
        // pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.primaryButton.setVisibility(hasWifiViewInt);
            this.actionButton.setVisibility(hasWifiVisibilityInvisibleInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, supportedMsg);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableWifiImgIconViewIntDrawableR);
        }
    }

}
