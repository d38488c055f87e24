/*
 * Binds the home door-lock detail screen to a HomeDoorStatusViewModel and a click handler,
 * tracking pending work as bits in one long guarded by the object lock. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and clears them. It then reads the view model's observables, registering
 * each in its own slot so later changes come back through onFieldChange, and derives colors,
 * drawables, texts and visibilities. Only the view groups whose masks match are written, and the
 * included status layout gets the view model and is bound last in the same pass.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockStatusVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InOutHistoryResultVO;
import com.lansabex.hms.iotdoorlock.ui.customviews.SwipeButton;
import doorlock.DoorLockBindingAdapters;
import app.doorlock.viewmodel.HomeDoorStatusViewModel;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Slot numbers used in this class are positions in the array from mapBindings: slot 0 is the root,
 * 23 the included status layout, and 21, 22 and 24 to 26 are views found only by id.
 */
public class HomeDoorLockBinding2 extends SwipeDetailBinding {

    /**
     * Declares 27 binding slots and puts one included layout, layout_network_disconnected, in slot
     * 23 under the parent view in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that carry no binding expression to their slots, so mapBindings can still hand
     * those views to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in executeBindings and reused on later passes; only its inner listener is
     * swapped when the handler changes.
     */
    public OnClickListenerImpl mClickListener;
    /**
     * Pending-change bits, read and written only inside synchronized(this). Bits 0x1 to 0x100 come
     * from observable slots 0 to 8, 0x200 from setClickHandler, 0x400 from setViewModel and 0x800
     * from invalidateAll; higher bits are ORed in during executeBindings to record which branch a
     * derived value took.
     */
    public long mDirtyFlags;

