/*
 * Abstract binding for a screen with a back icon, an action button, a logo, a title, a content
 * layout and ten ordinally named text views. It also carries a TempKeyAddViewModel and a click
 * listener, which the abstract setters let implementations supply.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.tempkey.TempKeyAddViewModel;

public abstract class HomeBinding extends ViewDataBinding {
    public final ImageView backIcon;

    public final Button actionButton;

    public final ImageView logoImage;

    public final TextView titleText;

    /**
     * Kept separately from mainLayoutBackground, which the constructor receives but does not
     * store.
     */
    public final ConstraintLayout contentLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    public final TextView seventhText;

    public final TextView eighthText;

    public final TextView ninthText;

    public final TextView tenthText;

    /**
     * Public and mutable; setViewModel is the declared entry point for filling it.
     */
    public TempKeyAddViewModel viewModel;

    public View.OnClickListener clickListener;

    /**
     * The four guidelines, mainLayoutBackground and the three label texts are accepted but not
     * stored. In the parameter list labelOne sits between fourthText and fifthText, and labelTwo
     * and labelThree sit between seventhText and eighthText, so a caller must not shift arguments
     * by position.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          Guideline end, Guideline first, Guideline fourth, Guideline fifth,
                          ImageView backIcon, Button actionButton, ConstraintLayout mainLayoutBackground,
                          ImageView logoImage, TextView titleText, ConstraintLayout contentLayout,
                          TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
                          TextView labelOne, TextView fifthText, TextView sixthText,
                          TextView seventhText, TextView labelTwo, TextView labelThree,
                          TextView eighthText, TextView ninthText, TextView tenthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
    }

    /**
     * Declared abstract, so each implementation decides how the view model reaches the views.
     */
    public abstract void setViewModel(TempKeyAddViewModel viewModel);

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
