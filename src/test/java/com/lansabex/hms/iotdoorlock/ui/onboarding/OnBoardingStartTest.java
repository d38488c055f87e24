package com.lansabex.hms.iotdoorlock.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.navigation.NavController;

import com.lansabex.hms.iotdoorlock.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.di2.AppModule;
import backend.BackendStandIn;

/**
 * The program's start: the manifest's launcher activity, started as a launcher does with the
 * backend stand-in running, passes the splash (app-version check) and shows the permission notice.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingStartTest {

    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty(AppModule.BASE_URL_PROPERTY, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(AppModule.BASE_URL_PROPERTY);
    }

    @Test
    public void launcherActivityLeavesSplashForPermissionNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(info);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent)
                .setup().get();
        NavController navController = ((OnBoardingActivity) activity).navController;
        long end = System.currentTimeMillis() + 20000;
        while (navController.getCurrentDestination().getId() == R.id.splashFragment && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals(R.id.permissionNoticeFragment, navController.getCurrentDestination().getId());
    }
}
