/*
 * Android Application subclass that sets up and holds the process-wide state the app's screens and
 * services share. Static fields keep the application context, the API clients, the login session
 * and the font, so static helpers only work after onCreate has set them; the native library is
 * loaded when the class is first initialised, before onCreate runs. Instance fields cache user and
 * device values in memory and fall back to a preference store when empty, and several of them are
 * encrypted on set and decrypted on get. onCreate fixes the start-up order: context, clients,
 * logging, fonts, push SDK, native setup, Android ID, push state, activity tracking, widget
 * refresh and permission flag.
 */
package com.lansabex.hms.iotdoorlock;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import androidx.multidex.MultiDexApplication;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity;
import android.support.v4.util.Pools$SimplePoolSystemUtils;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.telephony.TelephonyManager;
import android.util.Log;

import auth.session.model.AuthSession;

import cn.jiguang.e.d.lDirectedGraphConnections$PredAndSucc;
import cn.jiguang.e.d.mPushMsgService$5;
import cn.jpush.android.api.JPushInterface;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeDefaultMemcacheContent;
import com.font.config.FontConfig;
import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.common.util.SecurityUtilStandIn;
import com.lansabex.hms.iotdoorlock.common.ActivityHolder;
import com.lansabex.hms.iotdoorlock.common.push.BIoTSDKService;
import com.lansabex.hms.iotdoorlock.common.push.PushManager;
import com.lansabex.hms.iotdoorlock.common.utils.CryptoUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.TypefaceUtil;
import com.lansabex.hms.iotdoorlock.login.SplashActivity;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.FallbackServiceFactory;
import com.lansabex.hms.iotdoorlock.network.ServiceRequestBuilder;
import com.lansabex.hms.iotdoorlock.network.auth.SessionRequester;
import com.lansabex.hms.iotdoorlock.settings.SettingsStringCache;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;
import com.lansabex.hms.iotdoorlock.widget.HistoryListWidget;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;
import io.netty.handler.codec.socks.SocksCmdRequestDecoder$1Base64Variant;
import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.codec.DecoderExceptionConcurrentHashMapV8$ObjectToLong;

import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;

public class SettingApp extends MultiDexApplication {
    /**
     * Set in onCreate to the application context, which for an Application is this object; helpers
     * such as stopBackgroundService and getDeviceIdentifier cast or use it and throw
     * NullPointerException if called before onCreate.
     */
    public static Context appContext;

    /**
     * Global typeface built at the end of initFonts, so it is replaced each time the fonts are
     * reloaded.
     */
    private static Typeface typeface;

    /**
     * Created in onCreate with empty callbacks and passed to unbindService in
     * stopBackgroundService.
     */
    private ServiceConnection serviceConnection;
    /**
     * At most one wake lock is held at a time; acquireWakeLock releases the previous one before
     * replacing it.
     */
    private PowerManager.WakeLock wakeLock;

    // for server request
    public static RequestBuilder localApi;
    private static RequestBuilder apiClient;
    /**
     * Client returned by getApiClient and getServiceApi when the mode values differ, and always by
     * getRemoteApi.
     */
    public static FallbackServiceFactory primaryApi;
    private static ServiceRequestBuilder serviceClient;

    // for session request
    public static String androidId;
    /**
     * Session from the last successful SessionRequester call; initSession only sends a new request
     * while this is null.
     */
    public static AuthSession lastResult;
    private static SessionRequester sessionRequest;
    /**
     * Token and signature text built in initSession; reset to empty together with lastResult in
     * clearLastResult.
     */
    private static String sessionInfo;

    /**
     * Preference store for getSecureValue, created lazily on first call; it is built with the same
     * name expression as settingStore.
     */
    private static PreferenceStore cacheStore;
    /**
     * Lazily created store behind getStoredString and storeValue; every persisting setter writes
     * here.
     */
    private PreferenceStore settingStore;
    /**
     * Separate store, opened under its own name expression, for the boolean flags written by
     * storeSetting.
     */
    private PreferenceStore pushStore;

    /**
     * userName, userPassword, userEmail, userId and serverHost hold encrypted text; the getters
     * decrypt them. userCode, deviceKey, deviceToken and deviceSerial are held as plain text.
     */
    private String userId;
    private String userName;
    private String userPassword;
    private String userEmail;
    private String userCode;
    private String userSecret;
    private String deviceKey;
    private String accessToken;
    private String serverHost;
    private String deviceToken;
    private String deviceSerial;
    private String deviceUuid;

    private String serverAddress;
    private ArrayList<String> deviceList;
    private ArrayList<String> roomList;
    private ArrayList<Map<String,String>> historyList;
    private List<Map<String,Object>> eventList;
    private List<Map<String,Object>> messageList;

    private boolean isFirstRun;
    private boolean isLoggedIn;
    private boolean isPushPaused;

    public String phoneId;
    private String phoneNumber;
    private String deviceInfo;
    private PushManager pushManager;
    /**
     * Counter reset to 0 in onCreate and advanced by nextSequenceNumber.
     */
    private int sequenceNumber;

    /**
     * Picks the client by comparing two values from ResetPasswordActivity$7JsonSerializable: equal
     * selects localApi, otherwise primaryApi. The same comparison also gates clearSettingCache and
     * the widget refresh in onCreate.
     */
    public static RequestBuilder getApiClient() { return ResetPasswordActivity$7JsonSerializable.fDecodeQuestions().equals(ResetPasswordActivity$7JsonSerializable.gValueOrNull()) ? localApi : primaryApi; }
    /**
     * Same comparison as getApiClient; here an equal result selects serviceClient instead of
     * localApi, so both client types must be assignable to RequestBuilder.
     */
    public static RequestBuilder getServiceApi() { return ResetPasswordActivity$7JsonSerializable.fDecodeQuestions().equals(ResetPasswordActivity$7JsonSerializable.gValueOrNull()) ? serviceClient : primaryApi; }
    public static FallbackServiceFactory getRemoteApi() { return primaryApi; }

