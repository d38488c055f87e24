package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.SmartDoorApplication;
import com.google.gson.Gson;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockStatusVO;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockStatusResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.autolock.AutoLockViewModel;
import app.doorlock.name.DoorlockNameViewModel;
import app.firmware.FirmwareDetailViewModel;
import app.homekey.HomeKeyViewModel;
import app.sdk.SdkSettingViewModel;
import app.securitymode.SecurityModeViewModel;
import app.settings.doorlock.DoorlockSettingViewModel;
import app.volume.VolumeControlViewModel;
import app.volume.VolumeControlViewModelInjector;
import deletedevice.DeleteDoorlockViewModel;
import disposable.DisposableManager;

/**
 * The door-lock settings jobs through their ViewModels, against the backend stand-in: rename,
 * delete (and the rule keeping the only favourite of several locks), the master PIN (a wrong PIN
 * is answered as incorrect), and the access-method rules the settings screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorlockSettingsJobsTest {

    SettingsStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new SettingsStandIn().start("dee", "+15550000010");
    }

    @After
    public void tearDown() {
        standIn.stop();
        SmartDoorApplication.deviceList = new ArrayList<>();
    }

    @Test
    public void renameSendsTheNewNameToTheLock() {
        DoorlockVO lock = standIn.register("dev-n", "Front door");
        DoorlockNameViewModel vm = new DoorlockNameViewModel(standIn.apiClient, new DisposableManager(), standIn.prefs, standIn.session);
        vm.doorlock = lock;
        vm.nameLiveData.setValue("Back door");
        vm.saveName();
        assertTrue(vm.saveResult.getValue().getResult());
        assertEquals("Back door", standIn.api.getDeviceInfo(standIn.auth, standIn.memberId, "dev-n", SettingsStandIn.now(), "")
                .blockingGet().getMemberDeviceVO().getDeviceNm());
    }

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
        SmartDoorApplication.deviceList = new ArrayList<>();
        SmartDoorApplication.deviceList.add(listed("dev-a", true));
        SmartDoorApplication.deviceList.add(listed("dev-b", false));
        DeleteDoorlockViewModel vm = new DeleteDoorlockViewModel(standIn.apiClient, new DisposableManager(), standIn.session, standIn.prefs);

        vm.deviceId = "dev-a";
        vm.checkAndDeleteDoorlock();
        assertEquals(Boolean.TRUE, vm.favoriteBlockEvent.getValue());
        assertNull(vm.deleteResult4.getValue());

        vm.deviceId = "dev-b";
        vm.checkAndDeleteDoorlock();
        assertTrue(vm.deleteResult4.getValue().getResult());
        assertEquals(1, SmartDoorApplication.deviceList.size());
        assertEquals(1, standIn.api.getMembersDoorLockList(standIn.auth, standIn.memberId, "N", "en_US", SettingsStandIn.now(), "")
                .blockingGet().getDoorlockVOList().size());
    }

    @Test
    public void wrongMasterPinIsIncorrectTheRightOneCanBeChanged() {
        standIn.register("dev-k", "Key door");
        HomeKeyViewModel vm = new HomeKeyViewModel(standIn.apiClient, new DisposableManager(), standIn.prefs, standIn.session);
        vm.deviceId = "dev-k";

        vm.password = "0000";
        vm.onVerifyClicked();
        assertTrue(vm.validateResponse.getValue().getResult());
        assertFalse(vm.checkAnswer(vm.validateResponse.getValue().getAnswer()));

        vm.password = "1234";
        vm.onVerifyClicked();
        assertTrue(vm.checkAnswer(vm.validateResponse.getValue().getAnswer()));

        vm.currentPin = vm.enteredPin;
        vm.password = "5678";
        vm.changeHomePasscode();
        assertTrue(vm.changeResponse.getValue().getResult());
        vm.onVerifyClicked();
        assertTrue(vm.checkAnswer(vm.validateResponse.getValue().getAnswer()));
    }

    @Test
    public void aPinCountsAsNumOrOneAndSdkIsNotCounted() {
        Gson gson = new Gson();
        DoorlockSettingViewModel vm = new DoorlockSettingViewModel(standIn.apiClient, new DisposableManager(), standIn.prefs, standIn.session);
        vm.doorlock = gson.fromJson("{\"deviceId\":\"dev-s\",\"productId\":\"\"}", DoorlockVO.class);
        vm.doorlockStatus = gson.fromJson("{\"accessMethod\":[\"ONE\",\"RFC\",\"SDK\"]}", DoorlockStatusVO.class);
        vm.updateAccessMethods();
        assertTrue(vm.pinAccess);
        assertTrue(vm.rfcAccess);
        assertTrue(vm.sdkAccess);
        assertFalse(vm.fingerprintAccess);
        assertEquals(2, vm.countAccessMethods());
    }
    GetDoorLockStatusResponse status(String deviceId) {
        return standIn.api.getDoorLockStatus(standIn.auth, deviceId, standIn.memberId, SettingsStandIn.now(), "").blockingGet();
    }

    @Test
    public void volumeAutoLockSecurityModeSdkAndFirmwareReachTheLock() {
        DoorlockVO lock = standIn.register("dev-v", "Volume door");
        DisposableManager disposables = new DisposableManager();

        VolumeControlViewModel volume = new VolumeControlViewModel(standIn.apiClient, disposables, standIn.prefs);
        VolumeControlViewModelInjector.injectSettings(volume, standIn.session);
        volume.doorlock = lock;
        volume.setVolume(2);
        assertTrue(volume.updateResult.getValue().getResult());
        assertEquals(2, status("dev-v").getDoorlockStatusVO().getSoundLevel());

        AutoLockViewModel autoLock = new AutoLockViewModel(standIn.apiClient, disposables, standIn.prefs, standIn.session);
        autoLock.doorlock = lock;
        autoLock.setAutoLockDelay(30);
        assertTrue(autoLock.updateResponse.getValue().getResult());
        assertEquals(30, status("dev-v").getDoorlockStatusVO().getAutoReLockTime());

        SecurityModeViewModel security = new SecurityModeViewModel(standIn.apiClient, disposables, standIn.prefs, standIn.session);
        security.doorlock = lock;
        security.updateDummyMode(true);
        assertTrue(security.resultLiveData.getValue().getResult());
        assertTrue(status("dev-v").getDoorlockStatusVO().getDummyMode());

        SdkSettingViewModel sdk = new SdkSettingViewModel(standIn.apiClient, disposables, standIn.prefs, standIn.session);
        sdk.doorlock = lock;
        sdk.selectVolumeMode(2);
        assertTrue(sdk.resultLiveData.getValue().getResult());
        assertEquals(2, status("dev-v").getDoorlockStatusVO().getUwbMode());

        FirmwareDetailViewModel firmware = new FirmwareDetailViewModel(standIn.apiClient, disposables, standIn.prefs, standIn.session);
        firmware.deviceId = "dev-v";
        firmware.requestFirmwareUpdate();
        assertTrue(firmware.updateResponse.getValue().getResult());
    }
}
