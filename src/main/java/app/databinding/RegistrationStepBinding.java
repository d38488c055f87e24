/*
 * Binds a click listener and a device-connection view model onto a registration step page with a
 * title, a subtitle, a web view, a footer, a connecting message and two buttons. Setters and the
 * two observed booleans, scanStarted (local id 0) and hasWifiList (local id 1), OR bits into
 * mDirtyFlags and schedule a rebind. executeBindings takes and clears those bits and recomputes
 * only the views whose inputs changed. scanStarted picks the subtitle string and swaps the title
 * and web view for the connecting message. hasWifiList shows the primary button and hides the
 * footer, and the plain connecting field picks the connecting message text.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import app.doorlock3.ConnectToDeviceViewModel;

public class RegistrationStepBinding extends WebPageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 8 to 10 are found by id. Slots 0 to 7 are the root and the seven views whose tags
     * the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_step_count, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.guideline3, 10);
    }
    // views
    public final ConstraintLayout mRoot;
    /**
     * Held here rather than in the parent, at slot 7. Both its text and its visibility are set in
     * executeBindings.
     */
    public final TextView mConnectingMsg;
    // listeners
    public OnClickListenerImpl clickListenerImpl;

    public RegistrationStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RegistrationStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (WebView) bindings[2]
            , (View) bindings[8]
            , (Button) bindings[5]
            );
        this.primaryButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mConnectingMsg = (TextView) bindings[7];
        this.mConnectingMsg.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        this.webView.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in every mask executeBindings tests (0x14, 0x1b, 0x19, 0x1a, 0x18), so the
            // first pass sets every bound view.
            mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        // Ids follow the updateRegistration slots: 0 for scanStarted and 1 for hasWifiList. Other
        // ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOld((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsNew((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // 0x4 meets only the 0x14 mask, so just the two buttons' listeners are reapplied.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ConnectToDeviceViewModel ViewModel) {
        // 0x8 reaches every model mask. Apart from invalidateAll, it is the only way a change to
        // the unobserved connecting field is picked up.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    private boolean onChangeViewModelIsOld(ObservableBoolean ViewModelIsOld, int fieldId) {
        // Only field id 0 marks the bit. Returning true tells the base class to schedule a rebind;
        // returning false drops the event.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 meets the 0x1b and 0x1a masks, so the primary button visibility and the footer are
     * recomputed, but not the subtitle or title.
     */
    private boolean onChangeViewModelIsNew(ObservableBoolean ViewModelIsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so a setter or observable that
            // fires during this pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        ConnectToDeviceViewModel viewModel = this.viewModel;
        OnClickListenerImpl clickListenerValue;
        // A null listener leaves clickListenerValue null, which clears both buttons' listeners.
        // Otherwise one shared wrapper is repointed.
        if ((dirtyFlags & 0x14L) != 0 && clickListener != null) {
            OnClickListenerImpl listenerImpl = clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                clickListenerImpl = listenerImpl;
            }
            clickListenerValue = listenerImpl.setValue(clickListener);
        } else {
            clickListenerValue = null;
        }
        int footerVisibility = 0;
        ObservableBoolean viewModelIsOld;
        boolean isOld;
        String subtitleText;
        int connectingMsgVisibility;
        boolean isNew;
        int primaryButtonVisibility;
        String connectingMsgText;
        int titleVisibility;

        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: setViewModel with scanStarted true gives 0x8, so the title and web view go
            // GONE, the connecting message shows, and the subtitle uses connect_to_doorlock. With
            // scanStarted false, all three flip and the subtitle uses
            // old_doorlock_start_registration_text.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.isOld
                viewModelIsOld = viewModel != null ? viewModel.scanStarted : null;
                // Re-registers slot 0 on the current model's scanStarted, or on null when there is
                // no model.
                updateRegistration(0, viewModelIsOld);
                // read viewModel.isOld.get()
                isOld = (viewModelIsOld != null) ? viewModelIsOld.get() : false;
                if ((dirtyFlags & 0x2019L) != 0) {
                    if (isOld) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (isOld) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                    }
                }
                titleVisibility = isOld ? View.GONE : View.VISIBLE;
                subtitleText = subtitleView.getResources()
                        .getString(isOld ? R.string.connect_to_doorlock : R.string.old_doorlock_start_registration_text);
                connectingMsgVisibility = isOld ? View.VISIBLE : View.GONE;
            } else {
                subtitleText = null;
                connectingMsgVisibility = 0;
                viewModelIsOld = null;
                isOld = false;
                titleVisibility = 0;
            }
            // read viewModel.isNew
            ObservableBoolean viewModelIsNew = viewModel != null ? viewModel.hasWifiList : null;
            // hasWifiList is read and registered whenever any model bit is set, even when only
            // scanStarted changed, because the footer needs isNew in every case.
            updateRegistration(1, viewModelIsNew);
            // read viewModel.isNew.get()
            isNew = (viewModelIsNew != null) ? viewModelIsNew.get() : false;
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= isNew ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (isNew) {
                    // 0x4000 and 0x2000 record which way isNew went. 0x2000 (false) triggers the
                    // second scanStarted read below, which the footer depends on.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Whenever this value is applied (0x1a set), the button is visible only if hasWifiList
            // is true.
            primaryButtonVisibility = (dirtyFlags & 0x1aL) != 0 && !isNew ? View.GONE : View.VISIBLE;
            long connectingDirty = dirtyFlags & 0x18L;
            if (connectingDirty != 0) {
                // read viewModel.connecting
                boolean connecting = viewModel != null ? viewModel.connecting : false;
                if (connectingDirty != 0) {
                    dirtyFlags |= connecting ? 0x40L : 0x20L;
                }
                connectingMsgText = ((connecting) ? (mConnectingMsg.getResources().getString(R.string.connecting_msg_for_new_os)) : (mConnectingMsg.getResources().getString(R.string.connecting_msg_for_old_os)));
            } else {
                connectingMsgText = null;
            }
        } else {
            subtitleText = null;
            connectingMsgVisibility = 0;
            connectingMsgText = null;
            viewModelIsOld = null;
            isOld = false;
            isNew = false;
            primaryButtonVisibility = 0;
            titleVisibility = 0;
        }
        // the footer visibility depends on viewModel.isOld when viewModel.isNew is false
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelIsOld = viewModel.scanStarted;
            }
            updateRegistration(0, viewModelIsOld);
            if (viewModelIsOld != null) {
                isOld = viewModelIsOld.get();
            }
            if ((dirtyFlags & 0x2019L) != 0) {
                if (isOld) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (isOld) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                }
            }
            titleVisibility = isOld ? View.GONE : View.VISIBLE;
        }
        long footerDirty = 0x1bL & dirtyFlags;
        if (footerDirty != 0) {
            // The footer shows only when hasWifiList and scanStarted are both false; otherwise it
            // is GONE.
            footerVisibility = !isNew ? titleVisibility : View.GONE;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.primaryButton.setOnClickListener(clickListenerValue);
            this.secondaryButton.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.primaryButton.setVisibility(primaryButtonVisibility);
        }
        // These four outputs depend on scanStarted alone, so a change to hasWifiList only (0x2)
        // leaves them untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            mConnectingMsg.setVisibility(connectingMsgVisibility);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            this.webView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(mConnectingMsg, connectingMsgText);
        }
        if (footerDirty != 0) {
            this.footerView.setVisibility(footerVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            // Returns null for a null listener so both buttons can be cleared with the same call.
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the listener last given to setValue.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scanStarted
        flag 1 (0x2L): viewModel.hasWifiList
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        higher flags: branches taken on the observed values
    flag mapping end*/
}
