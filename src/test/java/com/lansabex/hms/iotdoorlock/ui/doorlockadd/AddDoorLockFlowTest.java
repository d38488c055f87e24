package com.lansabex.hms.iotdoorlock.ui.doorlockadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.base.DoorLockFirebaseService;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.selectmodel.SelectModelFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceGuideFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToNetworkFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeAddDeviceFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeDoorStatusFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.network.NetworkControlFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import app.doorlock2.AppConfig;
import app.doorlock2.StringCipher;
import app.doorlock3.SocketConnection;
import doorlock.DoorLockStandIn;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Adding a door lock over Wi-Fi as the screens walk it, against the backend and door-lock
 * stand-ins; the phone's Wi-Fi is Robolectric's WifiManager / ConnectivityManager.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDoorLockFlowTest {

    SignedInHome h;
    DoorLockStandIn lock;
    WifiManager wifi;
    ConnectivityManager connectivity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        h = new SignedInHome().signIn("addlock9", "+15550009009");
        h.backend.model("A20", "A20");
        h.backend.guide("A20", "002", "https://video.example/watch?v=lockguide");
        lock = new DoorLockStandIn("A20", h.backend.baseUrl());
        lock.network("HomeWiFi", 1, "homepass1");
        lock.start(0);
        System.setProperty(SocketConnection.HOST_PROPERTY, "127.0.0.1");
        System.setProperty(SocketConnection.PORT_PROPERTY, String.valueOf(lock.port()));
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
        lock.stop();
        System.clearProperty(SocketConnection.HOST_PROPERTY);
        System.clearProperty(SocketConnection.PORT_PROPERTY);
    }

    // The phone joins a Wi-Fi network (the lock's access point or the home network).
    void joinWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    // Waits until the NavController shows this destination and its fragment is up.
    @SuppressWarnings("unchecked")
    <T extends Fragment> T at(int destination, Class<T> type) {
        SignedInHome.waitFor(() -> h.activity.navController.getCurrentDestination().getId() == destination
                && type.isInstance(h.current()) && h.current().getView() != null);
        return (T) h.current();
    }

    // From the home's add page through the model, the name and the lock's Wi-Fi to the home Wi-Fi choice.
    ConnectToNetworkFragment toTheHomeWifiChoice() {
        ConnectToNetworkFragment network = joinTheLocksWifi(toTheLocksWifiGuide());
        // the lock answered frame 100 with the networks it sees; the first secured one is offered
        assertEquals("HomeWiFi", network.binding.spinner.getText().toString());
        return network;
    }

    // From the home's add page to the list of the models on sale (from the backend), once it shows this many.
    RecyclerView toTheModels(int count) {
        h.home();
        SignedInHome.waitFor(() -> addPage() != null && addPage().getView() != null);
        // the + that "Tap + to add a door lock" names shows its picture, drawn at the control's 64 dp
        ImageView plus = addPage().getView().findViewById(R.id.addDeviceIcon);
        assertNotNull("the + has no picture", plus.getDrawable());
        assertTrue(plus.isShown() && plus.getWidth() == 64 && plus.getHeight() == 64);
        assertEquals(64, plus.getDrawable().getIntrinsicWidth());
        assertEquals(64, plus.getDrawable().getIntrinsicHeight());
        SignedInHome.tap(plus);
        SelectModelFragment select = at(R.id.selectModelFragment, SelectModelFragment.class);
        assertEquals("source_screen_home_add_device", select.getArguments().getString("source_fragment"));
        RecyclerView models = select.binding.recyclerView;
        SignedInHome.waitFor(() -> models.getAdapter() != null && models.getAdapter().getItemCount() == count);
        return models;
    }

    // From the home's add page through the model and the name to the guide for the lock's Wi-Fi.
    ConnectToDeviceGuideFragment toTheLocksWifiGuide() {
        SignedInHome.tapRow(toTheModels(1), 0);

        CheckInstallFragment install = at(R.id.checkInstallFragment, CheckInstallFragment.class);
        assertEquals("A20", install.binding.mLabel.getText().toString());
        SignedInHome.tap(install.binding.mButton);

        CreateDoorlockNameFragment name = at(R.id.createDoorlockNameFragment, CreateDoorlockNameFragment.class);
        View next = name.getView().findViewById(R.id.next_btn);
        h.idle(200);
        assertFalse(next.isEnabled());
        name.binding.emailInput.setText("Front door");
        h.idle(200);
        assertTrue(next.isEnabled());
        SignedInHome.tap(next);

        // location permission, location and Wi-Fi on: once its check (under a spinner) finds them, the screen lets the user go on
        DoorlockAddNetworkPrepareFragment prepare = at(R.id.doorlockAddNetworkPrepareFragment, DoorlockAddNetworkPrepareFragment.class);
        SignedInHome.waitFor(() -> prepare.binding.wifiSwitch.isChecked() && prepare.binding.actionButton.isEnabled());
        SignedInHome.tap(prepare.binding.actionButton);

        // the model's install video (ixvafen at the backend) plays while the user readies the lock
        ConnectToDeviceFragment device = at(R.id.connectToDeviceFragment, ConnectToDeviceFragment.class);
        SignedInHome.waitFor(() -> shadowOf(device.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(device.binding.webView).getLastLoadDataWithBaseURL().data.contains("embed/lockguide"));
        SignedInHome.tap(device.getView().findViewById(R.id.waitingSoundBtn));

        // the phone is not on the lock's access point yet
        ConnectToDeviceGuideFragment guide = at(R.id.connectToDeviceGuideFragment, ConnectToDeviceGuideFragment.class);
        assertFalse(guide.binding.actionButton.isEnabled());
        return guide;
    }

    // On the guide: the user joins the lock's access point in the Wi-Fi settings and comes back.
    void joinTheLocksAccessPoint(ConnectToDeviceGuideFragment guide) {
        SignedInHome.tap(guide.binding.detailView);
        joinWifi("DOORLOCK_A20");
        Intent settings = shadowOf(h.activity).getNextStartedActivityForResult().intent;
        shadowOf(h.activity).receiveResult(settings, Activity.RESULT_OK, null);
        SignedInHome.waitFor(() -> guide.binding.actionButton.isEnabled());
    }

    // On the guide: the user joins the lock's access point and goes on; frame 100 is exchanged
    // and the home Wi-Fi screen opens.
    ConnectToNetworkFragment joinTheLocksWifi(ConnectToDeviceGuideFragment guide) {
        joinTheLocksAccessPoint(guide);
        SignedInHome.tap(guide.binding.actionButton);
        return at(R.id.connectToNetworkFragment, ConnectToNetworkFragment.class);
    }

    DoorlockAddProgressFragment sendHomeWifi(String password) {
        return send(toTheHomeWifiChoice(), password);
    }

    // On the home Wi-Fi screen: the user enters the chosen network's password and saves.
    DoorlockAddProgressFragment send(ConnectToNetworkFragment network, String password) {
        network.binding.inputText.setText(password);
        h.idle(200);
        SignedInHome.tap(network.binding.saveButton);
        return at(R.id.doorlockAddProgressFragment, DoorlockAddProgressFragment.class);
    }

    @Test
    public void theNamedLockGetsTheHomeWifiRegistersAndThePushCompletesTheScreen() throws Exception {
        DoorlockAddProgressFragment progress = sendHomeWifi("homepass1");
        // its start button (which leaves the flow) shows only once the lock is registered
        assertFalse(progress.binding.actionButton.isShown());
        // frame 200: the lock took the home Wi-Fi, the member and the name
        SignedInHome.waitFor(() -> lock.lastHash != null);
        assertEquals("HomeWiFi", lock.lastSsid);
        assertEquals(h.memberId, lock.lastMemberId);
        assertEquals("Front door", lock.lastNickName);

        // the phone is back on the home network: the app registers the lock the stand-in reported online
        joinWifi("HomeWiFi");
        SignedInHome.waitFor(() -> progress.binding.progressBar.getProgress() == 60);
        DoorlockVO added = null;
        for (DoorlockVO vo : h.api.getMembersDoorLockList(h.auth, h.memberId, "N", "en_US", SignedInHome.now(), "").blockingGet().getDoorlockVOList()) {
            if (vo.getTpId().equals(lock.tpId())) added = vo;
        }
        assertEquals("Front door", added.getDeviceNm());

        // the server's "registered" push, as FCM delivers it
        DoorLockFirebaseService service = Robolectric.buildService(DoorLockFirebaseService.class).create().get();
        JSONObject pushMsg = new JSONObject().put("msgcode", "634").put("deviceId", added.getDeviceId())
                .put("thingName", enc(lock.tpId())).put("title", enc("Front door")).put("msg", enc("The door lock is registered"));
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("pushMsg", pushMsg.toString()).build());

        // the main looper's clock stands still, so the screen's own 3 s re-check cannot be what completes it
        long end = System.currentTimeMillis() + 10000;
        while (progress.binding.progressBar.getProgress() != 100 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(100, progress.binding.progressBar.getProgress());
        assertEquals(progress.getString(R.string.doorlock_register_success_connect_text), progress.binding.messageView.getText().toString());
        assertEquals(View.VISIBLE, progress.binding.actionButton.getVisibility());
        // its start button leads home
        SignedInHome.tap(progress.binding.actionButton);
        SignedInHome.waitFor(() -> h.activity.navController.getCurrentDestination().getId() == R.id.nav_home);
        // the home's door card is up, and the toolbar no longer shows the flow's "Can't hear the sound?" link
        SignedInHome.waitFor(() -> h.current().getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeDoorStatusFragment && f.getView() != null));
        h.idle(200);
        assertFalse(h.activity.rightHelpText.isShown());
        h.answerGuides();       // the first home with a lock: its new-features guide and firmware prompt

        // the lock is moved to another door, out of the home Wi-Fi's reach: from its settings it is given
        // the network it sees there, and its network screen names the one it joined
        NetworkControlFragment before = networkScreen(added.getDeviceId());
        assertEquals("HomeWiFi", before.binding.detailView.getText().toString());
        lock.outOfReach("HomeWiFi");
        lock.network("OfficeWiFi", 1, "officepass1");
        SignedInHome.scrollAndTap(before.getView().findViewById(R.id.changeNetworkTextView));
        SignedInHome.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_btn));
        DoorlockAddNetworkPrepareFragment prepare = at(R.id.doorlockAddNetworkPrepareFragment, DoorlockAddNetworkPrepareFragment.class);
        SignedInHome.waitFor(() -> prepare.binding.wifiSwitch.isChecked() && prepare.binding.actionButton.isEnabled());
        SignedInHome.tap(prepare.binding.actionButton);
        SignedInHome.tap(at(R.id.connectToDeviceFragment, ConnectToDeviceFragment.class).getView().findViewById(R.id.waitingSoundBtn));
        ConnectToNetworkFragment network = joinTheLocksWifi(at(R.id.connectToDeviceGuideFragment, ConnectToDeviceGuideFragment.class));
        assertEquals("OfficeWiFi", network.binding.spinner.getText().toString());
        DoorlockAddProgressFragment change = send(network, "officepass1");
        SignedInHome.waitFor(() -> "OfficeWiFi".equals(lock.lastSsid));
        joinWifi("HomeWiFi");       // the phone is back on its own network
        SignedInHome.waitFor(() -> change.binding.progressBar.getProgress() == 100);
        assertEquals(change.getString(R.string.doorlock_reconnect_complete_msg), change.binding.messageView.getText().toString());
        SignedInHome.tap(change.binding.actionButton);
        SignedInHome.waitFor(() -> h.activity.navController.getCurrentDestination().getId() == R.id.nav_home);
        h.answerGuides();       // the new home asks for the firmware update again
        assertEquals("OfficeWiFi", networkScreen(added.getDeviceId()).binding.detailView.getText().toString());
    }

    // The lock's network screen, from its settings.
    NetworkControlFragment networkScreen(String deviceId) {
        Fragment settings = h.openLockSettings(deviceId);
        SignedInHome.waitFor(() -> ((DoorlockSettingsFragment) settings).viewModel.doorlockStatus != null);
        SignedInHome.scrollAndTap(settings.getView().findViewById(R.id.networkLayout));
        return at(R.id.networkControlFragment, NetworkControlFragment.class);
    }

    @Test
    public void aSecondNetworkPickedFromTheListIsTheOneSentToTheLock() {
        lock.network("OfficeWiFi", 1, "officepass1");
        ConnectToNetworkFragment network = toTheHomeWifiChoice();
        // the spinner opens its list of the networks the lock sees; the user picks the second
        SignedInHome.tap(network.binding.spinner);
        SignedInHome.tapRow((RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), 1);
        assertEquals("OfficeWiFi", network.binding.spinner.getText().toString());
        send(network, "officepass1");
        SignedInHome.waitFor(() -> lock.lastHash != null);
        assertEquals("OfficeWiFi", lock.lastSsid);
    }

    @Test
    public void theNetworkScreenComesBackAfterTheSystemEndedTheApp() {
        toTheHomeWifiChoice();
        // the app is left in the background and the system ends it; reopened, the screen is restored but the lock's list is gone
        Bundle saved = new Bundle();
        h.controller.pause().stop().saveInstanceState(saved).destroy();
        AppConfig.wifiList = null;
        h.controller = Robolectric.buildActivity(HomeActivity.class).setup(saved);
        h.activity = h.controller.get();
        ConnectToNetworkFragment network = at(R.id.connectToNetworkFragment, ConnectToNetworkFragment.class);
        assertEquals("", network.binding.spinner.getText().toString());
    }

    @Test
    public void leavingTheNetworkScreenSoonAfterTheMobileDataSettingsStaysWhereTheUserWent() {
        ConnectToNetworkFragment network = toTheHomeWifiChoice();
        // the screen's "turn mobile data back on" prompt sends the user to the settings
        network.showMobileDataDialog();
        h.idle(200);
        SignedInHome.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_btn));
        Intent settings = shadowOf(h.activity).getNextStartedActivityForResult().intent;
        shadowOf(h.activity).receiveResult(settings, Activity.RESULT_OK, null);
        // back at once, before the screen's 5 s wait is over
        h.activity.onBackPressed();
        at(R.id.connectToDeviceGuideFragment, ConnectToDeviceGuideFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertEquals(R.id.connectToDeviceGuideFragment, h.activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void aRefreshedListPreselectsANetworkFromTheNewList() {
        ConnectToNetworkFragment network = toTheHomeWifiChoice();
        // the home Wi-Fi drops out of the lock's reach and another comes in; the user refreshes the list
        lock.outOfReach("HomeWiFi");
        lock.network("OfficeWiFi", 1, "officepass1");
        SignedInHome.tap(network.getView().findViewById(R.id.refreshWifiTextView));
        SignedInHome.waitFor(() -> "OfficeWiFi".equals(network.viewModel.wifiList.getValue().get(0).ssid));
        h.idle(200);
        assertEquals("OfficeWiFi", network.binding.spinner.getText().toString());
        send(network, "officepass1");
        SignedInHome.waitFor(() -> lock.lastHash != null);
        assertEquals("OfficeWiFi", lock.lastSsid);
    }

    static String enc(String text) throws Exception {
        return StringCipher.encryptDefault(URLEncoder.encode(text, "UTF-8"));
    }

    Fragment addPage() {
        Fragment home = h.current();
        if (home == null) return null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeAddDeviceFragment) return f;
        }
        return null;
    }

    @Test
    public void losingTheLocksWifiOnTheGuideShowsTheLostNetworkScreen() {
        ConnectToDeviceGuideFragment guide = toTheLocksWifiGuide();
        joinTheLocksAccessPoint(guide);
        assertTrue(guide.binding.actionButton.isEnabled());

        // the phone drops off the lock's access point and the system reports the network lost
        joinWifi("HomeWiFi");
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }

        Fragment lost = at(R.id.doorlockAddLostNetworkFragment, com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors.DoorlockAddLostNetworkFragment.class);
        assertEquals(0, lost.getArguments().getInt("doorlock_registered_error_type", -1));
        // the screen took its lost-network branch (not the already-registered one)
        assertFalse(lost.getArguments().getBoolean("is_re_register_required", true));
    }

    @Test
    public void theLostNetworkScreenOpensOnceAfterTheWifiSettingsWereVisitedTwice() {
        ConnectToDeviceGuideFragment guide = toTheLocksWifiGuide();
        joinTheLocksAccessPoint(guide);
        // the user looks at the Wi-Fi settings once more and comes back, still on the lock's access point
        SignedInHome.tap(guide.binding.detailView);
        Intent settings = shadowOf(h.activity).getNextStartedActivityForResult().intent;
        shadowOf(h.activity).receiveResult(settings, Activity.RESULT_OK, null);
        // the guide refreshes 2 s after the user is back
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);

        joinWifi("HomeWiFi");
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }

        at(R.id.doorlockAddLostNetworkFragment, com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors.DoorlockAddLostNetworkFragment.class);
        // behind the lost-network screen is the guide, not a second lost-network screen
        assertEquals(R.id.connectToDeviceGuideFragment, h.activity.navController.getPreviousBackStackEntry().getDestination().getId());
    }

    @Test
    @Config(qualifiers = "ko")
    public void homeWifiPasswordTheLockRefusesShowsTheLostNetworkScreen() {
        sendHomeWifi("not-the-password");

        Fragment lost = at(R.id.doorlockAddLostNetworkFragment, com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors.DoorlockAddLostNetworkFragment.class);
        assertEquals(0, lost.getArguments().getInt("doorlock_registered_error_type", -1));
        // the lock refused frame 200 and took no account; in Korean the screen names the cause (registration data not sent)
        assertNull(lock.lastMemberId);
        String tryAgain = ((TextView) lost.getView().findViewById(R.id.pleaseTryAgainText)).getText().toString();
        assertTrue(tryAgain.startsWith(lost.getString(R.string.doorlock_register_lost_network_please_try_again)));
        assertTrue(tryAgain.endsWith("(등록 데이터 전송 실패)"));
        // the three checks read, each with its line
        for (int id : new int[]{R.id.checkHomeWiFiPwd, R.id.checkHomeWiFiPwdDesc, R.id.moveWiFiRoute, R.id.moveWiFiRouterDesc, R.id.checkDoorlock, R.id.checkDoorlockDesc}) {
            assertFalse(((TextView) lost.getView().findViewById(id)).getText().toString().isEmpty());
        }
        // its close button asks to stop adding the lock; stopped, the app goes home once the phone is back on its network
        SignedInHome.tap(lost.getView().findViewById(R.id.errorScreenCloseBtn));
        SignedInHome.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_btn));
        joinWifi("HomeWiFi");
        SignedInHome.waitFor(() -> h.activity.navController.getCurrentDestination().getId() == R.id.nav_home);
    }

    @Test
    public void deviceListAddAsksForTheLocationBeforeTheModel() {
        h.home();
        h.drawer(R.id.nav_device);
        h.overflowItem(R.id.action_add_device_manual);
        AcceptLocationFragment accept = at(R.id.acceptLocationFragment, AcceptLocationFragment.class);
        SignedInHome.tap(accept.getView().findViewById(R.id.acceptAndNext));
        SelectModelFragment models = at(R.id.selectModelFragment, SelectModelFragment.class);
        assertEquals("source_screen_device_list", models.getArguments().getString("source_fragment"));
    }

    @Test
    public void deviceListAddGoesOnToTheModelWhenTheLocationIsDenied() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        h.home();
        h.drawer(R.id.nav_device);
        h.overflowItem(R.id.action_add_device_manual);
        AcceptLocationFragment accept = at(R.id.acceptLocationFragment, AcceptLocationFragment.class);
        SignedInHome.tap(accept.getView().findViewById(R.id.acceptAndNext));
        // the user denies the location in the system's prompt
        ShadowActivity.PermissionsRequest asked = shadowOf(h.activity).getLastRequestedPermission();
        h.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        at(R.id.selectModelFragment, SelectModelFragment.class);
    }

    @Test
    public void installCheckOfAnA30OpensItsInstallGuide() {
        h.backend.guide("A30", "001", "https://video.example/watch?v=step1");
        h.backend.guide("A30", "001", "https://video.example/watch?v=step2");
        h.backend.model("A30", "A30");
        SignedInHome.tapRow(toTheModels(2), 1);
        CheckInstallFragment install = at(R.id.checkInstallFragment, CheckInstallFragment.class);
        assertEquals(View.VISIBLE, install.binding.mCaption.getVisibility());
        SignedInHome.tap(install.binding.mCaption);

        com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenFragment guide =
                at(R.id.ixvaFenFragment, com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenFragment.class);
        SignedInHome.waitFor(() -> guide.binding.titleView.getText().toString().equals("1 of 2"));
        SignedInHome.tap(guide.binding.nextButton);
        h.idle(300);
        assertEquals("2 of 2", guide.binding.titleView.getText().toString());
        assertEquals(View.INVISIBLE, guide.binding.nextButton.getVisibility());
    }

    @Test
    public void leavingTheDeviceScreenBeforeThePhoneIsOffTheLocksWifiEndsItsWait() {
        toTheLocksWifiGuide();
        h.activity.getOnBackPressedDispatcher().onBackPressed();      // the phone's back key
        ConnectToDeviceFragment device = at(R.id.connectToDeviceFragment, ConnectToDeviceFragment.class);
        // on the lock's access point the user is asked to turn mobile data back on, goes to the settings and comes back
        joinWifi("DOORLOCK_A20");
        device.showMobileDataDialog();
        h.idle(200);
        SignedInHome.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_btn));
        Intent settings = shadowOf(h.activity).getNextStartedActivityForResult().intent;
        shadowOf(h.activity).receiveResult(settings, Activity.RESULT_OK, null);
        // the user leaves the screen, and only then is the phone back on its own network
        h.activity.getOnBackPressedDispatcher().onBackPressed();
        at(R.id.doorlockAddNetworkPrepareFragment, DoorlockAddNetworkPrepareFragment.class);
        joinWifi("HomeWiFi");
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertEquals(R.id.doorlockAddNetworkPrepareFragment, h.activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void inTheNewFlowTheDeviceScreenKeepsOneReadyReceiverWhenItsViewIsMadeAgain() {
        toTheLocksWifiGuide();
        app.doorlock2.AppConfig.isNewRegistrationFlow = true;
        try {
            // back from the guide and from the FAQ, the device screen's view is made twice
            h.activity.getOnBackPressedDispatcher().onBackPressed();
            ConnectToDeviceFragment device = at(R.id.connectToDeviceFragment, ConnectToDeviceFragment.class);
            SignedInHome.waitFor(() -> h.activity.rightHelpText.isShown());
            SignedInHome.tap(h.activity.rightHelpText);
            SignedInHome.waitFor(() -> h.activity.navController.getCurrentDestination().getId() == R.id.nav_faqList);
            h.activity.getOnBackPressedDispatcher().onBackPressed();
            at(R.id.connectToDeviceFragment, ConnectToDeviceFragment.class);
            // one receiver waits for the lock's "ready", not one per view made
            Intent ready = new Intent(device.connectionHelper.getReadyRegOldAction()).putExtra("ready", true);
            assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(ready).size());
        } finally {
            app.doorlock2.AppConfig.isNewRegistrationFlow = false;
        }
    }
}
