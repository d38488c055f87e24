/*
 * Declares the views of a connect-to-device page: a WebView, title, subtitle and footer texts, a
 * divider and two buttons. It also holds a ConnectToDeviceViewModel and a click listener as
 * bindable values.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.doorlock3.ConnectToDeviceViewModel;

public abstract class WebPageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    public ConnectToDeviceViewModel viewModel;
    @Nullable
    public View.OnClickListener clickListener;
    // methods
    public abstract void setViewModel(@Nullable ConnectToDeviceViewModel viewModel);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Nine views arrive, and only the two guidelines are not stored. primaryButton comes first and
     * secondaryButton last, and titleView, subtitleView and footerView are consecutive TextViews,
     * so position, not type, decides which field each view lands in.
     */
    public WebPageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull Button primaryButton
        , @NonNull Guideline endGuideline
        , @NonNull Guideline startGuideline
        , @NonNull TextView titleView
        , @NonNull TextView subtitleView
        , @NonNull TextView footerView
        , @NonNull WebView webView
        , @NonNull View divider
        , @NonNull Button secondaryButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.webView = webView;
        this.divider = divider;
        this.secondaryButton = secondaryButton;
    }

}
