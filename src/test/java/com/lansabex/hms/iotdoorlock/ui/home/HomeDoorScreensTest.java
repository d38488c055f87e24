/*
 * Robolectric tests that sign a member in, register lock DL7201 and open the home, then act on the
 * home screens the way a finger would through HomeScreens. They check both the views and the
 * server's state, which they read back through h.api. The door card tests move from the dashboard
 * to the manage screen and back again. The firmware update tests instead drive HomeFragment's
 * update flow directly: they set its fields, call its methods, feed it notification bytes and run
 * it over a Robolectric-shadowed Bluetooth connection. setUp builds a fresh SignedInHome for each
 * test and tearDown stops it.
 */
package com.lansabex.hms.iotdoorlock.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.UUID;

/**
 * The home dashboard of a signed-in member with one favourite lock: the door card and the drawer
 * (job 2), the security mode swipe (job 3), and opening the door by holding the lock button (job 4).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDoorScreensTest {

    /**
     * The signed-in session every test works through: its activity, API client, auth token and
     * member id.
     */
    SignedInHome h;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("homedoor", "+15550007201");
        h.register("DL7201", "Front");                 // a newly added lock is a favourite, so home shows it
        // home() runs after register, so the dashboard is built with the lock already in place.
        h.home();
    }

    @After
    public void tearDown() {
        // JUnit runs @After after failed tests too, so the session is stopped whatever the
        // outcome.
        h.stop();
    }

    @Test
    public void dashboardShowsTheLockAndTheMember() {
        // The card is looked up only after this wait, because doorCard returns null until the
        // pager's HomeDoorStatusFragment has a view.
        SignedInHome.waitFor(() -> HomeScreens.doorCard(h) != null);
        HomeDoorStatusFragment card = HomeScreens.doorCard(h);
        // The card's action text carries the name the lock was given at registration.
        assertEquals("Front", card.binding.currentActionText.getText().toString());
        // Lets 300 ms of the app's work run before the status text is read.
        h.idle(300);
        assertEquals(h.activity.getString(R.string.home_screen_status_locked), card.binding.statusSecuringText.getText().toString());
        // The drawer: the member's name in its header and the number of locks beside "devices".
        View header = h.activity.binding.navigationView.getHeaderView(0);
        assertEquals("homedoor", ((TextView) header.findViewById(R.id.userName)).getText().toString());
        // With one lock registered, the device item's title ends in a space and 1, the count the
        // drawer adds.
        assertTrue(h.activity.binding.navigationView.getMenu().findItem(R.id.nav_device).getTitle().toString().endsWith(" 1"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)     // text at its real size: the swipe's place on the card, under the guide's margins, is checked
    public void swipingTheCardSetsSecurityModeAtTheLock() {
        SignedInHome.waitFor(() -> HomeScreens.doorCard(h) != null);
        HomeDoorStatusFragment card = HomeScreens.doorCard(h);
        h.idle(300);
        // the knob starts at the track's left end
        assertEquals(card.binding.swipeButton.container.getLeft(), card.binding.swipeButton.icon.getLeft());
        // HomeScreens.swipe first asserts the view's right end lies inside the window. It then
        // sends down, move and up from one pixel in on the left to one pixel short of the right.
        HomeScreens.swipe(card.binding.swipeButton);
        h.idle(500);
        HomeScreens.answerDialog(R.id.tv_positive_btn);          // "set security mode?" confirmed
        // The bottom card hiding marks the confirmed change as finished on screen, so the view
        // model flag and the server are checked only after it.
        SignedInHome.waitFor(() -> card.binding.bottomCard.getVisibility() == View.GONE);

        assertTrue(card.viewModel.securityModeOn.get());
        // A fresh call for the server's own status of DL7201 must report getDummyMode true, so the
        // change reached the lock's record and not just the view.
        assertTrue(h.api.getDoorLockStatus(h.auth, "DL7201", h.memberId, SignedInHome.now(), "").blockingGet().getDoorlockStatusVO().getDummyMode());
    }

    @Test
    public void holdingTheLockButtonOpensTheDoor() {
        SignedInHome.waitFor(() -> HomeScreens.doorCard(h) != null);
        h.idle(300);
        // The Bluetooth icon on the card leads to the manage screen of the lock.
        SignedInHome.tap(HomeScreens.doorCard(h).binding.bluetoothIcon);
        SignedInHome.waitFor(() -> h.current() instanceof HomeDoorManageFragment);
        HomeDoorManageFragment manage = (HomeDoorManageFragment) h.current();
        h.idle(300);
        HomeScreens.hold(manage.binding.bottomFrame);                   // held, not released
        // hold sends only ACTION_DOWN, so the door has to open while the finger is still down; the
        // server's locked flag turning false shows that it did.
        SignedInHome.waitFor(() -> !h.api.getDoorLockStatus(h.auth, "DL7201", h.memberId, SignedInHome.now(), "")
                .blockingGet().getDoorlockStatusVO().getLocked());
        // The manage screen's top text then switches to the unlocked text.
        SignedInHome.waitFor(() -> manage.binding.topText.getText().toString().equals(h.activity.getString(R.string.home_screen_door_unlocked_status_text)));

        // Back on the dashboard, the card shows the door open.
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment && HomeScreens.doorCard(h) != null);
        HomeDoorStatusFragment card = HomeScreens.doorCard(h);
        // The dashboard card's status follows the server and must read unlocked once the door is
        // open.
        SignedInHome.waitFor(() -> card.binding.statusSecuringText.getText().toString().equals(h.activity.getString(R.string.home_screen_status_unlocked)));
    }

    @Test
    public void aHoldCancelledBySwipingLeavesTheDoorLocked() {
        SignedInHome.waitFor(() -> HomeScreens.doorCard(h) != null);
        h.idle(300);
        SignedInHome.tap(HomeScreens.doorCard(h).binding.bluetoothIcon);
        SignedInHome.waitFor(() -> h.current() instanceof HomeDoorManageFragment);
        HomeDoorManageFragment manage = (HomeDoorManageFragment) h.current();
        h.idle(300);
        // The same press as in the opening test, but followed below by a cancel instead of a wait.
        HomeScreens.hold(manage.binding.bottomFrame);
        // the finger slides off and the window cancels the touch instead of lifting it
        float[] centre = SignedInHome.centreInWindow(manage.binding.bottomFrame);
        // The cancel goes to the root view at the same centre, as the window would deliver it.
        HomeScreens.touch(manage.binding.bottomFrame.getRootView(), MotionEvent.ACTION_CANCEL, centre[0], centre[1]);
        // Three seconds pass, so any unlock timed off the hold would already have happened before
        // the server is asked.
        h.idle(3000);
        assertTrue(h.api.getDoorLockStatus(h.auth, "DL7201", h.memberId, SignedInHome.now(), "")
                .blockingGet().getDoorlockStatusVO().getLocked());
    }

    @Test
    public void aFailedFinishReplyOfTheFirmwareUpdateEndsIt() {
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment);
        HomeFragment home = (HomeFragment) h.current();
        // The update state is set up by hand: initState first, then the finish phase and its
        // progress dialog, so the reply below arrives as it would after the finish command.
        home.initState();
        home.otaMode = "FIN";
        home.showProgress(home.finishingMessage, -1, -1);        // the finish command went out
        // the lock refuses the finish, with a reply of length 3
        home.handleNotification(new byte[] {0x02, 0x06, 0x03, 0x00, 0x02, 0x00});
        // A short idle lets any work the reply posts run before the dialog field is checked.
        h.idle(100);
        // A null progressDialog means the failed finish ended the update and dropped its dialog.
        assertNull(home.progressDialog);
    }

    /**
     * The same UUID serves as the lock's update service and as its single characteristic.
     */
    static final UUID LOCK_OTA = UUID.fromString("0000fe01-0000-1000-8000-00805f9b34fb");
    /**
     * The standard client characteristic configuration descriptor; writing
     * ENABLE_NOTIFICATION_VALUE to it turns on the characteristic's notifications.
     */
    static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * The home's firmware update (10 bytes, one chunk) connected to a lock whose firmware service
     * holds one characteristic under the same UUID, written to and notifying once its client
     * configuration descriptor is written. The connection comes up and the flow runs on.
     */
    BluetoothGatt connectToLock(HomeFragment home, BluetoothDevice lock) {
        BluetoothGattService service = new BluetoothGattService(LOCK_OTA, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic ota = new BluetoothGattCharacteristic(LOCK_OTA,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
        // The descriptor is writable so that the home can enable notifications through it.
        ota.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(ota);
        // Ten bytes fit in one chunk, so a single chunk reply completes the transfer in the tests
        // that use this.
        home.firmwareData = new byte[10];
        home.bleServiceUuid = LOCK_OTA.toString();
        home.bluetoothDevice = lock;
        home.startConnect();
        // startConnect opens a GATT connection to the device, and the shadow records it; the first
        // one recorded is the home's.
        BluetoothGatt gatt = shadowOf(lock).getBluetoothGatts().get(0);
        // The service is made discoverable before the connection is reported, so whatever the
        // connected callback starts already finds it.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(lock).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        return gatt;
    }

    /**
     * The shared start of the Bluetooth update tests: the home with its state reset, connect
     * permission granted, the adapter on, and the update configured for DL7201 with the service
     * UUID in its unhyphenated form.
     */
    HomeFragment otaHome() {
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment);
        HomeFragment home = (HomeFragment) h.current();
        shadowOf(h.activity.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        home.initState();
        shadowOf(home.bluetoothAdapter).setEnabled(true);
        home.configure("DL7201", LOCK_OTA.toString().replace("-", ""), "REQ", "uwb", "1.0", "");
        return home;
    }

    @Test
    public void theFirmwareUpdateTurnsOnTheLocksRepliesBeforeItsFirstCommand() {
        HomeFragment home = otaHome();
        BluetoothGatt gatt = connectToLock(home, home.bluetoothAdapter.getRemoteDevice("00:11:22:33:44:55"));
        BluetoothGattDescriptor ccc = gatt.getService(LOCK_OTA).getCharacteristic(LOCK_OTA).getDescriptor(CCC);
        // Notifications are turned on first: the descriptor holds the enable value.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, ccc.getValue());
        assertEquals(OtaBaseFragment.initialOpcode, shadowOf(gatt).getLatestWrittenBytes()[1]);   // then the initial command
    }

    @Test
    public void onAndroid11TheFirmwareUpdateAsksNoConnectPermissionAndConnects() {
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment);
        HomeFragment home = (HomeFragment) h.current();
        home.initState();
        shadowOf(h.activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);   // no Bluetooth permission to grant there
        try {
            // With only storage and location granted and SDK_INT at R, requestPermissions is
            // expected to return true; BLUETOOTH_CONNECT is a runtime permission only from Android
            // 12 on.
            assertTrue(home.requestPermissions());
            BluetoothDevice lock = home.bluetoothAdapter.getRemoteDevice("00:11:22:33:44:55");
            home.bluetoothDevice = lock;
            home.startConnect();
            // Exactly one GATT connection to the lock was opened.
            assertEquals(1, shadowOf(lock).getBluetoothGatts().size());
        } finally {
            // SDK_INT is a static field that later tests in the same sandbox see, so finally sets
            // it back to API 35 even when an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    @Test
    public void aRefusedFirmwareUpdateReleasesTheLocksConnection() {
        HomeFragment home = otaHome();
        BluetoothGatt gatt = connectToLock(home, home.bluetoothAdapter.getRemoteDevice("00:11:22:33:44:55"));
        home.handleNotification(new byte[] {0x02, 0x02, 0x02, 0x00, 0x02});     // the lock refuses the initial command
        h.idle(100);
        // The refusal both dismisses the progress dialog and closes the GATT connection.
        assertNull(home.progressDialog);
        assertTrue(shadowOf(gatt).isClosed());
    }

    @Test
    public void aFinishedFirmwareUpdateReleasesTheConnectionTheLockDrops() throws Exception {
        HomeFragment home = otaHome();
        // A real ten-byte file for loadFirmwareFile to read; connectToLock then replaces
        // firmwareData with a fresh array of the same length.
        home.firmwarePath = java.nio.file.Files.write(java.nio.file.Files.createTempFile("firmware", ".bin"), new byte[10]).toString();
        assertTrue(home.loadFirmwareFile());
        BluetoothDevice lock = home.bluetoothAdapter.getRemoteDevice("00:11:22:33:44:55");
        BluetoothGatt gatt = connectToLock(home, lock);
        home.handleNotification(new byte[] {0x02, 0x02, 0x01, 0x01, 0x00});     // initial command taken
        // Each reply is given time to send the next command before the following reply arrives.
        h.idle(300);
        home.handleNotification(new byte[] {0x02, 0x04, 0x01, 0x01, 0x00});     // the one chunk taken
        h.idle(300);
        home.handleNotification(new byte[] {0x02, 0x06, 0x01, 0x01, 0x00});     // finish taken
        // The lock drops the link after the finish, and the home must close its own side in
        // response.
        shadowOf(lock).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        // After the three accepted replies and the drop, the mode reads CPL.
        assertEquals("CPL", home.otaMode);
        assertTrue(shadowOf(gatt).isClosed());
    }
}
