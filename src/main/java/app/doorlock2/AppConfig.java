package app.doorlock2;

import java.util.ArrayList;
import java.util.Locale;

import model.Country;

/**
 * Build-wide switches of the app.
 */
public final class AppConfig {

    // Attaches the HTTP body logger to the REST client.
    public static boolean debug = false;

    // Idle connections kept by the REST client's connection pool.
    public static int maxIdleConnections = 5;

    // Request bodies extending CommonUpdateVO carry a SHA-512 hashData.
    public static boolean hashEnabled = true;

    // Version of this build (the versionName HomeActivity logs).
    public static final String APP_VERSION = "2.0.33";

    // OS code under which the server lists this app's versions and registers its sign-ins.
    public static final String osType = "ADR";

    // Client type sent with sign-in and with the manual list request.
    public static final String deviceType = "ADR";

    // Sign-in reports whether the fine-location permission is granted.
    public static final boolean permissionCheck = true;

    // Sign-in keeps the password's hash for a silent retry only when set; otherwise the stored
    // auth code identifies the user (SignInViewModel).
    public static final boolean savePassword = false;

    // The permission notice shows its optional-permission entry (PermissionNoticeFragment).
    public static final boolean optionalNoticeEnabled = false;

    // How long an SMS code stays valid, and how long sending stays locked after the last allowed
    // resend (ms).
    public static final long otpTimeout = 180000L;

    // Build flags of the help and app-version screens: "contact us" under an FAQ opens the in-app
    // inquiry form (else a mail to the customer center); the version screen links the QQ/Baidu
    // stores (else Google Play).
    public static boolean useInAppInquiry = true;
    public static boolean updateAvailable = false;

    // A mandatory update opens the update dialog (true) or the simple two-button alert (false).
    public static final boolean isUpdateDialogEnabled = false;

    // Preference key of the signed-in member's name.
    public static final String KEY_MEMBER_NAME = "KEY_PREF_USER_NAME";

    public static boolean isAndroid13OrHigher() {
        return android.os.Build.VERSION.SDK_INT >= 33;
    }

    /**
     * True when the dotted version (e.g. "2.0.34") is above this build's APP_VERSION.
     */
    public static boolean isNewerVersion(String version) {
        String[] other = (version == null ? "" : version.trim()).split("\\.");
        String[] mine = APP_VERSION.split("\\.");
        for (int i = 0; i < Math.max(other.length, mine.length); i++) {
            int a = i < other.length ? versionPart(other[i]) : 0;
            int b = i < mine.length ? versionPart(mine[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    // Preference key of the device cache, dropped with the user's data.
    public static final String PREF_KEY_DEVICE_CACHE = "PREF_KEY_DEVICE_CACHE";

    // Product-info flag read by the door-lock settings screen (DoorlockSettingViewModel.featureNote).
    public static final String PRODUCT_SETTING_KEY = "PRODUCT_SETTING";

    // Whether the lock lists and the lock settings show the lock's location.
    public static final boolean SHOW_LOCATION = true;

    // Whether changing a lock's network needs the phone's location service switched on first.
    public static final boolean REQUIRE_LOCATION_SERVICE = false;

    // Client type sent as the site code of a door-lock delete request.
    public static final String clientType = osType;

    // The door lock's own Wi-Fi access point announces an SSID starting with this.
    public static String doorlockSsidPrefix = "DOORLOCK_";

    // Regions of the phone-number picker (as in the region_code_list array): ISO code and dial code.
    private static final String[] REGIONS = {"KR +82", "US +1", "GB +44", "CN +86", "JP +81", "DE +49", "FR +33", "IN +91", "AU +61", "CA +1"};

    /**
     * Countries of the phone-number picker: ISO code, name and dial code per region; the local
     * number's format and digit count are not known for them.
     */
    public static ArrayList<Country> getCountries(PreferenceStore prefs) {
        ArrayList<Country> countries = new ArrayList<>();
        for (String entry : REGIONS) {
            String[] parts = entry.split(" ");
            countries.add(new Country(parts[0], new Locale("", parts[0]).getDisplayCountry(), parts[1], "", 0));
        }
        return countries;
    }

    /**
     * The server's dotted version as the version screen shows it.
     */
    public static String formatVersion(String version) {
        return version == null ? "" : version.trim();
    }

    private static int versionPart(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private AppConfig() {
    }
}
