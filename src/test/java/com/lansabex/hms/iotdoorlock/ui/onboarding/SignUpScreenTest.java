/*
 * Every test begins on the sign-in page after pastFirstStart and walks the sign-up flow through
 * signUpForm and toVerifyNumber, each of which waits for the next destination before touching its
 * page. The phone step is driven through VerifyNumberFragment's binding and digitFields. SMS codes
 * are read back from the backend with smsCode, and whether a member exists afterwards is checked
 * with checkLoginIdDuplicate. Each test uses its own login ID and phone number.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.ui.onboarding.profilesetup.ProfileSetupFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionDetailsFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.verifynumber.VerifyNumberFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign up from the start: the sign-in screen's sign-up link, the sign-up form (ID checked free at
 * the stand-in), the terms (the required ones agreed, one read in full), the profile name, then
 * the country picked and the phone number verified by the SMS code, ending on the sign-up complete
 * screen with the member at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpScreenTest {

    /**
     * Used as both the password and its repeat, so it must satisfy the form for submitButton to
     * enable.
     */
    static final String PASSWORD = "Kq7m2Xw9p4z";

    OnBoardingRun run;

    @Before
    public void setUp() throws Exception {
        run = new OnBoardingRun().pastFirstStart();
        run.start();
        run.waitForDestination(R.id.signInFragment);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Fills the sign-up form and goes on to the terms. */
    void signUpForm(String loginId) {
        run.click(R.id.btnSigUp);
        run.waitForDestination(R.id.signUpFragment);
        SignUpFragment form = (SignUpFragment) run.current();
        // confirmInput receives the login ID, and emailInput receives the password a second time.
        form.binding.confirmInput.setText(loginId);
        form.binding.emailInput.setText(PASSWORD);
        form.binding.passwordInput.setText(PASSWORD);
        // If the button were disabled the form would have rejected the input, and the flow would
        // stall at the next wait.
        assertTrue(form.binding.submitButton.isEnabled());
        run.click(R.id.btnNext);
    }

    /** The sign-up steps before the phone: form, all terms agreed, profile name. */
    VerifyNumberFragment toVerifyNumber(String loginId) {
        signUpForm(loginId);
        run.waitForDestination(R.id.termAndConditionFragment);
        // One tap on the agree-all row agrees to the terms before continuing.
        run.click(R.id.iAgreeToAllImageLayout);
        run.click(R.id.agreeAndContinue);
        run.waitForDestination(R.id.profileSetupFragment);
        ((ProfileSetupFragment) run.current()).binding.inputText.setText("Verifier");
        run.click(R.id.btnNext);
        run.waitForDestination(R.id.verifyNumberFragment);
        return (VerifyNumberFragment) run.current();
    }

    void send(VerifyNumberFragment verify) {
        // Waits until send is enabled, then gives the request 300 ms of idling to return.
        SignedInHome.waitFor(() -> verify.binding.saveButton.isEnabled());
        SignedInHome.tap(verify.binding.saveButton);
        run.idle(300);
    }

    void typeCode(VerifyNumberFragment verify, String code) {
        // Puts one character in each of the six digit fields. A code shorter than six characters
        // throws StringIndexOutOfBoundsException.
        for (int i = 0; i < 6; i++) verify.digitFields[i].setText(code.substring(i, i + 1));
    }

    @Test
    public void signUpWithTermsProfileAndPhoneEndsComplete() {
        signUpForm("newbie6");
        run.waitForDestination(R.id.termAndConditionFragment);
        TermAndConditionFragment terms = (TermAndConditionFragment) run.current();
        ListView list = terms.binding.listView;
        // Agreeing to the first term alone leaves the action button disabled.
        OnBoardingRun.tapListRow(list, 0);
        assertFalse(terms.binding.actionButton.isEnabled());
        // The arrow inside row 1 opens that term's full text instead of ticking it.
        SignedInHome.tap(list.getChildAt(1).findViewById(R.id.termsDetailArrow));
        run.waitForDestination(R.id.termAndConditionDetailsFragment);
        assertEquals("Terms of service of the stand-in backend.",
                ((TermAndConditionDetailsFragment) run.current()).binding.subtitleText.getText().toString());
        run.activity.onBackPressed();
        run.waitForDestination(R.id.termAndConditionFragment);
        // After returning, the page and its list are fetched again instead of reusing the earlier
        // references.
        terms = (TermAndConditionFragment) run.current();
        list = terms.binding.listView;
        OnBoardingRun.tapListRow(list, 1);
        assertTrue(terms.binding.actionButton.isEnabled());
        run.click(R.id.agreeAndContinue);

        run.waitForDestination(R.id.profileSetupFragment);
        ProfileSetupFragment profile = (ProfileSetupFragment) run.current();
        assertFalse(profile.binding.submitButton.isEnabled());   // no member without a name
        profile.binding.inputText.setText("Newbie");
        run.click(R.id.btnNext);

        run.waitForDestination(R.id.verifyNumberFragment);
        VerifyNumberFragment verify = (VerifyNumberFragment) run.current();
        assertFalse(verify.binding.saveButton.isEnabled() || verify.binding.cancelButton.isEnabled());   // nothing typed yet
        OnBoardingRun.pickRegion(verify, R.id.countrySTDCodeText, 2);   // GB +44
        verify.binding.passwordInput.setText("7911123456");
        assertTrue(verify.binding.saveButton.isEnabled());
        SignedInHome.tap(verify.binding.saveButton);
        // The code shows up once the request reaches the backend, keyed by the number with the
        // region's prefix: +44 followed by 7911123456.
        SignedInHome.waitFor(() -> run.backend.smsCode("+447911123456") != null);
        String code = run.backend.smsCode("+447911123456");
        run.idle(300);
        typeCode(verify, code);
        // Once all six digits are typed, the button named cancelButton in the binding enables, and
        // tapping it completes the sign-up.
        assertTrue(verify.binding.cancelButton.isEnabled());
        SignedInHome.tap(verify.binding.cancelButton);

        run.waitForDestination(R.id.signUpCompleteFragment);
        // The duplicate check's message M0001 for newbie6 is taken as proof that the member now
        // exists.
        assertEquals("M0001", run.api().checkLoginIdDuplicate("CUL", "newbie6").blockingFirst().getMessage());
    }

    @Test
    public void invalidNumberAndWrongSmsCodeShowTheirErrorsAndNoMemberIsMade() {
        VerifyNumberFragment verify = toVerifyNumber("wrongcode6");
        verify.binding.passwordInput.setText("5550000000");
        send(verify);
        // A number the field's rules reject shows invalid_phone as the field's error.
        assertEquals(run.app.getString(R.string.invalid_phone), verify.binding.passwordLayout.getError().toString());

        verify.binding.passwordInput.setText("6502530000");
        send(verify);
        SignedInHome.waitFor(() -> run.backend.smsCode("+16502530000") != null);
        String code = run.backend.smsCode("+16502530000");
        // Changes only the first digit, 9 to 0 and anything else to 9, so the typed code always
        // differs from the issued one: 482913 becomes 982913.
        typeCode(verify, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        assertEquals(View.GONE, verify.binding.secondLabel.getVisibility());
        SignedInHome.tap(verify.binding.cancelButton);

        // The wrong code makes secondLabel visible and keeps the flow on this page. A true result
        // from the duplicate check means the ID is still free.
        SignedInHome.waitFor(() -> verify.binding.secondLabel.getVisibility() == View.VISIBLE);
        OnBoardingRun.assertDestination(run, R.id.verifyNumberFragment);
        assertTrue(run.api().checkLoginIdDuplicate("CUL", "wrongcode6").blockingFirst().getResult());
    }

    @Test
    public void sendWaitsForTheFewestDigitsOfTheRegionsNumber() {
        VerifyNumberFragment verify = toVerifyNumber("digits6");
        // the shortest mobile number of each region as the picker lists them: KR US GB CN JP DE FR IN AU CA
        String[] numbers = {"112345678", "6502530000", "7911123456", "13812345678", "9012345678", "1701234567", "612345678", "9812345678", "412345678", "4162530000"};
        // Before a region is picked, Send enables only at the tenth digit, so the states are ten
        // '-' followed by '+'.
        assertEquals("----------+", OnBoardingRun.sendStates(verify.binding.passwordInput, verify.binding.saveButton, numbers[1]));   // US, the phone's
        for (int region = 0; region < numbers.length; region++) {
            OnBoardingRun.pickRegion(verify, R.id.countrySTDCodeText, region);
            // For a number of n digits the expected states are n '-' followed by one '+': Send
            // enables only when every digit is in. The number doubles as the failure message.
            assertEquals(numbers[region], "-".repeat(numbers[region].length()) + "+",
                    OnBoardingRun.sendStates(verify.binding.passwordInput, verify.binding.saveButton, numbers[region]));
        }
    }

    @Test
    public void afterThreeResendsSendingIsLockedForAWhile() {
        VerifyNumberFragment verify = toVerifyNumber("resender6");
        verify.binding.passwordInput.setText("6502530001");
        for (int sent = 1; sent <= 3; sent++) {
            send(verify);
            // Copied into an effectively final local so the lambda can capture it.
            int attempts = sent;
            // Each of the first three sends raises attemptCount by one and leaves the button bar
            // shown.
            SignedInHome.waitFor(() -> verify.viewModel.attemptCount == attempts);
            assertEquals(View.VISIBLE, verify.binding.buttonBar.getVisibility());
        }
        send(verify);
        // The fourth send shows thirdLabel, hides the button bar and disables send.
        SignedInHome.waitFor(() -> verify.binding.thirdLabel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, verify.binding.buttonBar.getVisibility());
        assertFalse(verify.binding.saveButton.isEnabled());
    }
}
