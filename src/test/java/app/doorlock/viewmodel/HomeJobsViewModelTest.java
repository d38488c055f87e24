package app.doorlock.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import app.adddevice.AddDeviceByCodeViewModel;
import app.di2.AppModule;
import app.doorlock.list.DoorLockListFetcher;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;

import backend.BackendStandIn;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.AgreementList;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockListResponse;
import com.lansabex.hms.iotdoorlock.network.models.RegisterDoorLockRequest;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSms;
import com.lansabex.hms.iotdoorlock.network.models.SignInRequest;
import com.lansabex.hms.iotdoorlock.network.models.SignInResponse;
import com.lansabex.hms.iotdoorlock.network.models.SignUpRequest;

import disposable.DisposableManager;

import java.util.Collections;

import network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home jobs' view models against the backend stand-in, signed in as a member with one lock:
 * the member's lock list (HomeViewModel), opening the door (DoorControlViewModel), and adding a
 * lock by a wrong invitation code (AddDeviceByCodeViewModel).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsViewModelTest {

    BackendStandIn backend;
    ApiClient apiClient;
    DoorLockApi api;
    PreferenceStore prefs;
    AppUtils session;
    String me;

    static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty(AppModule.BASE_URL_PROPERTY, backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        apiClient = new ApiClient(module.provideRetrofit(module.provideOkHttpClient(app), module.provideSessionManager()));
        api = apiClient.create(DoorLockApi.class);
        SmartDoorApplication.cachedAuthCode = "";

        String mobile = "+15550000071";
        api.sendAuthSms("CUL", new SendAuthSms(mobile, "US", "en_US", "A", "", "", now())).blockingFirst();
        String code = CommonUtil.sha512Hex(backend.smsCode(mobile)).toLowerCase();
        api.signUp("CUL", new SignUpRequest("dee", "2.0.33", "US", Collections.singletonList(new AgreementList("Y", "T01", "1")),
                "en_US", mobile, "dee", "US", "A", code, "imei", CommonUtil.sha512Hex("secret-dee"), "", now())).blockingFirst();
        SignInResponse in = api.signIn("CUL", new SignInRequest("2", "dee", "2.0.33", 0, "US", "en_US", "35", "", "imei",
                CommonUtil.sha512Hex("secret-dee"), true, "A", "", "N", "", null, now())).blockingGet();
        me = in.getMemberId();
        // As SignInViewModel does: the requests after sign-in carry the issued auth code.
        SmartDoorApplication.cachedAuthCode = in.getAuthCode();
        api.registerDoorLock("CUL " + in.getAuthToken(), new RegisterDoorLockRequest("dev-7", "Front door", "A30.0011", me, "US", "", "", "", now(), "")).blockingFirst();

        prefs = new PreferenceStore(app.getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE));
        prefs.putString("KEY_PREF_AUTH_TOKEN", in.getAuthToken());
        prefs.putString("KEY_PREF_MEMBER_ID", me);
        session = new AppUtils(prefs, app, (WifiManager) app.getSystemService(Context.WIFI_SERVICE));
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(AppModule.BASE_URL_PROPERTY);
    }

    static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return data.getValue();
    }

    @Test
    public void homeListsTheLockAndOpeningTheDoorIsRecorded() throws Exception {
        HomeViewModel home = new HomeViewModel(apiClient, new DisposableManager(), prefs, session,
                new DoorLockListFetcher(apiClient, prefs, session));
        home.getMemberDoorLockList3();
        GetDoorLockListResponse list = await(home.doorLockListResult);
        assertNotNull(list);
        assertEquals("dev-7", list.getDoorlockVOList().get(0).getDeviceId());

        DoorControlViewModel control = new DoorControlViewModel(prefs, apiClient, new DisposableManager(), session);
        control.doorlockId = "dev-7";
        control.requestDoorOpen(true, false, "", "");
        assertTrue(await(control.responseLiveData).getResult());
        assertFalse(api.getDoorLockStatus(session.getAuthHeader(true), "dev-7", me, now(), "").blockingGet().getDoorlockStatusVO().getLocked());
    }

    @Test
    public void aWrongInvitationCodeComesBackAsAFailedValidation() throws Exception {
        AddDeviceByCodeViewModel byCode = new AddDeviceByCodeViewModel(apiClient, new DisposableManager(), prefs, session);
        Context context = RuntimeEnvironment.getApplication();
        EditText[] cells = new EditText[6];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new EditText(context);
            cells[i].setText(String.valueOf(i));
        }
        byCode.setPinFields(cells);
        byCode.validateInvitationCode();
        assertFalse(await(byCode.validateResponse).getResult());
    }
}
