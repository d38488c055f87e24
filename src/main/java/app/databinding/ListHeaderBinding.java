package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.doorlock3.ConnectToDeviceViewModel;

/**
 * Base for a header layout with buttons, texts, a divider and an icon. Its variables are phoneData
 * and clickListener.
 */
public abstract class ListHeaderBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView detailView;
    public final View dividerView;
    public final TextView footerView;
    public final ImageView iconView;
    public View.OnClickListener clickListener;
    public ConnectToDeviceViewModel phoneData;
    public final Button primaryButton;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * endGuide, startGuide and closeView are accepted but not stored, so this class has no fields
     * for them.
     */
    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, TextView titleView, TextView subtitleView, TextView detailView, Guideline endGuide, Guideline startGuide, Button actionButton, TextView closeView, View dividerView, TextView footerView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.footerView = footerView;
        this.iconView = iconView;
    }


    /**
     * Setter for the phoneData variable. The concrete binding implements it.
     */
    public abstract void setPhoneData(ConnectToDeviceViewModel connectToDeviceViewModel);
}
