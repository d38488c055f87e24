/*
 * Abstract binding for a list screen with a title, a RecyclerView and an action button. A subclass
 * binds a FaqListViewModel through setViewModel, and mViewModel is the public field for it, which
 * starts null because nothing here assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.FaqListViewModel;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public FaqListViewModel mViewModel;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final Button actionButton;

    public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, View divider, RecyclerView recyclerView
        , Guideline guidelineend, Guideline guidelinestart, TextView textView10
        , Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only three of the seven views passed in are kept; the divider, the two guidelines and
        // textView10 are not.
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }
    public abstract void setViewModel(FaqListViewModel ViewModel);
}
