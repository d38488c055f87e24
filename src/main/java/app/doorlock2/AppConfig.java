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

    // A lock counts as connected only when its status also reports Wi-Fi enabled (HomeDoorStatusViewModel).
    public static boolean checkWifiEnabled = true;

    // Product-info key (SmartDoorApplication.getProductInfo) of a model's SDK (phone key) support.
    public static final String SDK_SUPPORT_KEY = "sdkSupportYn";

    // Door-lock lists show each lock's location line.
    public static boolean SHOW_LOCATION = true;

    // Shared-user rows show the at-home icon.
    public static boolean showHomeIcon = true;

    // Home-screen features: the near-home geofences, the first-run coach mark, the dark theme of a
    // lock in security (dummy) mode, the firmware-update guide, and a status bar coloured per page.
    public static boolean GEOFENCE_ENABLED = true;
    public static boolean COACH_MARK_ENABLED = true;
    public static boolean DUMMY_MODE_THEME_ENABLED = true;
    public static boolean FIRMWARE_GUIDE_ENABLED = true;
    public static boolean dynamicStatusBar = true;

    // Step reached in the add-a-lock flow; the device list resets it.
    public static int addDeviceStep = 0;

    // Set once the launch-time checks of the home screen have run.
    public static boolean launchCheckDone = false;

    // The chatbot button of the home screen.
    public static boolean chatbotEnabled = true;
    public static boolean chatbotHidden = false;

    // The manual screen keeps its empty-state text hidden.
    public static boolean hideEmptyState = false;

    // ISO 3166 alpha-3 country of the device's locale ("KOR"); the chatbot is offered only there.
    public static String getCountryCode(android.content.Context context) {
        return context.getResources().getConfiguration().locale.getISO3Country();
    }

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

    // Whether the notification settings offer push as a delivery way of the door-access notice.
    public static boolean showSecondCheckBox = true;

    // Preference key of the signed-in member's name.
    public static final String KEY_MEMBER_NAME = "KEY_PREF_USER_NAME";

    public static boolean isAndroid13OrHigher() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU;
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

    // Whether changing a lock's network needs the phone's location service switched on first.
    public static final boolean REQUIRE_LOCATION_SERVICE = false;

    // Client type sent as the site code of a door-lock delete request.
    public static final String clientType = osType;

    // The door lock's own Wi-Fi access point announces an SSID starting with this.
    public static String doorlockSsidPrefix = "DOORLOCK_";

    // The server settings of division "B" (getsvrurl) the app keeps under their own keys: the service
    // addresses a new lock is told to use (CoAP, MQTT, MQTT over UDP) and three more.
    public static final String coapUrlKey = "coapUrl";
    public static final String coapPortKey = "coapPort";
    public static final String mqttUrlKey = "mqttUrl";
    public static final String mqttPortKey = "mqttPort";
    public static final String udpUrlKey = "udpUrl";
    public static final String udpPortKey = "udpPort";
    public static final String FIRST_SETTING_KEY = coapUrlKey;
    public static final String SECOND_SETTING_KEY = coapPortKey;
    public static final String THIRD_SETTING_KEY = mqttUrlKey;
    public static final String FOURTH_SETTING_KEY = mqttPortKey;
    public static final String FIFTH_SETTING_KEY = udpUrlKey;
    public static final String SIXTH_SETTING_KEY = udpPortKey;
    public static final String SEVENTH_SETTING_KEY = "setting7";
    public static final String EIGHTH_SETTING_KEY = "setting8";
    public static final String NINTH_SETTING_KEY = "setting9";

    // Site code of the models the app adds (the siteCd of the model list and of a new lock's registration).
    public static final String DEVICE_MODEL_TYPE = "CB00000000";

    // Time-zone region of the phone, sent as a new lock's zoneRegionId.
    public static String getClientInfo() {
        return java.util.TimeZone.getDefault().getID();
    }

    // What the lock being added last sent and was sent (its setup frames).
    public static String nickName;
    public static String resPrefix;
    public static String resProtocolVersion;
    public static String resMessageType;
    public static String resResult;
    public static String resMsgId;
    public static String modelName;
    public static String macAddress;
    public static String iv;
    // The Wi-Fi networks the lock reported (or the phone found) for the lock to join.
    public static java.util.ArrayList<wifi.WifiNetworkInfo> wifiList;
    // The home Wi-Fi chosen for the lock (ConnectToNetworkFragment), kept for a later attempt: SSID,
    // encoded SSID, auth mode ("0" = open), password, and whether the old lock takes the new protocol.
    public static String connectedSsid;
    public static String connectedEncodedSsid;
    public static String connectedAuthMode;
    public static String connectedSsidPassword;
    public static boolean isNewProtocolForOldDoorlock;
    // A registration was under way before (its Wi-Fi above may be offered again), and how many
    // times the lost-network screen has retried it.
    public static boolean hasRegisteredDoorlock;
    public static int registerCount;

    // Flow switches of adding a lock: the newer registration flow, the extra (fourth) step, locks
    // joined through the older Wi-Fi flow, new lock hardware, and skipping the mobile-data step.
    public static boolean isNewRegistrationFlow = false;
    public static boolean hasExtraStep = false;
    public static boolean isOldDoorlock = false;
    public static boolean isNewHardware = false;
    public static boolean hideMobileDataStep = false;

    // Regions of the phone-number picker (as in the region_code_list array): ISO code, dial code and
    // the fewest digits of a mobile number there without the trunk 0 (the phone screens' Send waits for them).
    private static final String[] REGIONS = {"KR +82 9", "US +1 10", "GB +44 10", "CN +86 11", "JP +81 10", "DE +49 10", "FR +33 9", "IN +91 10", "AU +61 9", "CA +1 10"};

    /**
     * Countries of the phone-number picker: ISO code, name, dial code and fewest digits per region;
     * the local number's format is not known for them.
     */
    public static ArrayList<Country> getCountries(PreferenceStore prefs) {
        ArrayList<Country> countries = new ArrayList<>();
        for (String entry : REGIONS) {
            String[] parts = entry.split(" ");
            countries.add(new Country(parts[0], new Locale("", parts[0]).getDisplayCountry(), parts[1], "", Integer.parseInt(parts[2])));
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

    // Preference key of the signed-in user's login id (SignInViewModel stores it as "USER_ID").
    public static final String LOGIN_ID_KEY = "USER_ID";

    // The near-home (geofence) feature.
    public static boolean nearHomeEnabled = true;

    // Build flavour switches: the China build's store link, tablet layouts, how a share is sent.
    public static boolean isChinaBuild = false;
    public static boolean isTablet = false;
    public static boolean useShareSheet = false;
    public static boolean useDirectShare = false;

    // Keys of a model's product info (SmartDoorApplication.getProductInfo).
    public static final String MAX_FINGERPRINT_COUNT = "maxFingerprintCount";
    public static final String FINGERPRINT_SUPPORTED = "fingerprintSupported";
    public static final String KEY_USE_COUNT_LIMIT = "useCountLimit";
    public static final String KEY_MAX_COUNT_LIMITED = "maxCountLimited";
    public static final String KEY_MAX_COUNT_DEFAULT = "maxCountDefault";

    // Time-zone region the access history falls back to when the server names none.
    public static String getDefaultRegionId() {
        return java.util.TimeZone.getDefault().getID();
    }

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    private AppConfig() {
    }
}
