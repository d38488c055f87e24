package com.lansabex.hms.iotdoorlock.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.adddevice.AddDeviceByCodeFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.AppSettingsFragment;
import com.lansabex.hms.iotdoorlock.ui.device.DeviceFragment;
import com.lansabex.hms.iotdoorlock.ui.help.HelpCategoryFragment;
import com.lansabex.hms.iotdoorlock.ui.manual.ManualFragment;
import com.lansabex.hms.iotdoorlock.ui.notice.NoticeFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * HomeActivity itself (job 1): the drawer's entries, the return to onboarding after ten minutes in
 * the background, and the invitation link.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityScreenTest {

    SignedInHome h;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("drawer", "+15550007101");
    }

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        h.home();
        Object[][] entries = {{R.id.nav_device, DeviceFragment.class}, {R.id.nav_appsetting, AppSettingsFragment.class},
                {R.id.nav_notice, NoticeFragment.class}, {R.id.nav_manual, ManualFragment.class},
                {R.id.nav_help, HelpCategoryFragment.class}, {R.id.nav_home, HomeFragment.class}};
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment);
        for (Object[] entry : entries) {
            h.drawer((Integer) entry[0]);
            SignedInHome.waitFor(() -> ((Class<?>) entry[1]).isInstance(h.current()));
            assertEquals(entry[0], h.activity.navController.getCurrentDestination().getId());
        }
    }

    @Test
    public void tenMinutesInTheBackgroundLeadBackToOnboarding() {
        h.home();
        h.controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(9));
        h.controller.restart().resume();
        assertFalse(h.activity.isFinishing());
        assertNull(shadowOf(h.activity).getNextStartedActivity());

        h.controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        h.controller.restart();
        assertTrue(h.activity.isFinishing());
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(h.activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInvitationLinkOpensTheCodeScreen() {
        Intent link = invitationLink();
        h.controller = Robolectric.buildActivity(HomeActivity.class, link).setup();
        h.activity = h.controller.get();
        SignedInHome.waitFor(() -> h.current() instanceof AddDeviceByCodeFragment);
        assertNull(h.activity.getIntent().getData());      // taken once
    }

    @Test
    public void theInvitationLinkWithoutASessionGoesToOnboardingFirst() {
        h.prefs.remove("KEY_PREF_AUTH_TOKEN");
        Intent link = invitationLink();
        h.controller = Robolectric.buildActivity(HomeActivity.class, link).setup();
        h.activity = h.controller.get();
        assertTrue(h.activity.isFinishing());
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(h.activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The link an invitation shares, as the system hands it to the activity that takes it. */
    static Intent invitationLink() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://action?code=INVITATIONCODE")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo taker = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(HomeActivity.class.getName(), taker.activityInfo.name);
        return link.setClassName(taker.activityInfo.packageName, taker.activityInfo.name);
    }
}
