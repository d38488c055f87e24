/*
 * Declares view handles for an info screen with a section layout and an item layout that hold
 * title, value, caption, detail, status and footer texts. It also holds an AppVersionPresenter
 * slot, and binding that presenter is left to a subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import appsettings.AppVersionPresenter;

public abstract class InfoItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ConstraintLayout sectionLayout;
    public final TextView valueView;
    public final ConstraintLayout itemLayout;
    public final TextView captionView;
    public final TextView detailView;
    public final TextView statusView;
    public final TextView footerView;

    /**
     * Not assigned in this class, so it is null until a caller or subclass sets it.
     */
    public AppVersionPresenter viewModel;

    /**
     * Fields are taken by argument position. For example, valueView is textView3 and footerView is
     * textView9, so changing the parameter order changes which TextView each field names.
     */
    public InfoItemBinding(Object object, View view, int n, TextView textView, ConstraintLayout constraintLayout, TextView textView2, TextView textView3, TextView textView4, Guideline guideline, ImageView imageView, TextView textView5, ConstraintLayout constraintLayout2, TextView textView6, TextView textView7, Guideline guideline2, TextView textView8, TextView textView9) {
        super(object, view, n);
        this.titleView = textView;
        this.sectionLayout = constraintLayout;
        this.valueView = textView3;
        this.itemLayout = constraintLayout2;
        this.captionView = textView6;
        this.detailView = textView7;
        this.statusView = textView8;
        this.footerView = textView9;
    }

    public abstract void setViewModel(AppVersionPresenter appVersionPresenter);
}
