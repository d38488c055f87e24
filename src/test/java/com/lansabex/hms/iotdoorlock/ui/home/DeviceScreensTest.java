/*
 * Covers a member's locks through the device screens: the device list, taking a lock off the
 * favourites, and adding another member's lock with an invitation code. The tests have no setUp;
 * each one signs in its own member, so h is assigned inside the test and tearDown stops it. The
 * helpers share that session: locks reads the member's locks from the backend, and
 * invitationFromAnotherMember signs a second member up and in through the same h.api to get a real
 * code. codeScreen, type and erase work the six-cell code screen the way a user would, so the
 * enabled state of each cell proves where the screen has moved to.
 */
package com.lansabex.hms.iotdoorlock.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.AgreementList;
import com.lansabex.hms.iotdoorlock.network.models.InviteRequest;
import com.lansabex.hms.iotdoorlock.network.models.RegisterDoorLockRequest;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSms;
import com.lansabex.hms.iotdoorlock.network.models.SignInRequest;
import com.lansabex.hms.iotdoorlock.network.models.SignInResponse;
import com.lansabex.hms.iotdoorlock.network.models.SignUpRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.ui.adddevice.AddDeviceByCodeFragment;
import com.lansabex.hms.iotdoorlock.ui.device.DeviceFragment;
import com.lansabex.hms.iotdoorlock.ui.device.favourite.FavouriteDeviceListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.doorlock2.CommonUtil;

