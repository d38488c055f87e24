/*
 * Exposes an icon, a title, a subtitle, a message text and a content FrameLayout from a card-style
 * layout. Two declared setters tie the layout to a DoorlockSettingViewModel and to a click
 * listener.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.settings.doorlock.DoorlockSettingViewModel;

public abstract class ProgressBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout contentFrame;
    public final TextView messageText;

    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View addCardLayout, ImageView iconImage, Guideline guideline
        , Guideline guideline4, Space movement, TextView progressMessageText
        , TextView titleText, TextView subtitleText, FrameLayout contentFrame
        , TextView messageText, ConstraintLayout layout1) {
        // Argument order matters: iconImage is the second view, and titleText, subtitleText,
        // contentFrame and messageText follow progressMessageText in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentFrame = contentFrame;
        this.messageText = messageText;
    }
    public abstract void setViewModel(DoorlockSettingViewModel viewModel);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
