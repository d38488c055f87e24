/*
 * Abstract binding for a name/value row that keeps only its root layout and its name and value
 * text views; a subclass binds a FirmwareDetailViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.firmware.FirmwareDetailViewModel;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final TextView valueText;

    public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView guideline9, TextView guideline, Guideline guidelinestart
        , ImageView btnKeyErase, TextView textView5, ConstraintLayout rootLayout
        , TextView nameText, TextView textView3, Guideline guidelineend
        , TextView valueText, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the eleven views passed in, only these three are kept as fields.
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.valueText = valueText;
    }
    public abstract void setViewModel(FirmwareDetailViewModel ViewModel);
}
