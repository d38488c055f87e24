/*
 * Receives the many views of a settings screen, among them buttons, dividers, icons, nested
 * ConstraintLayouts, labels and a ScrollView, but keeps only two: rootLayout and contentLayout.
 * setViewModel is declared to attach a SplashViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.SplashViewModel;

public abstract class SettingsBinding5 extends ViewDataBinding {
    /**
     * rootLayout is the nineteenth view argument, right after layout1.
     */
    public final ConstraintLayout rootLayout;
    /**
     * contentLayout sits between layout4 and layout5 in the argument list.
     */
    public final ConstraintLayout contentLayout;

    public SettingsBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, View dividerView, View dividerView2, View dividerView3
        , View dividerView4, View dividerView5, View dividerView6, View dividerView7
        , View dividerView8, ImageView ivAppUpdate, ImageView ivDeleteAccount
        , ImageView ivDisclaimer, ImageView ivGuide, ImageView ivPrivacy, ImageView ivSms
        , ImageView ivVersion, ImageView ivWithdraw, ConstraintLayout layout1
        , ConstraintLayout rootLayout, ConstraintLayout layout2, ConstraintLayout layout3
        , ConstraintLayout layout4, ConstraintLayout contentLayout, ConstraintLayout layout5
        , ConstraintLayout layout6, ConstraintLayout layout7, Guideline guideline4
        , TextView textView1, TextView textView2, TextView textView3, TextView textView4
        , TextView textView5, TextView textView6, TextView textView7, TextView textView8
        , TextView textView9, TextView textView10, TextView textView11, TextView textView12
        , TextView textView13, TextView textView14, TextView textView15, TextView textView16
        , TextView textView17, TextView textView18, ScrollView viewMain, TextView textView19
        , Guideline guideline7, ConstraintLayout layout8, ConstraintLayout layout9
        , ConstraintLayout layout10, ConstraintLayout layout11, ConstraintLayout layout12
        , ConstraintLayout layout13, ConstraintLayout layout14, ConstraintLayout layout15) {
        // Callers must pass all these views in exactly this order; many share a type, so a swap
        // would compile but store the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }
    public abstract void setViewModel(SplashViewModel viewModel);
}
