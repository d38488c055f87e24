/*
 * Abstract binding for an item row that takes two line views and title, status and info texts but
 * keeps only the toggle switch, with a setter for a SecurityModeViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.securitymode.SecurityModeViewModel;

public abstract class SwitchItemBinding extends ViewDataBinding {
    public final Switch toggleSwitch;

    /**
     * The top and layoutLine views and the three texts are accepted but not stored.
     */
    public SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                View top, View layoutLine, TextView dialogTitle, TextView status,
                                TextView info, Switch toggleSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleSwitch = toggleSwitch;
    }

    public abstract void setViewModel(SecurityModeViewModel viewModel);
}
