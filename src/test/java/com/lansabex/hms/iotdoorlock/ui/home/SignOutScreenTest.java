/*
 * A Robolectric test that turns on a screen-lock PIN at the server and in the phone's preferences,
 * opens the home and enters a wrong PIN ten times. It then checks the result from three sides. The
 * fail screen appears with the stored auth token emptied. A server call with the old token is
 * refused. The fail screen's sign-in button finishes the activity and starts OnBoardingActivity.
 */
package com.lansabex.hms.iotdoorlock.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock.UpdateScreenLockVO;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockFailFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.ScreenLockDialog;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.doorlock2.StringCipher;

/**
 * Sign out (job 8): the app signs a member out when the screen-lock PIN is wrong ten times; the
 * member is signed out at the server, the phone forgets the session and the screen leads back to
 * onboarding.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutScreenTest {

    SignedInHome h;

    @After
    public void tearDown() {
        // h is assigned inside the test, so stop runs on whatever session that test built.
        h.stop();
    }

    <T extends Fragment> T shown(Class<T> type) {
        // Searches only the activity's top-level fragment manager and returns the first fragment
        // of the type that has a view, or null if there is none.
        for (Fragment f : h.activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    @Test
    public void tenWrongScreenLockPinsSignTheMemberOutBackToOnboarding() throws Exception {
        h = new SignedInHome().signIn("leaver", "+15550007801");
        // The PIN 1357 is stored encrypted at the server; the loop below enters 2468, which does
        // not match it.
        assertTrue(h.api.updateScreenLock(h.auth, new UpdateScreenLockVO(h.memberId, "Y", StringCipher.encryptDefault("1357"), "", "", "NUM", SignedInHome.now()))
                .blockingGet().getResult());
        // The local flag is set before home(), so the lock dialog shows as the home opens.
        h.prefs.putString("KEY_PREF_SCREEN_LOCK_ENABLED", "Y");
        h.home();
        SignedInHome.waitFor(() -> shown(ScreenLockDialog.class) != null);
        ScreenLockDialog lock = shown(ScreenLockDialog.class);
        for (int i = 1; i <= 10; i++) {
            // A final copy of the loop index for the lambda, which cannot capture i.
            int attempt = i;
            lock.binding.hiddenPasscode.setText("2468");
            // Each entry is awaited until the dialog's counter reaches that attempt, so ten
            // separate failures are counted.
            SignedInHome.waitFor(() -> lock.failedAttempts == attempt);
            h.idle(300);
        }
        SignedInHome.waitFor(() -> shown(ScreenLockFailFragment.class) != null);
        assertEquals("", h.prefs.getString("KEY_PREF_AUTH_TOKEN", ""));
        boolean refused = false;
        try {
            // blockingGet rethrows the call's error as a RuntimeException, and catching it is the
            // sign of the refusal.
            h.api.getUserInfo(h.auth, h.memberId, SignedInHome.now(), "").blockingGet();
        } catch (RuntimeException e) {
            refused = true;                                   // the session ended at the server
        }
        assertTrue(refused);

        SignedInHome.tap(shown(ScreenLockFailFragment.class).getView().findViewById(R.id.scrFailSignInBtn));
        assertTrue(h.activity.isFinishing());
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(h.activity).getNextStartedActivity().getComponent().getClassName());
    }
}
