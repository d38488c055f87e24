/*
 * Four setters and executeBindings() share one dirty-flag word. Each setter ORs its own bit under
 * the object lock and requests a rebind. A pass takes and zeroes the word, then recomputes only
 * the groups whose mask overlaps it. The invite key feeds the title, status and subtitle texts;
 * the date formatter turns the key's registration date into the subtitle; the key status picks the
 * text colours and one of four key icons. Clicks go through one reused wrapper set on the action
 * button.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.InviteKeyVO;
import app.tempkey.TempKeyDateFormatter;
import app.tempkey2.TempKeyDetailViewModel;

/**
 * Binds an invite key, a click handler, a date formatter and a key status onto the invite key
 * detail layout. Setters only record dirty bits, and executeBindings() later applies the groups whose bits are
 * set.
 */
public class InviteKeyDetailBinding extends InviteKeyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 8 to 12, so mapBindings() is asked for 13 slots; slots 0 to 7 hold the tagged
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 8);
        sViewsWithIds.put(R.id.end_guideline, 9);
        sViewsWithIds.put(R.id.cl_key_detail, 10);
        sViewsWithIds.put(R.id.tv_duration_detail, 11);
        sViewsWithIds.put(R.id.tv_time_detail, 12);
    }
    // listeners
    public OnClickListenerWrapper clickListenerWrapper;

    // dirty bits: 0x1 click handler, 0x2 invite key, 0x4 view model, 0x8 key status, 0x10 invalidate all
    public long dirtyFlags = -1;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InviteKeyDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public InviteKeyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is kept here as rootLayout, and the other slots go to the superclass in its
        // parameter order. The layout and these indices must change together or a cast fails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.ownerText.setTag(null);
        this.statusText.setTag(null);
        // invalidateAll() runs last so that the first executeBindings() pass finds the invalidate-all bit and applies every
        // group once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until a pass runs, since the field starts at -1 and
            // invalidateAll() then sets 0x10.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings() (0x11, 0x12, 0x16, 0x18), so a full
            // invalidation reapplies every group.
            dirtyFlags = 0x10l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields are registered, so changes inside the invite key or key status objects
        // trigger nothing; only the setters lead to a rebind.
        return false;
    }
    @Override
    public void setInviteKey(InviteKeyVO InviteKey) {
        // Bit 0x2 lies in masks 0x12 and 0x16. A new invite key therefore recomputes the creator
        // text, the invite name and the formatted date, but leaves the icon and colours alone.
        this.mInviteKey = InviteKey;
        // The bit is ORed in under the same lock executeBindings() uses to take and clear the flags, so a change
        // is never lost between passes.
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        // Stored in mClickListener. Bit 0x1 meets only mask 0x11, so only the button's listener is
        // reapplied.
        this.mClickListener = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TempKeyDateFormatter ViewModel) {
        // Bit 0x4 meets only mask 0x16, and 0x4 & 0x12 = 0. A new formatter reformats the subtitle
        // from the current invite key's date, while the title and status texts are left untouched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setKeyStatus(TempKeyDetailViewModel KeyStatus) {
        // Bit 0x8 meets mask 0x18 and no text mask, so a new status recomputes only the colours
        // and the icon.
        this.mKeyStatus = KeyStatus;
        synchronized(this) {
            dirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, and the rest of the pass uses only these locals.
        android.view.View.OnClickListener clickHandler = mClickListener;
        com.lansabex.hms.iotdoorlock.network.models.InviteKeyVO inviteKey = mInviteKey;
        TempKeyDateFormatter viewModel = mViewModel;
        TempKeyDetailViewModel keyStatus = mKeyStatus;

        OnClickListenerWrapper clickHandlerOnClick = null;
        java.lang.String createdByText = null;
        java.lang.String inviteKeyInviteNm = null;
        java.lang.String viewModelFormatDateTimeInviteKeyRgstDt = null;
        boolean keyStatusIsExpired = false;
        boolean keyStatusIsOneTime = false;
        int dateTextColor = 0;
        int ownerTextColor = 0;
        int statusTextColor = 0;
        Drawable iconDrawable = null;
        Drawable iconOffDrawable = null;

        if ((dirtyFlags & 0x11l) != 0) {
                if (clickHandler != null) {
                    if (this.clickListenerWrapper == null) {
                        this.clickListenerWrapper = new OnClickListenerWrapper();
                    }
                    clickHandlerOnClick = this.clickListenerWrapper.wrap(clickHandler);
                }
        }
        if ((dirtyFlags & 0x16l) != 0) {

                // When only the formatter bit matched 0x16, this block is skipped. createdByText
                // and inviteKeyInviteNm keep their null defaults, but their views are written only
                // under 0x12, so no view is affected.
                if ((dirtyFlags & 0x12l) != 0) {
                        java.lang.String inviteKeyIssueMemberNm = null;

                        if (inviteKey != null) {
                            inviteKeyIssueMemberNm = inviteKey.getIssueMemberNm();
                            inviteKeyInviteNm = inviteKey.getInviteNm();
                        }

                        // With a null invite key the creator name is null, yet the format string
                        // is still filled, so the title text is set either way.
                        createdByText = titleText.getResources().getString(R.string.created_by_format, inviteKeyIssueMemberNm);
                }

                java.lang.String inviteKeyRgstDt = null;
                if (inviteKey != null) {
                    inviteKeyRgstDt = inviteKey.getRgstDt();
                }

                // A null formatter leaves the subtitle text null, and that null is still written
                // to the view under mask 0x16.
                if (viewModel != null) {
                    viewModelFormatDateTimeInviteKeyRgstDt = viewModel.formatDateTime(inviteKeyRgstDt);
                }
        }
        if ((dirtyFlags & 0x18l) != 0) {

                if (keyStatus != null) {
                    // A null key status counts as not expired.
                    keyStatusIsExpired = keyStatus.isExpired;
                }
            if((dirtyFlags & 0x18l) != 0) {
                // These bits are added only to the local copy and are never stored back. Exactly
                // one of 0x800 and 0x1000 gets set, so the block below loads a single drawable per
                // pass.
                if(keyStatusIsExpired) {
                        dirtyFlags |= 0x40l;
                        dirtyFlags |= 0x100l;
                        dirtyFlags |= 0x1000l;
                            dirtyFlags |= 0x4000l;
                } else {
                        dirtyFlags |= 0x20l;
                        dirtyFlags |= 0x80l;
                        dirtyFlags |= 0x800l;
                            dirtyFlags |= 0x2000l;
                }
            }

                // Example: an expired key gives color_black_60 for the date and owner texts and
                // color_black_40 for the status text. An active key gives color_black_100 for all
                // three.
                dateTextColor = ViewDataBinding.getColorFromResource(dateText, keyStatusIsExpired ? R.color.color_black_60 : R.color.color_black_100);
                statusTextColor = ViewDataBinding.getColorFromResource(statusText, keyStatusIsExpired ? R.color.color_black_40 : R.color.color_black_100);
                ownerTextColor = ViewDataBinding.getColorFromResource(ownerText, keyStatusIsExpired ? R.color.color_black_60 : R.color.color_black_100);
        }
        // 0x800: icon for an active key, 0x1000: icon for an expired key
        if ((dirtyFlags & 0x1800l) != 0) {

                // A null status counts as a regular, not one-time, key.
                if (keyStatus != null) {
                    keyStatusIsOneTime = keyStatus.isOneTime;
                }
            if((dirtyFlags & 0x800l) != 0) {
                dirtyFlags |= keyStatusIsOneTime ? 0x400l : 0x200l;
            }
            if((dirtyFlags & 0x1000l) != 0) {
                dirtyFlags |= keyStatusIsOneTime ? 0x10000l : 0x8000l;
            }

                if ((dirtyFlags & 0x800l) != 0) {
                    // An active one-time key loads ic_one_key_nor; an active regular key loads
                    // ic_key_60.
                    iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), keyStatusIsOneTime ? R.drawable.ic_one_key_nor : R.drawable.ic_key_60);
                }
                if ((dirtyFlags & 0x1000l) != 0) {
                    // An expired one-time key loads ic_one_key_off; an expired regular key loads
                    // ic_key_off_60.
                    iconOffDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), keyStatusIsOneTime ? R.drawable.ic_one_key_off : R.drawable.ic_key_off_60);
                }
        }
        if ((dirtyFlags & 0x18l) != 0) {
            // For an expired key the active drawable was never loaded, so the off drawable takes
            // its place. When 0x18 is not dirty the icon is not written, so the null in the else
            // branch never reaches the view.
            if (keyStatusIsExpired) {
                iconDrawable = iconOffDrawable;
            }
        } else {
            iconDrawable = null;
        }
        if ((dirtyFlags & 0x11l) != 0) {
            // Only the action button receives the wrapper; a null handler clears its listener.
            this.actionButton.setOnClickListener(clickHandlerOnClick);
        }
        if ((dirtyFlags & 0x18l) != 0) {
            // The icon and all three colours are written together whenever the key status or a
            // full invalidation is pending.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconDrawable);
            this.dateText.setTextColor(dateTextColor);
            this.ownerText.setTextColor(ownerTextColor);
            this.statusText.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x12l) != 0) {
            TextViewBindingAdapter.setText(this.titleText, createdByText);
            // The status text gets the invite name here, while its colour comes from the key
            // status block above.
            TextViewBindingAdapter.setText(this.statusText, inviteKeyInviteNm);
        }
        if ((dirtyFlags & 0x16l) != 0) {
            // Written whenever the invite key, the formatter or a full invalidation is pending.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelFormatDateTimeInviteKeyRgstDt);
        }
    }
    /**
     * The button keeps this one object while each wrap() call replaces the handler it forwards to.
     */
    public static class OnClickListenerWrapper implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;
        public OnClickListenerWrapper wrap(android.view.View.OnClickListener value) {
            this.value = value;
            // A null handler yields null, not a wrapper with nothing inside.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
}
