/*
 * Robolectric tests of the screen lock: setting and changing a PIN, turning biometrics on, the PIN
 * check the app shows when it returns from the background, the fail screen after ten wrong PINs,
 * and turning the lock off. `leaveAndReturn` drives the activity through stop and restart to show
 * the return check. Dialogs are found in the activity's fragment manager with `dialog`, and the
 * server's lock flag is read back through the API after each change.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings;

import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.await;
import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import org.robolectric.shadow.api.Shadow;

import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock.UpdateScreenLockVO;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockFailFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockSettingFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.ScreenLockDialog;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.passcode.SetScreenLockFragment;

import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.BiometricDialog;

import org.junit.After;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockScreenTest {

    SignedInHome h;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("lock12", "+15550001204");
        h.home();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    /**
     * Dialogs are not the navigation's current screen, so this searches all fragments of the
     * activity for the type, waits 300 ms, and returns the first match.
     */
    private <T extends Fragment> T dialog(Class<T> type) {
        SignedInHome.waitFor(() -> h.activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        h.idle(300);
        return type.cast(h.activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Sets the PIN on the set-PIN screen as the user types it twice, and returns to the settings screen. */
    private ScreenLockSettingFragment typePinTwice(String pin) {
        // The first entry sets the PIN and the second confirms it. The 800 ms idle between them
        // lets the screen take in the first entry before the field is filled again.
        SetScreenLockFragment set = await(h, SetScreenLockFragment.class);
        set.binding.nameEdit.setText(pin);
        h.idle(800);
        set.binding.nameEdit.setText(pin);
        return await(h, ScreenLockSettingFragment.class);
    }

    private ScreenLockSettingFragment openScreenLockSettings() {
        click(Ui.settings(h), R.id.tv_screen_lock);
        return await(h, ScreenLockSettingFragment.class);
    }

    /**
     * Pausing and stopping, then restarting and resuming, is the return from the background that
     * brings up the lock check.
     */
    private void leaveAndReturn() {
        h.controller.pause().stop();
        h.controller.restart().start().resume();
    }

    /** Presses and releases back on the dialog's window. */
    private static void back(androidx.fragment.app.DialogFragment dialog) {
        // A down and an up event are both sent, so the dialog sees a full press of back.
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void pinIsSetAndChangedThenBiometricsTurnedOnOpenTheAppOnReturn() {
        // Biometrics must report that they can authenticate, or the biometric switch has no prompt
        // to open.
        ShadowBiometricManager biometrics = Shadow.extract(h.activity.getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(true);

        ScreenLockSettingFragment lockSettings = openScreenLockSettings();
        assertFalse(lockSettings.binding.settingSwitch.isChecked());
        click(lockSettings, R.id.screenLockSwitchView);
        lockSettings = typePinTwice("2580");
        assertTrue(lockSettings.binding.settingSwitch.isChecked());
        assertEquals("Y", h.api.getUserInfo(h.auth, h.memberId, SignedInHome.now(), "").blockingGet().getMemberVO().getScrLockYn());
        // Setting the PIN must not also bring up the check dialog.
        assertTrue(h.activity.getSupportFragmentManager().getFragments().stream().noneMatch(ScreenLockDialog.class::isInstance));

        click(lockSettings, R.id.layout_screen_lock_setting_set);
        lockSettings = typePinTwice("1397");
        assertEquals(View.VISIBLE, lockSettings.binding.constraintLayout3.getVisibility());

        // biometrics on: the PIN first, then the device's prompt
        click(lockSettings, R.id.screenLockSwitchFGPView);
        // Turning biometrics on first asks for the current PIN, here the changed one, "1397"; the
        // device prompt only appears after that.
        BiometricDialog setup = dialog(BiometricDialog.class);
        setup.binding.inputEdit.setText("1397");
        SignedInHome.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        h.idle(1500);
        // A successful prompt saves the flag and closes the setup dialog.
        assertTrue(h.prefs.getBoolean("KEY_PREF_FINGERPRINT_ENABLED", false));
        assertFalse(setup.isAdded());

        // back from the background: the biometric prompt opens the app
        leaveAndReturn();
        BiometricDialog lock = dialog(BiometricDialog.class);
        SignedInHome.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        h.idle(1500);
        assertFalse(lock.isAdded());
    }

    @Test
    public void onReturnOnlyTheSetPinOpensTheAppAndTenWrongOnesEndInTheFailScreen() {
        click(openScreenLockSettings(), R.id.screenLockSwitchView);
        typePinTwice("2580");

        leaveAndReturn();
        ScreenLockDialog lock = dialog(ScreenLockDialog.class);
        lock.binding.hiddenPasscode.setText("1111");
        // One wrong PIN shows "1 of 10" in the subtitle; the 500 ms pause lets the field clear
        // before the right PIN is entered.
        SignedInHome.waitFor(() -> lock.failedAttempts == 1);
        assertEquals(h.activity.getString(R.string.invalid_passcode, 1, 10), String.valueOf(lock.binding.subtitleView.getText()));
        h.idle(500);
        lock.binding.hiddenPasscode.setText("2580");
        h.idle(1500);
        assertFalse(lock.isAdded());

        leaveAndReturn();
        ScreenLockDialog again = dialog(ScreenLockDialog.class);
        for (int i = 1; i <= 10; i++) {
            // A copy of the loop count is taken because the lambda below can only read effectively
            // final values.
            int tries = i;
            again.binding.hiddenPasscode.setText("1111");
            SignedInHome.waitFor(() -> again.failedAttempts == tries);
            h.idle(500);
        }
        // The tenth wrong PIN replaces the check with the fail screen, and the member is signed
        // out.
        ScreenLockFailFragment fail = dialog(ScreenLockFailFragment.class);
        // the lock was turned off at the server and the member signed out
        assertEquals("", h.prefs.getString("KEY_PREF_AUTH_TOKEN", ""));
        back(fail);
        h.idle(300);
        // Back does not close the fail screen; its sign-in button is the way out, to onboarding.
        assertTrue(fail.isAdded());
        SignedInHome.tap(fail.requireView().findViewById(R.id.scrFailSignInBtn));
        assertEquals(OnBoardingActivity.class.getName(),
                shadowOf(h.activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the lock flag ("Y" or "N") held at the server for this member.
     */
    private String lockAtServer() {
        return h.api.getUserInfo(h.auth, h.memberId, SignedInHome.now(), "").blockingGet().getMemberVO().getScrLockYn();
    }

    private boolean lockCheckShown() {
        return h.activity.getSupportFragmentManager().getFragments().stream().anyMatch(ScreenLockDialog.class::isInstance);
    }

    /** Turns the lock on with a PIN, then switches it off on the settings screen, which opens the PIN check. */
    private ScreenLockDialog switchOffALockThatIsOn() {
        // Turns the lock on with "2580", then taps the switch again; a lock that is on asks for
        // its PIN before it can be turned off.
        click(openScreenLockSettings(), R.id.screenLockSwitchView);
        click(typePinTwice("2580"), R.id.screenLockSwitch);
        return dialog(ScreenLockDialog.class);
    }

    @Test
    public void theRightPinTurnsTheLockOffAfterOneCheck() {
        ScreenLockDialog check = switchOffALockThatIsOn();
        // The right PIN closes the check after one entry; the switch, the server and the next
        // return all show the lock off.
        check.binding.hiddenPasscode.setText("2580");
        h.idle(2000);
        assertFalse(check.isAdded());
        assertFalse(lockCheckShown());
        assertFalse(await(h, ScreenLockSettingFragment.class).binding.settingSwitch.isChecked());
        assertEquals("N", lockAtServer());

        leaveAndReturn();
        h.idle(1000);
        assertFalse(lockCheckShown());
    }

    @Test
    public void closingOrBackingOutOfTheCheckLeavesTheLockOnAndItShowsOnReturn() {
        ScreenLockDialog check = switchOffALockThatIsOn();
        // One wrong PIN leaves the check open; the button bound as `fingerprintIcon` then closes
        // it without turning the lock off.
        check.binding.hiddenPasscode.setText("1111");
        SignedInHome.waitFor(() -> check.failedAttempts == 1);
        h.idle(1500);
        SignedInHome.tap(check.binding.fingerprintIcon);
        h.idle(1000);
        assertFalse(lockCheckShown());
        ScreenLockSettingFragment lockSettings = await(h, ScreenLockSettingFragment.class);
        assertTrue(lockSettings.binding.settingSwitch.isChecked());
        assertEquals("Y", lockAtServer());

        // off again: the check opens again, and back leaves the lock on as X did
        click(lockSettings, R.id.screenLockSwitch);
        ScreenLockDialog again = dialog(ScreenLockDialog.class);
        back(again);
        h.idle(1000);
        assertFalse(lockCheckShown());
        assertTrue(lockSettings.binding.settingSwitch.isChecked());
        assertEquals("Y", lockAtServer());

        leaveAndReturn();
        // The check shown on return hides that close button, so only the PIN can dismiss it.
        assertEquals(View.GONE, dialog(ScreenLockDialog.class).binding.fingerprintIcon.getVisibility());
    }

    @Test
    public void aLockTurnedOnElsewhereIsCheckedWithACloseInSettingsButOnReturnBackLeavesTheApp() {
        // Turns the lock on at the server with PIN "2580", outside the app, which learns of it
        // only on the next return.
        assertTrue(h.api.updateScreenLock(h.auth, new UpdateScreenLockVO(h.memberId, "Y", "2580", "", "", "NUM", SignedInHome.now())).blockingGet().getResult());
        leaveAndReturn();   // home reloads the member: the lock is on
        h.idle(1000);

        click(Ui.settings(h), R.id.tv_screen_lock);
        ScreenLockDialog check = dialog(ScreenLockDialog.class);
        // Reached from settings, the check has the close button, and closing it dismisses the
        // check.
        assertEquals(View.VISIBLE, check.binding.fingerprintIcon.getVisibility());
        SignedInHome.tap(check.binding.fingerprintIcon);
        h.idle(500);
        assertFalse(check.isAdded());

        leaveAndReturn();
        ScreenLockDialog lock = dialog(ScreenLockDialog.class);
        // The check on return has no close button, and back keeps the check open while it finishes
        // the activity, so the app is left without being unlocked.
        assertEquals(View.GONE, lock.binding.fingerprintIcon.getVisibility());
        back(lock);
        h.idle(300);
        assertTrue(lock.isAdded());
        assertTrue(h.activity.isFinishing());
    }
}