    /**
     * Goes through the application context for the system service rather than through appContext
     * directly.
     */
    public static WifiManager getWifiManager(){ return (WifiManager) appContext.getApplicationContext().getSystemService(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.hasNext_skipWS()); }

    public static ConnectivityManager getConnectivityManager() { return (ConnectivityManager) appContext.getSystemService(OpReordererWifiStatusCheckActivity$7.onExtrasChangedA()); }

    public static Typeface getTypeface() { return typeface; }

    static { System.loadLibrary(DecoderExceptionConcurrentHashMapV8$ObjectToLong.decorateRetain()); }

    /**
     * Returns null when the package lookup fails, after logging the error.
     */
    public static String getAppVersionName() {
        String appVersionName = null;
        try { appVersionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName; }
        catch (PackageManager.NameNotFoundException error) { Logger2.error(SettingsStringCache.exceptionCaughtOnAdapterChanged(), error.getMessage()); }

        return appVersionName;
    }

    /**
     * Stops and unbinds the background service, then asks for a new auth code. The request runs
     * even if stopping fails: any exception, such as unbinding a connection that was never bound,
     * is only logged.
     */
    public static void stopBackgroundService() {
        try {
            Intent serviceIntent = new Intent(appContext, BIoTSDKService.class);
            appContext.stopService(serviceIntent);
            appContext.unbindService((((SettingApp) appContext).getServiceConnection()));
        } catch (Exception e) { Logger2.debug(SettingsStringCache.exceptionCaughtOnAdapterChanged(),StringUtils2.nullToEmpty((Object)e.getMessage())); }
        SplashActivity.requestAuthCode();
    }

    /**
     * Starts push from scratch when there is no registration ID yet, and otherwise resumes only if
     * the SDK reports it is not connected. Any exception, including a null registration ID, falls
     * back to calling init.
     */
    public static void resumePushService (){
        try {
            if(JPushInterface.getRegistrationID(appContext).equals("")){
                JPushInterface.init(appContext);
                JPushInterface.resumePush(appContext);
            } else { if(!JPushInterface.getConnectionState(appContext)) { JPushInterface.resumePush(appContext); } }
        } catch (Exception e) { JPushInterface.init(appContext);e.printStackTrace();}
    }

    /**
     * Returns "" when the manifest has no meta-data bundle; if the bundle lacks the key,
     * Bundle.getString yields null.
     */
    public static String getAppMetaData() {
        String metaData = "";
        try {
            ApplicationInfo appInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaDataBundle = appInfo.metaData;
            if (metaDataBundle != null) { metaData = metaDataBundle.getString(DecoderExceptionConcurrentHashMapV8$ObjectToLong.containsTouch()); }
        } catch (Exception e) { Logger2.debug(SettingsStringCache.exceptionCaughtOnAdapterChanged(),DecoderExceptionConcurrentHashMapV8$ObjectToLong.containsDispatch()+e); }
        return metaData;
    }

