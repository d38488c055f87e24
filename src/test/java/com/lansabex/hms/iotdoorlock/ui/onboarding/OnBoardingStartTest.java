package com.lansabex.hms.iotdoorlock.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start: the manifest's launcher activity, started as a launcher does with the
 * backend stand-in running. First start: splash (app-version check) → permission notice (the
 * user grants what it asks for) → intro screens → sign-in. A newer mandatory version at the
 * stand-in stops the start at the update dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingStartTest {

    OnBoardingRun run;

    @After
    public void tearDown() {
        run.stop();
        System.clearProperty("doorlock.standin.appVersion");
        System.clearProperty("doorlock.standin.appUpdateRequired");
    }

    @Test
    public void firstStartAsksForPermissionsShowsIntroThenSignIn() throws Exception {
        run = new OnBoardingRun();
        run.start();
        run.waitForDestination(R.id.permissionNoticeFragment);

        run.click(R.id.continue_button);
        ShadowActivity.PermissionsRequest request = shadowOf(run.activity).getLastRequestedPermission();
        assertNotNull(request);
        shadowOf(run.app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        run.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        run.waitForDestination(R.id.introduceFragment);
        assertTrue(run.prefs().getBoolean("PERMISSON_ACCEPTED", false));

        run.click(R.id.signin_button);
        run.waitForDestination(R.id.signInFragment);
        assertTrue(run.prefs().getBoolean("APP_UPDATED", false));
    }

    @Test
    public void newerMandatoryVersionStopsAtTheUpdateDialog() throws Exception {
        System.setProperty("doorlock.standin.appVersion", "9.0.0");
        System.setProperty("doorlock.standin.appUpdateRequired", "Y");
        run = new OnBoardingRun().pastFirstStart();
        run.start();
        OnBoardingRun.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(run.app.getString(R.string.app_update_msg_mandatory), ((TextView) dialog.findViewById(R.id.alertMessage)).getText().toString());
        OnBoardingRun.assertDestination(run, R.id.splashFragment);

        dialog.findViewById(R.id.tv_positive_btn).performClick();
        Intent store = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(run.activity.isFinishing());
    }
}
