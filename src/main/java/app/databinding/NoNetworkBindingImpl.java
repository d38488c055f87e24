/*
 * Fills the title and detail texts of a no-network panel from a HomeDoorStatusViewModel.
 * setStatusData and invalidateAll set dirty bits and request a rebind. executeBindings checks
 * AppConfig.checkWifiEnabled to decide whether the doorlock's reported Wi-Fi state picks the
 * texts, derives bits for the strings needed and sets both TextViews. With that check off, the
 * panel always shows the network-disconnected title and the check-Wi-Fi message.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockStatusVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import app.doorlock.viewmodel.HomeDoorStatusViewModel;
import app.doorlock2.AppConfig;

public class NoNetworkBindingImpl extends StatusBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 3 to 5 come from ids; slot 0 is the root, slot 1 the title and slot 2 the value text,
     * and the constructor clears the tags on those three.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cl_no_network, 3);
        VIEWS_WITH_IDS.put(R.id.iv_no_wifi, 4);
        VIEWS_WITH_IDS.put(R.id.networkDisconnectedFaqBtn, 5);
    }
    public final ConstraintLayout rootLayout;

    public NoNetworkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public NoNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty and lies inside the 0x6 mask that executeBindings
                // tests, so the texts are set on the first bind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStatusData(HomeDoorStatusViewModel statusData) {
        this.statusData = statusData;
        synchronized(this) {
            // 0x2 marks the status model as changed; it also lies inside the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * All bits set at first; the constructor's invalidateAll narrows the word to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeDoorStatusViewModel data = statusData;
        // Bits 0x2 and 0x4 both mean the texts must be recomputed; when neither is set, the views
        // keep their current texts.
        long statusDirtyFlags = dirtyFlags & 0x6L;
        boolean wifiStatusSupported;
        if (statusDirtyFlags != 0) {
            wifiStatusSupported = AppConfig.checkWifiEnabled;
            if (statusDirtyFlags != 0) {
                // With the Wi-Fi check on, 0x40 and 0x100 ask for the doorlock-based message and
                // title; otherwise 0x20 and 0x80 are set instead, leaving 0x140 clear so the
                // doorlock branch below is skipped.
                if (wifiStatusSupported) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                }
            }
        } else {
            wifiStatusSupported = false;
        }
        String wifiTitleText;
        String wifiMessageText;
        if ((dirtyFlags & 0x140L) != 0) {
            DoorlockVO doorlock;
            // Walks statusData, then its doorlock, then the doorlock's status object, treating any
            // null link as Wi-Fi disabled.
            if (data != null) {
                doorlock = data.doorlock;
            } else {
                doorlock = null;
            }
            DoorlockStatusVO doorlockStatusVO;
            if (doorlock != null) {
                doorlockStatusVO = doorlock.getDoorlockStatusVO();
            } else {
                doorlockStatusVO = null;
            }
            boolean wifiEnabled;
            if (doorlockStatusVO != null) {
                wifiEnabled = doorlockStatusVO.getWifiEnabled();
            } else {
                wifiEnabled = false;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= wifiEnabled ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= wifiEnabled ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                Resources resources = titleView.getResources();
                // Example with the check on: a doorlock reporting Wi-Fi enabled gives the title
                // network_disconnected and the message msg_check_wifi; Wi-Fi reported disabled, or
                // no status at all, gives wifi_disabled and wifi_disabled_msg.
                wifiTitleText = wifiEnabled ? resources.getString(R.string.network_disconnected)
                        : resources.getString(R.string.wifi_disabled);
            } else {
                wifiTitleText = null;
            }
            wifiMessageText = (dirtyFlags & 0x40L) != 0
                    ? wifiEnabled ? valueView.getResources().getString(R.string.msg_check_wifi)
                    : valueView.getResources().getString(R.string.wifi_disabled_msg) : null;
        } else {
            wifiMessageText = null;
            wifiTitleText = null;
        }
        long textDirtyFlags = dirtyFlags & 0x6L;
        String detailText;
        String messageText;
        if (textDirtyFlags != 0) {
            // the Wi-Fi state of the doorlock only changes the texts when the app config allows it
            detailText = !wifiStatusSupported ? valueView.getResources().getString(R.string.msg_check_wifi) : wifiMessageText;
            messageText = wifiStatusSupported ? wifiTitleText : titleView.getResources().getString(R.string.network_disconnected);
        } else {
            detailText = null;
            messageText = null;
        }
        if (textDirtyFlags != 0) {
            // Goes through TextViewBindingAdapter.setText, which leaves a view alone when the new
            // text equals its current one.
            TextViewBindingAdapter.setText(this.valueView, detailText);
            TextViewBindingAdapter.setText(this.titleView, messageText);
        }
    }
}
