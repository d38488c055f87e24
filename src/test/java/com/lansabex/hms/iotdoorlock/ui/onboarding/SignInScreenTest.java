/*
 * Every test starts from pastFirstStart with a member created at the backend through member, so
 * the start leads to sign-in unless preferences hold a remembered sign-in. Tests drive
 * SignInFragment through its binding fields and the SignedInHome tap helpers. They read outcomes
 * from the password field's error, alert dialogs and the intents the activity starts.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.SignInFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.doorlock2.StringCipher;

/**
 * Sign in from the start: the sign-in screen the splash leads to, id and password typed, the
 * sign-in button pressed, ending in HomeActivity; with "remember me" ticked, the next start signs
 * in by itself. An unknown ID shows the server's message; a wrong password shows the app's error
 * with the count of failures; the fifth
 * locks sign-in for five minutes. A remembered sign-in the stand-in no longer takes ends on the
 * sign-in screen after the app's error.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInScreenTest {

    OnBoardingRun run;

    @Before
    public void setUp() throws Exception {
        run = new OnBoardingRun().pastFirstStart();
        // The member is created through the API before the activity starts, with no part of the
        // sign-up screens involved.
        run.member("signin6", "+15550006001", "secret66");
    }

    void startAtSignIn() throws Exception {
        run.start();
        run.waitForDestination(R.id.signInFragment);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    SignInFragment screen() {
        // The cast fails if the current page is not the sign-in page.
        return (SignInFragment) run.current();
    }

    Intent nextStarted() {
        // peek waits without consuming, and get then removes the intent, so each call waits for a
        // new start.
        SignedInHome.waitFor(() -> shadowOf(run.activity).peekNextStartedActivity() != null);
        return shadowOf(run.activity).getNextStartedActivity();
    }

    @Test
    public void signInWithRememberMeOpensHomeAndTheNextStartSignsInByItself() throws Exception {
        startAtSignIn();
        screen().binding.idInput.setText("signin6");
        SignedInHome.tap(screen().binding.rememberCheckBox);
        // Ticking remember me brings up an alert, which is confirmed here with its positive
        // button.
        SignedInHome.tap(OnBoardingRun.alert().findViewById(R.id.tv_positive_btn));
        screen().binding.passwordInput.setText("secret66");
        // Idling lets the button's enabled state catch up with both inputs before it is checked.
        run.idle(100);
        assertTrue(screen().binding.loginButton.isEnabled());
        run.click(R.id.btnSignIn);

        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The extra marks a start from the sign-in page. The automatic start below is checked only
        // for its target.
        assertTrue(home.getBooleanExtra("fromLoginPage", false));
        assertTrue(run.activity.isFinishing());

        // The second start reuses the same application and preferences, so the remembered sign-in
        // survives the restart.
        run.controller.pause().stop().destroy();
        run.start();
        Intent again = nextStarted();
        assertEquals(HomeActivity.class.getName(), again.getComponent().getClassName());
        // The automatic sign-in reaches HomeActivity straight from the splash, without the sign-in
        // page.
        OnBoardingRun.assertDestination(run, R.id.splashFragment);
        assertTrue(run.activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheFailureCountAndTheFifthLocksSignInForFiveMinutes() throws Exception {
        startAtSignIn();
        // For an unknown ID the error shown is the backend's message text, not a string resource.
        screen().binding.idInput.setText("nobody6");
        screen().binding.passwordInput.setText("wrong");
        run.idle(100);
        run.click(R.id.btnSignIn);
        SignedInHome.waitFor(() -> screen().binding.passwordLayout.getError() != null);
        assertEquals("No member has this ID.", screen().binding.passwordLayout.getError().toString());

        screen().binding.idInput.setText("signin6");
        // The count is the number of failures for this ID. For fails = 3 the expected text is
        // password_error_msg formatted with 3, and the fifth failure expects
        // password_error_five_times.
        for (int fails = 1; fails <= 5; fails++) {
            screen().binding.passwordInput.setText("wrong");
            run.idle(100);
            run.click(R.id.btnSignIn);
            SignedInHome.waitFor(() -> screen().binding.passwordLayout.getError() != null);
            String shown = screen().binding.passwordLayout.getError().toString();
            assertEquals(fails < 5 ? String.format(run.app.getString(R.string.password_error_msg), fails)
                    : run.app.getString(R.string.password_error_five_times), shown);
        }
        // After the lock the user stays on sign-in and the activity is not finishing.
        assertFalse(run.activity.isFinishing());
        OnBoardingRun.assertDestination(run, R.id.signInFragment);
    }

    @Test
    public void aRememberedSignInTheServerNoLongerKnowsFallsBackToTheSignInScreen() throws Exception {
        // Seeds a remembered sign-in with an auth code the backend never issued, stored encrypted
        // with StringCipher.encryptDefault.
        run.prefs().edit().putBoolean("KEY_PREF_USER_LOGGED_IN", true).putString("USER_ID", "signin6")
                .putString("KEY_PREF_AUTH_CODE", StringCipher.encryptDefault("never-issued")).commit();
        run.start();
        Dialog failed = OnBoardingRun.alert();
        assertEquals(run.app.getString(R.string.error_occurred), ((TextView) failed.findViewById(R.id.alertMessage)).getText().toString());
        OnBoardingRun.assertDestination(run, R.id.splashFragment);
        // Confirming the error moves to sign-in, and the assertion below checks that no other
        // activity was started.
        SignedInHome.tap(failed.findViewById(R.id.tv_positive_btn));
        run.waitForDestination(R.id.signInFragment);
        assertNull(shadowOf(run.activity).getNextStartedActivity());
    }
}
