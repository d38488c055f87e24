package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock.GeneralPasscodeResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.doorlock2.StringCipher;
import app.screenlock.ScreenLockViewModel;
import app.ui.screenlock.SetScreenLockViewModel;
import disposable.DisposableManager;

/**
 * Screen lock through its ViewModels, against the backend stand-in: a PIN set on the set-PIN
 * screen (sent encrypted) unlocks the lock screen and is kept on the phone; a wrong PIN is
 * answered as not matching.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockJobsTest {

    SettingsStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new SettingsStandIn().start("lock", "+15550000030");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void pinSetOnTheSettingsScreenUnlocksAndAWrongOneDoesNot() {
        SetScreenLockViewModel set = new SetScreenLockViewModel(standIn.apiClient, new DisposableManager(), standIn.prefs, standIn.session);
        set.updateScreenLockPassword("Y", StringCipher.encryptDefault("2580"), "", "2580");
        assertTrue(set.updateResult.getValue().getResult());
        assertEquals("2580", standIn.prefs.getString("KEY_PREF_SCREEN_LOCK_PIN_CODE", ""));

        standIn.prefs.putString("KEY_PREF_SCREEN_LOCK_PIN_CODE", "");
        ScreenLockViewModel lock = new ScreenLockViewModel(standIn.apiClient, new DisposableManager(), standIn.session, standIn.prefs);
        lock.checkScreenLockPassword("Y", "1111", "");
        GeneralPasscodeResponse wrong = lock.passcodeResult.getValue();
        assertFalse(wrong.getResult() && wrong.getAnswer());
        assertEquals("", standIn.prefs.getString("KEY_PREF_SCREEN_LOCK_PIN_CODE", ""));

        lock.checkScreenLockPassword("Y", "2580", "");
        GeneralPasscodeResponse right = lock.passcodeResult.getValue();
        assertTrue(right.getResult());
        assertTrue(right.getAnswer());
        assertEquals("2580", standIn.prefs.getString("KEY_PREF_SCREEN_LOCK_PIN_CODE", ""));
    }
}
