/*
 * Base binding for a layout with a single WebView, kept as webView, plus an abstract setter for a
 * PdfViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.document.PdfViewModel;

public abstract class BaseWebViewBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView webView;

    public BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    /**
     * How the model reaches the WebView is left to the subclass.
     */
    public abstract void setViewModel(@Nullable PdfViewModel ViewModel);
}
