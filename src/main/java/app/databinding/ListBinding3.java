package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selectmodel.SelectModelViewModel;

public abstract class ListBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Only recyclerView is stored. The guidelines and titleView are accepted and not kept.
     */
    public ListBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Guideline start, Guideline end, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }


    public abstract void setListModel(SelectModelViewModel viewModel);
}
