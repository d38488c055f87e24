package app.settings;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.AgreementList;
import com.lansabex.hms.iotdoorlock.network.models.RegisterDoorLockRequest;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSms;
import com.lansabex.hms.iotdoorlock.network.models.SignInRequest;
import com.lansabex.hms.iotdoorlock.network.models.SignInResponse;
import com.lansabex.hms.iotdoorlock.network.models.SignUpRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.di2.AppModule;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import backend.BackendStandIn;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;

/**
 * Test wiring for the door-lock settings ViewModels: the backend stand-in on this machine, the
 * ApiClient AppModule builds for it, a member signed up and signed in (token and member id in the
 * preferences, as sign-in leaves them), one registered lock, and RxJava run on the calling thread.
 */
final class SettingsStandIn {

    final BackendStandIn backend = new BackendStandIn();
    ApiClient apiClient;
    DoorLockApi api;
    PreferenceStore prefs;
    AppUtils session;
    String auth;
    String memberId;

    static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    SettingsStandIn start(String loginId, String mobile) throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend.start(0);
        System.setProperty(AppModule.BASE_URL_PROPERTY, backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        apiClient = new ApiClient(module.provideRetrofit(module.provideOkHttpClient(app), module.provideSessionManager()));
        api = apiClient.create(DoorLockApi.class);

        assertTrue(api.sendAuthSms("CUL", new SendAuthSms(mobile, "US", "en_US", "A", "", "", now())).blockingFirst().getResult());
        String code = CommonUtil.sha512Hex(backend.smsCode(mobile)).toLowerCase();
        assertTrue(api.signUp("CUL", new SignUpRequest(loginId, "2.0.33", "US", Collections.singletonList(new AgreementList("Y", "T01", "1")),
                "en_US", mobile, loginId, "US", "A", code, "imei", CommonUtil.sha512Hex("secret"), "", now())).blockingFirst().getResult());
        SignInResponse in = api.signIn("CUL", new SignInRequest("2", loginId, "2.0.33", 0, "US", "en_US", "35", "", "imei",
                CommonUtil.sha512Hex("secret"), true, "A", "", "N", "", null, now())).blockingGet();
        SmartDoorApplication.cachedAuthCode = in.getAuthCode();
        auth = "CUL " + in.getAuthToken();
        memberId = in.getMemberId();

        prefs = new PreferenceStore(app.getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE));
        prefs.putString("KEY_PREF_AUTH_TOKEN", in.getAuthToken());
        prefs.putString("KEY_PREF_MEMBER_ID", memberId);
        session = new AppUtils(prefs, app, (WifiManager) app.getSystemService(Context.WIFI_SERVICE));
        return this;
    }

    DoorlockVO register(String deviceId, String name) {
        assertTrue(api.registerDoorLock(auth, new RegisterDoorLockRequest(deviceId, name, "A30.0011", memberId, "US", "", "", "", now(), ""))
                .blockingFirst().getResult());
        for (DoorlockVO vo : api.getMembersDoorLockList(auth, memberId, "N", "en_US", now(), "").blockingGet().getDoorlockVOList()) {
            if (vo.getDeviceId().equals(deviceId)) return vo;
        }
        throw new AssertionError("registered lock not listed");
    }

    void stop() {
        backend.stop();
        System.clearProperty(AppModule.BASE_URL_PROPERTY);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }
}
