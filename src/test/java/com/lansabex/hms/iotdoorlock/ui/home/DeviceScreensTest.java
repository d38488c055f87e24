package com.lansabex.hms.iotdoorlock.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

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

    SignedInHome h;

    @After
    public void tearDown() {
        h.stop();
    }

    List<DoorlockVO> locks(String favoriteYn) {
        return h.api.getMembersDoorLockList(h.auth, h.memberId, favoriteYn, "en_US", SignedInHome.now(), "").blockingGet().getDoorlockVOList();
    }

    @Test
    public void aLockMarkedInTheFavouritesIsSavedAndListed() throws Exception {
        h = new SignedInHome().signIn("devices", "+15550007501");
        h.register("DL7501", "Front");
        HomeScreens.favourite(h, "DL7501", "N");        // unmarked earlier
        h.home();
        h.activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_device, 0);
        SignedInHome.waitFor(() -> h.current() instanceof DeviceFragment && ((DeviceFragment) h.current()).adapter.getItemCount() == 1);
        DeviceFragment devices = (DeviceFragment) h.current();
        assertTrue(HomeScreens.shows(HomeScreens.row(devices.binding.recyclerView, 0), "Front"));

        assertTrue(devices.favouriteMenuItem.isVisible());
        h.activity.toolbar2.getMenu().performIdentifierAction(R.id.action_fav_device, 0);
        SignedInHome.waitFor(() -> h.current() instanceof FavouriteDeviceListFragment);
        FavouriteDeviceListFragment favourites = (FavouriteDeviceListFragment) h.current();
        HomeScreens.row(favourites.binding.recyclerView, 0).findViewById(R.id.iv_fav_flag).performClick();
        assertEquals("1/3", favourites.viewModel.countLabel.get());
        favourites.binding.actionButton.performClick();

        SignedInHome.waitFor(() -> h.current() instanceof DeviceFragment);
        assertEquals(1, locks("Y").size());
        DeviceFragment listed = (DeviceFragment) h.current();
        SignedInHome.waitFor(() -> listed.adapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, HomeScreens.row(listed.binding.recyclerView, 0).findViewById(R.id.iv_fav_flag).getVisibility());
    }

    @Test
    public void theInvitationCodeOfAnotherMemberAddsTheirLock() throws Exception {
        h = new SignedInHome().signIn("invitee", "+15550007601");
        String code = invitationFromAnotherMember("+15550007602", "DL7601");
        h.home();
        // With no lock yet, the home page offers the way in by invitation.
        SignedInHome.waitFor(() -> h.current().getView().findViewById(R.id.imInvitedText) != null);
        h.current().getView().findViewById(R.id.imInvitedText).performClick();
        SignedInHome.waitFor(() -> h.current() instanceof AddDeviceByCodeFragment);
        AddDeviceByCodeFragment byCode = (AddDeviceByCodeFragment) h.current();

        type(byCode, code.equals("000000") ? "111111" : "000000");        // a wrong code first
        byCode.binding.submitButton.performClick();
        SignedInHome.waitFor(() -> byCode.binding.titleText.getVisibility() == View.VISIBLE);
        assertEquals(String.format(h.activity.getString(R.string.wrong_invitation_code_msg_d), 1), byCode.binding.titleText.getText().toString());
        assertTrue(locks("N").isEmpty());

        for (int i = byCode.digitFields.length - 1; i > 0; i--) byCode.digitFields[i].setText("");
        type(byCode, code);
        byCode.binding.submitButton.performClick();
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment);
        assertEquals("DL7601", locks("N").get(0).getDeviceId());
        // the member's first lock is a favourite, so home shows it
        SignedInHome.waitFor(() -> HomeScreens.doorCard(h) != null);
        assertEquals("Their door", HomeScreens.doorCard(h).binding.currentActionText.getText().toString());
    }

    static void type(AddDeviceByCodeFragment screen, String code) {
        for (int i = 0; i < code.length(); i++) {
            EditText cell = screen.digitFields[i];
            cell.setEnabled(true);
            cell.setText(String.valueOf(code.charAt(i)));
        }
    }

    /** Another member signs up, registers a lock and invites; returns the code they pass on. */
    String invitationFromAnotherMember(String mobile, String deviceId) {
        String memberCode = SmartDoorApplication.cachedAuthCode;
        String pwd = CommonUtil.sha512Hex("owner-secret");
        h.api.sendAuthSms("CUL", new SendAuthSms(mobile, "US", "en_US", "A", "", "", SignedInHome.now())).blockingFirst();
        assertTrue(h.api.signUp("CUL", new SignUpRequest("owner", "2.0.33", "US", Collections.singletonList(new AgreementList("Y", "T01", "1")),
                "en_US", mobile, "owner", "US", "A", CommonUtil.sha512Hex(h.backend.smsCode(mobile)).toLowerCase(), "imei", pwd, "", SignedInHome.now()))
                .blockingFirst().getResult());
        SignInResponse owner = h.api.signIn("CUL", new SignInRequest("2", "owner", "2.0.33", 0, "US", "en_US", "35", "", "imei",
                pwd, true, "A", "", "N", "", null, SignedInHome.now())).blockingGet();
        try {
            SmartDoorApplication.cachedAuthCode = owner.getAuthCode();
            String auth = "CUL " + owner.getAuthToken();
            assertTrue(h.api.registerDoorLock(auth, new RegisterDoorLockRequest(deviceId, "Their door", "A30.0011", owner.getMemberId(), "US", "", "", "", SignedInHome.now(), ""))
                    .blockingFirst().getResult());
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
        AddDeviceByCodeFragment byCode = (AddDeviceByCodeFragment) h.open(R.id.addDeviceByCodeFragment, null);
        for (int attempt = 1; attempt <= 5; attempt++) {
            for (int i = byCode.digitFields.length - 1; i >= 0; i--) byCode.digitFields[i].setText("");
            type(byCode, wrong);
            byCode.binding.submitButton.performClick();
            String expected = String.format(h.activity.getString(R.string.wrong_invitation_code_msg_d), attempt);
            SignedInHome.waitFor(() -> byCode.binding.titleText.getText().toString().startsWith(expected));
        }
        // From the fifth wrong code the screen also tells how long the entry stays locked (5 minutes).
        assertTrue(byCode.binding.titleText.getText().toString().endsWith(
                String.format(h.activity.getString(R.string.wrong_invitation_code_lock_msg_s), String.format(h.activity.getString(R.string.min_text_no_space), 5) + " "
                        + String.format(h.activity.getString(R.string.sec_text_no_space), 0))));
        // Even the right code is refused while locked.
        for (int i = byCode.digitFields.length - 1; i >= 0; i--) byCode.digitFields[i].setText("");
        type(byCode, code);
        byCode.binding.submitButton.performClick();
        SignedInHome.waitFor(() -> byCode.binding.titleText.getVisibility() == View.VISIBLE);
        h.idle(500);
        assertTrue(locks("N").isEmpty());
    }
}
