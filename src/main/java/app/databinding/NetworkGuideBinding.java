/*
 * Keeps a network-trouble panel in step with a ConnectToDeviceViewModel and a click handler.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose inputs changed. Three ObservableBoolean fields of the view model control the visibility of
 * firstGroup, secondGroup and firstButton. One shared ForwardingClickListener routes clicks from
 * firstButton, firstIcon and secondButton to the handler. The bits are 0x1 connectingToDoorlock,
 * 0x2 connectingToWifi, 0x4 waitingForSocket, 0x8 click handler, 0x10 view model and 0x20 full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import app.doorlock3.ConnectToDeviceViewModel;

public class NetworkGuideBinding extends ActionPanelBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views without binding expressions to slots 6 to 23 of the array filled by
     * mapBindings; slots 0 to 5 hold the root and the six views this binding updates.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lostNetworkIcon, 6);
        sViewsWithIds.put(R.id.lostNetworkTitle, 7);
        sViewsWithIds.put(R.id.pleaseTryAgainText, 8);
        sViewsWithIds.put(R.id.dotOne, 9);
        sViewsWithIds.put(R.id.checkHomeWiFiPwd, 10);
        sViewsWithIds.put(R.id.checkHomeWiFiPwdDesc, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.dotTwo, 13);
        sViewsWithIds.put(R.id.moveWiFiRoute, 14);
        sViewsWithIds.put(R.id.moveWiFiRouterDesc, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.dotThree, 17);
        sViewsWithIds.put(R.id.checkDoorlock, 18);
        sViewsWithIds.put(R.id.checkDoorlockDesc, 19);
        sViewsWithIds.put(R.id.alreadyRegisterDot, 20);
        sViewsWithIds.put(R.id.accessHistory, 21);
        sViewsWithIds.put(R.id.alreadyRegisterDot2, 22);
        sViewsWithIds.put(R.id.sharedUserInviteCodeDelted, 23);
    }

    /**
     * Created on the first rebind that has a non-null handler and reused afterwards, so every
     * bound view shares this one instance.
     */
    public ForwardingClickListener mClickListenerWrapper;

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first
     * executeBindings; the constructor's invalidateAll then narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public NetworkGuideBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 24 slots, one for each view index used by this layout, from 0 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public NetworkGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots for localFieldId 0 to 2, the ids used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[21]
                , (ImageView) bindings[20]
                , (ImageView) bindings[22]
                , (Group) bindings[3]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (Button) bindings[4]
                , (View) bindings[12]
                , (View) bindings[16]
                , (ImageView) bindings[9]
                , (ImageView) bindings[17]
                , (ImageView) bindings[13]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (Group) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[23]
                , (Button) bindings[5]
        );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry them.
        this.firstGroup.setTag(null);
        this.firstButton.setTag(null);
        this.firstIcon.setTag(null);
        this.secondGroup.setTag(null);
        this.panelLayout.setTag(null);
        this.secondButton.setTag(null);

        setRootTag(root);

        // Forces a first full bind, so the views reflect the initial null view model and handler
        // right away.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses no work, because every mask in executeBindings
            // includes 0x20 and so every view is refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 connectingToDoorlock, 1
        // connectingToWifi, 2 waitingForSocket; returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFirstObservable((ObservableBoolean) object
                        , fieldId);
            case 1:
                return onChangeSecondObservable((ObservableBoolean) object
                        , fieldId);
            case 2:
                return onChangeThirdObservable((ObservableBoolean) object
                        , fieldId);
        }
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Only the mask 0x28 includes this bit, so a new handler rebinds the click listeners
            // and leaves visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ConnectToDeviceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is part of 0x31, 0x32 and 0x34, so a new view model re-reads all three
            // observables and re-registers against its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public final boolean onChangeFirstObservable(ObservableBoolean viewModelConnectingToDoorlock, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports when it is set; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdObservable(ObservableBoolean viewModelWaitingForSocket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondObservable(ObservableBoolean viewModelWifiConnecting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelConnectingToDoorlockViewVISIBLEViewGONE = 0;
        int viewModelWifiConnectingViewVISIBLEViewGONE = 0;
        View.OnClickListener clickListener = this.clickListener;
        boolean viewModelConnectingToDoorlockGet = false;
        ObservableBoolean viewModelConnectingToDoorlock = null;
        boolean viewModelWifiConnectingGet = false;
        ConnectToDeviceViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelWifiConnecting = null;
        ForwardingClickListener onclicklistenerImpl = null;
        int viewModelWaitingForSocketViewGoneViewVISIBLE = 0;
        ObservableBoolean viewModelWaitingForSocket = null;
        boolean flag = false;

        // 0x37 is the union of the three visibility masks below, so the whole block is skipped
        // when only the click handler changed.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectingToDoorlock
                    viewModelConnectingToDoorlock = viewModel.connectingToDoorlock;
                }
                // Points slot 0 at the current observable, or at null when there is no view model,
                // so changes from a previously set view model stop marking this binding dirty.
                updateRegistration(0, viewModelConnectingToDoorlock);


                if (viewModelConnectingToDoorlock != null) {
                    // read viewModel.connectingToDoorlock.get()
                    viewModelConnectingToDoorlockGet = viewModelConnectingToDoorlock.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelConnectingToDoorlockGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.connectingToDoorlock.get() ? View.VISIBLE : View.GONE
                viewModelConnectingToDoorlockViewVISIBLEViewGONE = (viewModelConnectingToDoorlockGet) ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.wifiConnecting
                    viewModelWifiConnecting = viewModel.connectingToWifi;
                }

                updateRegistration(1, viewModelWifiConnecting);


                if (viewModelWifiConnecting != null) {
                    // read viewModel.wifiConnecting.get()
                    viewModelWifiConnectingGet = viewModelWifiConnecting.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelWifiConnectingGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.wifiConnecting.get() ? View.VISIBLE : View.GONE
                viewModelWifiConnectingViewVISIBLEViewGONE = (viewModelWifiConnectingGet) ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.waitingForSocket
                    viewModelWaitingForSocket = viewModel.waitingForSocket;
                }

                updateRegistration(2, viewModelWaitingForSocket);


                if (viewModelWaitingForSocket != null) {
                    // read viewModel.waitingForSocket.get()
                    flag = viewModelWaitingForSocket.get();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (flag) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.waitingForSocket.get() ? View.VISIBLE : View.INVISIBLE
                viewModelWaitingForSocketViewGoneViewVISIBLE = (flag) ? View.VISIBLE : View.INVISIBLE;
            }
        }


        if ((dirtyFlags & 0x28L) != 0) {


            // With a null handler, onclicklistenerImpl stays null and the three setOnClickListener
            // calls below clear the views' listeners.
            if (clickListener != null) {

                if (mClickListenerWrapper == null) {
                    mClickListenerWrapper = new ForwardingClickListener();
                }
                // wrap replaces the delegate inside the shared wrapper, so views already holding
                // the wrapper forward to the new handler.
                onclicklistenerImpl = mClickListenerWrapper.wrap(clickListener);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.firstGroup.setVisibility(viewModelConnectingToDoorlockViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.firstButton.setOnClickListener(onclicklistenerImpl);
            this.firstIcon.setOnClickListener(onclicklistenerImpl);
            this.secondButton.setOnClickListener(onclicklistenerImpl);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.firstButton.setVisibility(viewModelWaitingForSocketViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.secondGroup.setVisibility(viewModelWifiConnectingViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    public static class ForwardingClickListener implements View.OnClickListener {
        /**
         * Set only by wrap; onClick calls it without a null check, so it is non-null whenever the
         * wrapper is attached to a view.
         */
        public View.OnClickListener mDelegate;

        public ForwardingClickListener wrap(View.OnClickListener delegate) {
            this.mDelegate = delegate;
            // Returning null for a null delegate lets callers hand the result straight to
            // setOnClickListener to clear a listener.
            return delegate == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mDelegate.onClick(view);
        }
    }
}
