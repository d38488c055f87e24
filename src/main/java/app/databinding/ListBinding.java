/*
 * Abstract binding for a list screen. It keeps the recycler view, the title text view and a nested
 * ClickableFormBinding for an included layout. Subclasses implement setItems, which receives a
 * DeviceViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.devicelist.DeviceViewModel;

public abstract class ListBinding extends ViewDataBinding {
    public final ClickableFormBinding includedLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public DeviceViewModel items;
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , View view1
        , Guideline guideline1
        , Guideline guideline2
        , ClickableFormBinding includedLayout
        , TextView textView1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.includedLayout = includedLayout;
        this.titleText = textView1;
    }
    public abstract void setItems(DeviceViewModel items);
}
