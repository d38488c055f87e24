/*
 * Abstract data-binding holder for a list screen. It exposes a RecyclerView and a TextView named
 * emptyView to callers, and concrete subclasses accept a UwbDeviceViewModel through
 * setContactsState.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.uwb.UwbDeviceViewModel;

public abstract class ContactsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    /**
     * Calls the ViewDataBinding constructor first, then keeps the two views that callers reach
     * directly as final fields.
     */
    public ContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, View topGuideView, Guideline top, RecyclerView recyclerView, Guideline bottom, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }


    /**
     * The concrete binding implements this to receive the view model the layout reads from.
     */
    public abstract void setContactsState(UwbDeviceViewModel viewModel);
}
