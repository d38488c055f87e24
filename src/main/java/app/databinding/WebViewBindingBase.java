/*
 * Abstract binding for a layout that shows web content between a back button and an action button,
 * with a title, an image and a footer text. It stores those views as final fields. Subclasses
 * implement setViewModel to accept a ReagreementViewModel, which is held in a mutable field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import reagreement.ReagreementViewModel;

public abstract class WebViewBindingBase extends ViewDataBinding {

    public final Button backButton;
    public final ImageView imageView;
    public final TextView titleView;
    public final Button actionButton;
    public final WebView webView;
    public final TextView footerView;
    /**
     * Null until setViewModel runs; unlike the views, it can be replaced after construction.
     */
    public ReagreementViewModel viewModel;

    public WebViewBindingBase(final Object o,
                              final View view,
                              final int n,
                              final Button backButton,
                              final ImageView imageView,
                              final Guideline guideline,
                              final TextView titleView,
                              final Button actionButton,
                              final Guideline guideline2,
                              final WebView webView,
                              final LinearLayoutCompat linearLayout,
                              final TextView footerView) {
        // n is passed on to ViewDataBinding as the number of observed local fields.
        super(o, view, n);

        // Only the views assigned from here on are reachable through this base type.
        this.backButton = backButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.webView = webView;
        this.footerView = footerView;
    }

    /**
     * Each concrete binding decides how the model is stored and which views it updates on rebind.
     */
    public abstract void setViewModel(ReagreementViewModel viewModel);

}