    /**
     * A null active network means no connection, so false is returned instead of calling
     * isConnected.
     */
    public static boolean isNetworkAvailable() {
        NetworkInfo networkInfo = getConnectivityManager().getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Failures while registering are logged and the app keeps running without the receiver.
     */
    private void registerAppReceiver() { try { registerReceiver(appReceiver, new IntentFilter(SettingsStringCache.computeDistancePerChildToString())); } catch (Exception e) { Logger2.debug(SettingsStringCache.exceptionCaughtOnAdapterChanged(),e.getMessage()); } }

    /**
     * Reacts only to the action it is registered for: it reapplies the fonts and restarts the
     * visible screen.
     */
    private final BroadcastReceiver appReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            Logger2.debug(SettingsStringCache.exceptionCaughtOnAdapterChanged(),SettingsStringCache.runGetTag());
            String action = intent.getAction();
            // With a foreground activity, fonts are reloaded before recreate so the new screen
            // picks them up; with no activity tracked by ActivityHolder the whole process is ended
            // instead.
            if (action.equals(SettingsStringCache.computeDistancePerChildToString())) { Activity activity = ActivityHolder.getCurrentActivity(); if (activity != null) { ((SettingApp) activity.getApplicationContext()).initFonts(); activity.recreate(); } else {System.exit(0);android.os.Process.killProcess(android.os.Process.myPid());  } }
        }
    };

    /**
     * Before Android 6.0 permissions are granted at install time, so true is returned without
     * checking.
     */
    public static boolean hasPermission(Activity activity, String permission) {
        boolean allowed = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) { if (ContextCompat.checkSelfPermission(activity, permission ) != PackageManager.PERMISSION_GRANTED) { allowed = false; } }
        return allowed;
    }

    /**
     * Returns false once the system request has been sent; the caller gets the user's answer later
     * in onRequestPermissionsResult under requestCode.
     */
    public static boolean requestPermission(Activity activity, String permission, int requestCode) {
        boolean allowed = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) { if (ContextCompat.checkSelfPermission(activity, permission ) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[] {permission}, requestCode);
            allowed = false;
        } }
        return allowed;
    }

    /**
     * Requests only the permissions that are still denied, in one dialog. For example, if A and C
     * of {A, B, C} are denied, the list is A, separator, C, separator; split drops the trailing
     * empty part, giving [A, C].
     */
    public static boolean requestPermissions (Activity activity, String[] permissions, int requestCode) {
        boolean allowed = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            String requestPermissions = "";
            for (int index = 0; index < permissions.length; index++) {
                if (ContextCompat.checkSelfPermission(activity, permissions[index]) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions = requestPermissions+permissions[index]+MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.equalsReplaceFirst();
                }
            }
            // When nothing is denied, splitting "" yields [""], so the check below finds an empty
            // first element and no request is made.
            String[] requestPermissionsArr = requestPermissions.split(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.equalsReplaceFirst());
            if(requestPermissionsArr.length > 0 ){
                if(!requestPermissionsArr[0].equals("")) {
                    ActivityCompat.requestPermissions(activity, requestPermissionsArr, requestCode);
                    allowed = false;
                }
            }
        }
        return allowed;
    }

    /**
     * Returns true only when a new session request was sent, and false when a cached lastResult
     * was reused. Exceptions from the request pass to the caller.
     */
    public static boolean initSession(String password, String errorCallback) throws Exception {
        boolean refreshed = false;
        // sessionInfo is set before the request, so if request throws, lastResult stays null (the
        // next call tries again) while sessionInfo already holds the new value.
        if (lastResult == null) {
            refreshed = true;
            String accessToken = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfWebviewCanGoBack();
            String timestamp = OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.setCalendarA();
            String appId = getDeviceIdentifier();
            // The signature joins the timestamp, a fixed middle value and the device identifier.
            // The same timestamp and identifier are also sent as the first two request parameters.
            String signature = timestamp+ResetPasswordActivity$7JsonSerializable.onFailureGetVersion() + appId;
            sessionInfo = accessToken + DecoderExceptionConcurrentHashMapV8$ObjectToLong.containsTransform() + signature;
            lastResult = (sessionRequest = new SessionRequester(appContext)).request(password, errorCallback, new String[]{appId, timestamp, DecoderExceptionConcurrentHashMapV8$ObjectToLong.getAllAsStringDoDisconnect(), accessToken, DecoderExceptionConcurrentHashMapV8$ObjectToLong.getAsStringSetEstimatorValues()});
        }
        return refreshed;
    }

    public static AuthSession getLastResult() { return lastResult; }

    /**
     * Clearing both fields makes the next initSession build a new session.
     */
    public static void clearLastResult() { lastResult = null; sessionInfo = ""; }

    /**
     * Never returns null, so callers can concatenate it directly.
     */
    public static String getSessionInfo() { return StringUtils2.nullToEmpty((Object)sessionInfo); }

    /**
     * On Android 7.0 and later the configuration holds a locale list, and the first entry is the
     * primary one.
     */
    public static Locale getLocale(Context context) {
        Locale locale;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { locale = context.getResources().getConfiguration().getLocales().get(0); } else { locale = context.getResources().getConfiguration().locale; }
        return locale;
    }

    /**
     * When the default locale string contains the first marker, it is replaced by one of two fixed
     * codes, depending on whether it also contains the second marker; any other locale string is
     * returned as is.
     */
    public static String getLanguageCode() {
        String languageCode = StringUtils2.localeToString(Locale.getDefault());
        if(languageCode.contains(lDirectedGraphConnections$PredAndSucc._writeUTF8SegmentNewWebsocketDecoder())) {
            if(!languageCode.contains(AnnotationIntrospector$ReferenceProperty$TypeDefaultMemcacheContent.responseCheckComponentIndex())) {  languageCode = DecoderExceptionConcurrentHashMapV8$ObjectToLong.runReadValue(); }
            else{languageCode = DecoderExceptionConcurrentHashMapV8$ObjectToLong.iteratorAsStringNewDecoderException();}
        }
        return languageCode;
    }

    /**
     * Only an absent SIM counts as not ready; other states such as locked or unknown return true.
     * Any failure returns false.
     */
    public boolean isSimReady() {
        boolean isSimReady = true;
        try {
            TelephonyManager telephonyManager = ((TelephonyManager)getSystemService(DecoderExceptionConcurrentHashMapV8$ObjectToLong._getByte_setLongLE()));
            if(telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                isSimReady = false;
            }
        }
        catch (Exception error) {
            isSimReady = false;
            Logger2.warn(SettingsStringCache.exceptionCaughtOnAdapterChanged(),error.getMessage());
        }

        return isSimReady;
    }

    /**
     * Uses the IMEI only when READ_PHONE_STATE is granted: getDeviceId before Android 8.0, getImei
     * from 8.0. If the call throws, the ID stays "". The result is always combined with androidId,
     * which is null until onCreate has read it.
     */
    private static String getDeviceIdentifier () {
        String deviceId = "";

        try {
            boolean checkPermission = false;
            if(ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) { checkPermission = true; }
            if(checkPermission){
                TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? telephonyManager.getDeviceId() : telephonyManager.getImei();
            }
        } catch (Exception e) { Logger2.warn("SettingApp", e.getMessage()); }
        deviceId = StringUtils2.combineIds(deviceId, androidId);

        return deviceId;

    }

    /**
     * Starts from a built-in default and uses the cached value only when it is non-empty.
     */
    public static String getSecureValue () {
        String key = DecoderExceptionConcurrentHashMapV8$ObjectToLong.decorateGetInt();

        try {
            if(cacheStore == null) { cacheStore = new PreferenceStore(appContext, OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled()); }
            if(!cacheStore.getString(DecoderExceptionConcurrentHashMapV8$ObjectToLong.decorateOnAnimationUpdate(), "").equals("")){
                key = cacheStore.getString(DecoderExceptionConcurrentHashMapV8$ObjectToLong.decorateOnAnimationUpdate(), "");
            }
        }catch (Exception error){ Logger2.warn(SettingsStringCache.exceptionCaughtOnAdapterChanged(),error.getMessage()); }
        return key;
    }

    /**
     * Clears the user ID both in memory and under the store key that setUserId writes, so
     * getAccountUserId has nothing to fall back to. In the mode where the two values compared in
     * getApiClient are equal, it also drops the session.
     */
    public void clearSettingCache(){
        userId = "";
        if(settingStore == null) { settingStore = new PreferenceStore(getApplicationContext(), OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled()); }
        settingStore.remove(DecoderExceptionConcurrentHashMapV8$ObjectToLong.runCalculateSpeedPerPixel());
        if(ResetPasswordActivity$7JsonSerializable.fDecodeQuestions().equals(ResetPasswordActivity$7JsonSerializable.gValueOrNull())) { clearLastResult(); }
    }

    /**
     * Clears only in-memory values. Stored copies stay, so getters such as getAccountUserId and
     * getUserName fall back to the stored values afterwards. userPassword, serverHost, deviceToken
     * and deviceSerial are not cleared here.
     */
    public void clearUserData(){
        userId = "";
        userName = "";
        userEmail = "";
        userCode = "";
        userSecret = "";
        deviceKey = "";
        accessToken = "";
        deviceUuid = "";
        phoneNumber = "";
        isFirstRun = false;
        isLoggedIn = false;
        eventList = null;
        messageList = null;
    }

    /**
     * Computes the identifier lazily and caches it in the public phoneId field, so the permission
     * check and telephony lookup happen once per non-empty result.
     */
    public String getPhoneId(){
        String phoneId = StringUtils2.nullToEmpty((Object)this.phoneId);
        if(phoneId == null) { phoneId = getDeviceIdentifier(); this.phoneId = phoneId; }
        else { if(phoneId.equals("")) { phoneId = getDeviceIdentifier(); this.phoneId = phoneId; } }
        return phoneId;
    }

    /**
     * Setting the field to null after release lets acquireWakeLock and later releases skip the old
     * lock.
     */
    public void releaseWakeLock() {
        try {
            if(wakeLock != null) { wakeLock.release(); }
            wakeLock = null;
        }catch (Exception e) { Log.d(SettingsStringCache.exceptionCaughtOnAdapterChanged(), StringUtils2.nullToEmpty((Object)e.getMessage())); }
    }

    /**
     * The flags turn the screen on as the lock is taken (ACQUIRE_CAUSES_WAKEUP), keep it fully on,
     * and keep it lit briefly after release (ON_AFTER_RELEASE). acquire has no timeout, so the
     * lock holds until releaseWakeLock or the next acquire.
     */
    @SuppressLint("Wakelock")
    public void acquireWakeLock(Context context) {
        try {
            // Releasing first keeps a second acquire from leaving the old lock held with no
            // reference to it.
            if(wakeLock != null) { wakeLock.release(); }
            PowerManager powerManager = (PowerManager) context.getSystemService(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.valuesContent());
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, appContext.getPackageName() + DecoderExceptionConcurrentHashMapV8$ObjectToLong._getIntLEGetFileForUri());
            wakeLock.acquire();
        }catch (Exception e) { Log.d(SettingsStringCache.exceptionCaughtOnAdapterChanged(), StringUtils2.nullToEmpty((Object)e.getMessage())); }
    }

    /**
     * Order of lookup: the in-memory value from setAppInfo, then the stored value, then a value
     * built from the manifest meta-data, a separator and the push registration ID. The built value
     * is neither cached nor stored.
     */
    public String getDeviceInfo() {
        String deviceInfo;
        if(StringUtils2.nullToEmpty((Object)this.deviceInfo).equals("")) {
            if(getStoredString(DecoderExceptionConcurrentHashMapV8$ObjectToLong.readLongStreamId()).equals("")) { deviceInfo = getAppMetaData()+ Pools$SimplePoolSystemUtils.awaitClear()+ JPushInterface.getRegistrationID(getApplicationContext()); }
            else { deviceInfo = getStoredString(DecoderExceptionConcurrentHashMapV8$ObjectToLong.readLongStreamId()); }
        }
        else { deviceInfo = this.deviceInfo; }
        return deviceInfo;
    }

    /**
     * Picks fonts by the default locale's language: one language gets one set of bundled fonts, a
     * second gets another, and all others use the system default typefaces. It is called from
     * onCreate and again by appReceiver when the app is told to reapply fonts.
     */
    public void initFonts() {
        String locale = Locale.getDefault().getLanguage();
        if(!locale.equalsIgnoreCase(StreamBufferingEncoder$FrameMultisets$ViewMultiset.isTopDomainUnderRegistrySuffixA())) {
            if(!locale.equalsIgnoreCase(lDirectedGraphConnections$PredAndSucc._writeUTF8SegmentNewWebsocketDecoder())){
                FontConfig.getInstance().setRegularFont(Typeface.DEFAULT).setBoldFont(Typeface.DEFAULT_BOLD).setExtraBoldFont(Typeface.DEFAULT_BOLD);
            }
            else{
                FontConfig.getInstance().setRegularFont(FontConfig.loadTypeface(this, lDirectedGraphConnections$PredAndSucc._writeUTF8Segment2Touch())).setBoldFont(FontConfig.loadTypeface(this, lDirectedGraphConnections$PredAndSucc._writeUnqExceptionCaught())).setExtraBoldFont(FontConfig.loadTypeface(this, lDirectedGraphConnections$PredAndSucc._writeUnqExceptionCaught()));
            }
        }
        else {
            FontConfig.getInstance().setRegularFont(FontConfig.loadTypeface(this, lDirectedGraphConnections$PredAndSucc._writeStringSegmentsOnNavigationItemSelected())).setBoldFont(FontConfig.loadTypeface(this, lDirectedGraphConnections$PredAndSucc._writeUTF8SegmentsDelegate())).setExtraBoldFont(FontConfig.loadTypeface(this, DecoderExceptionConcurrentHashMapV8$ObjectToLong.runInitializerNames()));
        }
        // The global typeface is rebuilt after FontConfig is set.
        typeface = TypefaceUtil.createTypeface(appContext);
    }

    public PushManager getPushManager() { return pushManager; }

    public int getSequenceNumber () { return sequenceNumber; }

    /**
     * Pre-increment: the first call after onCreate returns 1. Past Integer.MAX_VALUE the value
     * wraps to Integer.MIN_VALUE.
     */
    public int nextSequenceNumber () { return ++ sequenceNumber; }

    public boolean isPushPausedState () { return isPushPaused; }

    public void setPushPaused (boolean pausedState) { isPushPaused = pausedState; }

    public void setSequenceNumber(int sequenceNumber) { this.sequenceNumber = sequenceNumber; }

    public ServiceConnection getServiceConnection(){ return serviceConnection; }

    /**
     * True only when both permissions are granted; onCreate stores false under a push flag when
     * this fails.
     */
    public boolean hasRequiredPermissions(Context context){
        boolean result = false;

        if(ContextCompat.checkSelfPermission(context,MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfExists()) == PackageManager.PERMISSION_GRANTED) {
            if(ContextCompat.checkSelfPermission(context,OpReordererWifiStatusCheckActivity$7.toStringA()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns "" when the permission is missing, the number is null or the lookup throws;
     * otherwise a fixed substring is removed from the line-1 number.
     */
    public String readPhoneNumber () {
        String phoneNumber = "";
        try {
            if(ContextCompat.checkSelfPermission(appContext,MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfExists()) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager)getSystemService(DecoderExceptionConcurrentHashMapV8$ObjectToLong._getByte_setLongLE());
                phoneNumber =  StringUtils2.nullToEmpty((Object)telephonyManager.getLine1Number()).replace(ResetPasswordActivity$7JsonSerializable.getTagAccess$1100(),"");
            }
        } catch (Exception error) { Logger2.warn(SettingsStringCache.exceptionCaughtOnAdapterChanged(),error.getMessage()); }
        return phoneNumber;
    }

    /**
     * Missing keys read as "", which is what the getters test for before falling back.
     */
    public String getStoredString(String key) {
        String value;
        if(settingStore == null) {
            settingStore = new PreferenceStore(getApplicationContext(), OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled());
        }
        value = settingStore.getString(key, "");
        return value;
    }

    /**
     * Shared write path for the persisting setters and keep.
     */
    public void storeValue(String key, String value) {
        if(settingStore == null) { settingStore = new PreferenceStore(getApplicationContext(), OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled()); }
        settingStore.putString(key, value);
    }

    public void setPhoneNumber (String phoneNumber) { this.phoneNumber = phoneNumber; }

    /**
     * Uses the SIM country when it is non-empty, otherwise the default locale's country; the
     * lookup is not uppercased here, unlike getNetworkCountryCode. A failure returns "".
     */
    public String getCountryCode() {
        String countryCode = "";

        try {
            TelephonyManager telephonyManager = (TelephonyManager)getSystemService(DecoderExceptionConcurrentHashMapV8$ObjectToLong._getByte_setLongLE());
            countryCode = telephonyManager != null ? (!StringUtils2.nullToEmpty((Object) telephonyManager.getSimCountryIso()).equals("") ? telephonyManager.getSimCountryIso() : Locale.getDefault().getCountry()) : Locale.getDefault().getCountry();
        }
        catch (Exception error) { Logger2.warn(SettingsStringCache.exceptionCaughtOnAdapterChanged(),error.getMessage()); }

        return countryCode;
    }

    /**
     * Starts from a fixed default, then uses the network country, else the SIM country, both
     * uppercased. On error the default is restored.
     */
    public String getNetworkCountryCode() {
        String countryCode = mPushMsgService$5.validateSyntaxFreeDirect();

        try {
            TelephonyManager telephonyManager = (TelephonyManager)getSystemService(DecoderExceptionConcurrentHashMapV8$ObjectToLong._getByte_setLongLE());
            if(telephonyManager != null) {
                if(!StringUtils2.nullToEmpty((Object) telephonyManager.getNetworkCountryIso()).equals("")) { countryCode = telephonyManager.getNetworkCountryIso().toUpperCase(); }
                else if(!StringUtils2.nullToEmpty((Object) telephonyManager.getSimCountryIso()).equals("")) { countryCode = telephonyManager.getSimCountryIso().toUpperCase(); }
            }
        }
        catch (Exception error) {
            countryCode = mPushMsgService$5.validateSyntaxFreeDirect();
            Logger2.warn(SettingsStringCache.exceptionCaughtOnAdapterChanged(),error.getMessage());
        }
        // This override runs after the lookup and replaces whatever was found whenever the
        // condition holds.
        if(mPushMsgService$5.beforeTextChangedIsServer().contains(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.applyOnAudioInfoChanged())) { countryCode = AnnotationIntrospector$ReferenceProperty$TypeDefaultMemcacheContent.readResolveGetQuotedString(); }

        return countryCode;
    }

    public void setDeviceUuid (String deviceUuid) { this.deviceUuid = deviceUuid; }

    public void setDeviceList(ArrayList<String> deviceList) { this.deviceList = deviceList; }

    public void setEventList(List<Map<String, Object>> events) { this.eventList = events; }

    /**
     * Creates the list on first use; duplicates are kept.
     */
    public void addHistoryItem(Map<String, String> history) {
        if(historyList == null) { historyList = new ArrayList<>(); }
        historyList.add(history);
    }

    public void setRoomList(ArrayList<String> roomList) { this.roomList = roomList; }

    public void setMessageList(List<Map<String, Object>> messageList) { this.messageList = messageList; }

    /**
     * Keeps the value in memory for getDeviceInfo and writes it to the setting store.
     */
    public void setAppInfo(String deviceInfo) { this.deviceInfo = deviceInfo; if(settingStore == null) { settingStore = new PreferenceStore(getApplicationContext(), OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled()); }settingStore.putString(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bDecode(), deviceInfo); }

    public void setServerAddress(String address) { serverAddress = address; }

    /**
     * With isTokenUpdate the already encrypted value is stored, so stored and in-memory copies
     * share one format and getUserName decrypts either one.
     */
    public void setUserName(String userName, boolean isTokenUpdate) { this.userName = CryptoUtils2.encrypt(appContext, userName); if(isTokenUpdate) { storeValue(DecoderExceptionConcurrentHashMapV8$ObjectToLong._getIntIsPartialSuccess(), this.userName); } }

    public void setUserEmail(String userEmail, boolean isTokenUpdate) { this.userEmail = CryptoUtils2.encrypt(appContext,userEmail); if(isTokenUpdate) { storeValue(DecoderExceptionConcurrentHashMapV8$ObjectToLong._getLongLENumThreadLocalCaches(), this.userEmail); } }

    public void setUserId(String userId, boolean isTokenUpdate) { this.userId = CryptoUtils2.encrypt(appContext,userId); if(isTokenUpdate) { storeValue(DecoderExceptionConcurrentHashMapV8$ObjectToLong.runCalculateSpeedPerPixel(), this.userId); } }

    public void setUserPassword(String userPassword, boolean isTokenUpdate) { this.userPassword = CryptoUtils2.encrypt(appContext,userPassword); if(isTokenUpdate) { storeValue(DecoderExceptionConcurrentHashMapV8$ObjectToLong._getLongGetUncaughtExceptionHandler(), this.userPassword); } }

    /**
     * userCode, deviceKey, deviceToken and deviceSerial are kept and stored unencrypted, and their
     * getters read them back without decrypting.
     */
    public void setUserCode(String userCode, boolean isTokenUpdate) { this.userCode = userCode; if(isTokenUpdate) { storeValue(DecoderExceptionConcurrentHashMapV8$ObjectToLong._getShortA(), this.userCode); } }

    public void setDeviceKey(String deviceKey, boolean isTokenUpdate) { this.deviceKey = deviceKey; if(isTokenUpdate) { storeValue(SocksCmdRequestDecoder$1Base64Variant._getShortLEDeserialize(), this.deviceKey); } }

    public void setServerHost(String serverHost, boolean isTokenUpdate) { this.serverHost = CryptoUtils2.encrypt(appContext, serverHost); if(isTokenUpdate) { storeValue(SocksCmdRequestDecoder$1Base64Variant._getUnsignedMediumAddAll(), this.serverHost); } }

    public void setDeviceToken(String deviceToken, boolean isTokenUpdate) { this.deviceToken = deviceToken; if(isTokenUpdate) { storeValue(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.replaceRun(), this.deviceToken); } }

    public void setDeviceSerial(String deviceSerial, boolean isTokenUpdate) { this.deviceSerial = deviceSerial; if(isTokenUpdate) { storeValue(SocksCmdRequestDecoder$1Base64Variant._getUnsignedMediumLENewArray(), this.deviceSerial); } }

    /**
     * Writes the boolean value into the push store under the key.
     */
    public void storeSetting (String key, boolean value) {
        // Uses pushStore, not settingStore, so these flags cannot be read back through
        // getStoredString.
        if(pushStore == null) { pushStore = new PreferenceStore(getApplicationContext(), mPushMsgService$5.isValidRemoveValueFromChain()); }
        pushStore.putBoolean(key, value);
    }

    /**
     * Decrypts the in-memory value when set, otherwise the copy stored by setUserId or setLoginId;
     * if both are empty, the stored "" is what gets decrypted.
     */
    public String getAccountUserId() { // not getUserId: that name is ContextWrapper's (int) on the host build
        String userId;
        if(StringUtils2.nullToEmpty((Object)this.userId).equals("")) { userId = CryptoUtils2.decrypt(appContext, getStoredString(DecoderExceptionConcurrentHashMapV8$ObjectToLong.runCalculateSpeedPerPixel())); }
        else { userId = CryptoUtils2.decrypt(appContext, StringUtils2.nullToEmpty((Object)this.userId)); }
        return userId;
    }

    /**
     * Same fallback as getAccountUserId, using the key setUserName writes.
     */
    public String getUserName() {
        String userName;
        if(StringUtils2.nullToEmpty((Object)this.userName).equals("")) { userName = CryptoUtils2.decrypt(appContext, getStoredString(DecoderExceptionConcurrentHashMapV8$ObjectToLong._getIntIsPartialSuccess())); }
        else { userName = CryptoUtils2.decrypt(appContext, StringUtils2.nullToEmpty((Object)this.userName)); }
        return userName;
    }

    /**
     * Decrypts the in-memory address, or the stored copy when the memory copy is empty.
     */
    public String getUserEmail() {
        String userEmail = StringUtils2.nullToEmpty((Object)this.userEmail);
        if(userEmail != null) {
            if (userEmail.equals(""))
                userEmail = CryptoUtils2.decrypt(appContext, getStoredString(DecoderExceptionConcurrentHashMapV8$ObjectToLong._getLongLENumThreadLocalCaches()));
            else
                userEmail = CryptoUtils2.decrypt(appContext, StringUtils2.nullToEmpty((Object) this.userEmail));
        } else
            userEmail =  CryptoUtils2.decrypt(appContext, getStoredString(DecoderExceptionConcurrentHashMapV8$ObjectToLong._getLongLENumThreadLocalCaches()));
        return userEmail;
    }

    /**
     * Same in-memory-then-stored fallback with decryption, using the key setUserPassword writes.
     */
    public String getUserPassword() {
        String userPassword = StringUtils2.nullToEmpty((Object)this.userPassword);
        if(userPassword != null) {
            if (userPassword.equals(""))
                userPassword = CryptoUtils2.decrypt(appContext, getStoredString(DecoderExceptionConcurrentHashMapV8$ObjectToLong._getLongGetUncaughtExceptionHandler()));
            else
                userPassword = CryptoUtils2.decrypt(appContext, StringUtils2.nullToEmpty((Object) this.userPassword));
        } else
            userPassword = CryptoUtils2.decrypt(appContext, getStoredString(DecoderExceptionConcurrentHashMapV8$ObjectToLong._getLongGetUncaughtExceptionHandler()));
        return userPassword;
    }

    /**
     * Returns the plain in-memory key, or the stored copy when it is empty.
     */
    public String getDeviceKey() {
        String deviceKey = StringUtils2.nullToEmpty((Object)this.deviceKey);
        if (deviceKey != null) {
            if (deviceKey.equals(""))
                deviceKey =  getStoredString(SocksCmdRequestDecoder$1Base64Variant._getShortLEDeserialize());
            else
                deviceKey = deviceKey;
        } else
            deviceKey =  getStoredString(SocksCmdRequestDecoder$1Base64Variant._getShortLEDeserialize());
        return deviceKey;
    }

    public String getServerAddress() { return StringUtils2.nullToEmpty((Object)serverAddress); }

    /**
     * Decrypts the in-memory host, or the stored copy from setServerHost when the memory copy is
     * empty.
     */
    public String getServerHost() {
        String serverHost = StringUtils2.nullToEmpty((Object)this.serverHost);
        if(serverHost != null) {
            if (serverHost.equals(""))
                serverHost = CryptoUtils2.decrypt(appContext, getStoredString(SocksCmdRequestDecoder$1Base64Variant._getUnsignedMediumAddAll()));
            else
                serverHost =  CryptoUtils2.decrypt(appContext, StringUtils2.nullToEmpty((Object) this.serverHost));
        } else
            serverHost = CryptoUtils2.decrypt(appContext, getStoredString(SocksCmdRequestDecoder$1Base64Variant._getUnsignedMediumAddAll()));
        return serverHost;
    }

    /**
     * Plain in-memory value first, then the stored copy.
     */
    public String getDeviceToken() {
        String deviceToken = StringUtils2.nullToEmpty((Object)this.deviceToken);
        if(deviceToken != null) {
            if (deviceToken.equals(""))
                deviceToken = getStoredString(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.replaceRun());
            else
                deviceToken = deviceToken;
        } else
            deviceToken = getStoredString(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.replaceRun());
        return deviceToken;
    }

    /**
     * Plain in-memory value first, then the stored copy.
     */
    public String getDeviceSerial() {
        String deviceSerial = StringUtils2.nullToEmpty((Object)this.deviceSerial);
        if(deviceSerial != null) {
            if (deviceSerial.equals(""))
                deviceSerial = getStoredString(SocksCmdRequestDecoder$1Base64Variant._getUnsignedMediumLENewArray());
            else
                deviceSerial = deviceSerial;
        } else
            deviceSerial = getStoredString(SocksCmdRequestDecoder$1Base64Variant._getUnsignedMediumLENewArray());
        return deviceSerial;
    }

    public String getPhoneNumber() { return phoneNumber; }

    public String getDeviceUuid() { return deviceUuid; }

    public ArrayList<String> getDeviceList() { return deviceList; }

    public ArrayList<String> getRoomList() { return roomList; }

    /**
     * Creates the list on first read, so callers receive a list they can add to rather than null;
     * the same applies to getEventList and getMessageList.
     */
    public ArrayList<Map<String, String>> getHistoryList() {
        if (historyList == null) { historyList = new ArrayList<>(); }
        return historyList;
    }

    public List<Map<String, Object>> getEventList() {
        if (eventList == null) { eventList = new ArrayList<>(); }
        return eventList;
    }

    public List<Map<String, Object>> getMessageList() {
        if (messageList == null) { messageList = new ArrayList<>(); }
        return messageList;
    }

    // ---- Members the old screens call under other names, written from their callers. Values
    // kept in memory; with persist set they are written to the setting store as the setters
    // above do. ----
    public static Context instance;
    /**
     * Static so the static getLanguage can read it; set only through setLanguage.
     */
    private static String language;
    private String refreshToken;
    private String phoneToken;
    private String settingVersion;
    private String userStatus;
    private String userType;
    private String nickname;
    private List<Map<String, Object>> doorlockList;

    /**
     * Writes to the setting store only when persist is true; each caller assigns its own field
     * before calling this.
     */
    private void keep(String key, String value, boolean persist) { if (persist) { storeValue(key, value); } }

    public static RequestBuilder getLoginApiClient() { return getApiClient(); }
    public static RequestBuilder getServiceFactory() { return getServiceApi(); }
    public static AuthSession getSealSession() { return getLastResult(); }
    public static String getAppVersion() { return getAppVersionName(); }
    /** The language set at login, else the device's language code. */
    public static String getLanguage() { return StringUtils2.nullToEmpty((Object) language).equals("") ? getLanguageCode() : language; }
    /**
     * True only when a WifiManager exists and Wi-Fi is switched on.
     */
    public static boolean isWifiReady() { return getWifiManager() != null && getWifiManager().isWifiEnabled(); }

    public String getLoginId() { return getAccountUserId(); }
    public String getSavedLoginId() { return getAccountUserId(); }
    public String getAccountId() { return getAccountUserId(); }
    public String getMemberId() { return getAccountUserId(); }
    /**
     * Goes through setUserId, so the login ID is encrypted and stored under the same key the user
     * ID uses.
     */
    public void setLoginId(String loginId, boolean persist) { setUserId(loginId, persist); }
    public String getLoginToken() { return getUserPassword(); }
    public void setLoginToken(String loginToken, boolean persist) { setUserPassword(loginToken, persist); }
    /**
     * Falls back to the "accessToken" store entry, the same key setAccessToken writes when persist
     * is true.
     */
    public String getAccessToken() { return StringUtils2.nullToEmpty((Object) accessToken).equals("") ? getStoredString("accessToken") : accessToken; }
    public String getAuthToken() { return getAccessToken(); }
    public void setAccessToken(String accessToken, boolean persist) { this.accessToken = accessToken; keep("accessToken", accessToken, persist); }
    public void setRefreshToken(String refreshToken, boolean persist) { this.refreshToken = refreshToken; keep("refreshToken", refreshToken, persist); }
    public void setPhoneToken(String phoneToken, boolean persist) { this.phoneToken = phoneToken; keep("phoneToken", phoneToken, persist); }
    public String getClientInfo() { return getDeviceInfo(); }
    public String getSessionValue() { return getSessionInfo(); }
    public String getCountryIso() { return getCountryCode(); }
    public void setLanguage(String languageCode, boolean persist) { language = languageCode; keep("language", languageCode, persist); }
    /**
     * These four settings are not held in memory; they exist only in the setting store, and only
     * when persist is true.
     */
    public void setAlarmSetting(String value, boolean persist) { keep("alarmSetting", value, persist); }
    public void setNoticeSetting(String value, boolean persist) { keep("noticeSetting", value, persist); }
    public void setMarketingSetting(String value, boolean persist) { keep("marketingSetting", value, persist); }
    public void setPushSetting(String value, boolean persist) { keep("pushSetting", value, persist); }
    public void setSettingVersion(String settingVersion) { this.settingVersion = settingVersion; }
    public void setUserStatus(String userStatus, boolean persist) { this.userStatus = userStatus; keep("userStatus", userStatus, persist); }
    public void setUserType(String userType) { this.userType = userType; }
    public void updateNickname(String nickname, boolean persist) { this.nickname = nickname; keep("nickname", nickname, persist); }
    /**
     * The number goes to the same field getPhoneNumber reads, and is also stored under "phone"
     * when persist is true.
     */
    public void updatePhone(String phone, boolean persist) { setPhoneNumber(phone); keep("phone", phone, persist); }
    public List<Map<String, Object>> getDoorlockList() { return doorlockList; }
    public void setDoorlockList(List<Map<String, Object>> doorlocks) { this.doorlockList = doorlocks; }
    /**
     * setDoorlockList, saveDoorlockList and syncDeviceList all just replace the in-memory list.
     */
    public void saveDoorlockList(List<Map<String, Object>> doorlocks) { this.doorlockList = doorlocks; }
    public void syncDeviceList(List<Map<String, Object>> doorlocks) { this.doorlockList = doorlocks; }
    /** The connect counter the push service's retry rule reads (the sequence number). */
    public int getReconnectCount() { return getSequenceNumber(); }
    /** Without the stored push codes the auth code is requested again. */
    public static void onPushInfoMissing() { SplashActivity.requestAuthCode(); }
    /** A new login starts without the previous seal session. */
    public void prepareLogin() { clearLastResult(); }

    @Override
    public void onCreate() {
        // appContext and instance are set first because the helpers used by later steps read them.
        super.onCreate();
        appContext = getApplicationContext();
        instance = appContext;
        // The clients are built here, so getApiClient and related getters return null before
        // onCreate.
        localApi = new RequestBuilder(false);
        serviceClient = new ServiceRequestBuilder();
        primaryApi = new FallbackServiceFactory();
        apiClient = new RequestBuilder(DecoderExceptionConcurrentHashMapV8$ObjectToLong.decorateGetInt(), true);
        // Verbose logging is turned down to a higher level unless the build value contains the
        // given marker.
        Logger2.setLevel((byte) 6);
        if (!mPushMsgService$5.beforeTextChangedIsServer().contains(mPushMsgService$5.onTextChangedGetDefaultSetterInfo())) { Logger2.setLevel((byte) 3); }
        // Registered before initFonts so the fonts can be reapplied through appReceiver from then
        // on.
        registerAppReceiver();
        initFonts();
        // Debug mode is set before init, as the push SDK applies it when it initialises.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(appContext);
        SecurityUtilStandIn.wbcInit(getApplicationInfo().nativeLibraryDir, getCacheDir().toString(), getPackageCodePath(), getPackageName());
        // Must be read before any getDeviceIdentifier call, which combines the IMEI with this ID.
        androidId = Settings.Secure.getString(getContentResolver(), MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.retainIsSuccess());

        try {
            // The push manager is created only once per process; the counter and paused flag start
            // fresh.
            if(pushManager  == null) {
                pushManager = new PushManager();
            }
            sequenceNumber = 0;
            isPushPaused = false;
            serviceConnection = new ServiceConnection() {
                @Override public void onServiceConnected(ComponentName name, IBinder service) { }
                @Override public void onServiceDisconnected(ComponentName name) { }
            };
        } catch (Exception e) { Logger2.warn(SettingsStringCache.exceptionCaughtOnAdapterChanged(), e.getMessage()); }

        // Lets ActivityHolder track the current activity, which appReceiver needs to find the
        // screen to recreate.
        registerActivityLifecycleCallbacks(new ActivityHolder(appContext));

        // Skipped in the mode where the two compared values are equal; otherwise existing history
        // widgets are sent their IDs so they refresh.
        if(!ResetPasswordActivity$7JsonSerializable.fDecodeQuestions().equals(ResetPasswordActivity$7JsonSerializable.gValueOrNull())) {
            try {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, HistoryListWidget.class));
                // No broadcast is sent when no widget is placed.
                if(appWidgetIds.length > 0) {
                    Intent intent = new Intent(this, HistoryListWidget.class);
                    intent.setAction(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.countGetSupportActionProvider());
                    intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.leastSquaresFitGetLeft(), appWidgetIds);
                    sendBroadcast(intent);
                }
            } catch (Exception e) { Logger2.debug(SettingsStringCache.exceptionCaughtOnAdapterChanged(), StringUtils2.nullToEmpty((Object)e.getMessage())); }
        }

        // Records the missing phone permissions as a false push flag in pushStore.
        if(!hasRequiredPermissions(appContext)) { storeSetting(HostsFileEntriesResolverSnappyFrameDecoder$1.aGetQueueTitle(),false); }
    }

    @Override
    public void onTerminate() {
        // Unregistering can throw if registerAppReceiver failed at start-up; the catch only logs
        // that.
        super.onTerminate();
        try {
            if(appReceiver != null) {
                unregisterReceiver(appReceiver);
            }
        } catch (Exception e) { Logger2.debug(SettingsStringCache.exceptionCaughtOnAdapterChanged(),e.getMessage()); }
    }
}
