/*
 * Abstract binding for a screen-lock form with four dividers, four separators, a form layout
 * holding a logo, an input field and an icon, a button row, and title and subtitle texts, plus a
 * setter for a ScreenLockViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.screenlock.ScreenLockViewModel;

public abstract class RegisterBinding extends ViewDataBinding{

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    /**
     * Stored as a field, unlike the two guidelines and four option layouts that the constructor
     * also receives.
     */
    public final ConstraintLayout formLayout;

    public final ImageView logoImage;

    // 입력창
    public final EditText inputEdit;

    /**
     * Distinct from logoImage; both are passed in and kept as separate fields.
     */
    public final ImageView iconImage;

    /**
     * The dividerN and separatorN fields are two separate sets of four views each, and neither set
     * aliases the other.
     */
    public final View separatorOne;

    public final View separatorTwo;

    public final View separatorThree;

    public final View separatorFour;

    public final LinearLayout buttonLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The bottom and right guidelines and the four RelativeLayout options are accepted but not
     * stored. separatorOne is filled from the parameter spelled separtorOne, so a caller passing
     * by position must keep that slot.
     */
    public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          View divider1, View divider2, View divider3, View divider4,
                          ConstraintLayout formLayout, ImageView logoImage, Guideline bottom,
                          Guideline right, EditText inputEdit, ImageView iconImage,
                          RelativeLayout option1, RelativeLayout option2, RelativeLayout option3,
                          RelativeLayout option4, View separtorOne, View separatorTwo, View separatorThree,
                          View separatorFour, LinearLayout buttonLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.formLayout = formLayout;
        this.logoImage = logoImage;
        this.inputEdit = inputEdit;
        this.iconImage = iconImage;
        this.separatorOne = separtorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
        this.buttonLayout = buttonLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Declared abstract, so each implementation decides how the view model reaches these views.
     */
    public abstract void setViewModel(ScreenLockViewModel viewModel);

}
