/*
 * Drives the onboarding screens under Robolectric against a local BackendStandIn. The constructor
 * starts the backend and sets AppModule.BASE_URL_PROPERTY to its base URL before start or api()
 * builds anything. Tests seed state with pastFirstStart or member, launch the launcher activity
 * with start, then move through pages with click, view, waitForDestination and the static tap
 * helpers, each of which idles the main looper so that posted work runs. stop must come last: it
 * destroys the activity, stops the backend and clears the property.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SelectCountryDialogFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.di2.AppModule;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import backend.BackendStandIn;
import com.lansabex.hms.iotdoorlock.network.models.AgreementList;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSms;
import com.lansabex.hms.iotdoorlock.network.models.SignUpRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test wiring for the onboarding screens: the backend stand-in on this machine and the launcher
 * activity started as a launcher starts it. {@link #start} waits until the splash has moved on.
 */
final class OnBoardingRun {

    /**
     * One backend per run. Its URL goes into a JVM-wide system property, so two runs alive at once
     * would overwrite each other's URL.
     */
    final BackendStandIn backend = new BackendStandIn();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until start sets it, and stop checks for that before tearing down. activity is the same
     * object cast to OnBoardingActivity, so start throws ClassCastException if the launcher is
     * another class.
     */
    ActivityController<? extends Activity> controller;
    OnBoardingActivity activity;

    OnBoardingRun() throws Exception {
        backend.start(0);
        System.setProperty(AppModule.BASE_URL_PROPERTY, backend.baseUrl());
    }

    /**
     * The same preferences file PreferenceStore names, so tests can seed and check the flags the
     * app keeps there.
     */
    SharedPreferences prefs() {
        return app.getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** What the first start leaves behind: the permissions granted and accepted, the intro seen. */
    OnBoardingRun pastFirstStart() {
        // Granting at the application shadow makes the app's checks see these three permissions as
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.POST_NOTIFICATIONS);
        // commit writes synchronously, so the flags are in place before start runs.
        prefs().edit().putBoolean("PERMISSON_ACCEPTED", true).putBoolean("APP_UPDATED", true).commit();
        return this;
    }

    DoorLockApi api() {
        AppModule module = new AppModule();
        // Builds a client through AppModule's providers directly, so each call makes a fresh
        // OkHttp client and session manager.
        return module.provideRetrofit(module.provideOkHttpClient(app), module.provideSessionManager()).create(DoorLockApi.class);
    }

    /** A member signed up at the stand-in (as the sign-up screens leave one). */
    void member(String loginId, String mobile, String password) {
        DoorLockApi api = api();
        // The same timestamp goes into both the SMS request and the sign-up.
        String now = String.valueOf(System.currentTimeMillis());
        assertTrue(api.sendAuthSms("CUL", new SendAuthSms(mobile, "US", "en_US", "A", "", "", now)).blockingFirst().getResult());
        // The backend records the code it issued for the number. Sign-up takes that code passed
        // through CommonUtil.sha512Hex and lower-cased, and the password goes through the same
        // function.
        String code = CommonUtil.sha512Hex(backend.smsCode(mobile)).toLowerCase();
        // blockingFirst waits for the reply, so the member exists before member returns, and a
        // false result fails the test here rather than later at sign-in.
        assertTrue(api.signUp("CUL", new SignUpRequest(loginId, "2.0.33", "US", Collections.singletonList(new AgreementList("Y", "T01", "1")),
                "en_US", mobile, loginId, "US", "A", code, "imei", CommonUtil.sha512Hex(password), "", now)).blockingFirst().getResult());
    }

    /** Starts the manifest's launcher activity and runs until the splash has moved on. */
    OnBoardingActivity start() throws Exception {
        // Resolving ACTION_MAIN with CATEGORY_LAUNCHER in this package finds the activity the
        // manifest marks as launcher, without naming a class. The assertion fails if none is
        // declared.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(info);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // setup() takes the activity through create, start, resume and visible, so the first
        // fragment is already running when start returns.
        controller = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup();
        activity = (OnBoardingActivity) controller.get();
        return activity;
    }

    /** Answers the app's last permission request as the system's dialog does; returns what it asked for. */
    ShadowActivity.PermissionsRequest answerPermissions(boolean grant) {
        // Only the last request is answered.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        // Granting at the shadow first makes later permission checks agree with the result the
        // callback reports.
        if (grant) shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        // Every name gets the same answer: a request for three permissions yields three GRANTED or
        // three DENIED.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // The method is not public, so it is called by reflection; the result then reaches the
        // activity and its fragments by the framework's own path.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, asked.requestCode), ClassParameter.from(Intent.class, answer));
        return asked;
    }

