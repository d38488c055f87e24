package app.doorlock3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.wifi.listener.WifiStateListener;
import doorlock.DoorLockStandIn;
import wifi.WifiScanReceiver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/** The lock's setup frames (#DLIS# 100, then 200) as DoorlockRegistrationClient sends them, against the door-lock stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DoorlockRegistrationClientTest {

    DoorLockStandIn lock;
    DoorlockRegistrationClient client;
    final List<String> events = new ArrayList<>();
    List<Map<String, Object>> wifiList;

    @Before
    public void setUp() throws Exception {
        lock = new DoorLockStandIn("A20", null);
        lock.network("HomeWiFi", 1, "homepass1");
        lock.start(0);
        System.setProperty(SocketConnection.HOST_PROPERTY, "127.0.0.1");
        System.setProperty(SocketConnection.PORT_PROPERTY, String.valueOf(lock.port()));
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        PreferenceStore prefs = new PreferenceStore(app.getSharedPreferences("test", Context.MODE_PRIVATE));
        prefs.putString("KEY_PREF_MEMBER_ID", "M00001");
        AppUtils settings = new AppUtils(prefs, app, wifi);
        client = new DoorlockRegistrationClient(settings, app, wifi, new WifiScanReceiver(app, wifi, settings));
        client.setListener(new Recorder());
        client.productModel = "A20";
        // frame 100: the lock's model, MAC, IV and the networks it sees
        client.sendDoorlockRegisterData();
    }

    @After
    public void tearDown() throws Exception {
        lock.stop();
        System.clearProperty(SocketConnection.HOST_PROPERTY);
        System.clearProperty(SocketConnection.PORT_PROPERTY);
    }

    byte[] frame200(String password) {
        client.wifiSsidRaw = Base64.getEncoder().encodeToString("HomeWiFi".getBytes(StandardCharsets.UTF_8));
        client.wifiPasswordRaw = password;
        client.memberId = client.settings.getMemberId();
        client.authCode = "req-1";
        client.nickName = "Front door";
        return client.buildSendData(2);
    }

    @Test
    public void lockTakesTheHomeWifiAndAnswersWithItsHash() {
        assertEquals("HomeWiFi", wifiList.get(0).get("ssid"));
        assertEquals(lock.tpId(), client.getTpPrefix() + "." + client.getTpSuffix());

        client.sendData2(frame200("homepass1"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(events.contains("connected"));
        assertEquals("M00001", lock.lastMemberId);
        assertEquals("req-1", lock.lastAuthCode);
        assertEquals(lock.lastHash, client.regDdlMessage);
        Intent sent = null;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (i.getBooleanExtra("needUnregister", false)) sent = i;
        }
        assertTrue(sent.getBooleanExtra("hasHashDoorlock", false));
    }

    @Test
    public void wrongWifiPasswordIsRefusedAndReportedAsSendFailure() {
        client.sendData2(frame200("not-the-password"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(events.contains("failed:4"));
        assertNull(lock.lastMemberId);
    }

    class Recorder implements WifiStateListener {
        public void onCancel() { events.add("cancel"); }
        public void onConnected() { events.add("connected"); }
        public void onDisconnected() { events.add("disconnected"); }
        public void onError() { events.add("error"); }
        public void onReset() { events.add("reset"); }
        public void onResultsReceived(List<Map<String, Object>> list) { wifiList = list; }
        public void onScanFinished() { events.add("scanFinished"); }
        public void onScanStarted() { events.add("scanStarted"); }
        public void onSsidSelected(String ssid) { events.add("ssid:" + ssid); }
        public void onStatusChanged(Boolean status, int code) { events.add("failed:" + code); }
        public void setWifiEnabled(boolean enabled) { events.add("wifi:" + enabled); }
    }
}
