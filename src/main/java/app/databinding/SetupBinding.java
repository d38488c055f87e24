/*
 * Abstract binding for a settings screen composed of five nested bindings plus an action Button.
 * Concrete subclasses receive a DoorlockSettingViewModel through setSetupState and a click handler
 * through setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.settings.doorlock.DoorlockSettingViewModel;

public abstract class SetupBinding extends ViewDataBinding {
    public final SettingsBinding2 headerView;
    public final Button actionButton;
    public final ProgressBinding contentView;
    public final InfoCardBinding cardView;
    public final RecyclerGuidelineBinding footerView;
    public final SettingsBinding progressView;
    /**
     * Neither this field nor setupState is assigned by the constructor. Both stay null until they
     * are set.
     */
    public View.OnClickListener clickListener;
    public DoorlockSettingViewModel setupState;

    /**
     * Stores each nested binding and the button after ViewDataBinding has been initialised.
     */
    public SetupBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingsBinding2 headerView, Button actionButton, ProgressBinding contentView, InfoCardBinding cardView, RecyclerGuidelineBinding footerView, SettingsBinding progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.cardView = cardView;
        this.footerView = footerView;
        this.progressView = progressView;
    }


    public abstract void setSetupState(DoorlockSettingViewModel model);


    /**
     * Implemented by the concrete binding to accept the OnClickListener that the layout's bound
     * views use.
     */
    public abstract void setClickHandler(View.OnClickListener handler);
}