    int destination() {
        // Throws NullPointerException while the graph has no current destination.
        return activity.navController.getCurrentDestination().getId();
    }

    void waitForDestination(int id) {
        SignedInHome.waitFor(() -> destination() == id);
        // After the destination matches, 200 ms more idling lets the new page's view be created
        // and laid out before tests touch it.
        idle(200);
    }

    Fragment current() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.onBoardingNavHostFragment);
        // The container holds the NavHostFragment, and the page on screen is its primary
        // navigation fragment, so this returns the page rather than the host.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    <T extends View> T view(int id) {
        // Searches only the current page's view. A view inside a dialog is not found, and the
        // assertion message names the resource entry.
        T v = current().requireView().findViewById(id);
        assertNotNull("view " + app.getResources().getResourceEntryName(id), v);
        return v;
    }

    void click(int id) {
        SignedInHome.tap(view(id));
        idle(200);
    }

    /** Opens the page's region picker by its region label and picks the region at the position. */
    static void pickRegion(Fragment page, int label, int position) {
        SignedInHome.tap(page.requireView().findViewById(label));
        idle(200);
        // The dialog is looked up by tag after the tap has been idled. If the tap opened nothing,
        // the cast yields null and the field access throws. position is a row of countryList.
        SignedInHome.tapRow(((SelectCountryDialogFragment) page.getParentFragmentManager().findFragmentByTag("Country Selection Dialog")).countryList, position);
        idle(200);
    }

    /** Taps a row of a ListView where it is drawn: the touch goes to the window at the row's centre. */
    static void tapListRow(ListView list, int position) {
        // getChildAt counts only the rows drawn, so the adapter position is shifted by the first
        // visible one. A row scrolled out of view gives null.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("row " + position, row);
        assertTrue("row " + position + " is not shown", row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        View window = row.getRootView();
        // Gives the centre in window coordinates: a row at (0, 120) sized 1080×144 is touched at
        // (540, 192).
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        // A centre past the window's bottom or right edge would hit nothing, so the method fails
        // here instead.
        assertTrue("row " + position + " lies outside the window", y < window.getHeight() && x < window.getWidth());
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN and UP share one down time and one event time, so together they make a tap of
            // zero duration. recycle returns each event to the pool after dispatch.
            MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        idle(200);
    }

    /**
     * Send's state ('+' enabled, '-' not) with 0, 1, ... all of the number's digits in the phone field,
     * as a user types the first digit, deletes it, then types the number digit by digit.
     */
    static String sendStates(EditText phone, View send, String number) {
        // Puts one digit in first, so the loop's first setText empties a field that was not empty.
        phone.setText(number.substring(0, 1));
        StringBuilder states = new StringBuilder();
        // Runs length+1 times for prefix lengths 0..length, so a 10-digit number gives an
        // 11-character result.
        for (int i = 0; i <= number.length(); i++) {
            phone.setText(number.substring(0, i));
            // The state is read straight after setText with no idling, so only a state the text
            // change sets synchronously is recorded.
            states.append(send.isEnabled() ? '+' : '-');
        }
        return states.toString();
    }

    /** The app's alert dialog on screen (BaseFragment's dialog_alert layouts), waiting for it to show and be laid out. */
    static Dialog alert() {
        // A one-element array, because the lambda can only capture effectively final variables.
        Dialog[] found = new Dialog[1];
        SignedInHome.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.findViewById(R.id.alertMessage) != null) found[0] = d;
            // A positive button with nonzero width has been laid out, so a later tap lands on it.
            return found[0] != null && found[0].findViewById(R.id.tv_positive_btn).getWidth() > 0;
        });
        return found[0];
    }

    static void idle(long millis) {
        // Advances the main looper 50 ms at a time and sleeps 20 ms of real time between steps, so
        // replies on other threads can arrive. The loop runs at least once, even for 0.
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            sleep();
        } while (System.currentTimeMillis() < end);
    }

    static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt becomes an AssertionError, so the test fails instead of losing it.
            throw new AssertionError(e);
        }
    }

    void stop() {
        // Skips the activity teardown if start never ran or the activity is already destroyed. The
        // backend and property are cleared either way.
        if (controller != null && !activity.isDestroyed()) controller.pause().stop().destroy();
        backend.stop();
        System.clearProperty(AppModule.BASE_URL_PROPERTY);
    }

    static void assertDestination(OnBoardingRun run, int id) {
        // Compares resource entry names rather than ints, so a failure reads like signInFragment
        // against splashFragment.
        assertEquals(run.app.getResources().getResourceEntryName(id), run.app.getResources().getResourceEntryName(run.destination()));
    }
}
