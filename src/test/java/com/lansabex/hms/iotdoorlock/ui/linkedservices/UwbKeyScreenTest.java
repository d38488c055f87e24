package com.lansabex.hms.iotdoorlock.ui.linkedservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.DoorControlRequest;
import com.lansabex.hms.iotdoorlock.network.models.UWBConnectResponse;
import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;
import com.lansabex.hms.iotdoorlock.uwb.UWBService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * The UWB digital key through its screens, from the digital-key row of the lock settings' linked services: the terms
 * agreed, the phone's key framework (UWBService's stand-in, started as the system starts it) gives
 * the device UID, a locked door refuses the registration; back in the settings the row opens the
 * registration start, where with the door unlocked the registration goes on to the digital-key
 * app (its result handed back as that app would) and the key's instance UID is registered at the
 * backend stand-in; then management, the key list and the service info.
 */
@RunWith(RobolectricTestRunner.class)
public class UwbKeyScreenTest {

    final SignedInHome h = new SignedInHome();
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        h.stop();
    }

    /** Runs the UWB service requests the screens started, as the system would start the service. */
    void runUwbService() {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(UWBService.class.getName())) {
                Robolectric.buildService(UWBService.class, started).create().startCommand(0, 1);
            }
        }
        h.idle(300);
    }

    UWBConnectResponse atStandIn() {
        return h.api.connectUwb(h.auth, h.memberId, "UW0001", SignedInHome.now(), "").blockingGet();
    }

    @Test
    public void digitalKeyIsRegisteredManagedAndListed() throws Exception {
        Robolectric.setupContentProvider(UwbKeyDeleteTest.DigitalKeyApp.class, "com.samsung.android.digitalkey.provider.appinfo");
        h.signIn("uwbkey", "+15550008005");
        h.home();
        h.register("UW0001", "Front");
        LinkedServicesScreenTest.services(h, "UW0001");          // the settings screen, its list topped by the digital key
        runUwbService();
        LinkedServicesScreenTest.tapService(h, "UW0001", 0);
        SignedInHome.waitFor(() -> h.current() instanceof UWBTermFragment);
        UWBTermFragment term = (UWBTermFragment) h.current();

        SignedInHome.tap(term.binding.actionButton);
        h.idle(500);
        runUwbService();
        h.idle(500);
        assertEquals("Y", atStandIn().getUwbAgreeYn());
        SignedInHome.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.alertMessage) != null);   // the door-status reply's message
        Dialog locked = ShadowDialog.getLatestDialog();
        assertEquals(term.getString(R.string.uwb_key_reg_retry_msg), ((TextView) locked.findViewById(R.id.alertMessage)).getText().toString());
        SignedInHome.tap(locked.findViewById(R.id.tv_positive_btn));

        // Back in the settings with the terms agreed, the digital-key row opens the registration start.
        h.activity.getOnBackPressedDispatcher().onBackPressed();      // the phone's back key
        SignedInHome.waitFor(() -> h.current() instanceof DoorlockSettingsFragment && h.current().getView() != null);
        runUwbService();
        assertTrue(h.api.openDoor(h.auth, new DoorControlRequest("UW0001", h.memberId, true, false, "", "", SignedInHome.now())).blockingFirst().getResult());
        LinkedServicesScreenTest.tapService(h, "UW0001", 0);
        SignedInHome.waitFor(() -> h.current() instanceof UWBRegStartFragment && h.current().getView() != null);
        UWBRegStartFragment start = (UWBRegStartFragment) h.current();
        h.idle(300);
        SignedInHome.tap(start.binding.cancelButton);
        runUwbService();
        SignedInHome.waitFor(() -> shadowOf(h.activity).peekNextStartedActivityForResult() != null);
        // The digital-key app redeems the key and returns.
        Intent redeem = shadowOf(h.activity).getNextStartedActivityForResult().intent;
        assertEquals("com.samsung.android.dkey", redeem.getPackage());
        runUwbService();
        shadowOf(h.activity).receiveResult(redeem, Activity.RESULT_OK, null);
        h.idle(300);
        runUwbService();
        SignedInHome.waitFor(() -> "welcome".equals(start.binding.cancelButton.getTag(R.id.uwb_reg_btn_tag)));
        assertEquals("Y", atStandIn().getPinRegisterYn());
        assertEquals(start.doorlockInstanceUid, atStandIn().getInstanceUid());

        // the "registering" progress has closed: no window lies over the welcome screen's Confirm
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(h.activity.getWindowManager())).getViews();
        assertEquals(start.binding.cancelButton.getRootView(), windows.get(windows.size() - 1));
        SignedInHome.tap(start.binding.cancelButton);
        h.idle(500);
        UWBManagementFragment management = (UWBManagementFragment) h.current();
        runUwbService();
        assertEquals(management.getString(R.string.uwb_key_registred_qty_d, 1), management.binding.titleText.getText().toString());
        assertTrue(management.binding.toggleSwitch.isChecked());

        SignedInHome.tap(management.binding.toggleLayout);
        h.idle(200);
        UWBKeyListFragment keys = (UWBKeyListFragment) h.current();
        SignedInHome.waitFor(() -> keys.binding.recyclerView.getAdapter() != null);
        assertEquals(keys.getString(R.string.uwb_key_count, 1), keys.binding.emptyView.getText().toString());
        assertEquals(1, keys.binding.recyclerView.getAdapter().getItemCount());

        h.activity.getOnBackPressedDispatcher().onBackPressed();      // the phone's back key
        h.idle(300);
        SignedInHome.tap(((UWBManagementFragment) h.current()).binding.thirdButton);
        h.idle(300);
        assertTrue(h.current() instanceof UWBServiceInfoFragment);
    }
}
