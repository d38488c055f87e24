/*
 * Declares a list screen with an included button panel, a recycler view and an empty-state group
 * as public fields. Subclasses supply the setter for the temp-key list view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tempkey2.TempKeyListViewModel;

public abstract class RecyclerGroupBinding extends ViewDataBinding {
    public TempKeyListViewModel mViewModel;
    public final ButtonPanelBinding includedToolbar;
    public final RecyclerView recyclerView;
    public final Group emptyGroup;
    public final TextView titleText;

    /**
     * Only four views are kept. titleText holds the empty-list main message label, and the
     * divider, guidelines and sub message are not stored.
     */
    public RecyclerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, Guideline guideline_end, ButtonPanelBinding includedToolbar,
            RecyclerView recyclerView, Guideline guideline_start, Group emptyGroup,
            TextView lblEmptyListMainMsg, TextView lblEmptyListSubMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.recyclerView = recyclerView;
        this.emptyGroup = emptyGroup;
        this.titleText = lblEmptyListMainMsg;
    }

    public abstract void setViewModel(TempKeyListViewModel viewModel);
}
