/*
 * Shows the splash screen and chooses which screen comes next, either at once or after an
 * automatic login against the server. onCreate reads flags from deviceStore: a missing first flag
 * leads to AccessPermissionActivity, and an auto-login flag with a non-empty stored password
 * starts loginWithServer. On a successful login with result code 100, loginWithServer stores the
 * user, settings and door lock data, restarts push and the BIoTSDKService link through
 * requestAuthCode, and then goes through autoLogin or checkAppVersion. Every path that navigates
 * ends in navigateAfterDelay. The static userStore, deviceStore and mqttService are shared with
 * the static requestAuthCode and loginAndSync, which can run without this activity and create what
 * they need lazily. startTime must be set before the login chain starts so that HomeActivity still
 * appears no sooner than SPLASH_MIN_DURATION after launch.
 */
package com.lansabex.hms.iotdoorlock.login;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity;
import android.support.v4.util.Pools$SimplePoolSystemUtils;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.lDirectedGraphConnections$PredAndSucc;
import cn.jiguang.e.d.mPushMsgService$5;
import cn.jpush.android.api.JPushInterface;

import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.push.BIoTSDKService;
import com.lansabex.hms.iotdoorlock.common.push.PushMsgService;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.LoginService;
import com.lansabex.hms.iotdoorlock.network.service.MQTTService;
import com.lansabex.hms.iotdoorlock.nfc.service.NfcDataHelper;
import com.lansabex.hms.iotdoorlock.settings.AppStrings;
import com.lansabex.hms.iotdoorlock.settings.SettingsStringCache;
import com.lansabex.hms.iotdoorlock.widget.ResponseKeys;

import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.commons.codec.DecoderExceptionConcurrentHashMapV8$ObjectToLong;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;
import retrofit2.Response;

import seal.sdk.core.crypto.errors.CryptoException;
import seal.sdk.core.crypto.errors.DecodeException;
import seal.sdk.core.crypto.errors.FormatException;
import seal.sdk.core.crypto.errors.KeyException;
import seal.sdk.core.crypto.errors.VerifyException;
import seal.sdk.core.model.SWBCVariantOne;

public class SplashActivity extends BaseActivity {
    /**
     * Passed to SettingApp.requestPermission through a (char) cast and matched again in
     * onRequestPermissionsResult. 59991 is below 65536, so the cast keeps the value unchanged and
     * both sides compare equal.
     */
    private static final int REQUEST_CODE_PERMISSION = 59991;
    /**
     * Minimum splash time in milliseconds, read only by remainingSplashDelay. Targets other than
     * HomeActivity do not use it; navigateAfterDelay gives them a fixed 2000L literal.
     */
    private static final int SPLASH_MIN_DURATION = 2000;

    private PreferenceStore sessionStore;
    /**
     * Static, together with deviceStore, so that the static requestAuthCode and loginAndSync can
     * reach it. Both fields are replaced on every onCreate, and both are created lazily with the
     * application context when still null.
     */
    private static PreferenceStore userStore;
    private static PreferenceStore deviceStore;
    private PreferenceStore settingStore;

    /**
     * Wall-clock time in milliseconds, set in onCreate just before the auto-login request. If it
     * was never set it stays 0, so remainingSplashDelay computes a large negative value and clamps
     * it to 0.
     */
    private long startTime;


    /**
     * Created on the first autoLogin and reused after that. It comes from
     * SettingApp.getServiceApi(), while every other LoginService here is created fresh from
     * getRemoteApi() or getApiClient().
     */
    private LoginService loginService;

    /**
     * Created on the first requestAuthCode call and reused by every later call in the process.
     */
    private static MQTTService mqttService;

    /**
     * Must run before onCreate reads deviceStore. Each onCreate rebinds the two static stores to
     * this activity as context, with the same name keys that the lazy fallbacks in requestAuthCode
     * and loginAndSync use.
     */
    private void initStores(){
        userStore = new PreferenceStore(this, OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled());
        deviceStore = new PreferenceStore(this, mPushMsgService$5.isValidRemoveValueFromChain());
        sessionStore = new PreferenceStore(this, mPushMsgService$5.setOptionsA());
        settingStore = new PreferenceStore(this, mPushMsgService$5.setPayloadTailSetImpl());
    }

