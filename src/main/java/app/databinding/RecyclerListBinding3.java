/*
 * Declares view handles for a shared-user list layout with a root ConstraintLayout and title,
 * subtitle and footer texts. It also holds a SharedUserListViewModel slot, which a subclass binds
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sharedusers.SharedUserListViewModel;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    /**
     * Not assigned in this class, so it is null until a caller or subclass sets it.
     */
    public SharedUserListViewModel viewModel;

    /**
     * Fields come by position: titleView, subtitleView and footerView are textView, textView2 and
     * textView3.
     */
    public RecyclerListBinding3(Object object, View view, int n, Guideline guideline, Guideline guideline2, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, RecyclerView recyclerView, TextView textView2, TextView textView3, View view2, View view3) {
        super(object, view, n);
        this.rootLayout = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.footerView = textView3;
    }

    public abstract void setViewModel(SharedUserListViewModel sharedUserListViewModel);
}
