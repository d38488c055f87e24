/*
 * Abstract base for a layout with three numbered step sections, an action button, a title and a
 * subtitle. Subclasses supply the view state and click handler through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.changephone.ViewStateModel;

public abstract class MultiLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final ConstraintLayout thirdLayout;

  public final Button actionButton;

  public final TextView titleTextView;

  public final TextView subtitleTextView;

  public View.OnClickListener mClickHandler;

  /**
   * Of the twenty views passed in, only seven are kept. The dividers, guidelines, arrow images and
   * step texts are accepted and dropped. The number1 to number3 layouts are stored as firstLayout
   * to thirdLayout, and nextBtn is stored as actionButton.
   */
  public MultiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, View divider4, Guideline guideline16,
      ImageView imgArrow1, ImageView imgArrow2, ImageView imgArrow3, ConstraintLayout rootLayout,
      ConstraintLayout number1Layout, ConstraintLayout number2Layout,
      ConstraintLayout number3Layout, Button nextBtn, Guideline guideline17, TextView txtStep1,
      TextView txtStep2, TextView txtStep3, TextView txtStep4, TextView titleTextView,
      TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstLayout = number1Layout;
    this.secondLayout = number2Layout;
    this.thirdLayout = number3Layout;
    this.actionButton = nextBtn;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
  }

  public abstract void setViewState(@Nullable ViewStateModel viewState);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
