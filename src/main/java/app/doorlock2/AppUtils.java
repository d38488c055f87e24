package app.doorlock2;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * The name most screens use for ActivityHost: the app-wide helper built by the Dagger component
 * from the preference store, the application context and the WifiManager.
 */
public class AppUtils extends ActivityHost {

    public AppUtils(PreferenceStore prefs, Context context, WifiManager wifiManager) {
        super(prefs, context, wifiManager);
    }

    // Set while UWBRegStartFragment runs a digital-key registration.
    public boolean uwbRegistering;

    public void setUwbRegistering(boolean registering) {
        this.uwbRegistering = registering;
    }

    // HomeActivity has no bottom bar to lock in this version (its setOptionEnabled does nothing), so
    // nothing sets this; SetScreenLockFragment re-enables the bar only when it is set.
    public boolean bottomBarDisabled;

    public boolean isBottomBarDisabled() {
        return bottomBarDisabled;
    }

    // Set while DoorlockSettingsFragment waits for the SDK's delete reply (codes 9 and 99).
    public boolean sdkProcessing;

    public void setSdkProcessing(boolean processing) {
        this.sdkProcessing = processing;
    }

    // True while ScreenLockSettingFragment's PIN check for turning the screen lock off is open: the
    // call after the right PIN closes it returns false, so the lock goes off. X or back clear it.
    public boolean verificationPending;

    public boolean isVerificationRequired() {
        return verificationPending = !verificationPending && prefs.getString("KEY_PREF_SCREEN_LOCK_ENABLED", "N").equals("Y") && !isScreenLockPinInvalid();
    }

    /**
     * Whether the lock model takes the phone as an NFC key (HCEService). A30 is the one model the
     * code gives the newer key paths (the 210 setup frame); a null model is none.
     */
    public boolean isHceModel(String model) {
        return "A30".equals(model);
    }
}
