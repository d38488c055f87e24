/*
 * Shows one invitation's invitee email in two text views and forwards action-button clicks to a
 * caller's listener. setClickListener and setDeviceInfo store their value, set their own dirty bit
 * (0x1 and 0x2) and ask for a rebind, while invalidateAll sets 0x4 for a full refresh.
 * executeBindings takes a snapshot of the bits, clears them, and updates only the views whose bits
 * are set, so a change to one variable leaves the other variable's views alone. No observable
 * fields are watched, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class InvitationDetailBinding extends DeviceInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes. Views with ids take slots 4 to 17, which leaves slots 1 to 3 for the
     * bound views and slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.invitationDetailForShareLayout, 4);
        sViewsWithIds.put(R.id.iv_pending_invitation_s, 5);
        sViewsWithIds.put(R.id.userNameTextView_s, 6);
        sViewsWithIds.put(R.id.tv_exp_time_label_s, 7);
        sViewsWithIds.put(R.id.tv_exp_date_time_s, 8);
        sViewsWithIds.put(R.id.invitationDetailParentLayout, 9);
        sViewsWithIds.put(R.id.iv_pending_invitation, 10);
        sViewsWithIds.put(R.id.tv_pending_invitation, 11);
        sViewsWithIds.put(R.id.userNameTextView, 12);
        sViewsWithIds.put(R.id.tv_share_this_code, 13);
        sViewsWithIds.put(R.id.tv_exp_time_label, 14);
        sViewsWithIds.put(R.id.tv_exp_date_time, 15);
        sViewsWithIds.put(R.id.guideline17, 16);
        sViewsWithIds.put(R.id.guideline16, 17);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Created on first need and reused by every later rebind, so the button keeps the same wrapper
     * while only its inner listener changes.
     */
    public InvitationDetailBinding.ClickHandler mClickHandler;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public InvitationDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 18 slots, because the highest index used is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public InvitationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable slots, since no variable here is an observable that
        // this binding must watch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.actionButton.setTag(null);
        this.textView4.setTag(null);
        this.textView3.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports generated property id 30 to change listeners, then queues a rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setDeviceInfo(app.invite.InviteDetailViewModel DeviceInfo) {
        this.deviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter that runs during the bind
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        app.invite.InviteDetailViewModel deviceInfo = this.deviceInfo;
        java.lang.String deviceInfoInviteeEmail = null;
        ClickHandler androidViewViewOnClickListenerNew = null;

        // 0x5 is the listener bit plus the full-refresh bit. For example, after setDeviceInfo
        // alone dirtyFlags is 0x2; 0x2 & 0x5 is 0, so the button is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null listener leaves the local value null, which removes the button's listener
                // further down.
                if (clickListener != null) {
                    // read clickListener::new
                    if (mClickHandler == null) {
                        mClickHandler = new ClickHandler();
                    }
                    androidViewViewOnClickListenerNew = mClickHandler.withListener(clickListener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null deviceInfo yields null text, which clears both views.
                if (deviceInfo != null) {
                    // read deviceInfo.inviteeEmail
                    deviceInfoInviteeEmail = deviceInfo.inviteeEmail;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionButton.setOnClickListener(androidViewViewOnClickListenerNew);
        }
        // 0x6 is the deviceInfo bit plus full refresh. With dirtyFlags 0x2 this block runs, and
        // both views receive the same email.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, deviceInfoInviteeEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, deviceInfoInviteeEmail);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener listener;
        /**
         * Stores the listener and returns this wrapper, or returns null when the listener is null,
         * so setOnClickListener then receives null.
         */
        public ClickHandler withListener(final android.view.View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click unchanged. executeBindings calls withListener only with a
            // non-null listener.
            this.listener.onClick(view);
        }
    }
}
