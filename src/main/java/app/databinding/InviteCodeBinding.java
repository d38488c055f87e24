/*
 * Binds an invite screen whose only bound value is the click listener of primaryButton. The model
 * setter does nothing and no field is observed. setClickListener and invalidateAll set bits in
 * dirtyFlags under the lock and request a rebind. executeBindings then wraps the current listener
 * in a reused ClickListenerWrapper and attaches it. Bit 1 marks a new listener and bit 4 a full
 * invalidation.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.invite.InviteViewModel;

import com.lansabex.hms.iotdoorlock.R;

public class InviteCodeBinding extends ButtonBarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public InviteCodeBinding.ClickListenerWrapper clickListenerStore;
    public long dirtyFlags;

    public InviteCodeBinding(DataBindingComponent objects, View view) {
        // mapBindings fills 15 slots: 0 is the root, 1 the button, and 2 to 14 the views listed in
        // sViewsWithIds.
        this(objects, view, ViewDataBinding.mapBindings(objects, view, 15, sIncludes, sViewsWithIds));
    }

    public InviteCodeBinding(DataBindingComponent objects, View view, Object[] objs) {
        // The 0 passed to super registers no observed slots, which is why onFieldChange can always
        // return false.
        super(objects, view, 0, (Button) objs[1], (View) objs[5], (View) objs[7], (View) objs[9], (Guideline) objs[13], (Guideline) objs[12], (Guideline) objs[14], (Guideline) objs[11], (TextView) objs[2], (TextView) objs[4], (TextView) objs[6], (TextView) objs[8], (TextView) objs[10], (TextView) objs[3]);
        // -1 sets every bit, so everything counts as dirty until executeBindings() clears the flags.
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_create_invite_title, 2);
        sViewsWithIds.put(R.id.tv_invite_validity_info, 3);
        sViewsWithIds.put(R.id.tv_invite_share_info, 4);
        sViewsWithIds.put(R.id.dot1, 5);
        sViewsWithIds.put(R.id.tv_invite_share_info_1, 6);
        sViewsWithIds.put(R.id.dot2, 7);
        sViewsWithIds.put(R.id.tv_invite_share_info_2, 8);
        sViewsWithIds.put(R.id.dot3, 9);
        sViewsWithIds.put(R.id.tv_invite_share_info_3, 10);
        sViewsWithIds.put(R.id.guideline9, 11);
        sViewsWithIds.put(R.id.guideline13, 12);
        sViewsWithIds.put(R.id.guideline1, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean zOk;
            if (this.dirtyFlags != 0L) {
                zOk = true;
            } else {
                zOk = false;
            }
            return zOk;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidation flag. executeBindings() tests mask 5 (1 | 4), so after this call
            // the button listener is applied again.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            // Bit 1 marks the click listener as changed, and executeBindings() picks it up through mask 5.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setModel(InviteViewModel inviteViewModel) {
    }

    @Override
    public void executeBindings() {
        long j;
        InviteCodeBinding.ClickListenerWrapper clickListenerWrapper;
        View.OnClickListener onClickListener;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        clickListenerWrapper = null;
        onClickListener = this.mClickListener;
        // z is true only when this pass carries bit 1 or 4 and a listener exists. With a null
        // listener the wrapper step is skipped and clickListenerWrapper stays null.
        z = (j & 5L) != 0L && onClickListener != null;
        if (z) {
            // One wrapper is created the first time it is needed and reused on later passes, so
            // the button keeps the same listener object while the delegate inside it changes.
            if (this.clickListenerStore == null) {
                clickListenerWrapper = new InviteCodeBinding.ClickListenerWrapper();
                this.clickListenerStore = clickListenerWrapper;
            } else {
                clickListenerWrapper = this.clickListenerStore;
            }

            clickListenerWrapper = clickListenerWrapper.setListener(onClickListener);
        }
        if ((j & 5L) != 0L) {
            // Under mask 5 the button is always rewritten: to the wrapper when a listener exists,
            // otherwise to null, which removes the previous listener.
            this.primaryButton.setOnClickListener(clickListenerWrapper);
        }
    }

    /**
     * Passes each click to a replaceable listener. It is the object that executeBindings attaches
     * to the button.
     */
    public static class ClickListenerWrapper implements View.OnClickListener {
        public View.OnClickListener listener;

        public InviteCodeBinding.ClickListenerWrapper setListener(View.OnClickListener onClickListener) {
            this.listener = onClickListener;
            InviteCodeBinding.ClickListenerWrapper clickListenerWrapper;
            // Returning null for a null listener lets executeBindings clear the button instead of
            // attaching a wrapper with nothing to call.
            if (onClickListener == null) {
                clickListenerWrapper = null;
            } else {
                clickListenerWrapper = this;
            }

            return clickListenerWrapper;
        }

        @Override
        public void onClick(android.view.View view)  {
            this.listener.onClick(view);
        }
    }
}
