/*
 * Each test creates its own OnBoardingRun: the first-start tests need the permission flags unset,
 * while the version tests seed them with pastFirstStart. The version the backend reports is chosen
 * through the doorlock.standin.appVersion and doorlock.standin.appUpdateRequired system
 * properties, set before start. tearDown clears them after run.stop. firstStartAnswering is the
 * shared path up to and through the permission request. The tests then check destinations,
 * preferences, dialogs, started intents and notifications.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The program's start: the manifest's launcher activity, started as a launcher does with the
 * backend stand-in running. First start: splash (app-version check) → permission notice (the
 * user grants what it asks for) → intro screens → sign-in; a denied permission is explained and
 * asked for again. A newer mandatory version at the stand-in stops the start at the update dialog;
 * a newer optional one is only notified.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingStartTest {

    OnBoardingRun run;

    @After
    public void tearDown() {
        run.stop();
        // Cleared after every test, including tests that never set them, so a version cannot leak
        // into the next test.
        System.clearProperty("doorlock.standin.appVersion");
        System.clearProperty("doorlock.standin.appUpdateRequired");
    }

    /** A first start up to the permission notice, continued and the system's request answered. */
    ShadowActivity.PermissionsRequest firstStartAnswering(boolean grant) throws Exception {
        run = new OnBoardingRun();
        run.start();
        // Without pastFirstStart the start reaches the permission notice, and continue_button
        // raises the request that answerPermissions replies to.
        run.waitForDestination(R.id.permissionNoticeFragment);
        run.click(R.id.continue_button);
        return run.answerPermissions(grant);
    }

    @Test
    public void firstStartAsksForPermissionsShowsIntroThenSignIn() throws Exception {
        firstStartAnswering(true);
        run.waitForDestination(R.id.introduceFragment);
        // The grant is recorded under the same flag that pastFirstStart seeds for other tests.
        assertTrue(run.prefs().getBoolean("PERMISSON_ACCEPTED", false));

        run.click(R.id.signin_button);
        run.waitForDestination(R.id.signInFragment);
        // Reaching sign-in also leaves APP_UPDATED set, the second flag pastFirstStart seeds.
        assertTrue(run.prefs().getBoolean("APP_UPDATED", false));
    }

    @Test
    public void newerMandatoryVersionStopsAtTheUpdateDialog() throws Exception {
        // Version 9.0.0 with the required flag Y makes the backend's version newer and mandatory.
        System.setProperty("doorlock.standin.appVersion", "9.0.0");
        System.setProperty("doorlock.standin.appUpdateRequired", "Y");
        run = new OnBoardingRun().pastFirstStart();
        run.start();
        Dialog dialog = OnBoardingRun.alert();
        assertEquals(run.app.getString(R.string.app_update_msg_mandatory), ((TextView) dialog.findViewById(R.id.alertMessage)).getText().toString());
        // While the dialog is up, the start stays on the splash.
        OnBoardingRun.assertDestination(run, R.id.splashFragment);

        // The positive button starts a VIEW intent aimed at the Play Store package and finishes
        // the activity.
        SignedInHome.tap(dialog.findViewById(R.id.tv_positive_btn));
        Intent store = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(run.activity.isFinishing());
    }

    @Test
    public void aDeniedPermissionIsExplainedAndAskedForAgain() throws Exception {
        ShadowActivity.PermissionsRequest first = firstStartAnswering(false);

        Dialog explained = OnBoardingRun.alert();
        assertEquals(run.app.getString(R.string.grant_mandatory_permission_msg), ((TextView) explained.findViewById(R.id.alertMessage)).getText().toString());
        SignedInHome.tap(explained.findViewById(R.id.tv_positive_btn));
        // assertNotSame shows that a new request was recorded after the tap, so the permissions
        // were asked for again.
        assertNotSame(first, shadowOf(run.activity).getLastRequestedPermission());
        OnBoardingRun.assertDestination(run, R.id.permissionNoticeFragment);
        // A denial leaves the flag unset.
        assertFalse(run.prefs().getBoolean("PERMISSON_ACCEPTED", false));
    }

    @Test
    public void newerOptionalVersionIsNotifiedAndTheStartGoesOn() throws Exception {
        // With no appUpdateRequired property set, the newer version counts as optional.
        System.setProperty("doorlock.standin.appVersion", "9.0.0");
        run = new OnBoardingRun().pastFirstStart();
        run.start();
        run.waitForDestination(R.id.signInFragment);
        NotificationManager notifications = (NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looked up by id 3854; the result is null if nothing was posted under that id.
        Notification update = shadowOf(notifications).getNotification(3854);
        assertNotNull(update);
        assertEquals(run.app.getString(R.string.app_update_msg), shadowOf(update).getContentText().toString());
    }
}
