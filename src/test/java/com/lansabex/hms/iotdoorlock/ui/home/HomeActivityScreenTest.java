/*
 * Tests HomeActivity itself: the drawer entries, the first-home guides, returning to onboarding
 * after a long stay in the background, and the invitation link. setUp only signs in; some tests
 * open home through h.home, while others build the activity with their own intent and store the
 * controller and activity back in h. With the activity kept in h, h.current and h.stop work on it
 * either way. Robolectric's clock and activity controller let a test move the activity through its
 * lifecycle and jump time forward in between.
 */
package com.lansabex.hms.iotdoorlock.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * HomeActivity itself (job 1): the drawer's entries, the new-features guide of the first home, the
 * return to onboarding after ten minutes in the background, and the invitation link.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityScreenTest {

    SignedInHome h;

    @Before
    public void setUp() throws Exception {
        // Signs in without opening home, so that tests which need a particular intent or a
        // registered lock can build the activity themselves.
        h = new SignedInHome().signIn("drawer", "+15550007101");
    }

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        h.home();
        // Menu id paired with the fragment it must open; home comes last, so the loop ends back
        // where it started.
        Object[][] entries = {{R.id.nav_device, DeviceFragment.class}, {R.id.nav_appsetting, AppSettingsFragment.class},
                {R.id.nav_notice, NoticeFragment.class}, {R.id.nav_manual, ManualFragment.class},
                {R.id.nav_help, HelpCategoryFragment.class}, {R.id.nav_home, HomeFragment.class}};
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment);
        for (Object[] entry : entries) {
            h.drawer((Integer) entry[0]);
            SignedInHome.waitFor(() -> ((Class<?>) entry[1]).isInstance(h.current()));
            // The menu id must equal the navigation destination id, so the drawer entry and the
            // graph agree.
            assertEquals(entry[0], h.activity.navController.getCurrentDestination().getId());
        }
    }

    @Test
    public void theFirstHomeShowsTheNewFeaturesGuideThenTheFirmwareGuide() {
        h.register("DL7101", "Front");
        // Built here and stored in h, so h.current and h.stop work on this activity; the lock is
        // registered first so home finds it.
        h.controller = Robolectric.buildActivity(HomeActivity.class).setup();
        h.activity = h.controller.get();
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment && ((HomeFragment) h.current()).isCoachMarkShowing());
        Dialog guide = ((HomeFragment) h.current()).coachMarkDialog.getDialog();
        ViewPager pages = guide.findViewById(R.id.view_pager);
        TabLayout dots = guide.findViewById(R.id.tabDots);
        // The guide has three pages, with one dot per page.
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(3, dots.getTabCount());
        assertTrue(HomeScreens.shows(pages, h.activity.getString(R.string.coach_mark_lock_cards)));
        // swiped right to left: the next page, and the dots follow
        HomeScreens.touch(pages, MotionEvent.ACTION_DOWN, pages.getWidth() - 1f, pages.getHeight() / 2f);
        HomeScreens.touch(pages, MotionEvent.ACTION_MOVE, 1f, pages.getHeight() / 2f);
        HomeScreens.touch(pages, MotionEvent.ACTION_UP, 1f, pages.getHeight() / 2f);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(1, dots.getSelectedTabPosition());

        SignedInHome.tap(guide.findViewById(R.id.close_btn));
        assertFalse(guide.isShowing());
        // what its dismissal leads to: the firmware guide of the lock
        SignedInHome.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> HomeScreens.shows(d.findViewById(R.id.tv_title),
                "[Front] " + h.activity.getString(R.string.doorlock_firmware_guide))));
    }

    @Test
    public void tenMinutesInTheBackgroundLeadBackToOnboarding() {
        h.home();
        // Stopping moves the activity to the background; nine minutes is under the limit, so
        // resuming keeps it open and starts nothing.
        h.controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(9));
        h.controller.restart().resume();
        assertFalse(h.activity.isFinishing());
        assertNull(shadowOf(h.activity).getNextStartedActivity());

        h.controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        // Eleven minutes passes the limit: restart alone finishes the activity and starts
        // onboarding, so resume is not called.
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
        // Removing the stored auth token leaves the app without a session.
        h.prefs.remove("KEY_PREF_AUTH_TOKEN");
        Intent link = invitationLink();
        h.controller = Robolectric.buildActivity(HomeActivity.class, link).setup();
        h.activity = h.controller.get();
        assertTrue(h.activity.isFinishing());
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(h.activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The link an invitation shares, as the system hands it to the activity that takes it. */
    static Intent invitationLink() {
        // A view intent with the browsable category, as a browser sends for a link;
        // resolveActivity checks that the manifest sends it to HomeActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://action?code=INVITATIONCODE")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo taker = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(HomeActivity.class.getName(), taker.activityInfo.name);
        // Making the intent explicit lets buildActivity start exactly the activity the system
        // chose.
        return link.setClassName(taker.activityInfo.packageName, taker.activityInfo.name);
    }
}
