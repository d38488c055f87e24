/*
 * Hosts the drawer-and-toolbar shell the main screens run inside, and handles the work around it:
 * a screen-lock gate, invitation deep links, push-driven refreshes, a root check, UWB key-deletion
 * prompts and the profile picture pipeline. onCreate checks for a pending key deletion. onStart
 * first applies a background timeout, then runs the invitation, push receiver, lock and root
 * steps. onResume rebuilds view references and handles a key-deletion intent. Fragments call back
 * through the public setters, static accessors and showAlertDialog. The picture upload chains four
 * network calls, each started from the previous success callback and tracked in the shared
 * disposables.
 */
package com.lansabex.hms.iotdoorlock.ui;

import io.reactivex.Observer;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.errors.DoorLockApi;

import ui.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import callback.BooleanCallback;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.DownloadUrlResponse;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetMenuTreeResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetUserInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.ReqMappingUploadUrlRequest;
import com.lansabex.hms.iotdoorlock.network.models.ReqUploadUrlResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.MemberVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.MenuTree;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockFailFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockSettingFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.BiometricDialog;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.ScreenLockDialog;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddNetworkPrepareFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors.DoorlockAddLostNetworkFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBManagementFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;
import com.lansabex.hms.iotdoorlock.utils.ChatbotLayout;
import com.lansabex.hms.iotdoorlock.uwb.UWBKeyDeleteService;
import com.lansabex.hms.iotdoorlock.uwb.UWBService;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.DigitalKeySupport;
import app.doorlock2.DimensionUtil;
import app.doorlock2.FileUploader;
import app.doorlock2.FileUtil;
import app.doorlock2.ImageUtils;
import app.doorlock2.PreferenceStore;
import app.doorlock2.ViewUtils;

import app.databinding.DrawerBinding;

import disposable.DisposableManager;

import network.ApiClient;

import com.amulyakhare.textdrawable.TextDrawable;

import java.util.List;


import app.screenlock.ScreenLockListener;

import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.core.content.ContextCompat;

/**
 * Implements ScreenLockListener so the lock dialogs it shows report success through onVerified and
 * failure through onFailed back to this activity.
 */
public class HomeActivity extends BaseActivity implements ScreenLockListener {
    public DrawerBinding binding;
    public Toolbar toolbar2;
    public NavController navController;
    public TextView userNameView;
    public FrameLayout profileImageLayout;
    public TextView profileInitialView;
    public TextView rightHelpText;
    public TextView maxSizeText;
    public ImageView titleImageView;
    public ImageView profileImageView;
    public ImageView notificationIcon;
    public View newNotificationIndicator;
    /**
     * Bound to the main looper in onCreate. It carries the delayed key-deletion dialog and the
     * fatal-alert dialog with its auto-close, and exitApp empties it entirely.
     */
    public Handler handler;
    /**
     * registerPushReceiver creates a new receiver here on each onStart, and onStop unregisters it;
     * the field keeps the old reference after unregistering.
     */
    public BroadcastReceiver statusReceiver = null;
    /**
     * Wall-clock time of the last back press on the home destination that showed the exit toast; a
     * second press within 2000 ms of it closes the app.
     */
    public long lastBackPressMillis = 0;
    public AppUtils userSession;
    public ApiClient apiService;
    public DisposableManager disposables;
    public PreferenceStore prefs;
    public ChatbotLayout chatbotLayout;
    public TextView chatbotTextView;
    public String loginId;
    /**
     * One-shot skip of the next lock prompt. setExternalActivityLaunched arms it and
     * consumeScreenLockPending clears it.
     */
    public boolean screenLockPending = false;
    /**
     * True while a lock dialog is up, so showScreenLockIfNeeded does not stack a second one;
     * onScreenUnlocked and onFailed reset it.
     */
    public boolean screenLockShown;
    /**
     * Read from the launch intent only when the key-delete service is not running, and cleared by
     * the first consumeFromLoginPage call.
     */
    public boolean fromLoginPage;
    public boolean invitationPending;
    /**
     * Set when onCreate has already prompted for key deletion, so handleSdkDeleteIntent in
     * onResume does not prompt a second time.
     */
    public boolean sdkDeletePending;
    /**
     * Last count shown on the device menu item, redrawn by initViews on every resume.
     */
    public int deviceCount;
    /**
     * Besides the values in the trailing note, onStop writes -1 and onDestroy writes -2.
     */
    public int lifecycleState = 0; // 1 CREATE, 2 : START, 3 : RESUME
    /**
     * elapsedRealtime at the last onStop, or -1 when no stop is being timed; onStart measures the
     * background time from it.
     */
    public long stoppedAtMillis = -1;
    public BiometricManager biometricManager;
    /**
     * Set when a UwbDeleteReceiver is registered, and cleared by that receiver when it handles a
     * type 4 result.
     */
    public boolean uwbReceiverRegistered;

    /**
     * Built once in initViews with the six drawer destinations as top level, so those screens show
     * no up arrow.
     */
    public AppBarConfiguration appBarConfiguration;

    /**
     * Returns true at most once per launch flag, because the first true call clears fromLoginPage.
     */
    public boolean consumeFromLoginPage() {
        if (fromLoginPage) {
            fromLoginPage = false;
            return true;
        }
        return false;
    }

    public boolean isInvitationPending() {
        return invitationPending;
    }

    public void setInvitationPending(boolean b) {
        invitationPending = b;
    }

    /**
     * Despite its name, this only arms screenLockPending, which lets the next
     * showScreenLockIfNeeded skip its prompt once.
     */
    public void setExternalActivityLaunched (boolean b) {
        screenLockPending = b;
    }

    public void setOptionEnabled(boolean enabled) {
    }

    /**
     * Returns true only once per setExternalActivityLaunched(true), so a single skip of the lock prompt
     * is granted.
     */
    public boolean consumeScreenLockPending () {
        if (screenLockPending) {
            screenLockPending = false;
            return true;
        } else {
            return false;
        }
    }
    public boolean isScreenLockShown() { return screenLockShown; }

    // The lock dialog was passed: the next lock check may show it again.
    public void onScreenUnlocked() { screenLockShown = false; }

