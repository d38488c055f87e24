/*
 * Runs UwbDeviceViewModel against the local BackendStandIn server for a member who owns dev-ai; Rx
 * work is trampolined, so results are ready when each call returns. linkSpeaker creates a
 * connection through a separate HTTP route, and connection() reads the lock's first linked service
 * back through the app's API. Together they let the test compare what the ViewModel sends with
 * what the server stores.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lansabex.hms.iotdoorlock.network.models.linkedservices.ConnectVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.uwb.UwbDeviceViewModel;
import com.lansabex.hms.iotdoorlock.SignedInHome;

import disposable.DisposableManager;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The rules the linked-services screens rest on, through their ViewModels against the backend
 * stand-in: the unlock switch refused for a connection the lock does not have, and a UWB digital key
 * deleted for the lock (the passcode and the key's registration: ui/linkedservices/*ScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LinkedServicesJobsTest {

    /**
     * Signed in, with dev-ai registered, before every test.
     */
    SignedInHome standIn;

    @Before
    public void setUp() throws Exception {
        // The ViewModels\' calls run on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        standIn = new SignedInHome().signIn("lin", "+15550000020");
        standIn.register("dev-ai", "Front door");
    }

    @After
    public void tearDown() {
        standIn.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Links a speaker as the speaker's own app would (the stand-in's route for that side). */
    ConnectVO linkSpeaker(String clientId) throws Exception {
        // Reuses the app's OkHttpClient from Retrofit; the Authorization header is still set by
        // hand because this request bypasses the API interface.
        OkHttpClient http = (OkHttpClient) standIn.apiClient.retrofit.callFactory();
        Request request = new Request.Builder()
                .url(standIn.backend.baseUrl() + "openhome/v20/standin/aispeakerlink")
                .header("Authorization", standIn.auth)
                .post(RequestBody.create("{\"deviceId\":\"dev-ai\",\"clientId\":\"" + clientId + "\"}",
                        MediaType.get("application/json")))
                .build();
        // try-with-resources closes the response body; any status other than 200 fails the test.
        try (Response response = http.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        // Returns the server's record, so later calls carry the connection id the server created.
        return connection();
    }

    /**
     * Takes the first listed service and throws if the lock has none.
     */
    ConnectVO connection() {
        return standIn.api.getLinkedServiceValues(standIn.auth, standIn.memberId, "dev-ai", SignedInHome.now(), "")
                .blockingGet().getConnectVOList().get(0);
    }

    @Test
    public void unlockSwitchNeedsAConnectionAndSendsThePasscodeOnlyWhenOn() throws Exception {
        UwbDeviceViewModel vm = new UwbDeviceViewModel(standIn.apiClient, new DisposableManager(), standIn.session, standIn.prefs);
        // Without a connection nothing is sent.
        vm.updateMode("Y");
        // A null value means updateMode posted no result at all.
        assertNull(vm.passcodeResult.getValue());

        vm.connectVO = linkSpeaker("AISPEAKER");
        vm.updateMode("Y");
        assertTrue(vm.passcodeResult.getValue().getResult());
        // Turning the switch on succeeds and the server stores "Y".
        assertEquals("Y", connection().getUnlockAppYn());
        vm.updateMode("N");
        assertEquals("N", connection().getUnlockAppYn());
        // Turning it off stores "N", and the server's connection password is empty afterwards.
        assertEquals("", connection().getConnPwd());

        // A connection the lock does not have is refused.
        vm.connectVO = new ConnectVO(standIn.memberId, "dev-ai", "AISPEAKER", "CONN-none", "N", "", "", "", "N",
                "", "", "", "", "", "", "", "");
        vm.updateMode("N");
        // A connection id unknown to the server gets a false result.
        assertFalse(vm.passcodeResult.getValue().getResult());
    }

    @Test
    public void uwbKeyDeletedAtTheServerIsForgottenOnThePhone() {
        UwbDeviceViewModel vm = new UwbDeviceViewModel(standIn.apiClient, new DisposableManager(), standIn.session, standIn.prefs);
        vm.registerInstanceUid("dev-ai", "0a1b2c3d", true);
        // The instance uid is kept in preferences under a key made of
        // "key_uwb_device_instance_uid." and the device id.
        assertEquals("0a1b2c3d", standIn.prefs.getString("key_uwb_device_instance_uid.dev-ai", ""));

        // deleteSdk and connectUwb take the client, subscriptions and session as arguments; the
        // ViewModel's own are passed.
        vm.deleteSdk(standIn.apiClient, vm.subscriptions, standIn.session, "dev-ai", standIn.memberId);
        assertTrue(vm.deleteResult.getValue().getResult());
        vm.connectUwb(standIn.apiClient, vm.subscriptions, standIn.session, "dev-ai");
        assertEquals("N", vm.uwbConnectResult.getValue().getPinRegisterYn());
        // After the server-side delete, connecting again reports no registration and empties the
        // stored uid.
        assertEquals("", standIn.prefs.getString("key_uwb_device_instance_uid.dev-ai", ""));
    }
}
