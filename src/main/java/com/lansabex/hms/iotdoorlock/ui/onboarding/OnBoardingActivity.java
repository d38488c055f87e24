/*
 * Hosts the onboarding navigation graph and lends one toolbar, a contact-us text view and a title
 * text view to the fragments it shows. onCreate inflates the data-bound layout and then calls
 * setupToolbarAndNav, which sets the toolbar as the action bar and finds the NavController that
 * onBackPressed later reads. Back handling therefore relies on onCreate having run. On the
 * sign-in, intro and permission-notice screens, a second back press within two seconds finishes
 * this activity and those below it with the same affinity. On sign-up, the visible SignUpFragment
 * is sent to sign-in, and elsewhere default back handling applies. Touches that reach the activity
 * hide the soft keyboard.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpFragment;

import ui.base.BaseActivity;
import app.databinding.NavDrawerBindingBase;
import log.Logger;
import app.doorlock2.AppUtils;

public class OnBoardingActivity extends BaseActivity {

    public NavDrawerBindingBase binding;

    public AppUtils userSession;

    public InputMethodManager inputMethodManager;

    public NavController navController;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Because it starts at
     * zero, the first press is always more than two seconds past it and only shows the toast.
     */
    public long lastBackPressTime = 0;

    @Override
    public void applyNavigationIcon(int resId) {
        binding.appBar.toolbarResetMode.setNavigationIcon(resId);
    }

    /**
     * Does the same as applyNavigationIcon: both set the icon on the single onboarding toolbar.
     */
    @Override
    public void setNavigationIcon(int resId) {
        binding.appBar.toolbarResetMode.setNavigationIcon(resId);
    }

    @Override
    public void setToolbarBackground(int colorId) {
        // colorId is a color resource id, resolved through ContextCompat, not a raw ARGB value.
        binding.appBar.toolbarResetMode.setBackgroundColor(ContextCompat.getColor(this, colorId));
    }

    public void setToolbarVisibility(int visibility) {
        binding.appBar.toolbarResetMode.setVisibility(visibility);
    }

    // The onboarding toolbar has its own id, so BaseActivity's lookup of R.id.toolbar finds none.
    @Override
    public Toolbar getToolbar() {
        return binding.appBar.toolbarResetMode;
    }

    /**
     * getToolbar2 and getActionBarToolbar return the same toolbar as getToolbar. Fragments attach
     * their navigation click listener through getActionBarToolbar.
     */
    public Toolbar getToolbar2() {
        return binding.appBar.toolbarResetMode;
    }

    public Toolbar getActionBarToolbar() {
        return binding.appBar.toolbarResetMode;
    }

    /**
     * The description view is underlined in setupToolbarAndNav. Each fragment sets its own text,
     * visibility and click listener on it.
     */
    public TextView getContactUsView() {
        return binding.appBar.description;
    }

    public TextView getSubtitleView() {
        return binding.appBar.titleText;
    }

    public AppUtils getUserSession() {
        return userSession;
    }

    @Override
    public void onBackPressed() {
        // navController is null until setupToolbarAndNav runs from onCreate.
        if(navController.getCurrentDestination() != null
                && (navController.getCurrentDestination().getId() == R.id.signInFragment
                || navController.getCurrentDestination().getId() == R.id.introduceFragment
                || navController.getCurrentDestination().getId() == R.id.permissionNoticeFragment)) {
            // Press back twice within two seconds to leave the app
            if (System.currentTimeMillis() > lastBackPressTime + 2000) {
                // Example: a press at 10000 ms stores 10000 and shows the toast. A press at 11500
                // is within 12000, so the activity finishes. A press at 12500 instead shows the
                // toast again and starts a new window.
                lastBackPressTime = System.currentTimeMillis();
                Toast.makeText(getApplicationContext(), R.string.back_button_close_handler, Toast.LENGTH_SHORT).show();
            } else if(System.currentTimeMillis() <= lastBackPressTime + 2000) {
                finishAffinity();
            }
        } else if(navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.signUpFragment) {
            // With no fragment manager or fragment list, the press is ignored and super is not
            // called.
            if (getSupportFragmentManager() == null || getSupportFragmentManager().getFragments() == null) {
                return;
            }
            // Takes the first fragment as the nav host. get(0) on an empty list throws
            // IndexOutOfBoundsException.
            Fragment navHostFrag = getSupportFragmentManager().getFragments().get(0);
            // The class name match is exact, so a subclass of NavHostFragment does not match and
            // falls through to default back handling.
            if (navHostFrag.getClass().getName().equals(NavHostFragment.class.getName())) {
                // The nav host's first child is taken as the shown screen. For SignUpFragment,
                // navigateToSignIn replaces the default back action.
                Fragment fragment = navHostFrag.getChildFragmentManager().getFragments().get(0);
                if (fragment.getClass().getName().equals(SignUpFragment.class.getName())){
                    final SignUpFragment signUp = (SignUpFragment) fragment;
                    signUp.navigateToSignIn();
                    return;
                }
            }
            // Reached when the first fragment is not a NavHostFragment or its first child is not a
            // SignUpFragment.
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /* UI */

    public final void setupToolbarAndNav() {
        TextView contactUsView = binding.appBar.description;
        // OR-ing in the underline flag keeps the view's existing paint flags.
        contactUsView.setPaintFlags(contactUsView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // binding must already be set, so this runs only after setContentView in onCreate.
        setSupportActionBar(binding.appBar.toolbarResetMode);
        navController =  Navigation.findNavController(this, R.id.onBoardingNavHostFragment);
        // Keeps navView's checked item in step with navController's current destination.
        NavigationUI.setupWithNavController(binding.navView, navController);
    }

    public void showBackIcon() {
        binding.appBar.toolbarResetMode.setNavigationIcon(R.drawable.ic_back_arrow);
    }

    public void showCloseIcon() {
        binding.appBar.toolbarResetMode.setNavigationIcon(R.drawable.ic_toolbar_close);
    }

    /* LIFECYCLE */

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every toolbar accessor in this class dereferences binding, so none is usable before this
        // line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
        setupToolbarAndNav();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // The stored intent is replaced only when needSDKDelete is true, so only then does
        // getIntent() return the new intent. Other new intents are not stored here.
        if(intent != null && intent.getBooleanExtra("needSDKDelete", false)) {
            setIntent(intent);
        }
    }

    // Hides the soft keyboard on touches outside the input fields
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        try {
            // The service is looked up once and cached in the field for later touches.
            if (inputMethodManager == null) {
                inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            if (inputMethodManager != null) {
                // getCurrentFocus() is null when no view has focus. The resulting
                // NullPointerException is caught and logged, and the event is still passed on.
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            Logger.tag(getLocalClassName()).error(e);
            return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
