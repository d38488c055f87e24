/*
 * Abstract binding for an invited-key card with an action button, an icon, and text views for the
 * subtitle, title, date, time, owner, status and note. Subclasses implement four setters that bind
 * the invite data, a click handler, a TempKeyDateFormatter and a TempKeyDetailViewModel for the
 * key status.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.network.models.InviteKeyVO;

import app.tempkey.TempKeyDateFormatter;
import app.tempkey2.TempKeyDetailViewModel;

public abstract class InviteKeyBinding extends ViewDataBinding {
    /**
     * Public holders for the four bound variables; nothing in this class assigns them, so they
     * start null. mViewModel has the formatter type and mKeyStatus the detail view model type,
     * matching the parameter types of setViewModel and setKeyStatus.
     */
    public View.OnClickListener mClickListener;
    public TempKeyDateFormatter mViewModel;
    public InviteKeyVO mInviteKey;
    public TempKeyDetailViewModel mKeyStatus;
    public final Button actionButton;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView ownerText;
    public final TextView statusText;
    public final TextView noteText;

    public InviteKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutInfo, Button actionButton, Guideline layoutInforight
        , ImageView iconImage, Guideline layoutInfotop
        , TextView subtitleText, TextView titleText, TextView dateText
        , TextView timeText, TextView ownerText, TextView statusText
        , TextView subtitleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.ownerText = ownerText;
        this.statusText = statusText;
        // noteText is the view passed as subtitleText2, which is separate from subtitleText.
        // layoutInfo and the two guidelines are not stored.
        this.noteText = subtitleText2;
    }

    /** Set the binder for the invited key info */
    public abstract void setInviteKey(InviteKeyVO inviteKeyVO);
    /** Set the binder for the click handler */
    public abstract void setClickHandler(View.OnClickListener handler);

    /** Set the binding for the viewModel */
    public abstract void setViewModel(TempKeyDateFormatter viewModel);

    /** Set the binding for the key status */
    public abstract void setKeyStatus(TempKeyDetailViewModel keyStatus);

}
