/*
 * Abstract binding for a list screen with a header, a RecyclerView, an empty-state text and a
 * title. It keeps only titleView as a field, and concrete subclasses take a
 * SharedUserListViewModel through setListState.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sharedusers.SharedUserListViewModel;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public final TextView titleView;

    /**
     * Initialises ViewDataBinding with the binding component, root and field count before it
     * stores the title view.
     */
    public RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount, View headerListView, Guideline end, Guideline start, RecyclerView recyclerView, TextView emptyView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }


    /**
     * Concrete bindings implement this to receive the view model that backs the list.
     */
    public abstract void setListState(SharedUserListViewModel viewModel);
}
