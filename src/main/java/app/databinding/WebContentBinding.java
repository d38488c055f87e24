/*
 * Exposes a title TextView and a WebView for page content, tied to an IxvaFenViewModel through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.doorlock.IxvaFenViewModel;

public abstract class WebContentBinding extends ViewDataBinding {
    public final TextView titleText;
    public final WebView contentWebView;

    /**
     * The two views kept are the last two arguments; the guidelines and textView7 come before
     * them.
     */
    public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, Guideline guideline2, TextView textView7, TextView titleText
        , WebView contentWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentWebView = contentWebView;
    }
    public abstract void setViewModel(IxvaFenViewModel viewModel);
}
