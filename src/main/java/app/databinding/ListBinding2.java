/*
 * Binds an inquiry list screen and exposes a RecyclerView and the TextView named emptyView, with
 * an abstract setter for an InquiryListViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.help.inquiry2.InquiryListViewModel;

public abstract class ListBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView listView;
    // methods
    public abstract void setViewModel(@Nullable InquiryListViewModel viewModel);

    /**
     * The divider and both guidelines are accepted but not stored. No field in this class holds
     * the view model, so setViewModel only receives it.
     */
    public ListBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull View divider
        , @NonNull Guideline endGuideline
        , @NonNull Guideline startGuideline
        , @NonNull TextView emptyView
        , @NonNull RecyclerView listView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
    }

}
