/*
 * Abstract binding for an inquiry detail screen that holds the category, date, status, question,
 * answer and answer-date text views, a divider and a help button, and declares a setter for an
 * InquiryDetailViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.help.inquiry.InquiryDetailViewModel;

public abstract class FaqDetailBinding extends ViewDataBinding {
  public final TextView faqCategoryText;

  public final View dividerView;

  public final TextView dateTimeText;

  public final TextView inquiryStatusText;

  public final TextView answerDateTimeText;

  public final TextView queryAnswerText;

  public final TextView queryText;

  public final Button stillNeedHelpButton;

  /**
   * Of the two divider views, only the third argument becomes dividerView; dividerArrows and both
   * guidelines are accepted but not stored.
   */
  public FaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTimeText, View dividerArrows, View dividerView, TextView faqCategoryText,
      Guideline guideline16, Guideline guideline17, TextView answerDateTimeText,
      TextView inquiryStatusText, TextView queryAnswerText, TextView queryText,
      Button stillNeedHelpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqCategoryText = faqCategoryText;
    this.dividerView = dividerView;
    this.dateTimeText = dateTimeText;
    this.inquiryStatusText = inquiryStatusText;
    this.answerDateTimeText = answerDateTimeText;
    this.queryAnswerText = queryAnswerText;
    this.queryText = queryText;
    this.stillNeedHelpButton = stillNeedHelpButton;
  }

  public abstract void setViewModel(
      InquiryDetailViewModel viewModel);
}
