/*
 * Drives the lock settings screen end to end. setUp signs a member in through SignedInHome,
 * registers one lock named Front, starts the home activity and opens that lock's settings, and
 * tearDown stops the harness after each test. Each test reaches a child screen through click,
 * which scrolls to the entry, taps it, idles the looper and returns the fragment now on top. The
 * test then acts on that screen and checks the outcome twice: in the views, and by querying h.api
 * directly with the member's auth. confirmDialog answers the latest dialog, and destination reads
 * the NavController's current destination id.
 */
package com.lansabex.hms.iotdoorlock.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.ChangeDeviceInfoRequest;
import com.lansabex.hms.iotdoorlock.network.models.DeleteDoorLockRequest;
import com.lansabex.hms.iotdoorlock.network.models.ValidateHomePasscodeRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockStatusVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.ui.homekey.ChangeHomeKeyFragment;
import com.lansabex.hms.iotdoorlock.ui.homekey.VerifyHomecKeyFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.autolock.AutoLockControlFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.deletedevice.DeleteDoorlockFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.doorlockname.DoorlockNameChangeFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.locationchange.LocationSettingFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.network.NetworkControlFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.sdk.SDKSettingFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.securitymode.SecurityModeControlFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.volume.VolumeControlFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.doorlock2.AppConfig;
import app.doorlock2.SnackbarHelper;
import app.doorlock2.StringCipher;
import app.homekey.HomeKeyViewModel;