    /**
     * Looks for UWBKeyDeleteService, the foreground service started by showSdkDeleteNotification,
     * not for UWBService. Any exception is logged and treated as not running.
     */
    public boolean isUwbServiceRunning () {
        try {
            ActivityManager activityManager = (ActivityManager) getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo serviceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                if (UWBKeyDeleteService.class.getName().equals(serviceInfo.service.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            Timber.tag("HomeActivity").e(e.getMessage());
        }
        return false;
    }

    /**
     * Only a check raised with fromPause pops the navigation back stack; a check raised at start
     * leaves navigation untouched.
     */
    @Override
    public void onVerified (boolean fromPause) {
        if (fromPause) navController.popBackStack(); // resume home fragment
    }

    /**
     * Clears screenLockShown so a later check can prompt again. Repeated failures open the
     * blocking fail dialog. A single failure matters only when ScreenLockSettingFragment is the
     * visible screen, which is then told to show its settings layout.
     */
    @Override
    public void onFailed (boolean consecutiveFailure) {
        screenLockShown = false;
        if (consecutiveFailure) {
            showScreenLockFailDialog();
        } else {
            try {
                // Takes the activity's first fragment and, when it is the NavHostFragment, that
                // fragment's first child as the visible screen. An empty list throws and is caught
                // below.
                if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments() != null) {
                    Fragment fragment = getSupportFragmentManager().getFragments().get(0);
                    if (fragment.getClass().getName().equals(NavHostFragment.class.getName())) {
                        Fragment hostFragment = fragment.getChildFragmentManager().getFragments().get(0);
                        if (hostFragment.getClass().getName().equals(ScreenLockSettingFragment.class.getName())) {
                            ((ScreenLockSettingFragment) hostFragment).showLockSettingsLayout();
                        }
                    }
                }
            } catch (Exception e) {
                Timber.tag("HomeActivity").e(e.getMessage());
            }
        }
    }

    public void setActionBarTitle(int actionBarTitle) {
        binding.navController.titleText.setText(getString(actionBarTitle));
    }

    public void setActionBarTitle(String actionBarTitle) {
        binding.navController.titleText.setText(actionBarTitle);
    }

    /**
     * Posts through a Handler on the calling thread's looper with a 10 ms delay, so the caller
     * must be on a looper thread; the other setActionBar and hide helpers below use the same
     * pattern.
     */
    public void setActionBarMaxSizeText(String text) {
        Timber.tag("HomeActivity").d("setActionBarMaxSize called");
        HomeActivity that = this;
        new Handler().postDelayed(() -> that.showMaxSizeText(text), 10);
    }

    public void setActionBarHelpTitle(int actionBarTitle) {
        Timber.tag("HomeActivity").d("setActionBarHelpTitle called");
        HomeActivity that = this;
        new Handler().postDelayed(() ->  that.showRightHelpText(actionBarTitle), 10);
    }

    private void showRightHelpText(int actionBarTitle) {
        rightHelpText.setVisibility(View.VISIBLE);
        // OR-ing in UNDERLINE_TEXT_FLAG adds the underline and keeps the paint flags already set.
        rightHelpText.setPaintFlags(rightHelpText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        rightHelpText.setText(getString(actionBarTitle));
    }

    /**
     * status is a View visibility constant (VISIBLE, INVISIBLE or GONE) passed straight to
     * setVisibility.
     */
    public void setActionBarHelpTitleVisibility(int status) {
        Timber.tag("HomeActivity").d("setActionBarHelpTitleVisibility called");
        HomeActivity that = this;
        new Handler().postDelayed(() -> that.setRightHelpTextVisibility(status), 10);
    }

    private void setRightHelpTextVisibility(int status) {
        rightHelpText.setVisibility(status);
    }

    public void hideActionBarMaxSize () {
        Timber.tag("HomeActivity").d("hideActionBarMaxSize called");
        HomeActivity that = this;
        new Handler().postDelayed(() -> that.hideMaxSizeText(), 10);
    }

    private void hideMaxSizeText () {
        maxSizeText.setVisibility(View.GONE);
    }

    private void showMaxSizeText (String text) {
        maxSizeText.setVisibility(View.VISIBLE);
        maxSizeText.setText(text);
    }

    public void setActionBarTitleImageVisibility (int status) {
        Timber.tag("HomeActivity").d("setActionBarTitleImageVisibility called");
        HomeActivity that = this;
        new Handler().postDelayed(() -> that.setTitleImageVisibility(status), 10);
    }

    private void setTitleImageVisibility(int status) {

        titleImageView.setVisibility(status);
    }

    /**
     * Back handling runs in priority order. An open drawer is closed first. The doorlock-add and
     * UWB screens then run their own back action. After that come the per-destination rules, and
     * finally the default handling.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = binding.drawerLayout;

        if (drawer != null && drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
            return;
        }

        // get current fragment if child fragment missing onBackPressed call backstack of its current fragment
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments() != null) {
            Fragment fragment = getSupportFragmentManager().getFragments().get(0); // HomeActivity.class 에서 실행하면 결과가 NavHostFragment 임
            // Fragments are matched by exact class name, so subclasses of these three fragments
            // are not intercepted.
            if (fragment.getClass().getName().equals(NavHostFragment.class.getName())) {
                Fragment hostFragment = fragment.getChildFragmentManager().getFragments().get(0);
                if (hostFragment.getClass().getName().equals(DoorlockAddNetworkPrepareFragment.class.getName())) {
                    ((DoorlockAddNetworkPrepareFragment) hostFragment).navigateBack();
                    return;
                } else if (hostFragment.getClass().getName().equals(DoorlockAddLostNetworkFragment.class.getName())) {
                    ((DoorlockAddLostNetworkFragment) hostFragment).confirmStopRegistration();
                    return;
                } else if (hostFragment.getClass().getName().equals(UWBManagementFragment.class.getName())) {
                    ((UWBManagementFragment) hostFragment).navigateToSettings();
                    return;
                }
            }
        }
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            int id = currentDestination.getId();
            if (id == R.id.nav_home) {
                // Double press to exit. A press at t=10000 ms stores 10000 and shows the toast. A
                // second press at 11500 falls within 10000+2000, so lastSignInRequestTime is reset
                // and the task's activities are finished. A press at 12500 would instead store a
                // new time and show the toast again.
                if (System.currentTimeMillis() > lastBackPressMillis + 2000) {
                    lastBackPressMillis = System.currentTimeMillis();
                    Toast.makeText(getApplicationContext(), R.string.back_button_close_handler, Toast.LENGTH_SHORT).show();
                    return;
                } else if (System.currentTimeMillis() <= lastBackPressMillis + 2000) {
                    SmartDoorApplication.lastSignInRequestTime = -1;
                    finishAffinity();
                }
            } else if (id == R.id.termAndConditionReagreementFragment) {
                return; // Not allow to close
            }
        }
        super.onBackPressed();
    }

    /**
     * Only inflates the layout, creates the main-thread handler and checks for a pending key
     * deletion. View lookups and navigation setup wait for initViews in onResume.
     */
    @Override
    public void onCreate (Bundle savedInstanceState) {
        Timber.tag("HomeActivity").i("onCreate called");
        super.onCreate(savedInstanceState);
        lifecycleState = 1;
        SmartDoorApplication.lastSignInRequestTime = -1;
        binding = (DrawerBinding) DataBindingUtil.setContentView(this, R.layout.activity_home);
        Timber.tag("HomeActivity").d("onCreate called. intent: " + ((getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get("needSDKDelete") != null) ? getIntent().getExtras().get("needSDKDelete").toString() : "null"));
        handler = new Handler(Looper.getMainLooper());

        Timber.tag("HomeActivity").d("versionName: 2.0.33");
        checkSdkDeletePending();
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        lifecycleState = -2;
    }

    /**
     * Only an intent carrying needSDKDelete=true replaces getIntent(), and onResume then passes it
     * to handleSdkDeleteIntent. Any other new intent, including one with a new deep link, is
     * dropped and the old intent stays current.
     */
    @Override
    public void onNewIntent (Intent intent) {
        super.onNewIntent(intent);
        Timber.tag("HomeActivity").d("onNewIntent called. intent: " + ((intent != null && intent.getExtras() != null && intent.getExtras().get("needSDKDelete") != null) ? intent.getExtras().get("needSDKDelete").toString() : "null"));
        if (intent != null && intent.getBooleanExtra("needSDKDelete", false)) {
            setIntent(intent); // saving the new intent
        }
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        // The toolbar home button opens the drawer only on the six top-level destinations.
        // Elsewhere the default result is returned.
        if (item.getItemId() == android.R.id.home) {
            if (navController.getCurrentDestination() != null) {
                int id = navController.getCurrentDestination().getId();
                if (id == R.id.nav_home || id == R.id.nav_device || id == R.id.nav_help
                        || id == R.id.nav_appsetting || id == R.id.nav_manual || id == R.id.nav_notice) {
                    binding.drawerLayout.openDrawer(Gravity.START);
                    return true;
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * initViews runs on every resume, finding the views again and reapplying the device count and
     * user name. handleSdkDeleteIntent then checks the current intent for a deletion request.
     */
    @Override
    public void onResume () {
        Timber.tag("HomeActivity").i("onResume called");
        super.onResume();
        lifecycleState = 3;
        initViews();
        handleSdkDeleteIntent(getIntent());
    }

    /**
     * The limit is measured with elapsedRealtime, so clock changes do not affect it. For example,
     * a stop at 1000000 and a restart at 1700000 exceeds 1000000+600000. On that path sign-in
     * state is reset, stoppedAtMillis goes back to -1, and super.onStart still runs before
     * returning.
     */
    @Override
    public void onStart () {
        Timber.tag("HomeActivity").i("onStart called");
        // Back to onboarding after 10 minutes in the background
        if (stoppedAtMillis != -1 && stoppedAtMillis + 600000L < SystemClock.elapsedRealtime()) {
            SmartDoorApplication.lastSignInRequestTime = -2;
            stoppedAtMillis = -1;
            startActivity(new Intent(HomeActivity.this, OnBoardingActivity.class));
            finish();
            super.onStart();
            return;
        }
        super.onStart();
        lifecycleState = 2;
        // These four steps run on every start, so the invitation check, the lock prompt and the
        // root check repeat each time the activity returns to the foreground.
        checkInvitationLink();
        registerPushReceiver();
        showScreenLockIfNeeded(false);
        checkRootingStatus();
    }

    /**
     * Unregisters the receiver registered in onStart and stamps the stop time for the next timeout
     * check. An unregister error, such as a receiver already removed, is only logged.
     */
    @Override
    public void onStop() {
        Timber.tag("HomeActivity").i("onStop called");
        lifecycleState = -1;
        super.onStop();
        try {
            if (statusReceiver != null) {
                Timber.tag("HomeActivity").i("unregisterReceiver DoorLock status receiver");
                unregisterReceiver(statusReceiver);
            }
        } catch (Exception e) {
            Timber.tag("HomeActivity").e(e, "unregisterReceiver failed");
        }
        stoppedAtMillis = SystemClock.elapsedRealtime();
    }

    /**
     * Toolbar and navigation wiring happen only on the first call, guarded by toolbar2 and
     * appBarConfiguration. Header views, the nav controller, bold labels, the device count and the
     * user name are refreshed on every call. Any failure, such as a missing view, is logged and
     * skips the rest.
     */
    public void initViews() {
        Timber.tag("HomeActivity").i("initViews called");
        try {
            if (toolbar2 == null) {
                toolbar2 = (Toolbar) findViewById(R.id.toolbar);
                setSupportActionBar(toolbar2);
                if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            rightHelpText = (TextView) findViewById(R.id.rightHelpText);
            maxSizeText = (TextView) findViewById(R.id.tvMaxSize);
            userNameView = (TextView) findViewById(R.id.userName);
            titleImageView = (ImageView) findViewById(R.id.toolbarTitleImage);
            View headerContainer = binding.navigationView.getHeaderView(0);
            // This header lookup overwrites the userNameView found in the activity layout a few
            // lines above.
            userNameView = headerContainer.findViewById(R.id.userName);
            profileImageLayout = headerContainer.findViewById(R.id.userProfileImageLayout);
            profileInitialView = (TextView) headerContainer.findViewById(R.id.userProfileInitial);
            newNotificationIndicator = headerContainer.findViewById(R.id.newNotificationIndicator);
            notificationIcon = headerContainer.findViewById(R.id.notificationIV);
            profileImageView = headerContainer.findViewById(R.id.userProfileImage);
            navController = Navigation.findNavController(this, R.id.navHostFragment);
            if (appBarConfiguration == null) {
                // Top level destinations
                appBarConfiguration = new AppBarConfiguration.Builder(
                        R.id.nav_home, R.id.nav_device, R.id.nav_appsetting, R.id.nav_notice, R.id.nav_manual, R.id.nav_help
                ).build();
                NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
                NavigationUI.setupWithNavController(binding.navigationView, navController);
            }
            // The device item is bolded again right after by updateDeviceListCount, which rebuilds
            // its title with the count.
            makeMenuItemBold(binding.navigationView.getMenu().findItem(R.id.nav_home));
            makeMenuItemBold(binding.navigationView.getMenu().findItem(R.id.nav_device));
            makeMenuItemBold(binding.navigationView.getMenu().findItem(R.id.nav_appsetting));
            updateDeviceListCount(deviceCount);
            userNameView.setText(prefs.getString("KEY_PREF_USER_NAME", ""));
            // Screens other than home get a white toolbar and a white nav host background.
            if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != R.id.nav_home) {
                if (toolbar2 != null) {
                    toolbar2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_white));
                }
                if (findViewById(R.id.navHostFragment) != null) {
                    findViewById(R.id.navHostFragment).setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_white));
                }
            }
        } catch (Exception e) {
            Timber.tag("HomeActivity").e(e.getMessage());
        }
    }


    /**
     * Reached through chatbotLayout.performClick() from onChatbotTouch, or through a direct click
     * on the layout; opens the chat page in a browser.
     */
    private void onChatbotClick (View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example/webchat.html?botCd=DDL"));
        startActivity(browserIntent);
    }

    /**
     * Returns true for every touch on the chatbot text and acts only on ACTION_UP. A release left
     * of the arrow drawable's minimum width, measured from the view's left edge, hides the
     * chatbot. For example, with a 40 px arrow, x=25 hides it and x=120 opens the chat.
     */
    private boolean onChatbotTouch (View view, MotionEvent event) {
        if (event.getAction()== MotionEvent.ACTION_UP){
            // A touch on the arrow area hides the chatbot
            if (event.getX() < ContextCompat.getDrawable(getApplicationContext(), R.drawable.chatbot_arrow).getMinimumWidth()) {
                try {
                    chatbotLayout.hideNow();
                } catch (Exception e) {
                    Timber.tag("HomeActivity").d(e.getMessage());
                }
            } else {
                chatbotLayout.performClick();
            }
        }
        return true;
    }


    private void onNotificationClick(View view) {
        binding.drawerLayout.closeDrawers();
        navController.navigate(R.id.nav_notificationList);
    }

    /**
     * Opens the profile screen for the signed-in member, passing the MemberVO as a Parcelable with
     * KEY_IS_APP_USER set to true.
     */
    private void onProfileClick (MemberVO member, View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_IS_APP_USER", true);
        bundle.putParcelable("KEY_APP_USER", member);
        binding.drawerLayout.closeDrawers();
        navController.navigate(R.id.userProfileFragment, bundle);
    }

    /**
     * Wraps the whole current title in a bold StyleSpan. A null item or title throws and is only
     * logged.
     */
    public final void makeMenuItemBold(MenuItem item) {
        try {
            final SpannableString sString = new SpannableString(item.getTitle().toString());
            sString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, item.getTitle().toString().length(), 0);
            item.setTitle(sString);
        } catch (Exception e) {
            Timber.tag("HomeActivity").e(e, "Exception in makeMenuFontBold");
        }
    }

    /**
     * Runs on every onStart and clears invitationPending first, so the flag reflects only the
     * current intent's link. A code parameter containing INVITATIONCODE sets the flag and strips
     * the data from the intent, so the next start will not see it again. Without a stored auth
     * token, the method also hides progress and hands over to onboarding.
     */
    public final void checkInvitationLink() {
        invitationPending = false;
        try {
            Intent intent = getIntent();
            Uri data = intent.getData();
            if (data != null) {
                // getting required values from deep link
                String invitationCode = CommonUtil.toTrimmedString(data.getQueryParameter("code"));
                if (invitationCode.contains("INVITATIONCODE")) {
                    String authToken = prefs.getString("KEY_PREF_AUTH_TOKEN", "");
                    if (authToken.equals("")) {
                        // hide loading
                        if (userSession.isProgressShowing()) userSession.showProgress(false);

                        // Redirect to onboarding first
                        Intent i = new Intent(HomeActivity.this, OnBoardingActivity.class);
                        startActivity(i);
                        finish();
                    }
                    invitationPending = true;
                    // only once deep link
                    getIntent().setData(null);
                }
            }
        } catch (Exception e) {
            Timber.tag("HomeActivity").e(e);
        }
    }

    /**
     * Builds a non-cancelable custom dialog. An empty or null title selects the layout without a
     * title. An empty negative label hides that button and recolors the positive one. The callback
     * receives true for positive and false for negative. Errors are printed and skip the rest of
     * the setup.
     */
    public void showAlertDialog(Context context, String title, String message, String positiveString, String negativeString, BooleanCallback callback) {
        try {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            if (title != null && !title.isEmpty()) {
                dialog.setContentView(R.layout.dialog_alert_with_title);
                TextView titleTextView = (TextView) dialog.findViewById(R.id.tv_title);
                titleTextView.setText(title);
            } else {
                dialog.setContentView(R.layout.dialog_alert);
            }
            TextView messageTextView = (TextView) dialog.findViewById(R.id.alertMessage);
            messageTextView.setText(message);
            TextView positiveButton = (TextView) dialog.findViewById(R.id.tv_positive_btn);
            positiveButton.setText(positiveString);
            positiveButton.setOnClickListener(view -> HomeActivity.onPositiveClick(dialog, callback, view));
            TextView negativeButton = (TextView) dialog.findViewById(R.id.tv_negative_btn);
            if (!TextUtils.isEmpty(negativeString)) {
                negativeButton.setText(negativeString);
                negativeButton.setOnClickListener(view -> HomeActivity.onNegativeClick(dialog, callback, view));
            } else {
                negativeButton.setVisibility(View.GONE);
                positiveButton.setTextColor(ContextCompat.getColor(context, R.color.purplish_text_color));
            }
            dialog.show();
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams param = dialog.getWindow().getAttributes();
            // horizontalMargin is a fraction of the screen width, so 16 dp in pixels is divided by
            // the width in pixels. For example, if 16 dp comes to 48 px on a 1080 px screen, the
            // margin is about 0.044.
            param.horizontalMargin = DimensionUtil.dpToPx(getApplicationContext(), 16) / (float) getResources().getDisplayMetrics().widthPixels;
            dialog.getWindow().setAttributes(param);
            ImageUtils.setStatusBarColor(context, dialog.getWindow(), R.color.color_white);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog, then reports true to a non-null callback; onNegativeClick does the
     * same with false.
     */
    public static void onPositiveClick(Dialog dialog, BooleanCallback callback, View view) {
        dialog.dismiss();
        if (callback != null) callback.onResult(true);
    }

    public static void onNegativeClick(Dialog dialog, BooleanCallback callback, View view) {
        dialog.dismiss();
        if (callback != null) callback.onResult(false);
    }

    /**
     * Called once from onCreate. If UWBKeyDeleteService is running and a device id for deletion is
     * stored, it prompts and sets sdkDeletePending. Otherwise it only records the fromLoginPage
     * extra, so that flag stays false while the service runs.
     */
    public final void checkSdkDeletePending () {
        sdkDeletePending = false;
        if (isUwbServiceRunning()) {
            if (!prefs.getString("needSDKDeleteDeviceId", "").equals("")) {
                sdkDeletePending = true;
                promptSdkDeletion(prefs.getString("needSDKDeleteDeviceId", ""));
            }
        } else if (getIntent() != null) {
            fromLoginPage = getIntent().getBooleanExtra("fromLoginPage", false);
        }
    }

    /**
     * Does nothing unless an instance uid is stored under key_uwb_device_instance_uid. followed by
     * the doorlock uid. Otherwise it starts the foreground notification and, 3000 ms later on the
     * main handler, asks the user to confirm deletion.
     */
    public void promptSdkDeletion (String doorlockDeviceUid) {
        String deviceInstance = prefs.getString("key_uwb_device_instance_uid." + doorlockDeviceUid, "");
        if (deviceInstance.equals("")) return;
        showSdkDeleteNotification(doorlockDeviceUid, getString(R.string.app_name));
        HomeActivity that = this;
        handler.postDelayed(() -> that.showDeleteSdkDialog(deviceInstance), 3000);
    }

    private void showDeleteSdkDialog(String deviceInstanceUid) {
        HomeActivity that = this;
        showAlertDialog(this,
                "",
                getString(R.string.delete_sdk_from_server_msg),
                getString(R.string.confirm),
                getString(R.string.cancel),
                confirmed -> that.onDeleteSdkConfirmed(deviceInstanceUid, confirmed));
    }

    /**
     * Either answer stops the UWBKeyDeleteService notification. Confirming clears the
     * needSDKDelete extra and the stored device id so the prompt does not return, then shows
     * progress. It registers a UwbDeleteReceiver on the application context before starting
     * UWBService with a deleteKey request, so the receiver is in place before the service can
     * answer.
     */
    private void onDeleteSdkConfirmed(String deviceInstanceUid, boolean confirmed) {
        try {
            Intent stopIntent = new Intent(this, UWBKeyDeleteService.class);
            stopIntent.setAction("com.lansabex.hms.iotdoorlock.UWBKeyDeleteService.STOP");
            ContextCompat.startForegroundService(this, stopIntent);
        } catch (Exception e) {
            Timber.tag("HomeActivity").e(e.getMessage());
        }
        if (confirmed) {
            getIntent().putExtra("needSDKDelete", false);
            prefs.remove("needSDKDeleteDeviceId");
            userSession.showProgress(true);
            UwbDeleteReceiver uwbReceiver = new UwbDeleteReceiver(this);
            uwbReceiverRegistered = true;
            registerAppReceiver(getApplicationContext(), uwbReceiver, new IntentFilter("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE"));
            // Ask the UWB service to delete the key
            Intent serviceIntent = new Intent(this, UWBService.class);
            serviceIntent.setAction("com.lansabex.hms.iotdoorlock.UWBService.START");
            serviceIntent.putExtra("type", "deleteKey");
            serviceIntent.putExtra("paServiceId", prefs.getString("key_sp_service_id", ""));
            serviceIntent.putExtra("spUserId", userSession.getUserId());
            serviceIntent.putExtra("deviceUID", DigitalKeySupport.getSkmsDeviceUid(prefs));
            serviceIntent.putExtra("doorlockInstanceUid", deviceInstanceUid);
            serviceIntent.putExtra("bindService", true);
            startService(serviceIntent);
        }
    }


    /**
     * Starts UWBKeyDeleteService in the foreground with a needDelete request. The title keeps
     * everything up to and including the first ']' and then appends the delete label, so "[Home]
     * Doorlock" becomes "[Home] " plus the label. Without a ']', only the label is used. subTitle
     * is sent as the deviceId extra.
     */
    public final void showSdkDeleteNotification(String subTitle, String title) {
        Intent serviceIntent = new Intent(getApplicationContext(), UWBKeyDeleteService.class);
        serviceIntent.setAction("com.lansabex.hms.iotdoorlock.UWBKeyDeleteService.START");
        serviceIntent.putExtra("type", "needDelete");
        try {
            int lastIndex = title.indexOf("]");
            if (lastIndex != -1) {
                title = title.substring(0, lastIndex + 1) + " " + getApplicationContext().getString(R.string.doorlock_sdk_delete);
            } else {
                title = getApplicationContext().getString(R.string.doorlock_sdk_delete);
            }
        } catch (Exception e) {
            title = getApplicationContext().getString(R.string.doorlock_sdk_delete);
        }
        serviceIntent.putExtra("title", title);
        serviceIntent.putExtra("msg", getApplicationContext().getString(R.string.delete_phone_sdk_msg));
        serviceIntent.putExtra("deviceId", subTitle);
        ContextCompat.startForegroundService(getApplicationContext(), serviceIntent);
    }

    /**
     * isFingerPrint selects the dialog source and attaches a non-null listener as the cancel
     * callback whatever cancelable is. Otherwise the listener is attached only when cancelable.
     * The activity is the dismiss callback, and screenLockShown blocks a second prompt.
     */
    public void showBiometricDialog(boolean isFingerPrint, ScreenLockListener listener, boolean cancelable) {
        if (isFingerPrint) {
            if (biometricManager == null)
                biometricManager = BiometricManager.from(this);
            biometricManager.canAuthenticate();
        }
        BiometricDialog dialog = new BiometricDialog();
        if (isFingerPrint) {
            dialog.source = "SOURCE_SCREEN_LOCK_SET_FINGER_PRINT";
            if (listener != null) dialog.setCancelCallback(listener);
        } else {
            dialog.source = "SOURCE_SCREEN_LOCK";
        }
        if (cancelable && listener != null) dialog.setCancelCallback(listener);
        dialog.setCancelable(cancelable);
        dialog.setContext(this);
        dialog.setDismissCallback(this);
        dialog.show(getSupportFragmentManager(), "");
        screenLockShown = true;
    }

    /**
     * Like showScreenLockDialog, but results go to the caller's listener instead of this activity;
     * required is passed straight to setCancelable.
     */
    public void showScreenLockDialogFor(boolean required, ScreenLockListener listener) {
        ScreenLockDialog lockDialog = new ScreenLockDialog();
        lockDialog.setCancelable(required);
        lockDialog.setCallback(listener);
        lockDialog.show(getSupportFragmentManager(), "");
        screenLockShown = true;
    }



    /**
     * Returns whether a lock dialog was shown. An open dialog blocks without using up the one-shot
     * skip; otherwise a pending skip is used up and nothing is shown. With the lock enabled ("Y"),
     * fingerprint is used only when enabled and BiometricManager reports success. Enabled but
     * unusable fingerprint is switched off and the regular dialog is shown instead.
     */
    public boolean showScreenLockIfNeeded(boolean cancelable) {
        if (screenLockShown || consumeScreenLockPending())
            return false;
        if (prefs.getString("KEY_PREF_SCREEN_LOCK_ENABLED", "N").equals("Y")) {
            // Biometric result 0 means it can be used
            if (prefs.getBoolean("KEY_PREF_FINGERPRINT_ENABLED", false) && (biometricManager = BiometricManager.from(this)).canAuthenticate() == 0) {
                showBiometricDialog(false, cancelable ? this : null, cancelable);
            } else {
                if (prefs.getBoolean("KEY_PREF_FINGERPRINT_ENABLED", false))
                    prefs.putBoolean("KEY_PREF_FINGERPRINT_ENABLED", false);
                showScreenLockDialog(cancelable);
            }
            return true;
        }
        return false;
    }

    /**
     * required is passed to setCancelable; results come back to onVerified and onFailed on this
     * activity.
     */
    public void showScreenLockDialog(boolean required) {
        ScreenLockDialog lockDialog = new ScreenLockDialog();
        lockDialog.setCancelable(required);
        lockDialog.setCallback(this);
        lockDialog.show(getSupportFragmentManager(), "");
        screenLockShown = true;
    }

    /**
     * Mirrors onBackPressed for the same three screens and returns false after handing control to
     * them. Everything else goes to NavigationUI and then to the default handling.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments() != null) {
            Fragment fragment = getSupportFragmentManager().getFragments().get(0);
            if (fragment.getClass().getName().equals(NavHostFragment.class.getName())) {
                Fragment hostFragment = fragment.getChildFragmentManager().getFragments().get(0);
                if (hostFragment.getClass().getName().equals(DoorlockAddNetworkPrepareFragment.class.getName())) {
                    ((DoorlockAddNetworkPrepareFragment) hostFragment).navigateBack();
                    return false;
                } else if (hostFragment.getClass().getName().equals(DoorlockAddLostNetworkFragment.class.getName())) {
                    ((DoorlockAddLostNetworkFragment) hostFragment).confirmStopRegistration();
                    return false;
                } else if (hostFragment.getClass().getName().equals(UWBManagementFragment.class.getName())) {
                    ((UWBManagementFragment) hostFragment).navigateToSettings();
                    return false;
                }
            }
        }
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    /**
     * Non-cancelable, so the user can leave it only through the controls inside
     * ScreenLockFailFragment.
     */
    public final void showScreenLockFailDialog() {
        Timber.tag("HomeActivity").i("showScreenLockFailDialog called");
        ScreenLockFailFragment dialog = new ScreenLockFailFragment();
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The spawned process is destroyed right away. An exception from exec counts as not rooted,
     * and a detection ends in showFatalAlert, which closes the app.
     */
    public final void checkRootingStatus() {
        boolean rootDetected = false;
        // Being able to run "su" is treated as a rooted device
        try {
            Process suProcess = Runtime.getRuntime().exec("su");
            rootDetected = true;
            suProcess.destroy();
        } catch (Exception e) {
        }
        if (rootDetected) {
            showFatalAlert(getString(R.string.detected_rooting));
        }
    }


    /**
     * Posts the exit dialog and, separately, a finishAffinity 3000 ms later, so the app closes
     * even if the dialog is ignored. Pressing confirm runs exitApp, which drops that pending close
     * and finishes immediately.
     */
    public final void showFatalAlert (String msg) {
        HomeActivity that = this;
        handler.post(() -> that.showExitDialog(msg));
        handler.postDelayed(() -> that.closeApp(), 3000);
    }
    private void showExitDialog (String message) {
        HomeActivity that = this;
        showAlertDialog(that,
                "",
                message,
                getString(R.string.confirm),
                null,
                confirmed -> that.exitApp(confirmed));
    }

    private void exitApp(boolean bool) {
        // removeCallbacksAndMessages(null) empties everything queued on this handler, including a
        // pending key-deletion dialog.
        handler.removeCallbacksAndMessages(null);
        finishAffinity();
    }

    private void closeApp () {
        finishAffinity();
    }

    /**
     * A new receiver is created on every onStart and unregistered in onStop. It listens for
     * userSession's change-doorlock-status action.
     */
    public final void registerPushReceiver () {
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Timber.tag("HomeActivity").d("BroadcastReceiver onReceive called");
                try {
                    Timber.tag("HomeActivity").d("BroadcastReceiver onReceive called");
                    String pushType = intent.getStringExtra("pushType");
                    Timber.tag("UnlockDoorlockTesting").d("Receive Push");
                    if (pushType != null) {
                        switch (pushType) {
                            case "updateNearHome":
                            case "deleteDoorlock":
                            case "doorlockUseWifiStatus":
                            case "securityMode":
                            // These five push types refresh status only when home or the device
                            // list is the current destination. The refresh rebroadcasts
                            // userSession's register action with IS_FROM_GEO_FENCE_UPDATE=false.
                            case "doorLockUnlock": {
                                // refresh page
                                NavController nc = getNavControllerOf(HomeActivity.this);
                                NavDestination currentFragment = nc.getCurrentDestination();
                                if (currentFragment != null && (currentFragment.getId() == R.id.nav_home || currentFragment.getId() == R.id.nav_device)) {
                                    Intent statusUpdateIntent = new Intent(userSession.getDoorlockStatusRegisterAction());
                                    statusUpdateIntent.putExtra("IS_FROM_GEO_FENCE_UPDATE", false);
                                    sendBroadcast(statusUpdateIntent);
                                    break;
                                }
                                // otherwise fall through and store the device UID
                            }
                            // Stores the trimmed deviceUID under key_skms_device_uid. A value that
                            // trims to empty leaves the stored one unchanged.
                            case "received_device_uid_for_uwb": {
                                String deviceValue = CommonUtil.toTrimmedString(intent.getStringExtra("deviceUID"));
                                if (!deviceValue.equals(""))
                                    userSession.getPrefs().putString("key_skms_device_uid", deviceValue);
                                break;
                            }
                            default: {
                                Timber.tag("HomeActivity").d("Broadcast type %s", pushType);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    Timber.tag("HomeActivity").e(e, "Exception in Push broadcast");
                }
            }
        };
        try {
            registerAppReceiver(this, statusReceiver, new IntentFilter(userSession.getChangeDoorlockStatusAction()));
        } catch (Exception e) {
            Timber.tag("HomeActivity").e(e,"register push Receiver failed");
        }
    }

    /**
     * On API 33 and later the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts
     * from other apps do not reach it; older versions use the plain overload. Both the push
     * receiver and the UWB receiver are registered through here.
     */
    private static Intent registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }

    /**
     * Reloads data only when the NavHostFragment's first child is exactly HomeFragment. Any other
     * screen, or an empty fragment list, does nothing beyond a possible log.
     */
    public void refreshHomeFragment () {
        try {
            if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments() != null) {
                Fragment fragment = getSupportFragmentManager().getFragments().get(0);
                if (fragment.getClass().getName().equals(NavHostFragment.class.getName())) {
                    // Check menu fragment
                    Fragment home = fragment.getChildFragmentManager().getFragments().get(0);
                    if (home.getClass().getName().equals(HomeFragment.class.getName())) {
                        ((HomeFragment) home).fetchData();
                    }
                }
            }
        } catch (Exception e) {
            Timber.tag("HomeActivity").e(e);
        }
    }

    /**
     * Prompts only when onCreate has not already prompted and the intent carries
     * needSDKDelete=true with a device id; exceptions are swallowed.
     */
    public final void handleSdkDeleteIntent(Intent intent) {
        try {
            if (!sdkDeletePending && intent != null && intent.getBooleanExtra("needSDKDelete", false) && intent.getStringExtra("needSDKDeleteDeviceId") != null) {
                promptSdkDeletion(intent.getStringExtra("needSDKDeleteDeviceId"));
            }
        } catch (Exception e ) {
        }
    }

    public AppUtils getUserSession() {
        return userSession;
    }

    /**
     * Rebuilds the device title as label, space, count. For example, a 7-character label with
     * count 3 gives 9 characters: indexes 7 to 9 (the space and "3") are colored and the whole
     * title is bold. The count is saved so initViews can redraw it.
     */
    public void updateDeviceListCount(int deviceCount) {
        try {
            this.deviceCount = deviceCount;
            String labelText = getString(R.string.menu_device);
            int offset = labelText.length();
            labelText = labelText + " " + deviceCount;
            SpannableString deviceSpannableString = new SpannableString(labelText);
            deviceSpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.purplish_blue)),
                    offset, deviceSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            deviceSpannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, labelText.length(), 0);
            MenuItem myMoveGroupItem = binding.navigationView.getMenu().findItem(R.id.nav_device);
            myMoveGroupItem.setTitle(deviceSpannableString);
        } catch (Exception e) {
            Timber.tag("HomeActivity").e(e, "Exception in updateDeviceListCount");
        }
    }


