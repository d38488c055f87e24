package com.lansabex.hms.iotdoorlock.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.onboarding.profilesetup.ProfileSetupFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SelectCountryDialogFragment;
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
        form.binding.confirmInput.setText(loginId);
        form.binding.emailInput.setText(PASSWORD);
        form.binding.passwordInput.setText(PASSWORD);
        assertTrue(form.binding.submitButton.isEnabled());
        run.click(R.id.btnNext);
    }

    @Test
    public void signUpWithTermsProfileAndPhoneEndsComplete() {
        signUpForm("newbie6");
        run.waitForDestination(R.id.termAndConditionFragment);
        TermAndConditionFragment terms = (TermAndConditionFragment) run.current();
        ListView list = terms.binding.listView;
        OnBoardingRun.layout(list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertFalse(terms.binding.actionButton.isEnabled());
        list.getChildAt(1).findViewById(R.id.termsDetailArrow).performClick();
        run.waitForDestination(R.id.termAndConditionDetailsFragment);
        assertEquals("Terms of service of the stand-in backend.",
                ((TermAndConditionDetailsFragment) run.current()).binding.subtitleText.getText().toString());
        run.activity.onBackPressed();
        run.waitForDestination(R.id.termAndConditionFragment);
        terms = (TermAndConditionFragment) run.current();
        list = terms.binding.listView;
        OnBoardingRun.layout(list);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(terms.binding.actionButton.isEnabled());
        run.click(R.id.agreeAndContinue);

        run.waitForDestination(R.id.profileSetupFragment);
        ((ProfileSetupFragment) run.current()).binding.inputText.setText("Newbie");
        run.click(R.id.btnNext);

        run.waitForDestination(R.id.verifyNumberFragment);
        VerifyNumberFragment verify = (VerifyNumberFragment) run.current();
        run.click(R.id.countrySTDCodeText);
        SelectCountryDialogFragment countries = (SelectCountryDialogFragment) verify.getParentFragmentManager().findFragmentByTag("Country Selection Dialog");
        OnBoardingRun.layout(countries.countryList);
        countries.countryList.findViewHolderForAdapterPosition(2).itemView.performClick();   // GB +44
        run.idle(200);
        verify.binding.passwordInput.setText("7911123456");
        assertTrue(verify.binding.saveButton.isEnabled());
        verify.binding.saveButton.performClick();
        OnBoardingRun.waitFor(() -> run.backend.smsCode("+447911123456") != null);
        String code = run.backend.smsCode("+447911123456");
        run.idle(300);
        for (int i = 0; i < 6; i++) verify.digitFields[i].setText(code.substring(i, i + 1));
        assertTrue(verify.binding.cancelButton.isEnabled());
        verify.binding.cancelButton.performClick();

        run.waitForDestination(R.id.signUpCompleteFragment);
        assertEquals("M0001", run.api().checkLoginIdDuplicate("CUL", "newbie6").blockingFirst().getMessage());
    }
}