/**
 * The member's locks: the device list and marking a favourite (job 5), and adding a lock with the
 * code of another member's invitation (job 6).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {

    /**
     * Set by each test before anything else; tearDown assumes a test has assigned it.
     */
    SignedInHome h;

    @After
    public void tearDown() {
        h.stop();
    }

    List<DoorlockVO> locks(String favoriteYn) {
        // Passes favoriteYn through to the API unchanged and blocks for the answer; the tests read
        // favourites with "Y" and the member's locks with "N".
        return h.api.getMembersDoorLockList(h.auth, h.memberId, favoriteYn, "en_US", SignedInHome.now(), "").blockingGet().getDoorlockVOList();
    }

    @Test
    public void aLockTakenOffTheFavouritesIsSavedAndListed() throws Exception {
        h = new SignedInHome().signIn("devices", "+15550007501");
        h.register("DL7501", "Front");                  // a lock the member adds is a favourite while they have fewer than three
        // Both locks are registered before home opens, so the device list loads two rows.
        h.register("DL7502", "Back");
        h.home();
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment);
        h.drawer(R.id.nav_device);
        SignedInHome.waitFor(() -> h.current() instanceof DeviceFragment && ((DeviceFragment) h.current()).adapter.getItemCount() == 2);
        DeviceFragment devices = (DeviceFragment) h.current();
        // The order of the rows is not fixed, so "Front" may be in either one.
        assertTrue(HomeScreens.shows(HomeScreens.row(devices.binding.recyclerView, 0), "Front")
                || HomeScreens.shows(HomeScreens.row(devices.binding.recyclerView, 1), "Front"));

        assertTrue(devices.favouriteMenuItem.isVisible());
        HomeScreens.toolbarItem(h, R.id.action_fav_device);
        SignedInHome.waitFor(() -> h.current() instanceof FavouriteDeviceListFragment);
        FavouriteDeviceListFragment favourites = (FavouriteDeviceListFragment) h.current();
        SignedInHome.waitFor(() -> favourites.adapter.getItemCount() == 2);
        // The label reads favourites over the limit: both locks are favourites, giving 2 of 3.
        assertEquals("2/3", favourites.viewModel.countLabel.get());
        // Finds the row of DL7502 in whatever order the adapter holds the locks.
        int back = favourites.adapter.devices.get(0).getDeviceId().equals("DL7502") ? 0 : 1;
        // Keeps the flag's current picture before the tap, so the flag can be compared with itself
        // afterwards.
        Drawable.ConstantState favourite = flag(HomeScreens.row(favourites.binding.recyclerView, back)).getConstantState();
        SignedInHome.tap(HomeScreens.row(favourites.binding.recyclerView, back).findViewById(R.id.iv_fav_flag));
        // The count drops as soon as the flag is tapped, from 2/3 to 1/3; the change is saved only
        // by the action button below.
        assertEquals("1/3", favourites.viewModel.countLabel.get());
        assertNotSame(favourite, flag(HomeScreens.row(favourites.binding.recyclerView, back)).getConstantState());   // the flag shows the change
        SignedInHome.tap(favourites.binding.actionButton);

        SignedInHome.waitFor(() -> h.current() instanceof DeviceFragment);
        // After saving, the backend lists DL7501 as the one favourite left.
        assertEquals("DL7501", locks("Y").get(0).getDeviceId());
        assertEquals(1, locks("Y").size());
    }

    /** The picture a row's favourite flag shows in its present state. */
    static Drawable flag(View row) {
        // getCurrent picks the picture a state or level drawable shows right now, so two states of
        // the flag can be told apart.
        return ((ImageView) row.findViewById(R.id.iv_fav_flag)).getDrawable().getCurrent();
    }

    @Test
    public void theInvitationCodeOfAnotherMemberAddsTheirLock() throws Exception {
        h = new SignedInHome().signIn("invitee", "+15550007601");
        // The invitation is made before home opens, so this member still has no lock and home
        // offers the code link.
        String code = invitationFromAnotherMember("+15550007602", "DL7601");
        h.home();
        AddDeviceByCodeFragment byCode = codeScreen();
        // Submit stays disabled until all six cells hold a digit.
        assertFalse(byCode.binding.submitButton.isEnabled());              // nothing to send before six digits are in

        // The wrong code differs from the real one in every case: 111111 if the real code is
        // 000000, 000000 otherwise.
        type(byCode, code.equals("000000") ? "111111" : "000000");        // a wrong code first
        byCode.digitFields[5].append("7");                                 // a seventh digit: the last cell keeps one
        assertEquals(1, byCode.digitFields[5].length());
        SignedInHome.tap(byCode.binding.submitButton);
        SignedInHome.waitFor(() -> byCode.binding.titleText.getVisibility() == View.VISIBLE);
        // The message is formatted with the number of wrong tries so far, here 1, and the failed
        // code adds no lock.
        assertEquals(String.format(h.activity.getString(R.string.wrong_invitation_code_msg_d), 1), byCode.binding.titleText.getText().toString());
        assertTrue(locks("N").isEmpty());

        // The cells still hold the wrong digits, so they are cleared before the right code goes
        // in.
        erase(byCode);
        type(byCode, code);
        SignedInHome.tap(byCode.binding.submitButton);
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment);
        assertEquals("DL7601", locks("N").get(0).getDeviceId());
        // the member's first lock is a favourite, so home shows it
        SignedInHome.waitFor(() -> HomeScreens.doorCard(h) != null);
        assertEquals("Their door", HomeScreens.doorCard(h).binding.currentActionText.getText().toString());
    }

    /** With no lock yet, the home page offers the way in by invitation: its link opens the code screen. */
    AddDeviceByCodeFragment codeScreen() {
        // Waits until home has its view with the invitation link in it, then lets the main looper
        // run briefly before tapping.
        SignedInHome.waitFor(() -> h.current() != null && h.current().getView() != null && h.current().getView().findViewById(R.id.imInvitedText) != null);
        h.idle(300);
        SignedInHome.tap(h.current().getView().findViewById(R.id.imInvitedText));
        SignedInHome.waitFor(() -> h.current() instanceof AddDeviceByCodeFragment && h.current().getView() != null);
        h.idle(300);
        return (AddDeviceByCodeFragment) h.current();
    }

    /** Types the code into the cells, each taking the next as the screen moves on. */
    static void type(AddDeviceByCodeFragment screen, String code) {
        for (int i = 0; i < code.length(); i++) {
            EditText cell = screen.digitFields[i];
            // Each cell must be enabled, visible and laid out before it takes a digit; a cell
            // failing this shows that the screen did not move on after the last one.
            assertTrue("cell " + i + " takes no input", cell.isEnabled() && cell.isShown() && cell.getWidth() > 0);
            // Setting one character is what moves the screen on to enable the next cell.
            cell.setText(String.valueOf(code.charAt(i)));
        }
    }

    /** Erases the code with the keyboard's delete key, which steps back through the cells. */
    static void erase(AddDeviceByCodeFragment screen) {
        // Twelve steps are enough for six cells, one to clear and one delete key each; the bound
        // stops the loop if the screen never steps back.
        for (int step = 0; step < 12; step++) {
            // The current cell is the rightmost enabled one; the loop walks left past disabled
            // cells.
            int at = screen.digitFields.length - 1;
            while (!screen.digitFields[at].isEnabled()) at--;
            EditText cell = screen.digitFields[at];
            // A filled cell is cleared; an empty one gets the delete key, which steps back to the
            // previous cell, and an empty first cell ends the erase.
            if (cell.length() > 0) cell.setText("");
            else if (at == 0) return;
            else cell.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
    }

    /** Another member signs up, registers a lock and invites; returns the code they pass on. */
    String invitationFromAnotherMember(String mobile, String deviceId) {
        // Saves the invitee's auth code because the owner's calls need the owner's; finally puts
        // it back even if an assertion fails.
        String memberCode = SmartDoorApplication.cachedAuthCode;
        String pwd = CommonUtil.sha512Hex("owner-secret");
        // Asks the backend for an SMS code; h.backend.smsCode reads it back, and sign-up sends its
        // SHA-512 hex in lower case.
        h.api.sendAuthSms("CUL", new SendAuthSms(mobile, "US", "en_US", "A", "", "", SignedInHome.now())).blockingFirst();
        assertTrue(h.api.signUp("CUL", new SignUpRequest("owner", "2.0.33", "US", Collections.singletonList(new AgreementList("Y", "T01", "1")),
                "en_US", mobile, "owner", "US", "A", CommonUtil.sha512Hex(h.backend.smsCode(mobile)).toLowerCase(), "imei", pwd, "", SignedInHome.now()))
                .blockingFirst().getResult());
        // Signs the owner in with the same hashed password used at sign-up to get their token,
        // code and member id.
        SignInResponse owner = h.api.signIn("CUL", new SignInRequest("2", "owner", "2.0.33", 0, "US", "en_US", "35", "", "imei",
                pwd, true, "A", "", "N", "", null, SignedInHome.now())).blockingGet();
        try {
            SmartDoorApplication.cachedAuthCode = owner.getAuthCode();
            // The owner's requests carry the same "CUL " prefix as the sign-up and sign-in calls,
            // followed by their own token.
            String auth = "CUL " + owner.getAuthToken();
            assertTrue(h.api.registerDoorLock(auth, new RegisterDoorLockRequest(deviceId, "Their door", "A30.0011", owner.getMemberId(), "US", "", "", "", SignedInHome.now(), ""))
                    .blockingFirst().getResult());
            // Invites on the owner's lock and returns the code from the invite's auth record,
            // which the invitee then types.
            return h.api.inviteUser(auth, new InviteRequest(deviceId, owner.getMemberId(), "F", "invitee", "", "N", "", "", "", "", "F", "", "", "U", SignedInHome.now()))
                    .blockingFirst().getInviteAuthVO().getAuthCd();
        } finally {
            SmartDoorApplication.cachedAuthCode = memberCode;
        }
    }

    @Test
    public void theFifthWrongCodeLocksTheCodeEntry() throws Exception {
        h = new SignedInHome().signIn("guesser", "+15550007603");
        String code = invitationFromAnotherMember("+15550007604", "DL7603");
        String wrong = code.equals("000000") ? "111111" : "000000";
        h.home();
        AddDeviceByCodeFragment byCode = codeScreen();
        // Each try clears the cells first, since the previous wrong code is still in them.
        for (int attempt = 1; attempt <= 5; attempt++) {
            erase(byCode);
            type(byCode, wrong);
            SignedInHome.tap(byCode.binding.submitButton);
            String expected = String.format(h.activity.getString(R.string.wrong_invitation_code_msg_d), attempt);
            // startsWith because from the fifth try a lock notice follows the count.
            SignedInHome.waitFor(() -> byCode.binding.titleText.getText().toString().startsWith(expected));
        }
        // From the fifth wrong code the screen also tells how long the entry stays locked (5 minutes).
        assertTrue(byCode.binding.titleText.getText().toString().endsWith(
                String.format(h.activity.getString(R.string.wrong_invitation_code_lock_msg_s), String.format(h.activity.getString(R.string.min_text_no_space), 5) + " "
                        + String.format(h.activity.getString(R.string.sec_text_no_space), 0))));
        // Even the right code is refused while locked.
        erase(byCode);
        type(byCode, code);
        SignedInHome.tap(byCode.binding.submitButton);
        // Waits for the message, then idles so that a lock added late would still show up in the
        // check below.
        SignedInHome.waitFor(() -> byCode.binding.titleText.getVisibility() == View.VISIBLE);
        h.idle(500);
        assertTrue(locks("N").isEmpty());
    }
}
