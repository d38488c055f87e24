/*
 * Exposes the FAQ detail screen's question text, the web view that shows the answer and the
 * still-need-help button, stored from the constructor's arguments; setViewModel takes a
 * FaqDetailViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.faq.detail.FaqDetailViewModel;

public abstract class FaqBinding extends ViewDataBinding {
    public final WebView faqAnsWebView;
    public final TextView faqQuestionText;
    public final Button stillNeedHelpButton;

    /**
     * Argument order must match the subclass call: answer text, answer web view, question text,
     * two guidelines, then the button.
     */
    public FaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView faqAnsText, WebView faqAnsWebView, TextView faqQuestionText
        , Guideline guideline1, Guideline guideline3, Button stillNeedHelpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqAnsWebView = faqAnsWebView;
        this.faqQuestionText = faqQuestionText;
        this.stillNeedHelpButton = stillNeedHelpButton;
    }
    public abstract void setViewModel(FaqDetailViewModel viewModel);
}
