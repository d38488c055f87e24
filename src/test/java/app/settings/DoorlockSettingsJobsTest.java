/*
 * Runs DeleteDoorlockViewModel and DoorlockSettingViewModel against the local BackendStandIn
 * server through a member signed in by SignedInHome. With the RxJava schedulers swapped for
 * trampoline, each call's result is set before the call returns. The static
 * SmartDoorApplication.deviceList is filled in each test to mirror the server's locks and emptied
 * again in tearDown.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.SmartDoorApplication;
import com.google.gson.Gson;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockStatusVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.settings.doorlock.DoorlockSettingViewModel;
import deletedevice.DeleteDoorlockViewModel;
import com.lansabex.hms.iotdoorlock.SignedInHome;

import disposable.DisposableManager;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Rules the door-lock settings jobs rest on, against the backend stand-in: delete keeps the only
 * favourite of several locks, and the access methods the settings screen counts. The jobs
 * themselves run through their screens in ui/settings/DoorlockSettingsScreenTest.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorlockSettingsJobsTest {

    /**
     * A fresh member and server for each test, created in setUp.
     */
    SignedInHome standIn;

    @Before
    public void setUp() throws Exception {
        // The ViewModels\' calls run on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Main-thread results also run inline, so LiveData values can be read on the next line.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        standIn = new SignedInHome().signIn("dee", "+15550000010");
    }

    @After
    public void tearDown() {
        // Destroys any started HomeActivity, stops the server and clears the base URL property.
        standIn.stop();
        // Resetting the hooks gives later tests the real schedulers back.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // deviceList is static; a new list keeps one test's locks out of the next.
        SmartDoorApplication.deviceList = new ArrayList<>();
    }

    /**
     * A device-list entry holding just a device id and a favourite flag.
     */
    static Map<String, Object> listed(String deviceId, boolean favorite) {
        Map<String, Object> m = new HashMap<>();
        m.put("deviceId", deviceId);
        m.put("favorite", favorite);
        return m;
    }

    @Test
    public void theOnlyFavouriteOfSeveralLocksIsNotDeletedOthersAre() {
        standIn.register("dev-a", "A");
        standIn.register("dev-b", "B");
        // The local list mirrors the server's two locks, with A as the only favourite.
        SmartDoorApplication.deviceList = new ArrayList<>();
        SmartDoorApplication.deviceList.add(listed("dev-a", true));
        SmartDoorApplication.deviceList.add(listed("dev-b", false));
        DeleteDoorlockViewModel vm = new DeleteDoorlockViewModel(standIn.apiClient, new DisposableManager(), standIn.session, standIn.prefs);

        vm.deviceId = "dev-a";
        vm.checkAndDeleteDoorlock();
        // Deleting the only favourite raises the block event, and no delete result is posted.
        assertEquals(Boolean.TRUE, vm.favoriteBlockEvent.getValue());
        assertNull(vm.doorlockDeleteResult.getValue());

        vm.deviceId = "dev-b";
        vm.checkAndDeleteDoorlock();
        // The non-favourite is deleted: the result is true, its entry leaves deviceList, and the
        // server's list of the member's locks queried with "N" shrinks to one.
        assertTrue(vm.doorlockDeleteResult.getValue().getResult());
        assertEquals(1, SmartDoorApplication.deviceList.size());
        assertEquals(1, standIn.api.getMembersDoorLockList(standIn.auth, standIn.memberId, "N", "en_US", SignedInHome.now(), "")
                .blockingGet().getDoorlockVOList().size());
    }

    @Test
    public void aLockTheServerDoesNotDeleteStaysInTheList() {
        standIn.register("dev-a", "A");
        SmartDoorApplication.deviceList = new ArrayList<>();
        SmartDoorApplication.deviceList.add(listed("dev-a", false));
        // dev-gone is in the local list but was never registered at the server.
        SmartDoorApplication.deviceList.add(listed("dev-gone", false));
        DeleteDoorlockViewModel vm = new DeleteDoorlockViewModel(standIn.apiClient, new DisposableManager(), standIn.session, standIn.prefs);

        vm.deviceId = "dev-gone";
        vm.checkAndDeleteDoorlock();
        assertFalse(vm.doorlockDeleteResult.getValue().getResult());
        // The server refuses, and the local list keeps both entries.
        assertEquals(2, SmartDoorApplication.deviceList.size());
    }

    @Test
    public void aPinCountsAsNumOrOneAndSdkIsNotCounted() {
        Gson gson = new Gson();
        DoorlockSettingViewModel vm = new DoorlockSettingViewModel(standIn.apiClient, new DisposableManager(), standIn.prefs, standIn.session);
        // The lock and its status are built straight from JSON, with no fetch from the server.
        vm.doorlock = gson.fromJson("{\"deviceId\":\"dev-s\",\"productId\":\"\"}", DoorlockVO.class);
        vm.doorlockStatus = gson.fromJson("{\"accessMethod\":[\"ONE\",\"RFC\",\"SDK\"]}", DoorlockStatusVO.class);
        vm.updateAccessMethods();
        assertTrue(vm.pinAccess);
        assertTrue(vm.rfcAccess);
        assertTrue(vm.sdkAccess);
        assertFalse(vm.fingerprintAccess);
        // ONE and RFC count; SDK sets its flag but is left out of the count, giving 2.
        assertEquals(2, vm.countAccessMethods());
    }
}
