/*
 * Robolectric tests drive the account-information screens of a signed-in member: checking the
 * current password before a change, the rules a new password must keep, moving the phone number to
 * a new one with a texted code, and deleting the account. Each test gets a fresh `SignedInHome`
 * from `setUp`, enters through the settings menu with the `Ui` helpers and waits for each screen
 * before touching it. What a screen shows is checked against what the server holds, by calling
 * `h.api` directly with the member's `h.auth` and `h.memberId`. `tearDown` stops the harness after
 * every test.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings;

import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.await;
import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.click;
import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.text;
import static org.junit.Assert.assertEquals;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.AccountInfoFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePhoneNumberFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDoorlockFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPasswordFragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.AgreementList;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.ChangePasswordVO;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.CheckPasswordVO;
import com.lansabex.hms.iotdoorlock.network.models.RegisterDoorLockRequest;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSms;
import com.lansabex.hms.iotdoorlock.network.models.SignInRequest;
import com.lansabex.hms.iotdoorlock.network.models.SignInResponse;
import com.lansabex.hms.iotdoorlock.network.models.SignUpRequest;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import java.util.Collections;

import app.doorlock2.CommonUtil;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoScreenTest {

    /**
     * The signed-in harness is rebuilt for each test, so no state carries over from one test to
     * the next; its `api`, `backend`, `prefs` and `activity` are all read below.
     */
    SignedInHome h;

    @Before
    public void setUp() throws Exception {
        // Later steps pass the check with "secret", so this member is expected to start with that
        // password; "acct12" is the login id the password rules below must refuse.
        h = new SignedInHome().signIn("acct12", "+15550001202");
        h.home();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    /**
     * Every test enters through the settings menu's account-information row and waits until that
     * screen has a view before reading from it.
     */
    private AccountInfoFragment openAccountInfo() {
        click(Ui.settings(h), R.id.tv_account_information);
        return await(h, AccountInfoFragment.class);
    }

    @Test
    public void passwordIsChangedAfterTheCurrentOneIsVerifiedAndAWrongOneShowsTheServersError() {
        AccountInfoFragment info = openAccountInfo();
        // The shown user id is the login id the member signed in with in `setUp`.
        assertEquals("acct12", text(info, R.id.tv_userId));
        SignedInHome.centreInWindow(info.requireView().findViewById(R.id.tv_userId));            // the ID and its label are shown, sized, inside the screen
        SignedInHome.centreInWindow(info.requireView().findViewById(R.id.tv_account_userId));
        click(info, R.id.tv_account_info_contact_password);
        VerifyPasswordFragment verify = await(h, VerifyPasswordFragment.class);
        // A wrong password is sent to the server, and its answer comes back asynchronously, so the
        // test waits for an error to appear before comparing the error's text.
        verify.binding.passwordInput.setText("wrong");
        SignedInHome.tap(verify.binding.submitButton);
        SignedInHome.waitFor(() -> verify.binding.passwordLayout.getError() != null);
        assertEquals("The password is incorrect.", String.valueOf(verify.binding.passwordLayout.getError()));

        // The right password replaces the check screen with the change screen; nothing else needs
        // to be reset after the refused attempt.
        verify.binding.passwordInput.setText("secret");
        SignedInHome.tap(verify.binding.submitButton);
        ChangePasswordFragment change = await(h, ChangePasswordFragment.class);
        // The same text goes into both fields, so the confirmation matches and the submit button
        // can act.
        change.binding.accountPassword.setText("Gx7#kq2Wmz!");
        change.binding.accountChangePassword.setText("Gx7#kq2Wmz!");
        SignedInHome.tap(change.binding.submitButton);
        await(h, AccountInfoFragment.class);
        // The server must now accept the SHA-512 hex of the new password as the member's password,
        // so the change really reached it and did not stop at the screen.
        assertTrue(h.api.checkPassword(h.auth, new CheckPasswordVO(h.memberId, CommonUtil.sha512Hex("Gx7#kq2Wmz!"), SignedInHome.now()))
                .blockingGet().getResult());
        h.activity.getOnBackPressedDispatcher().onBackPressed();      // back leaves the finished change: the settings menu
        await(h, AppSettingsFragment.class);
    }

    @Test
    public void newPasswordMustKeepTheRulesAndDifferFromTheCurrentOne() {
        // The password is first set to "Gx7#kq2Wmz!" straight through the API; the request carries
        // the hashes of both the new password and "secret". This makes that password the current
        // one, so it can be used as the refused "same as current" case below.
        assertTrue(h.api.changePassword(h.auth, new ChangePasswordVO(CommonUtil.sha512Hex("Gx7#kq2Wmz!"), "Gx7#kq2Wmz!", h.memberId,
                CommonUtil.sha512Hex("secret"), SignedInHome.now())).blockingGet().getResult());
        click(openAccountInfo(), R.id.tv_account_info_contact_password);
        VerifyPasswordFragment verify = await(h, VerifyPasswordFragment.class);
        // The check screen now needs the password set above, not the one from `setUp`.
        verify.binding.passwordInput.setText("Gx7#kq2Wmz!");
        SignedInHome.tap(verify.binding.submitButton);
        ChangePasswordFragment change = await(h, ChangePasswordFragment.class);

        // Each row pairs a candidate with the error string it must produce; "Qw#9acct12Lz"
        // contains the login id "acct12" from `setUp`.
        String[][] refused = {
                {"Qw#9acct12Lz", h.activity.getString(R.string.chk_pwd_error_2)},   // holds the login id
                {"Qw#9kkk2Lmz", h.activity.getString(R.string.chk_pwd_error_3)},    // a character three times
                {"Qw#9abc2Lmz", h.activity.getString(R.string.chk_pwd_error_4)},    // a run
                {"Qw#9k2", h.activity.getString(R.string.chk_pwd_error_1)},         // too short
                {"Gx7#kq2Wmz!", h.activity.getString(R.string.chk_pwd_error_5)},    // the current one
        };
        // Typing alone triggers the check, with no tap. The candidate is passed as the assertion
        // message, so a failure names the password that was let through.
        for (String[] r : refused) {
            change.binding.accountPassword.setText(r[0]);
            assertEquals(r[0], r[1], String.valueOf(change.binding.accountPasswordLayout.getError()));
        }
        // The two entries differ only in their last character, which must raise the mismatch error
        // and keep submit disabled.
        change.binding.accountPassword.setText("Pz4!mq8Rtv");
        change.binding.accountChangePassword.setText("Pz4!mq8Rtw");
        assertEquals(h.activity.getString(R.string.error_passcode_match), String.valueOf(change.binding.accountChangePasswordLayout.getError()));
        assertFalse(change.binding.submitButton.isEnabled());
    }

    @Test
    public void phoneNumberIsChangedWithTheCodeSentToTheNewNumber() {
        AccountInfoFragment info = openAccountInfo();
        click(info, R.id.tv_account_info_contact_number);
        VerifyPasswordFragment verify = await(h, VerifyPasswordFragment.class);
        verify.binding.passwordInput.setText("secret");
        SignedInHome.tap(verify.binding.submitButton);
        ChangePhoneNumberFragment change = await(h, ChangePhoneNumberFragment.class);
        // The number is typed without a country code; the checks below expect it to be stored with
        // "+1" in front of it.
        change.binding.emailInput.setText("2015550143");
        // On this screen the button bound as `cancelButton` is what asks for the code: the next
        // wait is for the backend to hold a code for the new number.
        SignedInHome.tap(change.binding.cancelButton);
        SignedInHome.waitFor(() -> h.backend.smsCode("+12015550143") != null);
        String code = h.backend.smsCode("+12015550143");
        h.idle(300);
        // The code is spread one character per field over six fields; a code shorter than six
        // characters would make `substring` throw here.
        for (int i = 0; i < 6; i++) change.digitFields[i].setText(code.substring(i, i + 1));
        SignedInHome.tap(change.binding.loginButton);

        // After the change, the account screen is shown again; it and the server must both hold
        // the new number in full international form.
        AccountInfoFragment after = await(h, AccountInfoFragment.class);
        assertEquals("+12015550143", text(after, R.id.tv_phone_number));
        assertEquals("+12015550143", h.api.getUserInfo(h.auth, h.memberId, SignedInHome.now(), "").blockingGet().getMemberVO().getMobileNum());
        SignedInHome.tap(SignedInHome.toolbarButton(h.activity.toolbar2));     // up leaves the finished change: the settings menu
        await(h, AppSettingsFragment.class);
    }

    @Test
    public void deletingTheAccountUnregistersItsLocksAndReturnsToOnboarding() {
        // registered once home has started (its own lock list is another job's)
        h.register("DL1201", "Front");
        AccountInfoFragment info = openAccountInfo();
        click(info, R.id.tv_account_info_unregister_from_doorlock);
        UnregisterDoorlockFragment unregister = await(h, UnregisterDoorlockFragment.class);
        // A wrong password must come back as a failed `GeneralResponse` carrying the server's
        // message, read from the view model once it is set.
        unregister.binding.input.setText("wrong");
        SignedInHome.tap(unregister.binding.primaryButton);
        SignedInHome.waitFor(() -> unregister.viewModel.unregisterResult.getValue() != null);
        GeneralResponse refused = unregister.viewModel.unregisterResult.getValue();
        assertFalse(refused.getResult());
        assertEquals("The password is incorrect.", refused.getErrorMessage());
        Ui.clickInLatestDialog(R.id.tv_positive_btn);     // the refusal's alert answered, as a member does

        unregister.binding.input.setText("secret");
        SignedInHome.tap(unregister.binding.primaryButton);
        // The wait is on identity: it ends when a new response object replaces the refused one,
        // even if the two have equal content.
        SignedInHome.waitFor(() -> unregister.viewModel.unregisterResult.getValue() != refused);
        // Gives the successful deletion time to start the next activity before it is read.
        h.idle(300);

        // Deletion must start the onboarding activity, as recorded by the application's shadow.
        assertEquals(OnBoardingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The saved auth token is now empty; a key that was removed also reads as "" here, so both
        // cases pass.
        assertEquals("", h.prefs.getString("KEY_PREF_AUTH_TOKEN", ""));
        // the member is gone, and so is its lock: a new member registers the same lock
        assertEquals("M0013", h.api.signIn("CUL", new SignInRequest("2", "acct12", "2.0.33", 0, "US", "en_US", "35", "", "imei",
                CommonUtil.sha512Hex("secret"), true, "A", "", "N", "", null, SignedInHome.now())).blockingGet().getMessage());
        // The lock is free again only if a different member can register it.
        assertTrue(registeredByANewMember("DL1201"));
    }

    /**
     * Signs up and signs in a second member, then tries to register `deviceId` for that member,
     * returning the server's result; it is true only if the deleted account released the lock.
     */
    private boolean registeredByANewMember(String deviceId) {
        String mobile = "+15550001203";
        // Sending the SMS makes the backend hold a code for this number; sign-up then sends the
        // lowercase SHA-512 hex of that code.
        h.api.sendAuthSms("CUL", new SendAuthSms(mobile, "US", "en_US", "A", "", "", SignedInHome.now())).blockingFirst();
        h.api.signUp("CUL", new SignUpRequest("acct12b", "2.0.33", "US", Collections.singletonList(new AgreementList("Y", "T01", "1")), "en_US", mobile,
                "acct12b", "US", "A", CommonUtil.sha512Hex(h.backend.smsCode(mobile)).toLowerCase(), "imei", CommonUtil.sha512Hex("secret"), "", SignedInHome.now())).blockingFirst();
        SignInResponse in = h.api.signIn("CUL", new SignInRequest("2", "acct12b", "2.0.33", 0, "US", "en_US", "35", "", "imei",
                CommonUtil.sha512Hex("secret"), true, "A", "", "N", "", null, SignedInHome.now())).blockingGet();
        // Stores the new member's auth code in the application's static field before the lock
        // call; it stays set after this test ends.
        SmartDoorApplication.cachedAuthCode = in.getAuthCode();
        // The header here is "CUL " plus the new member's token, not `h.auth`, so the lock is
        // registered under the new member.
        return h.api.registerDoorLock("CUL " + in.getAuthToken(), new RegisterDoorLockRequest(deviceId, "Front", "A30.0011", in.getMemberId(),
                "US", "", "", "", SignedInHome.now(), "")).blockingFirst().getResult();
    }
}