    /**
     * Forwards clicks to the current handler, so every bound view shares one View.OnClickListener
     * instance.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener listener;

        public OnClickListenerImpl setListener(View.OnClickListener value) {
            this.listener = value;
            // Returning null instead of the wrapper lets executeBindings pass null to
            // setOnClickListener, clearing the views' listeners when no handler is set.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Views receive the wrapper only when setListener was given a non-null handler, which
            // this call relies on.
            this.listener.onClick(view);
        }
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_network_disconnected"}, new int[]{23}, new int[]{R.layout.layout_network_disconnected});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.securityModeOnParent, 21);
        sparseIntArray.put(R.id.securityModeOnParentControls, 22);
        sparseIntArray.put(R.id.homeDoorUserListParent, 24);
        sparseIntArray.put(R.id.sharedUsersList, 25);
        sparseIntArray.put(R.id.layoutControl, 26);
    }

    public HomeDoorLockBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and fills a 27-entry array by slot, using
        // sIncludes and sViewsWithIds for views without binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public HomeDoorLockBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching cases 0 to 8 in onFieldChange; each
        // array entry is cast to the view type the superclass expects, in its parameter order.
        super(bindingComponent, root, 9, (StatusBinding) bindings[23], (ImageView) bindings[13], (ImageView) bindings[18], (FrameLayout) bindings[12], (ImageView) bindings[15], (ImageView) bindings[14], (TextView) bindings[9], (TextView) bindings[10], (ConstraintLayout) bindings[0], (ImageView) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[24], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[8], (TextView) bindings[16], (LinearLayout) bindings[17], (ImageView) bindings[11], (ConstraintLayout) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[21], (View) bindings[22], (SwipeButton) bindings[20], (TextView) bindings[7], (RecyclerView) bindings[25], (TextView) bindings[19]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.statusInclude);
        // Binding tags left on the views by layout inflation are cleared once the views have been
        // mapped.
        this.bluetoothCard.setTag(null);
        this.wifiPairingIcon.setTag(null);
        this.bottomCard.setTag(null);
        this.currentActionIcon.setTag(null);
        this.bluetoothIcon.setTag(null);
        this.wifiPairingText.setTag(null);
        this.keyPairingText.setTag(null);
        this.statusCard.setTag(null);
        this.connectionStateIcon.setTag(null);
        this.currentActionText.setTag(null);
        this.iconContainer.setTag(null);
        this.statusSecuringText.setTag(null);
        this.lockStatusImage.setTag(null);
        this.expireYearIcon.setTag(null);
        this.bottomRow.setTag(null);
        this.lockStatusIcon.setTag(null);
        this.connectionText.setTag(null);
        this.dateText.setTag(null);
        this.swipeButton.setTag(null);
        this.swipeText.setTag(null);
        this.batteryText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views show their layout
        // defaults.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Checked under the lock because setters on other threads OR into mDirtyFlags; the include
        // is asked only when this binding itself is clean.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.statusInclude.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 0x800 alone is enough, because every mask that guards a
            // view write in executeBindings contains 0x800.
            this.mDirtyFlags = 2048L;
        }
        // The include is invalidated too, so it refreshes in the same pass.
        this.statusInclude.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each case casts to the type registered there. Slot 1 holds
        // securityModeOn, slot 3 recommendVisible, slot 6 lastUpdatedText, slot 7 lastUpdatedTime
        // and slot 8 offline. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLockEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelSharedUser((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelAutoRelock((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelPrivacy((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 5:
                return onChangeIncludedLayout((StatusBinding) object, fieldId);
            case 6:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelStatus((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelDummy((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override // app.databinding.SwipeDetailBinding
    public void setViewModel(HomeDoorStatusViewModel viewModel) {
        // The field is assigned before the bit is set, so the pass triggered below reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x400 is part of every model mask (0xc00, 0xc01, 0xc02 and so on), so a new model
            // recomputes every model-derived value and re-registers every observable slot.
            this.mDirtyFlags |= 1024;
        }
        // Notifies observers of this binding that its view-model variable changed; the argument is
        // the generated id of that variable.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override // app.databinding.SwipeDetailBinding
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            // 0x200 appears only in the click-listener mask 0xa00, so a new handler rebinds the
            // listeners and nothing else.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is for the included status layout. fieldId 0 is the whole-object change
     * notification, and other ids are ignored so they do not force a rebind.
     */
    public final boolean onChangeIncludedLayout(StatusBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Sets 0x4; slot 2 holds autoReLockActive, which decides the auto-relock text of
     * statusSecuringText.
     */
    public final boolean onChangeViewModelAutoRelock(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets 0x10 for the loading LiveData in slot 4, which drives the progress image and the
     * status-text visibility.
     */
    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets 0x8; slot 3 holds recommendVisible, which drives bottomRow visibility.
     */
    public final boolean onChangeViewModelPrivacy(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets 0x2; slot 1 holds securityModeOn, which drives the theming, the dividers and
     * bluetoothCard visibility.
     */
    public final boolean onChangeViewModelSharedUser(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets 0x100; slot 8 holds offline, which feeds the 0xd00 choice between content and the
     * disconnected layout.
     */
    public final boolean onChangeViewModelDummy(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Sets 0x1; slot 0 holds enabled, which only toggles whether bluetoothIcon is clickable.
     */
    public final boolean onChangeViewModelLockEnabled(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets 0x40; slot 6 holds lastUpdatedText, shown in connectionText.
     */
    public final boolean onChangeViewModelTitle(ObservableField<String> title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Sets 0x80; slot 7 holds lastUpdatedTime, shown in dateText.
     */
    public final boolean onChangeViewModelStatus(ObservableField<String> status, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock: changes that arrive while views are being written set
        // fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent pair.
        View.OnClickListener clickHandler = this.clickListener;
        HomeDoorStatusViewModel viewModel = this.viewModel;
        OnClickListenerImpl clickHandlerListener;
        // 0x200 marks the click handler, 0x800 a full rebind
        if ((dirtyFlags & 0xa00L) != 0L && clickHandler != null) {
            OnClickListenerImpl clickListener = this.mClickListener;
            if (clickListener == null) {
                clickListener = new OnClickListenerImpl();
                this.mClickListener = clickListener;
            }
            // A null handler yields a null listener through setListener, which then clears the
            // views' listeners.
            clickHandlerListener = clickListener.setListener(clickHandler);
        } else {
            clickHandlerListener = null;
        }
        boolean autoRelockOff;
        int lockStatusVisibility;
        boolean offline;
        Drawable batteryDrawable;
        String msgText;
        String lastUpdatedTime;
        String deviceNm;
        int batteryTextColor;
        String lastUpdatedText;
        int doorLockVisibility;
        DoorlockVO doorlock;
        int lockStatusTextColor;
        String title;
        int recommendVisibility;
        int loadingVisibility;
        boolean enabled;
        boolean securityEnabled;
        int sharedUserCountTextColor;
        boolean sharedUser;
        int securityModeVisibility;
        // 0xddf covers every bit that feeds a computed value; when none is set, the pass drops to
        // the defaults in the else branch.
        if ((0xddfL & dirtyFlags) != 0L) {
            // doorlock, securityEnabled and title are plain fields, not observables, so they are
            // refreshed only for a new model or a full rebind.
            long viewModelFlags = dirtyFlags & 0xc00L;
            if (viewModelFlags != 0L) {
                if (viewModel != null) {
                    doorlock = viewModel.doorlock;
                    securityEnabled = viewModel.securityEnabled;
                    title = viewModel.title;
                } else {
                    title = null;
                    doorlock = null;
                    securityEnabled = false;
                }
                if (viewModelFlags != 0L) {
                    // The ORed bits record which securityEnabled branch was taken.
                    if (securityEnabled) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x200000L | 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x100000L | 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x80000000L) != 0L) {
                    dirtyFlags |= securityEnabled ? 8796093022208L : 4398046511104L;
                }
                InOutHistoryResultVO recentHistoryVOList;
                // A null model or doorlock leaves the device name and history null, and null is
                // then passed to BindingAdapters.setText.
                if (doorlock != null) {
                    deviceNm = doorlock.getDeviceNm();
                    recentHistoryVOList = doorlock.getRecentHistoryVOList();
                } else {
                    deviceNm = null;
                    recentHistoryVOList = null;
                }
                // securityEnabled picks the styling. True gives ic_battery_low with
                // color_black_100 text for both batteryText and statusSecuringText; false gives
                // the white icon with color_white_80 text.
                batteryDrawable = AppCompatResources.getDrawable(this.wifiPairingIcon.getContext(),
                        securityEnabled ? R.drawable.ic_battery_low : R.drawable.ic_battery_low_white);
                TextView batteryTextView = this.batteryText;
                batteryTextColor = securityEnabled ? ViewDataBinding.getColorFromResource(batteryTextView, R.color.color_black_100)
                        : ViewDataBinding.getColorFromResource(batteryTextView, R.color.color_white_80);
                TextView statusTextView = this.statusSecuringText;
                lockStatusTextColor = securityEnabled ? ViewDataBinding.getColorFromResource(statusTextView, R.color.color_black_100)
                        : ViewDataBinding.getColorFromResource(statusTextView, R.color.color_white_80);
                // msgText comes from the doorlock's recent-history object and is shown in
                // keyPairingText.
                if (recentHistoryVOList != null) {
                    msgText = recentHistoryVOList.getMsgText();
                } else {
                    msgText = null;
                }
            } else {
                title = null;
                doorlock = null;
                securityEnabled = false;
                batteryDrawable = null;
                batteryTextColor = 0;
                lockStatusTextColor = 0;
                msgText = null;
                deviceNm = null;
            }
            if ((dirtyFlags & 0xc01L) != 0L) {
                ObservableBoolean enabledObservable;
                if (viewModel != null) {
                    enabledObservable = viewModel.enabled;
                } else {
                    enabledObservable = null;
                }
                // updateRegistration moves slot 0's observer to this observable, or drops it for
                // null, so later toggles call back through onFieldChange case 0.
                updateRegistration(0, enabledObservable);
                if (enabledObservable != null) {
                    enabled = enabledObservable.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            long sharedUserFlags = dirtyFlags & 0xc02L;
            if (sharedUserFlags != 0L) {
                ObservableBoolean sharedUserObservable;
                if (viewModel != null) {
                    sharedUserObservable = viewModel.securityModeOn;
                } else {
                    sharedUserObservable = null;
                }
                updateRegistration(1, sharedUserObservable);
                if (sharedUserObservable != null) {
                    sharedUser = sharedUserObservable.get();
                } else {
                    sharedUser = false;
                }
                if (sharedUserFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (sharedUser) {
                        flags = dirtyFlags | 0x80000L | 0x20000000L;
                        extraFlags = 549755813888L;
                    } else {
                        flags = dirtyFlags | 0x40000L | 0x10000000L;
                        extraFlags = 274877906944L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // Example: securityModeOn true gives swipeText the shared-user count color, shows
                // the dividers and hides bluetoothCard and bluetoothIcon. False gives
                // color_black_40, hides the dividers and shows the card.
                sharedUserCountTextColor = ViewDataBinding.getColorFromResource(this.swipeText,
                        sharedUser ? R.color.home_security_mode_off_shared_user_count_text_color
                        : R.color.color_black_40);
                securityModeVisibility = sharedUser ? View.VISIBLE : View.GONE;
                if (sharedUser) {
                    doorLockVisibility = View.GONE;
                } else {
                    doorLockVisibility = View.VISIBLE;
                }
            } else {
                sharedUser = false;
                sharedUserCountTextColor = 0;
                securityModeVisibility = 0;
                doorLockVisibility = 0;
            }
            long autoRelockFlags = dirtyFlags & 0xc04L;
            if (autoRelockFlags != 0L) {
                ObservableBoolean autoRelockObservable;
                if (viewModel != null) {
                    autoRelockObservable = viewModel.autoReLockActive;
                } else {
                    autoRelockObservable = null;
                }
                updateRegistration(2, autoRelockObservable);
                // A null observable counts as not active, so autoRelockOff becomes true.
                autoRelockOff = !(autoRelockObservable != null ? autoRelockObservable.get() : false);
                if (autoRelockFlags != 0L) {
                    if (autoRelockOff) {
                        // 0x80000000 asks the lock-status step further down to load the locked or
                        // unlocked text; 0x40000000 marks the active case, where the auto-relock
                        // text is used instead.
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                autoRelockOff = false;
            }
            long recommendFlags = dirtyFlags & 0xc08L;
            if (recommendFlags != 0L) {
                ObservableBoolean recommendObservable;
                if (viewModel != null) {
                    recommendObservable = viewModel.recommendVisible;
                } else {
                    recommendObservable = null;
                }
                updateRegistration(3, recommendObservable);
                boolean recommendVisible;
                if (recommendObservable != null) {
                    recommendVisible = recommendObservable.get();
                } else {
                    recommendVisible = false;
                }
                if (recommendFlags != 0L) {
                    dirtyFlags |= recommendVisible ? 32768L : 16384L;
                }
                // recommendVisible false gives GONE, so bottomRow takes no space.
                if (!recommendVisible) {
                    recommendVisibility = View.GONE;
                } else {
                    recommendVisibility = View.VISIBLE;
                }
            } else {
                recommendVisibility = 0;
            }
            long loadingFlags = dirtyFlags & 0xc10L;
            if (loadingFlags != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(4, loadingData);
                // safeUnbox turns a missing LiveData value into false, so a model with no loading
                // value shows the status text.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (loading) {
                        flags = dirtyFlags | 0x20000L;
                        extraFlags = 33554432L;
                    } else {
                        flags = dirtyFlags | 0x10000L;
                        extraFlags = 16777216L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // Loading swaps the two status views. True shows lockStatusImage and makes
                // statusSecuringText INVISIBLE, which keeps its space so the layout does not
                // shift; false reverses this.
                if (loading) {
                    loadingVisibility = View.VISIBLE;
                } else {
                    loadingVisibility = View.GONE;
                }
                if (loading) {
                    lockStatusVisibility = View.INVISIBLE;
                } else {
                    lockStatusVisibility = View.VISIBLE;
                }
            } else {
                lockStatusVisibility = 0;
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField<String> lastUpdatedTextObservable;
                if (viewModel != null) {
                    lastUpdatedTextObservable = viewModel.lastUpdatedText;
                } else {
                    lastUpdatedTextObservable = null;
                }
                // Registered in slot 6, so edits to lastUpdatedText call onChangeViewModelTitle
                // and set 0x40.
                updateRegistration(6, lastUpdatedTextObservable);
                if (lastUpdatedTextObservable != null) {
                    lastUpdatedText = lastUpdatedTextObservable.get();
                } else {
                    lastUpdatedText = null;
                }
            } else {
                lastUpdatedText = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField<String> lastUpdatedTimeObservable;
                if (viewModel != null) {
                    lastUpdatedTimeObservable = viewModel.lastUpdatedTime;
                } else {
                    lastUpdatedTimeObservable = null;
                }
                // Registered in slot 7, so edits to lastUpdatedTime call onChangeViewModelStatus
                // and set 0x80.
                updateRegistration(7, lastUpdatedTimeObservable);
                if (lastUpdatedTimeObservable != null) {
                    lastUpdatedTime = lastUpdatedTimeObservable.get();
                } else {
                    lastUpdatedTime = null;
                }
            } else {
                lastUpdatedTime = null;
            }
            long offlineFlags = dirtyFlags & 0xd00L;
            if (offlineFlags != 0L) {
                ObservableBoolean offlineObservable;
                if (viewModel != null) {
                    offlineObservable = viewModel.offline;
                } else {
                    offlineObservable = null;
                }
                // Offline true sets 0x800000000 and false sets 0x400000000; the connection step
                // below reads the latter to consult isConnected.
                updateRegistration(8, offlineObservable);
                if (offlineObservable != null) {
                    offline = offlineObservable.get();
                } else {
                    offline = false;
                }
                if (offlineFlags != 0L) {
                    if (offline) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                offline = false;
            }
        } else {
            // Reached when at most 0x200 or 0x20 is dirty. Apart from the click-listener block,
            // every view write below is guarded by a mask these bits miss, so these defaults reach
            // no view.
            doorLockVisibility = 0;
            offline = false;
            enabled = false;
            sharedUser = false;
            deviceNm = null;
            lockStatusTextColor = 0;
            batteryTextColor = 0;
            batteryDrawable = null;
            msgText = null;
            sharedUserCountTextColor = 0;
            title = null;
            securityModeVisibility = 0;
            doorlock = null;
            securityEnabled = false;
            lastUpdatedTime = null;
            lastUpdatedText = null;
            autoRelockOff = false;
            recommendVisibility = 0;
            loadingVisibility = 0;
            lockStatusVisibility = 0;
        }
        String lockStatus;
        // When only 0x4 is dirty, the earlier block left securityEnabled at its false default, so
        // it is read again from the model here. Example: securityEnabled true loads
        // home_screen_status_locked; false loads home_screen_status_unlocked.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (viewModel != null) {
                securityEnabled = viewModel.securityEnabled;
            }
            if ((dirtyFlags & 0xc00L) != 0L) {
                if (securityEnabled) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x200000L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x100000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                dirtyFlags |= securityEnabled ? 8796093022208L : 4398046511104L;
            }
            if (securityEnabled) {
                lockStatus = this.statusSecuringText.getResources().getString(R.string.home_screen_status_locked);
            } else {
                lockStatus = this.statusSecuringText.getResources().getString(R.string.home_screen_status_unlocked);
            }
        } else {
            lockStatus = null;
        }
        boolean hideContent;
        // Only on the not-offline path: content is hidden when the model reports isConnected
        // false, and a null model counts as disconnected.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            hideContent = !(viewModel != null ? viewModel.isConnected : false);
        } else {
            hideContent = false;
        }
        // An active auto-relock overrides the locked or unlocked text. Example: autoReLockActive
        // true gives home_screen_status_autorelock; false keeps the string chosen above.
        if ((dirtyFlags & 0xc04L) != 0L) {
            if (!autoRelockOff) {
                lockStatus = this.statusSecuringText.getResources().getString(R.string.home_screen_status_autorelock);
            }
        } else {
            lockStatus = null;
        }
        long connectionFlags = dirtyFlags & 0xd00L;
        int contentVisibility;
        int networkLayoutVisibility;
        if (connectionFlags != 0L) {
            // Offline always hides content, whatever isConnected says.
            if (offline) {
                hideContent = true;
            }
            if (connectionFlags != 0L) {
                long flags;
                long extraFlags;
                // The branch bits include 0x100000000 only when content is shown, which is what
                // lets the dummy-mode step below run.
                if (hideContent) {
                    flags = dirtyFlags | 0x8000000L | 0x200000000L;
                    extraFlags = 137438953472L;
                } else {
                    flags = dirtyFlags | 0x4000000L | 0x100000000L;
                    extraFlags = 68719476736L;
                }
                dirtyFlags = flags | extraFlags;
            }
            // Example: offline false and isConnected false give hideContent true, so bottomCard is
            // GONE and the disconnected include is VISIBLE.
            contentVisibility = hideContent ? View.GONE : View.VISIBLE;
            networkLayoutVisibility = hideContent ? View.VISIBLE : View.GONE;
        } else {
            hideContent = false;
            networkLayoutVisibility = 0;
            contentVisibility = 0;
        }
        // Dummy mode is worked out only while content is visible. doorlock is read again because
        // the earlier block does not load it when only 0x100 is dirty.
        long dummyModeFlags = dirtyFlags & 0x100000000L;
        int dummyModeVisibility;
        if (dummyModeFlags != 0L) {
            if (viewModel != null) {
                doorlock = viewModel.doorlock;
            }
            DoorlockStatusVO doorlockStatusVO;
            if (doorlock != null) {
                doorlockStatusVO = doorlock.getDoorlockStatusVO();
            } else {
                doorlockStatusVO = null;
            }
            // A null doorlock or status object counts as not in dummy mode, which gives GONE;
            // useDummyMode true gives VISIBLE for swipeButton.
            boolean notDummyMode = !(doorlockStatusVO != null ? doorlockStatusVO.getUseDummyMode() : false);
            if (dummyModeFlags != 0L) {
                dirtyFlags |= notDummyMode ? 2199023255552L : 1099511627776L;
            }
            if (notDummyMode) {
                dummyModeVisibility = View.GONE;
            } else {
                dummyModeVisibility = View.VISIBLE;
            }
        } else {
            dummyModeVisibility = 0;
        }
        long visibilityFlags = dirtyFlags & 0xd00L;
        // Hidden content also hides the dummy view: hideContent true gives GONE whatever the dummy
        // mode. When 0xd00 is clear, the value is not applied.
        int dummyViewVisibility = visibilityFlags != 0L ? hideContent ? View.GONE : dummyModeVisibility : 0;
        if (visibilityFlags != 0L) {
            // The content and the disconnected layout are always opposite: one is VISIBLE, the
            // other GONE.
            this.statusInclude.getRoot().setVisibility(networkLayoutVisibility);
            this.bottomCard.setVisibility(contentVisibility);
            this.swipeButton.setVisibility(dummyViewVisibility);
        }
        // The include receives the model, and the securityEnabled-derived drawables and colors are
        // written together with the title, history message and device name.
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.statusInclude.setStatusData(viewModel);
            ImageViewBindingAdapter.setImageDrawable(this.wifiPairingIcon, batteryDrawable);
            ImageView lockIcon = this.currentActionIcon;
            // Lock and unlock drawables are both passed with securityEnabled, and
            // DoorLockBindingAdapters.setLockDrawable applies the choice to currentActionIcon; the
            // circle backgrounds on bluetoothIcon are handled the same way.
            DoorLockBindingAdapters.setLockDrawable(lockIcon, AppCompatResources.getDrawable(lockIcon.getContext(), R.drawable.ic_home_door_lock_icon),
                    AppCompatResources.getDrawable(this.currentActionIcon.getContext(), R.drawable.ic_home_door_unlock_icon), securityEnabled);
            ImageView lockCircle = this.bluetoothIcon;
            DoorLockBindingAdapters.setLockDrawable(lockCircle,
                    AppCompatResources.getDrawable(lockCircle.getContext(), R.drawable.drawable_door_lock_circle_bg),
                    AppCompatResources.getDrawable(this.bluetoothIcon.getContext(), R.drawable.drawable_door_unlock_circle_bg), securityEnabled);
            BindingAdapters.setText(this.wifiPairingText, title);
            BindingAdapters.setText(this.keyPairingText, msgText);
            BindingAdapters.setText(this.currentActionText, deviceNm);
            this.statusSecuringText.setTextColor(lockStatusTextColor);
            this.batteryText.setTextColor(batteryTextColor);
        }
        // Keyed on the securityModeOn value: each setThemeTextColor and setThemeDrawable call gets
        // a light and a dark option plus that flag, and the dividers and swipeText color follow
        // the same value.
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.bluetoothCard.setVisibility(doorLockVisibility);
            this.bluetoothIcon.setVisibility(doorLockVisibility);
            TextView titleView = this.wifiPairingText;
            DoorLockBindingAdapters.setThemeTextColor(titleView, ViewDataBinding.getColorFromResource(titleView, R.color.color_white_80),
                    ViewDataBinding.getColorFromResource(this.wifiPairingText, R.color.home_door_lock_screen_title_color), sharedUser);
            TextView historyView = this.keyPairingText;
            DoorLockBindingAdapters.setThemeTextColor(historyView, ViewDataBinding.getColorFromResource(historyView, R.color.color_white_80),
                    ViewDataBinding.getColorFromResource(this.keyPairingText, R.color.home_door_lock_screen_title_color), sharedUser);
            ImageView settingView = this.connectionStateIcon;
            DoorLockBindingAdapters.setThemeDrawable(settingView, AppCompatResources.getDrawable(settingView.getContext(), R.drawable.ic_door_lock_setting_wh),
                    AppCompatResources.getDrawable(this.connectionStateIcon.getContext(), R.drawable.ic_door_lock_setting), sharedUser);
            TextView deviceNameView = this.currentActionText;
            DoorLockBindingAdapters.setThemeTextColor(deviceNameView, ViewDataBinding.getColorFromResource(deviceNameView, R.color.color_white),
                    ViewDataBinding.getColorFromResource(this.currentActionText, R.color.home_door_lock_screen_title_color), sharedUser);
            ImageView arrowView = this.expireYearIcon;
            DoorLockBindingAdapters.setThemeDrawable(arrowView,
                    AppCompatResources.getDrawable(arrowView.getContext(), R.drawable.ic_arrow_forward_white_arrow),
                    AppCompatResources.getDrawable(this.expireYearIcon.getContext(), R.drawable.ic_arrow_forward_black_arrow), sharedUser);
            this.firstDivider.setVisibility(securityModeVisibility);
            this.secondDivider.setVisibility(securityModeVisibility);
            this.swipeText.setTextColor(sharedUserCountTextColor);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // enabled false makes bluetoothIcon unclickable.
            this.bluetoothIcon.setClickable(enabled);
        }
        if ((0xa00L & dirtyFlags) != 0L) {
            // All six views share one listener; the handler can tell them apart only by the View
            // passed to onClick.
            this.wifiPairingText.setOnClickListener(clickHandlerListener);
            this.keyPairingText.setOnClickListener(clickHandlerListener);
            this.iconContainer.setOnClickListener(clickHandlerListener);
            this.expireYearIcon.setOnClickListener(clickHandlerListener);
            this.lockStatusIcon.setOnClickListener(clickHandlerListener);
            this.dateText.setOnClickListener(clickHandlerListener);
        }
        if ((0xc10L & dirtyFlags) != 0L) {
            this.statusSecuringText.setVisibility(lockStatusVisibility);
            this.lockStatusImage.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // Written under 0xc04, the same mask that settles lockStatus, so both auto-relock
            // changes and new models refresh the text.
            BindingAdapters.setText(this.statusSecuringText, lockStatus);
        }
        if ((0xc08L & dirtyFlags) != 0L) {
            this.bottomRow.setVisibility(recommendVisibility);
        }
        if ((0xc40L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.connectionText, lastUpdatedText);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            BindingAdapters.setText(this.dateText, lastUpdatedTime);
        }
        // executeBindingsOn runs the include's pending bindings now, so the model handed over by
        // setStatusData reaches its views in this same pass.
        ViewDataBinding.executeBindingsOn(this.statusInclude);
    }
}