    /**
     * Starts nextActivity and finishes the splash after a delay, so the splash is not left on the
     * back stack. The no-argument Handler is bound to the looper of the calling thread, so the
     * start runs on that thread. Each call schedules its own start; nothing here cancels a start
     * that is already pending.
     */
    private void navigateAfterDelay(final Class nextActivity) {

        Handler handler = new Handler();
        Runnable task = new Runnable(){
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this,nextActivity);
                // Only HomeActivity gets the boolean extra; LoginActivity and
                // AccessPermissionActivity are started without it.
                if(nextActivity.equals(HomeActivity.class)){
                    intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.contentTypeA(), true);
                }
                startActivity(intent);
                SplashActivity.this.finish();
            }
        };

        // HomeActivity only waits out whatever is left of the minimum splash time, while every
        // other target waits a flat 2000 ms. For example, a login finishing 700 ms after startTime
        // gives a 1300 ms delay, and one finishing after 2500 ms gives 0.
        long delay = (nextActivity.equals(HomeActivity.class))? remainingSplashDelay() :
                2000L;
        handler.postDelayed(task,delay);
    }

    /**
     * Asks the MQTT endpoint for an auth code for this client, then stores the result and brings
     * up BIoTSDKService. On a 2xx reply it writes the auth result flag and four
     * NfcDataHelper-encoded strings to userStore, then binds and starts the service. A 401 calls
     * loginAndSync, which in turn calls back here when BIoTSDKService is not connected, so the two
     * methods can call each other in turn. Other status codes and transport failures lead to no
     * further action.
     */
    public static void requestAuthCode(){
        if(mqttService == null){
            mqttService = SettingApp.getRemoteApi().create(MQTTService.class);
        }

        // The same model value is read again when it is stored under clientModelKey, so the stored
        // model matches the one that was sent.
        String model = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfWebviewCanGoBack();
        // Final so that the callback stores exactly the client key that was sent: the
        // getMaskAppend() prefix followed by the phone id.
        final String clientKey = OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.getMaskAppend()
                + ((SettingApp)SettingApp.appContext).getPhoneId();
        Call<Map<String,Object>> call = mqttService.getAuthCode(model,clientKey);
        call.enqueue(new Callback<Map<String,Object>>(){
            @Override
            public void onResponse(Call<Map<String,Object>> call, Response<Map<String,Object>> response) {
                if(response.isSuccessful()){
                    try{
                        // A null body makes the first rspData.get throw. The catch below then logs
                        // it, so no store write and no service start happen.
                        Map<String,Object> rspData = response.body();
                        Intent service = new Intent(SettingApp.appContext, BIoTSDKService.class);
                        service.setAction(mPushMsgService$5.validatePartA());
                        // Covers calls made before any SplashActivity onCreate in this process.
                        // The store is opened with the application context and the same name key
                        // that initStores uses.
                        if(userStore == null){
                            userStore = new PreferenceStore(SettingApp.appContext, OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled());
                        }
                        // Stored as true only when the string form of the auth result field equals
                        // touchAccess$500(). A missing field becomes whatever
                        // StringUtils2.asString gives for null, compared the same way.
                        userStore.putBoolean(SettingsStringCache.authResultKey(),
                                StringUtils2.asString(rspData.get(SettingsStringCache.authResultField()))
                                        .equals(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.touchAccess$500()));
                        userStore.putString(SettingsStringCache.userNameKey(), NfcDataHelper.encode
                                (StringUtils2.asString(rspData.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock()))));
                        userStore.putString(SettingsStringCache.clientModelKey(),
                                NfcDataHelper.encode(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfWebviewCanGoBack()));
                        userStore.putString(SettingsStringCache.clientIdKey(), NfcDataHelper.encode(clientKey));
                        userStore.putString(SettingsStringCache.authCodeKey(), NfcDataHelper.encode
                                (StringUtils2.asString(rspData.get(SettingsStringCache.authCodeField()))));

                        // Binding with BIND_AUTO_CREATE creates the service for this connection,
                        // and startService also marks it started. Under Android's service rules it
                        // then keeps running after an unbind until it is stopped, which the
                        // reconnect step in the login callbacks does with stopService.
                        SettingApp.appContext.bindService(service, ((SettingApp)SettingApp.appContext)
                                .getServiceConnection(), Context.BIND_AUTO_CREATE);
                        SettingApp.appContext.startService(service);
                    }catch(Exception e){
	                    Logger2.error(SettingsStringCache.logTag(), e.getMessage());
                    }
                }else if(response.code() == 401){
                    loginAndSync();
                }
            }

            @Override
            public void onFailure(Call<Map<String,Object>> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle saveInstanceState){
        super.onCreate(saveInstanceState);
        // The layout is set before any branch, so the splash is visible while the auto-login
        // request is in flight.
        setContentView(R.layout.activity_splash);

        // Must come before the deviceStore reads below; deviceStore is static and may otherwise be
        // null or still bound to an earlier activity.
        initStores();

        final Class nextActivity;

        // When this flag is missing or false, no login is tried, and AccessPermissionActivity
        // follows after the fixed 2000 ms.
        if(!deviceStore.getBoolean(HostsFileEntriesResolverSnappyFrameDecoder$1.aGetQueueTitle(), false)){
            nextActivity = AccessPermissionActivity.class;
        }else{
            if(deviceStore.getBoolean(AppStrings.autoLoginKey(), false)){
                // getUserPassword must not return null here, since length() is called on it
                // directly.
                final String userPassword = ((SettingApp)getApplicationContext()).getUserPassword();
                if(userPassword.length() > 0){
                    // Marks the start of the minimum splash window; remainingSplashDelay measures
                    // from here once the chain reaches HomeActivity.
                    startTime = System.currentTimeMillis();
                    loginWithServer(userPassword,"");
                    // Returns without navigating; from here, navigation happens only through the
                    // asynchronous loginWithServer chain or through onRequestPermissionsResult.
                    return;
                }
            }
            // Reached when auto-login is off or the stored password is empty.
            nextActivity = LoginActivity.class;
        }

        navigateAfterDelay(nextActivity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        switch(requestCode){
            case REQUEST_CODE_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    // Retries the login with the stored password. startTime keeps its value from
                    // onCreate, so the HomeActivity delay still counts from launch.
                    loginWithServer(((SettingApp)getApplicationContext()).getUserPassword(),"");
                }else{
                    // The description string is formatted with the app name as its argument, using
                    // String.format.
                    MessageDialog dialog = new MessageDialog(SplashActivity.this);
                    dialog.setMessage(SplashActivity.this.getString(R.string.authority_agreement_title),
                            String.format(SplashActivity.this.getString(R.string.authority_agreement_desc),
                                    SplashActivity.this.getString(R.string.app_name)));
                    // Both listeners dismiss the dialog and retry loginWithServer, which asks for
                    // the permission again.
                    dialog.setButtons((byte) 2,
                            SplashActivity.this.getString(R.string.label_agree),
                            SplashActivity.this.getString(R.string.label_decline),
                            new View.OnClickListener(){
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    loginWithServer(((SettingApp)getApplicationContext()).getUserPassword(),"");
                                }
                            },
                            new View.OnClickListener(){
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    loginWithServer(((SettingApp)getApplicationContext()).getUserPassword(),"");
                                }
                            });
                    dialog.show();
                }
                break;
        }
    }

    /**
     * This requests permission first, then sends the device and user details to the server. Every
     * outcome ends in a navigateAfterDelay, an autoLogin or a checkAppVersion.
     */
    private void loginWithServer(final String loginId, String loginPassword){
        // Permission gate for the login. When this returns false, the method ends without a
        // request or navigation, so the flow can continue only through onRequestPermissionsResult
        // with the code given here.
        boolean isPermitted = SettingApp.requestPermission(this,
                MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfExists(), (char) REQUEST_CODE_PERMISSION);

        if(isPermitted){
            // A new LoginService proxy is created on every call and is not stored in the
            // loginService field.
            LoginService service = SettingApp.getRemoteApi().create(LoginService.class);

            // Carries the same keys and value sources as the request in loginAndSync. The only
            // difference is the map type: ArrayMap iterates in hash order, and LinkedHashMap
            // iterates in insertion order.
            Map<String, Object> param = new ArrayMap<>();
            param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy(), loginId);
            param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.validateClassGetResolver(),
                    MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfWebviewCanGoBack());
            param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(),
                    ((SettingApp)getApplicationContext()).getPhoneId());
            param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.onDismissNewSegment(),
                    ((SettingApp) getApplicationContext()).getLanguageCode());
            param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.runTryParseMonth(),
                    SettingApp.getAppVersionName());
            param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aGetDefaultPropertyInclusion(),
                    MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aCreateElementSet());
            param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aBuild(), Build.VERSION.RELEASE);
            param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aOnRequestPermissionsResult(),
                    MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals());
            param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock(),
                    ((SettingApp) getApplicationContext()).getUserName());
            param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bCreateFromParcel(), ((SettingApp) getApplicationContext()).
                    readPhoneNumber());
            param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bDecode(), ((SettingApp) getApplicationContext()).getDeviceInfo
                    ());
            // Whole hours of the current UTC offset, including daylight time at this instant,
            // truncated toward zero by integer division. For example, UTC+9 gives 32400000 / 1000
            // / 60 / 60 = 9, UTC+5:30 gives 19800000 ms, which becomes 5, and UTC-3:30 gives -3.
            param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.cWriteBytes(), StringUtils2.asString(TimeZone.getDefault().getOffset(
                    (new Date()).getTime()) / 1000 / 60 / 60));

            // The body is built before the setting cache is cleared, so every value read from
            // SettingApp above reflects the state before clearing.
            RequestBody body = RequestBuilder.toRequestBody(RequestBuilder.toJson(param));

            ((SettingApp)getApplicationContext()).clearSettingCache();

            service.login(body).enqueue(new Callback<Map<String, Object>>() {
                @Override
                public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                    // A transport failure goes to LoginActivity after the fixed 2000 ms; nothing
                    // is retried.
                    Logger2.error(SettingsStringCache.logTag(), t.getMessage());
                    navigateAfterDelay(LoginActivity.class);
                }

                @Override
                public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                    // Stays LoginActivity unless the result code 100 path runs to its end. Both
                    // the exception handler and the autoLogin or checkAppVersion step navigate to
                    // whatever this holds at that moment.
                    Class nextActivity = LoginActivity.class;
                    if(response.isSuccessful()){
                        try {
                            Map<String,Object> body = response.body();
                            // A missing body or head makes a later call throw, and the catch below
                            // handles it.
                            Map<String,Object> head = (Map<String,Object>)body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aNoNullElements());
                            // A missing or non-true success flag counts as failure: asBoolean
                            // defaults to false, and the else branch goes straight to
                            // LoginActivity.
                            if (StringUtils2.asBoolean(head.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()), false)) {
                                    int resultCode = StringUtils2.asInt(head.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aClearMenuPresenters()));

                                // Read once and passed to every SettingApp setter below, so all
                                // the values are stored with the same auto-login choice.
                                boolean isAutoLogin = deviceStore.getBoolean(AppStrings.autoLoginKey(), false);

                                // 100 is the only result code that stores anything. Any other code
                                // skips straight to the login mode check with nextActivity still
                                // LoginActivity.
                                if (resultCode == 100) {
                                    ((SettingApp)getApplicationContext()).setUserId(StringUtils2.asString(
                                            body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseIsPreferredNextFocusAbsolute())), isAutoLogin);
                                    ((SettingApp)getApplicationContext()).setUserName(StringUtils2.asString(
                                            body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock())), isAutoLogin);
                                    ((SettingApp)getApplicationContext()).setUserPassword(loginId,isAutoLogin);

                                    // Settings are optional. When they are null or empty, none of
                                    // the six setters run, including setLanguage, which takes its
                                    // value from the device locale and not from the response.
                                    Map<String, Object> settingData = (Map<String, Object>) body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.getLastMoveOutOfOrderSetAnchorView());
                                    if (settingData != null && !settingData.isEmpty()) {

                                        ((SettingApp)getApplicationContext()).
                                                setPushSetting(StringUtils2.asString(settingData.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveAddHasEnrolledFingerprints())), isAutoLogin);
                                        ((SettingApp)getApplicationContext()).setAlarmSetting(StringUtils2.asString(settingData.get(AppStrings.alarmSettingField())), isAutoLogin);
                                        ((SettingApp)getApplicationContext()).setNoticeSetting(StringUtils2.asString(settingData.get(AppStrings.noticeSettingField())), isAutoLogin);
                                        ((SettingApp)getApplicationContext()).setMarketingSetting(StringUtils2.asString(settingData.get(mPushMsgService$5.getRawCodeA())), isAutoLogin);
                                        ((SettingApp)getApplicationContext()).setLanguage(Locale.getDefault().getLanguage(), isAutoLogin);
                                        ((SettingApp)getApplicationContext()).setSettingVersion(StringUtils2.asString(settingData.get(mPushMsgService$5.getSchemeClose())));
                                    }



                                    List<Map<String, Object>> apps = new ArrayList<>();
                                    // A missing list becomes an empty list. A value of another
                                    // type fails the unchecked cast when it is used, and that
                                    // throws into the catch below.
                                    apps = (body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.populationCovarianceB()) != null)? (List<Map<String, Object>>)body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.populationCovarianceB()) : apps;

                                    // The list is only applied when no entry has its flag turned off
                                    boolean isSetUnlockMode=true;
                                    // Scans for the first entry whose flag is explicitly false; a
                                    // missing flag defaults to true. For example, entries with
                                    // true, missing and false block the list, while an empty list
                                    // leaves isSetUnlockMode true and is still passed to both
                                    // setters.
                                    if (apps != null && apps.size() > 0) {
                                        for(int i = 0; i < apps.size(); i++) {
                                            if (!StringUtils2.asBoolean(apps.get(i).get(mPushMsgService$5.getURIOnAnimationUpdate()), true)) {
                                                isSetUnlockMode = false;
                                                break;
                                            }
                                        }
                                    }


                                    if(isSetUnlockMode){
                                        ((SettingApp)getApplicationContext()).setDoorlockList(apps);
                                        ((SettingApp)getApplicationContext()).syncDeviceList(apps);
                                    }

                                    // Push Service 설정값 초기화
                                    ((SettingApp)getApplicationContext()).getPushManager().init(SettingApp.appContext);

                                    // When the SDK service is not connected, any earlier instance
                                    // is stopped and unbound before requestAuthCode starts a new
                                    // one. unbindService throws IllegalArgumentException when
                                    // nothing is bound, so the catch logs that case at info level
                                    // and goes on.
                                    if(!BIoTSDKService.isConnected()){
                                        try{
                                            Intent service = new Intent(SettingApp.appContext, BIoTSDKService.class);
                                            SettingApp.appContext.stopService(service);
                                            SettingApp.appContext.unbindService(((SettingApp)SettingApp.appContext).getServiceConnection());
                                        }catch(Exception e){
                                            Logger2.info(SettingsStringCache.logTag(), StringUtils2.asString((Object) e.getMessage()));
                                        }

                                        // Asynchronous; navigation below does not wait for the
                                        // auth code reply.
                                        requestAuthCode();
                                    }

                                    // Push is resumed only when JPush reports no connection.
                                    if(!JPushInterface.getConnectionState(SplashActivity.this))
                                        resumePush();
                                    // Set last, so an exception anywhere earlier in this branch
                                    // leaves LoginActivity as the target.
                                    nextActivity = HomeActivity.class;
                                }
                            }else{
                                // Returns at once so that neither the login mode check nor the
                                // version check runs after a failed login.
                                navigateAfterDelay(LoginActivity.class);
                                return;
                            }

                            // This check runs whatever the resultCode was. With a code other than
                            // 100, nextActivity is still LoginActivity and flows on through
                            // autoLogin or checkAppVersion to there.
                            if(AppStrings.loginMode() != null &&
                                    AppStrings.loginMode().equals(AppStrings.sealLoginMode())) {
                                // loginId is passed as serverId, and the user name is read back
                                // from SettingApp. On the code 100 path, that name was just
                                // replaced from the response.
                                autoLogin(nextActivity, loginId,
                                        ((SettingApp) getApplicationContext()).getUserName());
                                return;
                            }

                            // Reached when the login mode is null or differs from the seal mode;
                            // the version check then decides the final navigation.
                            checkAppVersion(nextActivity);
                            return;
                        }catch(Exception e){
                            // Navigates to nextActivity as it stood when the exception hit.
                            navigateAfterDelay(nextActivity);
	                        Logger2.error(SettingsStringCache.logTag(), e.getMessage());
                        }
                    }else{
                        // A non-2xx HTTP status goes to LoginActivity after 2000 ms.
                        navigateAfterDelay(LoginActivity.class);
                    }
                }
            });
        }
    }


    /**
     * This runs the sealed session handshake. Any failure navigates to LoginActivity, and success
     * continues to checkAppVersion.
     */
    private void autoLogin(final Class nextActivity, final String serverId, final String userId) {
        try {
            // When initSession returns false, the handshake is skipped entirely and the flow goes
            // on to the version check as if it had succeeded.
            if (!SettingApp.initSession(serverId, userId))
                checkAppVersion(nextActivity);
            else {
                if (loginService == null)
                    loginService = SettingApp.getServiceApi().create(LoginService.class);
                // The same getLastResult() object builds the request here and checks the reply in
                // accept below.
                loginService.sealLogin(SettingApp.getLastResult().buildRequest().toString()).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        navigateAfterDelay(LoginActivity.class);
	                    Logger2.info(SettingsStringCache.logTag(), AppStrings.sealFailureMessage());
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // Both start as null so that a failed read or parse still reaches the
                            // null check below, which navigates to LoginActivity.
                            String content = null;
                            SWBCVariantOne resultData = null;

                            try{
                                // An IOException leaves content null, and that null is still
                                // passed to the SWBCVariantOne constructor.
                                content = response.body().string();
                            }catch(IOException e){
	                            Logger2.error(SettingsStringCache.logTag(), e.getMessage());
                            }
                            try {
                                // Any of the three caught parse errors leaves resultData null.
                                resultData = new SWBCVariantOne(content);
                            } catch(FormatException e){
	                            Logger2.error(SettingsStringCache.logTag(), e.getMessage());
                            } catch(CryptoException e){
	                            Logger2.error(SettingsStringCache.logTag(), e.getMessage());
                            } catch (DecodeException e){
	                            Logger2.error(SettingsStringCache.logTag(), e.getMessage());
                            }

                            // A null result from the read or parse steps above ends at
                            // LoginActivity without calling accept.
                            if (resultData == null)
                                navigateAfterDelay(LoginActivity.class);
                            else {
                                try{
                                    // Only a true result from accept continues to the version
                                    // check. A false result, or any of the four verification
                                    // exceptions, sends the user to LoginActivity.
                                    if (SettingApp.getLastResult().accept(resultData)){
                                        checkAppVersion(nextActivity);
                                        // Logged after checkAppVersion returns, which is before
                                        // the version reply arrives, since that call is
                                        // asynchronous.
                                        Logger2.info(SettingsStringCache.logTag(), AppStrings.sealSuccessMessage());
                                    }else navigateAfterDelay(LoginActivity.class);
                                }catch (VerifyException e){
	                                Logger2.error(SettingsStringCache.logTag(), e.getMessage());
                                    navigateAfterDelay(LoginActivity.class);
                                } catch(CryptoException e){
	                                Logger2.error(SettingsStringCache.logTag(), e.getMessage());
                                    navigateAfterDelay(LoginActivity.class);
                                }catch(KeyException e){
	                                Logger2.error(SettingsStringCache.logTag(), e.getMessage());
                                    navigateAfterDelay(LoginActivity.class);
                                }catch (DecodeException e){
	                                Logger2.error(SettingsStringCache.logTag(), e.getMessage());
                                    navigateAfterDelay(LoginActivity.class);
                                }
                            }
                        } else {
                            navigateAfterDelay(LoginActivity.class);
	                        Logger2.info(SettingsStringCache.logTag(), AppStrings.sealErrorMessage());
                        }
                    }
                });
            }
        } catch (Exception e) {
	        Logger2.error(SettingsStringCache.logTag(), e.getMessage());
            navigateAfterDelay(LoginActivity.class);
        }
    }

    /**
     * Repeats the login request outside any activity and refreshes the stored user, settings and
     * device data without navigating. Compared with loginWithServer it has no permission check, no
     * resumePush, no autoLogin or version step, and it applies the door lock list without the
     * per-entry flag check.
     */
    public static void loginAndSync(){
        LoginService service = SettingApp.getRemoteApi().create(LoginService.class);

        Map<String, Object> param = new LinkedHashMap<>();
        // The value from getUserPassword is sent under the same key as loginWithServer's loginId
        // and is written back through setUserPassword on success.
        final String userId = ((SettingApp)SettingApp.appContext).getUserPassword();
        param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy(), userId);
        param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.validateClassGetResolver(),
                MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfWebviewCanGoBack());
        param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(),((SettingApp)SettingApp.appContext).getPhoneId());
        param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.onDismissNewSegment(), ((SettingApp) SettingApp.appContext).getLanguageCode());
        param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.runTryParseMonth(), SettingApp.getAppVersionName());
        param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aGetDefaultPropertyInclusion(),
                MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aCreateElementSet());
        param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aBuild(), Build.VERSION.RELEASE);
        param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aOnRequestPermissionsResult(),
                MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals());
        param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock(), ((SettingApp) SettingApp.appContext).getUserName());
        param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bCreateFromParcel(), ((SettingApp) SettingApp.appContext).readPhoneNumber());
        param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bDecode(), ((SettingApp) SettingApp.appContext).getDeviceInfo());
        // Same whole-hour UTC offset as in loginWithServer: for example, UTC+9 sends 9.
        param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.cWriteBytes(), StringUtils2.asString(TimeZone.getDefault().getOffset((new Date()).getTime()) / 1000 / 60 / 60));

        RequestBody body = RequestBuilder.toRequestBody(RequestBuilder.toJson(param));

        ((SettingApp)SettingApp.appContext).clearSettingCache();

        service.login(body).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                // Failures are only logged; nothing retries the login.
                Logger2.error(SettingsStringCache.logTag(), t.getMessage());
            }

            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                if(response.isSuccessful()){
                    try{
                        Map<String,Object> body = response.body();
                        Map<String,Object> head = (Map<String,Object>)body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aNoNullElements());
                        if (StringUtils2.asBoolean(head.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()), false)) {
                            int resultCode = StringUtils2.asInt(head.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aClearMenuPresenters()));

                            // Needed when this runs before any SplashActivity onCreate, since
                            // deviceStore is static and only initStores or this fallback fills it.
                            if(deviceStore == null){
                                deviceStore = new PreferenceStore(SettingApp.appContext,
                                        mPushMsgService$5.isValidRemoveValueFromChain());
                            }

                            boolean isAutoLogin = deviceStore.getBoolean(AppStrings.autoLoginKey(), false);

                            // As in loginWithServer, only result code 100 stores anything.
                            if (resultCode == 100) {
                                ((SettingApp)SettingApp.appContext).setUserId(StringUtils2.asString(
                                        body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseIsPreferredNextFocusAbsolute())), isAutoLogin);
                                ((SettingApp)SettingApp.appContext).setUserName(StringUtils2.asString(
                                        body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock())),isAutoLogin);
                                ((SettingApp)SettingApp.appContext).setUserPassword(userId,isAutoLogin);

                                Map<String, Object> settingData = (Map<String, Object>)body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.getLastMoveOutOfOrderSetAnchorView());
                                if (settingData != null && !settingData.isEmpty()) {

                                    ((SettingApp)SettingApp.appContext).setPushSetting(StringUtils2.asString(settingData.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveAddHasEnrolledFingerprints())),
                                            isAutoLogin);
                                    ((SettingApp)SettingApp.appContext).setAlarmSetting(StringUtils2.asString(settingData.get(AppStrings.alarmSettingField())), isAutoLogin);
                                    ((SettingApp)SettingApp.appContext).setNoticeSetting(StringUtils2.asString(settingData.get(AppStrings.noticeSettingField())), isAutoLogin);
                                    ((SettingApp)SettingApp.appContext).setMarketingSetting(StringUtils2.asString(settingData.get(mPushMsgService$5.getRawCodeA())), isAutoLogin);
                                    ((SettingApp)SettingApp.appContext).setLanguage(Locale.getDefault().getLanguage(), isAutoLogin);
                                    ((SettingApp)SettingApp.appContext).setSettingVersion(StringUtils2.asString(settingData.get(mPushMsgService$5.getSchemeClose())));
                                }

                                List<Map<String, Object>> apps = new ArrayList<>();
                                // A missing list becomes an empty list, which is still passed on
                                // to setDoorlockList and syncDeviceList.
                                apps = (body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.populationCovarianceB()) != null)? (List<Map<String, Object>>)body.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.populationCovarianceB()):apps;

                                ((SettingApp)SettingApp.appContext).setDoorlockList(apps);
                                ((SettingApp)SettingApp.appContext).syncDeviceList(apps);

                                // Push Service 설정값 초기화
                                ((SettingApp)SettingApp.appContext).getPushManager().init(SettingApp.appContext);




                                // Same reconnect step as in loginWithServer. If requestAuthCode
                                // gets another 401, it calls this method again.
                                if(!BIoTSDKService.isConnected()){
                                    try{
                                        Intent service = new Intent(SettingApp.appContext, BIoTSDKService.class);
                                        SettingApp.appContext.stopService(service);
                                        SettingApp.appContext.unbindService(((SettingApp)SettingApp.appContext).getServiceConnection());
                                    }catch(Exception e){
                                        Logger2.info(SettingsStringCache.logTag(),StringUtils2.asString((Object) e.getMessage()));
                                    }

                                    requestAuthCode();
                                }

                            }
                        }
                    } catch (Exception e) {
	                    // Covers a missing body or head, a cast failure or an error thrown by any
	                    // setter; all are only logged.
	                    Logger2.error(SettingsStringCache.logTag(), e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Checks whether the server has a newer app version, then navigates to nextActivity. If the
     * update flag is not set, a newer version only raises a notification through PushMsgService,
     * and navigation always follows. If the flag is set, a dialog replaces navigation and offers
     * Exit (finishAffinity) or Update. A transport failure or non-2xx status navigates at once.
     */
    private void checkAppVersion(final Class nextActivity){

        // When this list contains the value, the check is skipped and navigation follows
        // immediately.
        if (mPushMsgService$5.beforeTextChangedIsServer().contains(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.applyOnAudioInfoChanged()))
        {
            navigateAfterDelay(nextActivity);
            return;
        }

        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        param.put(lDirectedGraphConnections$PredAndSucc._releaseBuffersToByteArray(),
                lDirectedGraphConnections$PredAndSucc._verifyValueWriteDescendingIterator());
        // The build's own version in the same major * 10000 + minor * 100 + patch encoding used
        // below: 10023 decodes to 1, 0, 23, that is 1.0.23.
        param.put(DecoderExceptionConcurrentHashMapV8$ObjectToLong.iteratorGetMsgDate(),
                10023
        );
        param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aGetDefaultPropertyInclusion(),
                lDirectedGraphConnections$PredAndSucc._writeBinarySmoothScrollToPosition());

	    // Uses a third API client, getApiClient, and builds the body with buildRequestBody, unlike
	    // the toRequestBody(toJson) pairing in the login requests.
	    SettingApp.getApiClient().create(LoginService.class).checkAppVersion(RequestBuilder.buildRequestBody(param))
                .enqueue(new Callback<Map<String, Object>>() {
                    @Override
                    public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                        Logger2.error(SettingsStringCache.logTag(), t.getMessage());
                        navigateAfterDelay(nextActivity);
                    }

                    @Override
                    public void onResponse(Call<Map<String, Object>> call,
                                           Response<Map<String, Object>> response) {
                        if (response.isSuccessful()) {
                            Map<String, Object> data = response.body();
                            // isTrue on the update flag: a missing or non-true flag takes the soft
                            // path, and only a true flag shows the blocking dialog.
                            if (!StringUtils2.isTrue(data.get(SettingsStringCache.updateFlagField()))) {
                                try {
                                    // A missing version field falls back to the default version
                                    // string before splitting.
                                    String version = StringUtils2.asStringOrDefault(data.get(ResponseKeys.versionField()),
                                            SettingsStringCache.defaultVersion());
                                    // split takes a regular expression. Fewer than three parts
                                    // make versions[1] or versions[2] throw
                                    // ArrayIndexOutOfBoundsException, which the catch logs;
                                    // navigation still follows from the finally block. For
                                    // example, "2.0.5" gives 20005 and raises the notice.
                                    String[] versions = version.split(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.touchOnDrawOver());
                                    // major * 10000 + minor * 100 + patch
                                    int majorVersion =
                                            StringUtils2.asInt(versions[0]) * 10000 +
                                            StringUtils2.asInt(versions[1]) * 100 +
                                            StringUtils2.asInt(versions[2]);

                                    // This must stay in step with the literal 10023 sent at the
                                    // top of checkAppVersion. 10100 > 10023 triggers the update
                                    // notification, while an equal or older server version does
                                    // nothing. Minor and patch must stay below 100 for the
                                    // encoding to be unambiguous: 1.0.123 and 1.1.23 both give
                                    // 10123.
                                    if (10023 < majorVersion) {
                                        // Server reports a newer version than this build
                                        Intent pushServieExplicitIntent = new Intent(SettingApp.appContext, PushMsgService.class);
                                        pushServieExplicitIntent.putExtra(Pools$SimplePoolSystemUtils.initialValueGet(),
                                                SettingsStringCache.pushTypeValue());
                                        pushServieExplicitIntent.putExtra(Pools$SimplePoolSystemUtils.aGetVariableHeader(),
                                                SplashActivity.this.getString(R.string.aplication_update_title));
                                        pushServieExplicitIntent.putExtra(Pools$SimplePoolSystemUtils.aPut(),
                                                SplashActivity.this.getString(R.string.push_version_update_content));
                                        // Starts the notification service and returns; the finally
                                        // block then navigates without waiting.
                                        SettingApp.appContext.startService(pushServieExplicitIntent);
                                    }
                                } catch (Exception e) {
                                    Logger2.info(SettingsStringCache.logTag(), e.getMessage());
                                } finally {
                                    // Runs after a notice, after no notice and after a parse error
                                    // alike, so the soft path always navigates.
                                    navigateAfterDelay(nextActivity);
                                }
                            } else {
                                View dialogView;
                                if (!mPushMsgService$5.validateSyntaxFreeDirect().equalsIgnoreCase(
                                        mPushMsgService$5.validateSyntaxFreeDirect()
                                )){

                                    // Plain message variant: Exit finishes this activity and every
                                    // activity below it in the task, and Update calls
                                    // openAppSettings. No navigation is scheduled unless
                                    // openAppSettings schedules one.
                                    MessageDialog dialog = new MessageDialog(SplashActivity.this);
                                    dialog.setMessage(SplashActivity.this.getString(R.string.aplication_update_title),
                                            SplashActivity.this.getString(R.string.update_message1)
                                    );
                                    dialog.setButtons((byte) 2,
                                            SplashActivity.this.getString(R.string.label_exit),
                                            SplashActivity.this.getString(R.string.label_update),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    SplashActivity.this.finishAffinity();
                                                }
                                            },
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    openAppSettings();
                                                }
                                            }
                                    );
                                    dialog.show();
                                } else {
                                    // Inflated variant whose RadioGroup chooses which store link
                                    // the Update button opens.
                                    dialogView = SplashActivity.this
                                            .getLayoutInflater()
                                            .inflate(R.layout.layout_quality_target_update, null);
                                    // Captured by the Update listener and read only when the
                                    // button is tapped, so the user's selection at that moment
                                    // counts.
                                    RadioGroup buttonGroup = dialogView.findViewById(R.id.button_group);
                                    TextView explainary = dialogView.findViewById(R.id.text_body);
                                    explainary.setText(SplashActivity.this.getString(R.string.update_message1));

                                    MessageDialog dialog = new MessageDialog(SplashActivity.this);
                                    dialog.setHeader(SplashActivity.this.getString(R.string.aplication_update_title));
                                    dialog.setButtons((byte) 2,
                                            SplashActivity.this.getString(R.string.label_exit),
                                            SplashActivity.this.getString(R.string.label_update),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    SplashActivity.this.finishAffinity();
                                                }
                                            },
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    // When the list lacks this value, a toast is shown
                                                    // and the app goes on to nextActivity instead of
                                                    // opening a store page.
                                                    if (!mPushMsgService$5.beforeTextChangedIsServer()
                                                            .contains(mPushMsgService$5.onTextChangedGetDefaultSetterInfo())) {
                                                        ToastHelper.show(getApplicationContext(),
                                                                FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.compareB(), Toast.LENGTH_LONG);
                                                        navigateAfterDelay(nextActivity);
                                                    } else {
                                                        // getCheckedRadioButtonId returns -1 when nothing is
                                                        // checked, which selects the non-paid link below.
                                                        int selectedUpdateType
                                                                = buttonGroup.getCheckedRadioButtonId();
                                                        String marketUrl;
                                                        // radio_paid uses the fixed compareNodeOrder() link,
                                                        // and any other choice, including none, appends this
                                                        // app's package name to the
                                                        // fromInboundMessageValues() prefix.
                                                        marketUrl = (selectedUpdateType == R.id.radio_paid) ?
                                                                FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.compareNodeOrder() :
                                                                FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.fromInboundMessageValues() + SettingApp.appContext.getPackageName();
                                                        Intent marketIntent = new Intent(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.createHashCodeRun(),
                                                                Uri.parse(marketUrl));
                                                        // Opens the store page without scheduling navigation
                                                        // or finishing the splash.
                                                        SplashActivity.this.startActivity(marketIntent);
                                                    }
                                                }
                                            });
                                    // The inflated view becomes the dialog content after its
                                    // header and buttons are set.
                                    dialog.setContentView(dialogView);
                                    dialog.show();
                                }
                            }
                        } else {
                            // A non-2xx status skips the check and navigates right away.
                            navigateAfterDelay(nextActivity);
                        }
                    }
                });
    }

    /**
     * Opens this app's store page, with a fallback link. When the list lacks the value, it shows a
     * toast and goes to HomeActivity instead; that path is the one that ignores nextActivity.
     */
    private void openAppSettings() {
        if(!mPushMsgService$5.beforeTextChangedIsServer().contains(mPushMsgService$5.onTextChangedGetDefaultSetterInfo())) {
            ToastHelper.show(getApplicationContext(),
                    FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.compareB(), Toast.LENGTH_LONG);
            // Uses remainingSplashDelay, so a user who has spent more than 2000 ms since startTime
            // on the dialog moves on with no extra wait.
            navigateAfterDelay(HomeActivity.class);
            return;
        }
        final String packageName = getPackageName();
        try {
            Intent intent = new Intent(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.createHashCodeRun());
            // FLAG_ACTIVITY_NEW_TASK is set only on this first attempt; the fallback intent is
            // started without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(SettingsStringCache.appUriPrefix() + packageName));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.createHashCodeRun(),
                    Uri.parse(SettingsStringCache.fallbackUriPrefix() + packageName));
            startActivity(intent);
        }
    }

    /**
     * Static and synchronized, so concurrent callers share the class lock. Exceptions from JPush
     * are printed and not passed on, so the login callback goes on to its navigation.
     */
    private synchronized static void resumePush() {
        try{
            JPushInterface.resumePush(SettingApp.appContext);
        } catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Time left in the minimum splash window. For example, 2000 - (5300 - 4000) = 700 ms; once
     * more than 2000 ms have passed, the negative result is clamped to 0.
     */
    private long remainingSplashDelay(){
        long remaining = SPLASH_MIN_DURATION - (System.currentTimeMillis() - startTime);
        return (remaining < 0L? 0L: remaining);
    }
}
