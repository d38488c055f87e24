package com.lansabex.hms.iotdoorlock.ui.linkedservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.DoorControlRequest;
import com.lansabex.hms.iotdoorlock.network.models.UWBConnectResponse;
import com.lansabex.hms.iotdoorlock.uwb.UWBService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The UWB digital key through its screens, from the digital-key row of the lock settings' linked services: the terms
 * agreed, the phone's key framework (UWBService's stand-in, started as the system starts it) gives
 * the device UID, a locked door refuses the registration, an unlocked one goes on to the digital-key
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
        LinkedServicesScreenTest.serviceRow(h, "UW0001", 0);          // the settings screen, its list topped by the digital key
        runUwbService();
        LinkedServicesScreenTest.serviceRow(h, "UW0001", 0).performClick();
        SignedInHome.waitFor(() -> h.current() instanceof UWBTermFragment);
        UWBTermFragment term = (UWBTermFragment) h.current();

        term.binding.actionButton.performClick();
        h.idle(500);
        runUwbService();
        h.idle(500);
        assertEquals("Y", atStandIn().getUwbAgreeYn());
        Dialog locked = ShadowDialog.getLatestDialog();
        assertEquals(term.getString(R.string.uwb_key_reg_retry_msg), ((TextView) locked.findViewById(R.id.alertMessage)).getText().toString());
        locked.findViewById(R.id.tv_positive_btn).performClick();

        assertTrue(h.api.openDoor(h.auth, new DoorControlRequest("UW0001", h.memberId, true, false, "", "", SignedInHome.now())).blockingFirst().getResult());
        term.binding.actionButton.performClick();
        SignedInHome.waitFor(() -> shadowOf(h.activity).peekNextStartedActivityForResult() != null);
        // The digital-key app redeems the key and returns.
        Intent redeem = shadowOf(h.activity).getNextStartedActivityForResult().intent;
        assertEquals("com.samsung.android.dkey", redeem.getPackage());
        runUwbService();
        shadowOf(h.activity).receiveResult(redeem, Activity.RESULT_OK, null);
        h.idle(300);
        runUwbService();
        SignedInHome.waitFor(() -> "welcome".equals(term.binding.actionButton.getTag(R.id.uwb_reg_btn_tag)));
        assertEquals("Y", atStandIn().getPinRegisterYn());
        assertEquals(term.doorlockInstanceUid, atStandIn().getInstanceUid());

        term.binding.actionButton.performClick();
        h.idle(500);
        UWBManagementFragment management = (UWBManagementFragment) h.current();
        runUwbService();
        assertEquals(management.getString(R.string.uwb_key_registred_qty_d, 1), management.binding.titleText.getText().toString());
        assertTrue(management.binding.toggleSwitch.isChecked());

        management.binding.toggleLayout.performClick();
        h.idle(200);
        UWBKeyListFragment keys = (UWBKeyListFragment) h.current();
        SignedInHome.waitFor(() -> keys.binding.recyclerView.getAdapter() != null);
        assertEquals(keys.getString(R.string.uwb_key_count, 1), keys.binding.emptyView.getText().toString());
        assertEquals(1, keys.binding.recyclerView.getAdapter().getItemCount());

        h.activity.navController.popBackStack();
        h.idle(300);
        ((UWBManagementFragment) h.current()).binding.thirdButton.performClick();
        h.idle(300);
        assertTrue(h.current() instanceof UWBServiceInfoFragment);
    }
}