/**
 * The door-lock settings jobs through their screens: a member signed in against the backend
 * stand-in with one lock, HomeActivity started, the lock's settings screen reached from the drawer's
 * device list, and each job reached from that screen's entries.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorlockSettingsScreenTest {

    /**
     * Signed-in session and running app; its api, auth and memberId are used to read back from the
     * server what the screens sent.
     */
    SignedInHome h;
    /**
     * The single lock registered in setUp; its device id addresses every status, info and delete
     * call below.
     */
    DoorlockVO lock;
    /**
     * Settings screen opened in setUp; the location test and the snackbar test replace it after
     * reopening the screen.
     */
    DoorlockSettingsFragment settings;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("lockset10", "+15550010010");
        lock = h.register("DL1010", "Front");
        h.home();
        settings = (DoorlockSettingsFragment) h.openLockSettings(lock.getDeviceId());
    }

    @After
    public void tearDown() {
        h.stop();
    }

    DoorlockStatusVO status() {
        // Reads the lock state straight from the API rather than from the screen, so assertions
        // show what the server stored; blockingGet waits for the single response.
        return h.api.getDoorLockStatus(h.auth, lock.getDeviceId(), h.memberId, SignedInHome.now(), "").blockingGet().getDoorlockStatusVO();
    }

    /** Taps a settings entry and returns the screen it leads to. */
    Fragment click(int id) {
        // The id is looked up under the settings fragment's view, so this overload only reaches
        // entries on that screen, not on a child screen.
        return click(settings.getView().findViewById(id));
    }

    Fragment click(View entry) {
        SignedInHome.scrollAndTap(entry);
        // The 500 ms idle lets the navigation triggered by the tap run, so current() returns the
        // screen the tap led to.
        h.idle(500);
        return h.current();
    }

    String text(View root, int id) {
        // Casts without checking, so an id that is not a TextView fails with ClassCastException
        // and one missing under root with NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsScreenShowsTheLock() {
        // deviceInfo is filled asynchronously; the asserts below read views bound from it, so
        // waiting first keeps them from reading unbound defaults.
        SignedInHome.waitFor(() -> settings.viewModel.deviceInfo != null);
        assertEquals("Front", settings.binding.cardView.footerText.getText().toString());
        // The expected texts are those of the lock as registered in setUp: 100%, sound phase 3 and
        // auto lock off.
        assertEquals("100%", settings.binding.cardView.titleText.getText().toString());
        assertEquals(settings.getString(R.string.phase_3), text(settings.getView(), R.id.volumeDoorlock));
        assertEquals(settings.getString(R.string.auto_lock_off), settings.binding.progressView.ownerNameText.getText().toString());
        assertEquals(settings.getString(R.string.off), settings.binding.progressView.logoutText.getText().toString());
        assertEquals(View.VISIBLE, settings.binding.cardView.detailText.getVisibility());
        assertEquals(View.VISIBLE, settings.getView().findViewById(R.id.securityModeLayout).getVisibility());
        assertEquals("Front", settings.viewModel.deviceInfo.getMemberDeviceVO().getDeviceNm());
    }

    @Test
    public void aSettingSwitchReachesTheLockOnceTheScreenHasLoaded() {
        // statusFlag turns true once the lock status has loaded; the tap waits for it so it
        // reaches the lock rather than a screen still loading.
        SignedInHome.waitFor(() -> settings.viewModel.statusFlag.get());
        assertFalse(settings.magicNumberSwitch.isChecked());
        SignedInHome.scrollAndTap(settings.magicNumberSwitch);
        // The view model's copy is awaited first, then the server is asked, so the test fails if
        // only local state changed.
        SignedInHome.waitFor(() -> settings.viewModel.doorlockStatus.getUseMagicNumber());
        assertTrue(status().getUseMagicNumber());
    }

    @Test
    public void renameRefusesAnEmptyNameAndSavesANewOne() {
        DoorlockNameChangeFragment rename = (DoorlockNameChangeFragment) click(settings.binding.cardView.actionRow);
        // setText fires the field's text watcher; the idle lets any posted validation run before
        // isEnabled is read.
        rename.binding.nameInput.setText("");
        h.idle(200);
        assertFalse(rename.binding.saveButton.isEnabled());
        rename.binding.nameInput.setText("Back door");
        h.idle(200);
        assertTrue(rename.binding.saveButton.isEnabled());
        SignedInHome.scrollAndTap(rename.binding.saveButton);
        // Saving pops back to the settings screen; the idle after it lets the refreshed device
        // info rebind the footer.
        SignedInHome.waitFor(() -> h.current() instanceof DoorlockSettingsFragment);
        h.idle(300);
        assertEquals("Back door", ((DoorlockSettingsFragment) h.current()).binding.cardView.footerText.getText().toString());
        assertEquals("Back door", h.api.getDeviceInfo(h.auth, h.memberId, lock.getDeviceId(), SignedInHome.now(), "")
                .blockingGet().getMemberDeviceVO().getDeviceNm());
    }

    @Test
    public void aQuickDoubleTapOnSaveLeavesOnlyTheRenameScreen() {
        DoorlockNameChangeFragment rename = (DoorlockNameChangeFragment) click(settings.binding.cardView.actionRow);
        rename.binding.nameInput.setText("Back door");
        h.idle(200);
        // two quick taps on save, both landing before the loading spinner shows
        float[] at = SignedInHome.centreInWindow(rename.binding.saveButton);
        // Events go to the root view as a window would deliver them, so hit testing finds the
        // button from the coordinates alone.
        View window = rename.binding.saveButton.getRootView();
        for (int tap = 0; tap < 2; tap++) {
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // Down and event times are equal and meta state is zero; all four events are
                // dispatched in one loop with no idle between them, so the second tap lands before
                // any posted UI work runs.
                MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, at[0], at[1], 0);
                window.dispatchTouchEvent(event);
                // obtain draws from a pool, so each event is recycled once dispatched.
                event.recycle();
            }
        }
        SignedInHome.waitFor(() -> !(h.current() instanceof DoorlockNameChangeFragment));
        h.idle(500);
        // A second pop of the back stack would move past the settings screen, which this check
        // would catch.
        assertEquals(R.id.doorlockSettingsFragment, destination());
    }

    @Test
    public void volumeIsSetOnTheLock() {
        // The cast fails with ClassCastException if the entry leads anywhere else.
        VolumeControlFragment volume = (VolumeControlFragment) click(R.id.volumeLayout);
        SignedInHome.scrollAndTap(volume.getView().findViewById(R.id.phase1RadioButton));
        // updateResult becomes non-null once the request has returned; the phase 1 button is
        // stored as sound level 1.
        SignedInHome.waitFor(() -> volume.viewModel.updateResult.getValue() != null);
        assertEquals(1, status().getSoundLevel());
    }

    @Test
    public void autoLockDelayIsSetOnTheLock() {
        AutoLockControlFragment autoLock = (AutoLockControlFragment) click(R.id.autoLockLayout);
        // The switch is off for a new lock; turning it on shows the delay choices, so the 30 s
        // button is only reachable after this tap.
        assertFalse(autoLock.binding.autoLockSwitch.isChecked());
        SignedInHome.scrollAndTap(autoLock.binding.autoLockSwitch);
        assertEquals(View.VISIBLE, autoLock.binding.autoLockGroup10.getVisibility());
        SignedInHome.scrollAndTap(autoLock.getView().findViewById(R.id.sec30RadioButton));
        SignedInHome.waitFor(() -> autoLock.viewModel.updateResponse.getValue() != null);
        // The 30 second choice is stored as autoReLockTime 30.
        assertEquals(30, status().getAutoReLockTime());
    }

    @Test
    public void aFailedAutoLockSaveShowsTheError() {
        AutoLockControlFragment autoLock = (AutoLockControlFragment) click(R.id.autoLockLayout);
        // the lock is deleted from the member's other phone while this screen is open
        assertTrue(h.api.deleteDoorLock(h.auth, new DeleteDoorLockRequest(lock.getDeviceId(), "", h.memberId, AppConfig.clientType, SignedInHome.now()))
                .blockingFirst().getResult());
        SignedInHome.scrollAndTap(autoLock.binding.autoLockSwitch);
        SignedInHome.scrollAndTap(autoLock.getView().findViewById(R.id.sec30RadioButton));
        // The response arrives before the dialog is shown, so the idle gives it time to appear.
        SignedInHome.waitFor(() -> autoLock.viewModel.updateResponse.getValue() != null);
        h.idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The alert text carries the error code the server returned for the deleted lock.
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.alertMessage).contains("D0001"));
    }

    /** Answers the app's dialog (BaseFragment.showAlertDialog) with its positive button. */
    void confirmDialog() {
        // Only the most recently shown dialog is answered, so this relies on the tap just before
        // having opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        SignedInHome.scrollAndTap(dialog.findViewById(R.id.tv_positive_btn));
        // The idle lets the positive button's handler and any navigation it starts run.
        h.idle(300);
    }

    int destination() {
        // Reads the NavController's destination id rather than the fragment, so a check is made
        // against the navigation graph.
        return h.activity.navController.getCurrentDestination().getId();
    }

    @Test
    public void deletingTheLockRemovesItAndLeavesTheSettings() {
        DeleteDoorlockFragment delete = (DeleteDoorlockFragment) click(R.id.deleteDeviceBtn);
        // the screen says what deleting removes
        for (int id : new int[]{R.id.deleteDeviceScreenSubTitle, R.id.deleteDeviceGuideOne, R.id.deleteDeviceGuideTwo, R.id.deleteDeviceGuideThree}) {
            // Only non-empty text is required, so wording changes do not break the test.
            assertFalse(text(delete.getView(), id).isEmpty());
        }
        SignedInHome.scrollAndTap(delete.binding.primaryButton);
        SignedInHome.waitFor(() -> destination() != R.id.deleteDoorlockFragment);
        // After deleting, navigation lands on the device list rather than back on the removed
        // lock's settings.
        assertEquals(R.id.nav_device, destination());
        // setUp registered only this lock, so the member's list must now be empty.
        assertTrue(h.api.getMembersDoorLockList(h.auth, h.memberId, "N", "en_US", SignedInHome.now(), "")
                .blockingGet().getDoorlockVOList().isEmpty());
    }

    @Test
    public void securityModeIsTurnedOnAfterTheGuide() {
        SecurityModeControlFragment security = (SecurityModeControlFragment) click(R.id.securityModeLayout);
        // Turning the switch on first shows a guide dialog; the request is sent only after its
        // positive button.
        assertFalse(security.binding.toggleSwitch.isChecked());
        SignedInHome.scrollAndTap(security.binding.toggleSwitch);
        confirmDialog();
        SignedInHome.waitFor(() -> security.viewModel.resultLiveData.getValue() != null);
        // Security mode is stored in the lock status as dummyMode.
        assertTrue(status().getDummyMode());
    }

    @Test
    public void cancellingTheSecurityModeGuideLeavesTheModeOff() {
        SecurityModeControlFragment security = (SecurityModeControlFragment) click(R.id.securityModeLayout);
        SignedInHome.scrollAndTap(security.binding.toggleSwitch);
        // The negative button: the switch must revert, no result arrive and the server stay
        // unchanged.
        SignedInHome.scrollAndTap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative_btn));
        h.idle(300);
        assertFalse(security.binding.toggleSwitch.isChecked());
        assertNull(security.viewModel.resultLiveData.getValue());
        assertFalse(status().getDummyMode());
    }

    @Test
    public void changingTheNetworkEntersTheProvisioningFlow() {
        NetworkControlFragment network = (NetworkControlFragment) click(R.id.networkLayout);
        // Both location permissions are granted through Robolectric's application shadow before
        // the tap, so the flow below runs with them held.
        shadowOf(h.activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SignedInHome.scrollAndTap(network.getView().findViewById(R.id.changeNetworkTextView));
        confirmDialog();
        assertEquals(R.id.doorlockAddNetworkPrepareFragment, destination());
        // The provisioning screen belongs to the add-lock flow and is told by this boolean
        // argument that it is changing an existing lock's network.
        assertTrue(h.current().getArguments().getBoolean("is_doorlock_network_change"));
    }

    @Test
    public void locationScreenShowsWhereTheLockIsWhenLocationIsOn() {
        // The add-lock flow leaves the lock's place at the server (changedeviceinfo).
        assertTrue(h.api.changeDeviceInfo(h.auth, new ChangeDeviceInfoRequest(h.memberId, lock.getDeviceId(), "Front", "Y", "Y", "N", "", "", "",
                "37.5", "127.0", "1 Main Street", "", "", "N", SignedInHome.now())).blockingFirst().getResult());
        SignedInHome.tap(SignedInHome.toolbarButton(h.activity.toolbar2));     // back to the device list, and in again
        // Reopening settings makes the screen load the address just stored, which its first load
        // in setUp predates.
        settings = (DoorlockSettingsFragment) h.lockSettingsFromList(lock.getDeviceId());
        assertEquals("1 Main Street", settings.binding.headerView.valueText.getText().toString());

        // GPS is switched on through the LocationManager shadow before the location screen opens.
        shadowOf((LocationManager) h.activity.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationSettingFragment location = (LocationSettingFragment) click(R.id.locationLayout);
        assertEquals("1 Main Street", location.binding.inputEdit.getText().toString());
        // The latitude sent above as the string 37.5 must come back as a double within 1e-9.
        assertEquals(37.5, location.locationViewModel.currentLatLng.latitude, 1e-9);
    }

    @Test
    public void pendingFirmwareIsShownAndTheUpdateRequested() {
        // The lock as registered reports an update as possible, so the firmware row shows its icon
        // and message from the start.
        assertEquals(View.VISIBLE, settings.binding.contentView.iconImage.getVisibility());
        assertEquals(settings.getString(R.string.firmware_update_available_msg), settings.binding.contentView.messageText.getText().toString());
        SignedInHome.scrollAndTap(settings.binding.contentView.contentFrame);
        confirmDialog();
        // The icon is hidden once the update request has gone through.
        SignedInHome.waitFor(() -> settings.binding.contentView.iconImage.getVisibility() == View.GONE);
        DoorlockVO updated = h.api.getMembersDoorLockList(h.auth, h.memberId, "N", "en_US", SignedInHome.now(), "")
                .blockingGet().getDoorlockVOList().get(0);
        // The server marks the update as no longer possible and records a firmware update date.
        assertEquals("N", updated.getUgrdPossYn());
        assertFalse(updated.getFwUpdtDt().isEmpty());
    }

    @Test
    public void theUpdateRequestedSnackbarIsFiftyDpHighOnADenseScreen() {
        // a phone with a forced display size: the app picks 320 dpi for this 320-pixel-wide screen
        android.provider.Settings.Global.putString(h.activity.getContentResolver(), "display_size_forced", "640,940");
        // The activity is torn down and started again so the forced display size is read at
        // start-up; settings then points at the new activity's screen.
        h.controller.pause().stop().destroy();
        h.home();
        settings = (DoorlockSettingsFragment) h.openLockSettings(lock.getDeviceId());
        SignedInHome.scrollAndTap(settings.binding.contentView.contentFrame);
        confirmDialog();
        SignedInHome.waitFor(() -> settings.binding.contentView.iconImage.getVisibility() == View.GONE);
        // 50 dp at 2 pixels per dp
        assertEquals(100, SnackbarHelper.currentSnackbar.getView().getMinimumHeight());
    }

    @Test
    public void sdkMethodIsSetOnTheLock() {
        SDKSettingFragment sdk = (SDKSettingFragment) click(R.id.sdkLayout);
        // The second radio starts selected for this lock; choosing the first stores uwbMode 2.
        assertTrue(sdk.binding.secondRadio.isChecked());
        SignedInHome.scrollAndTap(sdk.binding.firstRadio);
        SignedInHome.waitFor(() -> sdk.viewModel.resultLiveData.getValue() != null);
        assertEquals(2, status().getUwbMode());
    }

    @Test
    public void wrongMasterPinShowsTheErrorTheRightOneLeadsToTheChange() {
        VerifyHomecKeyFragment verify = (VerifyHomecKeyFragment) click(R.id.homeKeyChange);
        verify.binding.passwordInput.setText("0000");
        SignedInHome.scrollAndTap(verify.binding.submitButton);
        // A wrong PIN is reported inline on the field's layout, not in a dialog.
        SignedInHome.waitFor(() -> verify.binding.passwordLayout.getError() != null);
        assertEquals(verify.getString(R.string.change_home_passcode_pin_incorrect_error), verify.binding.passwordLayout.getError().toString());

        // 1234 is the home key the harness set for this lock.
        verify.binding.passwordInput.setText("1234");
        SignedInHome.scrollAndTap(verify.binding.submitButton);
        SignedInHome.waitFor(() -> h.current() instanceof ChangeHomeKeyFragment);
        ChangeHomeKeyFragment change = (ChangeHomeKeyFragment) h.current();
        change.binding.passwordInput.setText("5678");
        // emailInput holds the repeated PIN here; submit stays disabled while it differs from
        // passwordInput.
        change.binding.emailInput.setText("567");
        assertFalse(change.binding.submitButton.isEnabled());
        change.binding.emailInput.setText("5678");
        assertTrue(change.binding.submitButton.isEnabled());
        SignedInHome.scrollAndTap(change.binding.submitButton);
        SignedInHome.waitFor(() -> h.current() instanceof DoorlockSettingsFragment);
        // The new PIN, encrypted with StringCipher.encryptDefault as the app sends it, is checked
        // on the server, which answers 1 when it matches.
        assertEquals(1, h.api.verifyMasterPin(h.auth, new ValidateHomePasscodeRequest(h.memberId, lock.getDeviceId(),
                HomeKeyViewModel.PIN_TYPE, StringCipher.encryptDefault("5678"), false, SignedInHome.now())).blockingFirst().getAnswer().intValue());
    }

    @Test
    public void backFromTheHomeKeyChangeReturnsToTheSettings() {
        VerifyHomecKeyFragment verify = (VerifyHomecKeyFragment) click(R.id.homeKeyChange);
        verify.binding.passwordInput.setText("1234");
        SignedInHome.scrollAndTap(verify.binding.submitButton);
        SignedInHome.waitFor(() -> h.current() instanceof ChangeHomeKeyFragment);
        h.activity.getOnBackPressedDispatcher().onBackPressed();      // the phone's back key
        h.idle(500);
        // Back from the change screen skips the verify screen and lands on settings.
        assertEquals(R.id.doorlockSettingsFragment, destination());
    }
}
