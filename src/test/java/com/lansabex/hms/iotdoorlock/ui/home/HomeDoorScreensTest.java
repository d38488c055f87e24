package com.lansabex.hms.iotdoorlock.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home dashboard of a signed-in member with one favourite lock: the door card and the drawer
 * (job 2), the security mode swipe (job 3), and opening the door by holding the lock button (job 4).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDoorScreensTest {

    SignedInHome h;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("homedoor", "+15550007201");
        h.register("DL7201", "Front");                 // a newly added lock is a favourite, so home shows it
        h.home();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void dashboardShowsTheLockAndTheMember() {
        SignedInHome.waitFor(() -> HomeScreens.doorCard(h) != null);
        HomeDoorStatusFragment card = HomeScreens.doorCard(h);
        assertEquals("Front", card.binding.currentActionText.getText().toString());
        h.idle(300);
        assertEquals(h.activity.getString(R.string.home_screen_status_locked), card.binding.statusSecuringText.getText().toString());
        // The drawer: the member's name in its header and the number of locks beside "devices".
        View header = h.activity.binding.navigationView.getHeaderView(0);
        assertEquals("homedoor", ((TextView) header.findViewById(R.id.userName)).getText().toString());
        assertTrue(h.activity.binding.navigationView.getMenu().findItem(R.id.nav_device).getTitle().toString().endsWith(" 1"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)     // text at its real size: the swipe's place on the card, under the guide's margins, is checked
    public void swipingTheCardSetsSecurityModeAtTheLock() {
        SignedInHome.waitFor(() -> HomeScreens.doorCard(h) != null);
        HomeDoorStatusFragment card = HomeScreens.doorCard(h);
        h.idle(300);
        // the knob starts at the track's left end
        assertEquals(card.binding.swipeButton.container.getLeft(), card.binding.swipeButton.icon.getLeft());
        HomeScreens.swipe(card.binding.swipeButton);
        h.idle(500);
        HomeScreens.answerDialog(R.id.tv_positive_btn);          // "set security mode?" confirmed
        SignedInHome.waitFor(() -> card.binding.bottomCard.getVisibility() == View.GONE);

        assertTrue(card.viewModel.securityModeOn.get());
        assertTrue(h.api.getDoorLockStatus(h.auth, "DL7201", h.memberId, SignedInHome.now(), "").blockingGet().getDoorlockStatusVO().getDummyMode());
    }

    @Test
    public void holdingTheLockButtonOpensTheDoor() {
        SignedInHome.waitFor(() -> HomeScreens.doorCard(h) != null);
        h.idle(300);
        SignedInHome.tap(HomeScreens.doorCard(h).binding.bluetoothIcon);
        SignedInHome.waitFor(() -> h.current() instanceof HomeDoorManageFragment);
        HomeDoorManageFragment manage = (HomeDoorManageFragment) h.current();
        h.idle(300);
        HomeScreens.hold(manage.binding.bottomFrame);                   // held, not released
        SignedInHome.waitFor(() -> !h.api.getDoorLockStatus(h.auth, "DL7201", h.memberId, SignedInHome.now(), "")
                .blockingGet().getDoorlockStatusVO().getLocked());
        SignedInHome.waitFor(() -> manage.binding.topText.getText().toString().equals(h.activity.getString(R.string.home_screen_door_unlocked_status_text)));

        // Back on the dashboard, the card shows the door open.
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment && HomeScreens.doorCard(h) != null);
        HomeDoorStatusFragment card = HomeScreens.doorCard(h);
        SignedInHome.waitFor(() -> card.binding.statusSecuringText.getText().toString().equals(h.activity.getString(R.string.home_screen_status_unlocked)));
    }

    @Test
    public void aHoldCancelledBySwipingLeavesTheDoorLocked() {
        SignedInHome.waitFor(() -> HomeScreens.doorCard(h) != null);
        h.idle(300);
        SignedInHome.tap(HomeScreens.doorCard(h).binding.bluetoothIcon);
        SignedInHome.waitFor(() -> h.current() instanceof HomeDoorManageFragment);
        HomeDoorManageFragment manage = (HomeDoorManageFragment) h.current();
        h.idle(300);
        HomeScreens.hold(manage.binding.bottomFrame);
        // the finger slides off and the window cancels the touch instead of lifting it
        float[] centre = SignedInHome.centreInWindow(manage.binding.bottomFrame);
        HomeScreens.touch(manage.binding.bottomFrame.getRootView(), MotionEvent.ACTION_CANCEL, centre[0], centre[1]);
        h.idle(3000);
        assertTrue(h.api.getDoorLockStatus(h.auth, "DL7201", h.memberId, SignedInHome.now(), "")
                .blockingGet().getDoorlockStatusVO().getLocked());
    }

    @Test
    public void aFailedFinishReplyOfTheFirmwareUpdateEndsIt() {
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment);
        HomeFragment home = (HomeFragment) h.current();
        home.initState();
        home.otaMode = "FIN";
        home.showProgress(home.finishingMessage, -1, -1);        // the finish command went out
        // the lock refuses the finish, with a reply of length 3
        home.handleNotification(new byte[] {0x02, 0x06, 0x03, 0x00, 0x02, 0x00});
        h.idle(100);
        assertNull(home.progressDialog);
    }
}
