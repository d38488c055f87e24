/*
 * Abstract data-binding holder for a chip-style layout, which concrete subclasses bind to a
 * FingerPrintRegisterViewModel through setCardData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.doorlock.keys.FingerPrintRegisterViewModel;

public abstract class ChipBinding extends ViewDataBinding {


    /**
     * Passes only the binding component, root and observed-field count up to ViewDataBinding.
     */
    public ChipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);

    }


    /**
     * The concrete binding implements this to attach the view model that the layout binds against.
     */
    public abstract void setCardData(FingerPrintRegisterViewModel viewModel);
}