    /**
     * A URL under KEY_PREF_TEMP_PROFILE_PIC_URL plus loginId marks a newly chosen picture. Without
     * one, the URL from userSession's map becomes the stored picture and is shown. With one, that
     * URL becomes the stored picture, is shown circle-cropped with a spinner placeholder, starts
     * the upload chain, and the temporary key is cleared.
     */
    public final void loadProfilePicture (MemberVO appUser) {
        String newProfileUrl = prefs.getString("KEY_PREF_TEMP_PROFILE_PIC_URL" + loginId, "");
        if (newProfileUrl == null || newProfileUrl.isEmpty()) {
            try {
                String profileUrl = userSession.getProfilePicUrlFromMap(userSession.getUserId());
                if (profileUrl != null && !profileUrl.isEmpty()) {
                    prefs.putString("KEY_PREF_PROFILE_PIC_URL", profileUrl);
                    // Show new profile pic
                    showProfilePicture(appUser);
                }
            } catch (Exception e) {
                Timber.tag("HomeActivity").e(e, "Exception in loadProfilePic");
            }
        } else {
            prefs.putString("KEY_PREF_PROFILE_PIC_URL", newProfileUrl);
            CircularProgressDrawable userProfileCircularProgressDrawable = new CircularProgressDrawable(this);
            userProfileCircularProgressDrawable.setStrokeWidth(5f);
            userProfileCircularProgressDrawable.setCenterRadius(30f);
            userProfileCircularProgressDrawable.start();

            Glide.with(this).applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).load(newProfileUrl)
                    .placeholder(userProfileCircularProgressDrawable)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileImageView);
            // No initial
            profileInitialView.setVisibility(View.GONE);
            // Post
            requestProfilePictureUpload(newProfileUrl);
            // Clear
            prefs.putString("KEY_PREF_TEMP_PROFILE_PIC_URL" + loginId, "");
        }
    }

    /**
     * First step of the upload chain. It requests an upload URL on the io scheduler, then on the
     * main thread passes the URL and the local picture to uploadProfilePicture. A failure is only
     * logged and ends the chain.
     */
    public final void requestProfilePictureUpload(String profileUrl) {
        apiService.create(DoorLockApi.class).requestUploadUrl(userSession.getAuthHeader(true), userSession.getUtcTimestamp(), "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReqUploadUrlResponse>() {
                    @Override
                    public void onSuccess(ReqUploadUrlResponse response) {
                        Timber.tag("HomeActivity").d("Req Upload Url success %s", response);
                        callUploadProfilePicture(HomeActivity.this, response.getUploadUrl(), profileUrl);
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.tag("HomeActivity").e(error, "Req Upload Url Fail");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Uploads the file made from profileUrl to the upload URL. Only a first response element equal
     * to "Ok", ignoring case, moves on to mapping the upload to the user.
     */
    public final void uploadProfilePicture(String uploadUrl, String profileUrl) {
        FileUploader.upload(uploadUrl, FileUtil.toFile(profileUrl), userSession.getContext()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<String> s) {
                        Timber.tag("HomeActivity").d("Upload response %s", s.toString());
                        if (s.get(0).equalsIgnoreCase("Ok")) {
                            callRequestMappingUpload(HomeActivity.this, uploadUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.tag("HomeActivity").e(error, "Exception in uploadProfilePicture");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Static bridge the upload observer uses to reach this activity's next step.
     */
    public static void callUploadProfilePicture (HomeActivity that, String s, String profileUrl) {
        that.uploadProfilePicture(s, profileUrl);
    }

    /**
     * Third step: registers uploadUrl against the user id with a timestamp, then requests its
     * download URL on success. Failures are only logged.
     */
    public final void requestMappingUpload(String uploadUrl) {
        apiService.create(DoorLockApi.class)
                .requestMappingUploadUrl(userSession.getAuthHeader(true), new ReqMappingUploadUrlRequest(userSession.getUserId(), uploadUrl, userSession.getUtcTimestamp()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GeneralResponse>() {
                    @Override
                    public void onSuccess(GeneralResponse response) {
                        Timber.tag("HomeActivity").d("Map Upload Request %s", response);
                        callDownloadProfilePicture(HomeActivity.this, uploadUrl);
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.tag("HomeActivity").e(error, "Req Upload Url Fail");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public static void callRequestMappingUpload (HomeActivity that, String s) {
        that.requestMappingUpload(s);
    }

    /**
     * Last step: requests a download URL for the uploaded file. On a true result, the image is
     * loaded with a no-image fallback and the temporary URL key is cleared. A non-empty URL is
     * also downloaded in the background through userSession. A false result changes nothing.
     */
    public final void downloadProfilePicture(String uploadUrl) {
        String authToken = userSession.getUtcTimestamp();
        apiService.create(DoorLockApi.class).requestDownloadUrl(userSession.getAuthHeader(true), uploadUrl, authToken, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DownloadUrlResponse>() {
                    @Override
                    public void onSuccess(DownloadUrlResponse response) {
                        if (response.getResult()) {
                            ViewUtils.loadUriImage(getApplicationContext(), Uri.parse(response.getDownloadUrl() == null ? "" : response.getDownloadUrl()), profileImageView, R.drawable.drawable_profile_no_image);
                            // Clear
                            prefs.putString("KEY_PREF_TEMP_PROFILE_PIC_URL" + loginId, "");

                            if (response.getDownloadUrl() == null || response.getDownloadUrl().isEmpty()) {
                                profileInitialView.setVisibility(View.GONE);
                            } else {
                                profileInitialView.setVisibility(View.GONE);
                                userSession.downloadProfilePicAsync(response.getDownloadUrl());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.tag("HomeActivity").e(error, "Req Download Url Fail");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public static void callDownloadProfilePicture (HomeActivity that, String s) {
        that.downloadProfilePicture(s);
    }

    /**
     * With no stored URL, shows a round avatar of the member name's first letter, uppercased, in a
     * color keyed by member id; a name starting with "k" shows "K". Otherwise the stored URL is
     * loaded circle-cropped behind a spinner.
     */
    public final void showProfilePicture (MemberVO appUser) {
        String profileUrl = prefs.getString("KEY_PREF_PROFILE_PIC_URL", "");
        if (profileUrl == null || profileUrl.isEmpty()) {
            // Initial of the member name as avatar
            Drawable drawable = TextDrawable.builder().beginConfig().width(0).endConfig().buildRound(appUser.getMemberNm().substring(0,1).toUpperCase(), userSession.getColorForKey(appUser.getMemberId()));
            profileImageView.setImageDrawable(drawable);
        } else {
            //userProfileCircularProgressDrawable - placeholder
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(this);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            Glide.with(this).applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .load(profileUrl)
                    .placeholder(circularProgressDrawable)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileImageView);
        }
    }


    /**
     * Applies the menu tree: the device count, the header notification dot and the notice menu
     * label. The toolbar menu icon changes only when this call is not from launch or the launch
     * check is not yet done. The notification icon's click handler is reattached on every call.
     */
    public void onMenuLoaded (GetMenuTreeResponse menuTreeResponse, boolean isFromLaunch) {
        try {
            Timber.tag("HomeActivity").i("onMenuAPISuccess called");
            updateDeviceListCount(menuTreeResponse.getMenuTree().getNumOfDoorlock());
            MenuTree menuTree = menuTreeResponse.getMenuTree();
            newNotificationIndicator = findViewById(R.id.newNotificationIndicator);
            if (menuTree.isNewNotification()) {
                newNotificationIndicator.setVisibility(View.VISIBLE);
            } else {
                newNotificationIndicator.setVisibility(View.GONE);
            }
            if (!isFromLaunch || !AppConfig.launchCheckDone) {
                if (menuTree.isNewNotification() || menuTree.isNewNotice()) {
                    showMenuIconNewIndicator();
                } else {
                    showMenuIcon();
                }
            }
            if (menuTree.isNewNotice()) {
                // Dot icon after the notice menu title
                String labelText = getString(R.string.menu_notice) + " ";
                // The trailing space is the slot for the dot. A 6-character label becomes 7
                // characters, and the ImageSpan covering index 6 to 7 replaces the space with the
                // drawable.
                int offset = getString(R.string.menu_notice).length();
                final SpannableString sString = new SpannableString(labelText);
                Drawable iconDrawable = this.getResources().getDrawable(R.drawable.device_list_dot_indicator_top);
                iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
                sString.setSpan(new ImageSpan(iconDrawable, ImageSpan.ALIGN_BOTTOM), offset, offset + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.navigationView.getMenu().findItem(R.id.nav_notice).setTitle(sString);
            } else {
                binding.navigationView.getMenu().findItem(R.id.nav_notice).setTitle(getString(R.string.menu_notice));
            }
            notificationIcon = (ImageView) findViewById(R.id.notificationIV);
            notificationIcon.setOnClickListener(view -> this.onNotificationClick(view));
        } catch (Exception e) {
            Timber.tag("HomeActivity").e(e.getMessage());
        }
    }


    public static ImageView getProfileImageView (HomeActivity that) {
        return that.profileImageView;
    }

    public static String getLoginIdOf (HomeActivity that) {
        return that.loginId;
    }

    public static TextView getProfileInitialViewOf (HomeActivity that) {
        return that.profileInitialView;
    }

    /**
     * Used by the push receiver's anonymous class to read the current destination.
     */
    public static NavController getNavControllerOf (HomeActivity that) {
        return that.navController;
    }

    /**
     * Updates the session, the header and prefs from the user info. The screen-lock flag is saved
     * before it is checked, and a failed check raises showFatalAlert and returns before the avatar
     * is set up. Exceptions are logged.
     */
    public void onUserInfoLoaded(GetUserInfoResponse response) {
        try {
            MemberVO appUser = response.getMemberVO();

            SmartDoorApplication.currentMember = appUser;
            userNameView = (TextView) findViewById(R.id.userName);
            userNameView.setText(appUser.getMemberNm());
            prefs.putString("KEY_PREF_USER_NAME", appUser.getMemberNm());
            loginId = appUser.getLoginId();
            prefs.putString("KEY_PREF_SCREEN_LOCK_ENABLED", appUser.getScrLockYn());
            // Verify the screen lock flag against the server digest
            if (!CommonUtil.trimOrEmpty(appUser.getScrLockYn()).equals("Y")) {
                // Trimmed parts are joined before hashing: a history id "H1" and flag "N" hash
                // "H1N" to SHA-512 hex. The trimmed result must equal scrLockVerify. A "Y" flag
                // skips this check entirely.
                String recomputedDigest = CommonUtil.trimOrEmpty(CommonUtil.sha512Hex(CommonUtil.trimOrEmpty(appUser.getLastLoginHistId()) + CommonUtil.trimOrEmpty(appUser.getScrLockYn())));
                if (recomputedDigest.equals("") || !recomputedDigest.equals(CommonUtil.trimOrEmpty(appUser.getScrLockVerify()))) {
                    showFatalAlert(getString(R.string.user_inform_invalid));
                    return;
                }
            }
            String profileUrl = appUser.getPictureUrl();
            profileInitialView = (TextView) findViewById(R.id.userProfileInitial);
            profileInitialView.setVisibility(View.GONE);
            // The letter avatar is drawn first and reused as the placeholder for any picture load
            // below.
            Drawable drawable = TextDrawable.builder().beginConfig().width(0).endConfig().buildRound(appUser.getMemberNm().substring(0, 1).toUpperCase(), userSession.getColorForKey(appUser.getMemberId()));
            profileImageView.setImageDrawable(drawable);
            HomeActivity that = this;
            profileImageLayout.setOnClickListener(view -> this.onProfileClick(appUser, view));
            // A cached latest URL is loaded through the view's message queue. Without a cache hit,
            // an empty stored URL triggers a download-URL request; otherwise the stored URL is
            // shown. With no picture URL at all, the code falls back to loadProfilePicture, which
            // handles a newly chosen picture.
            if (profileUrl != null && !profileUrl.isEmpty()) {
                String latestUrl = SmartDoorApplication.getProfileUrlCache().get(profileUrl);

                if (latestUrl != null) {
                    profileImageView.post(() -> that.loadProfileImage(latestUrl, drawable));
                } else {
                    if (prefs.getString("KEY_PREF_PROFILE_PIC_URL", "").isEmpty()) {
                        try {
                            downloadProfilePicture(profileUrl);
                        } catch (Exception e) {
                            Timber.tag("HomeActivity").e(e, "Original URL Fail");
                        }
                    } else {
                        showProfilePicture(appUser);
                    }
                }
            } else {
                loadProfilePicture(appUser);
            }
        } catch (Exception e) {
            Timber.tag("HomeActivity").e(e);
        }
    }

    /**
     * The placeholder is cast to TextDrawable; onUserInfoLoaded passes the drawable built by
     * TextDrawable.builder().
     */
    private void loadProfileImage(String url, Drawable circularProgressDrawable) {
        ViewUtils.loadStringImage(getApplicationContext(), url, profileImageView, (TextDrawable) circularProgressDrawable);
    }

    /**
     * Shows the chatbot only when it is enabled, not hidden, the country code is KOR, and it is
     * not already visible. The views are looked up once and kept. The text appears only if the
     * layout is attached to a window (getHandler non-null), and then scheduleHide is called.
     */
    public void initChatbot() {
        if (AppConfig.chatbotEnabled && !AppConfig.chatbotHidden) {
            if (chatbotLayout == null)
                chatbotLayout = (ChatbotLayout) findViewById(R.id.chatbot_layout);
            if (chatbotTextView == null)
                chatbotTextView = (TextView) findViewById(R.id.chatbot_tv);
            chatbotLayout.setTextView(chatbotTextView);
            if (AppConfig.getCountryCode(getApplicationContext()).equals("KOR") && chatbotLayout.getVisibility() != View.VISIBLE) {
                chatbotLayout.setVisibility(View.VISIBLE);
                if (chatbotLayout.getHandler() != null) chatbotTextView.setVisibility(View.VISIBLE);
                HomeActivity that = this;
                chatbotTextView.setOnTouchListener((view, event) -> that.onChatbotTouch(view, event));
                chatbotLayout.setOnClickListener(view -> that.onChatbotClick(view));
                chatbotLayout.scheduleHide();
            }
        }
    }

    /**
     * Does nothing when the chatbot is disabled or hidden by config. Otherwise both views become
     * INVISIBLE, keeping their space, and the layout is released.
     */
    public void hideChatbot() {
        if (AppConfig.chatbotEnabled && !AppConfig.chatbotHidden) {
            if (chatbotLayout == null)
                chatbotLayout = (ChatbotLayout) findViewById(R.id.chatbot_layout);
            if (chatbotTextView == null)
                chatbotTextView = (TextView) findViewById(R.id.chatbot_tv);
            if (chatbotLayout.getVisibility() == View.VISIBLE)
                chatbotLayout.setVisibility(View.INVISIBLE);
            if (chatbotTextView.getVisibility() == View.VISIBLE)
                chatbotTextView.setVisibility(View.INVISIBLE);
            chatbotLayout.release();
        }
    }

    public Toolbar getActionBarToolbar () {
        return toolbar2;
    }

    /**
     * Also makes the help text visible and underlined before returning it. A null view is logged
     * and returned as null.
     */
    public TextView getRightHelpTextView () {
        try {
            rightHelpText.setVisibility(View.VISIBLE);
            rightHelpText.setPaintFlags(rightHelpText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } catch (Exception e) {
            Timber.tag("HomeActivity").e(e.getMessage());
        }
        return rightHelpText;
    }

    public TextView getActionBarTitleView () {
        return binding.navController.titleText;
    }
}
