/*
 * Abstract binding for a status row. It exposes title and value TextViews, and concrete subclasses
 * receive a HomeDoorStatusViewModel through setStatusData.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.doorlock.viewmodel.HomeDoorStatusViewModel;

public abstract class StatusBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView valueView;
    /**
     * The constructor does not set this field, so it is null until it is assigned.
     */
    public HomeDoorStatusViewModel statusData;

    /**
     * Calls ViewDataBinding's constructor, then keeps the two text views that callers update or
     * read.
     */
    public StatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView iconView, Button actionView, TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }


    public abstract void setStatusData(HomeDoorStatusViewModel statusData);
}
