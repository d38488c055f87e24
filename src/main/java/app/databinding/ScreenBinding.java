/*
 * Abstract base for an app-settings screen binding. It keeps typed references to the screen's
 * layouts, lists and text views, plus fields for an AppSettingsViewModel and a click listener, and
 * leaves the binding logic to subclasses. A subclass passes its views by position into the
 * constructor, which assigns parameters to public final fields under names that differ from the
 * parameter names. Subclasses must implement setViewModel and setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings2.AppSettingsViewModel;

public abstract class ScreenBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final LinearLayoutCompat listLayout;

    public final ConstraintLayout rootLayout;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public final TextView dateText;

    public final TextView emailText;

    public final TextView nameText;

    public final TextView phoneText;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Not assigned anywhere in this class, so it stays null until a subclass sets it.
     */
    public AppSettingsViewModel mViewModel;

    public View.OnClickListener mClickListener;

    public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         ConstraintLayout _root1, ConstraintLayout linearSubstitute,
                         View anchor, ImageView anchorImg, TextView anchorText,
                         TextView anchorSubtitle, TextView cell, TextView cellSubtitle,
                         TextView cellFooter,
                         View corner, Guideline inventory, ImageView inventoryImg,
                         TextView inventoryText, LinearLayoutCompat inventoryOrder,
                         TextView itemImg, RecyclerView orderList, RecyclerView parts,
                         ConstraintLayout strap, View startAnchor, ImageView startAnchorImg,
                         View topAnchorView, ImageView topAnchorImageView,
                         ConstraintLayout wireframeContent, Guideline wireframeGuideline,
                         TextView wraparound, TextView yourOrderTV,
                         TextView unanchored, TextView spanner, TextView text1, TextView text2, TextView text3, TextView substitute) {
        // Parameter order is the contract with subclasses. For example, the seventh view
        // parameter, cell, becomes titleText, and the last, substitute, becomes dateText, so
        // inserting a parameter shifts every later mapping.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = _root1;
        this.contentLayout = linearSubstitute;
        this.avatarImage = anchorImg;
        this.titleText = cell;
        this.subtitleText = cellFooter;
        this.listLayout = inventoryOrder;
        this.primaryList = orderList;
        this.secondaryList = parts;
        this.headerLayout = strap;
        this.footerLayout = wireframeContent;
        this.nameText = yourOrderTV;
        this.emailText = unanchored;
        this.phoneText = text1;
        this.statusText = text3;
        this.dateText = substitute;
    }


    /**
     * Abstract so each concrete binding supplies its own storage and rebind handling for the
     * model.
     */
    public abstract void setViewModel(
            AppSettingsViewModel _viewModel);

    public abstract void setClickListener(
            View.OnClickListener _clickListener);

}
