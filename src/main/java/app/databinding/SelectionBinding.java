/*
 * Declares the views of a device list screen: two RecyclerViews, three TextViews and a confirm
 * button, with an abstract setter for a DeviceListViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.support.DeviceListViewModel;

/**
 * No field in this class holds the view model; setViewModel is abstract.
 */
public abstract class SelectionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView primaryList;
    /**
     * titleView, messageView and emptyView share the TextView type. The constructor takes the
     * title before the button and container and the other two last, so swapping any two of them
     * still compiles.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final Button confirmButton;
    // methods
    public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

    /**
     * Six of the ten views are kept, and the three guidelines and listContainer are not.
     * primaryList and secondaryList share a type, so callers must keep their order.
     */
    public SelectionBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull RecyclerView primaryList
        , @NonNull RecyclerView secondaryList
        , @NonNull Guideline endGuideline
        , @NonNull Guideline guideline
        , @NonNull Guideline startGuideline
        , @NonNull TextView titleView
        , @NonNull Button confirmButton
        , @NonNull FrameLayout listContainer
        , @NonNull TextView messageView
        , @NonNull TextView emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned in an order different from the parameter list; each field takes the
        // parameter with its own name.
        this.primaryList = primaryList;
        this.titleView = titleView;
        this.messageView = messageView;
        this.secondaryList = secondaryList;
        this.emptyView = emptyView;
        this.confirmButton = confirmButton;
    }

}
