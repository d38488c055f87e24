package notification.list;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.navigation.fragment.NavHostFragment;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.DeviceVO;
import com.lansabex.hms.iotdoorlock.network.models.GetDeviceInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockStatusResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetSharedUserListResponse;
import com.lansabex.hms.iotdoorlock.network.models.InquiryResponse;
import com.lansabex.hms.iotdoorlock.network.models.MemberDeviceVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockStatusVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;
import com.lansabex.hms.iotdoorlock.ui.notification.NotificationListFragment;

import app.doorlock2.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes a tapped notification to its screen. DOORLOCK_SETTINGS chains device info, doorlock
 * status and shared users before opening settings. NETWORK_SETTING chains device info and doorlock
 * status before opening network control.
 */
public class NotificationListNavigator {

    public NotificationListFragment fragment;
    public NotificationListViewModel viewModel;

    public NotificationListNavigator(NotificationListViewModel viewModel, NotificationListFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    /**
     * A null response is ignored and a failed result shows the server message. A success with a
     * null device or member device, or with a type not listed below, does nothing.
     */
    private void handleDeviceInfo(GetDeviceInfoResponse response){
        if(response!=null){
            if(response.getResult()){
                viewModel.device = response.getDeviceVO();
                viewModel.memberDevice = response.getMemberDeviceVO();

                if((viewModel.device!=null)&&(viewModel.memberDevice!=null)) {
                    switch (viewModel.notificationType) {
                        case TMPKY_LIST:
                            navigateToTempKeyList();
                            break;
                        case FGP_LIST:
                            navigateToFingerprintList();
                            break;
                        case DOORLOCK_SETTINGS:
                        case NETWORK_SETTING:
                            // loadDoorlockStatus stores this id in viewModel.deviceId, and
                            // handleDoorlockStatus later passes it to the shared-user lookup.
                            requestDoorlockStatus(viewModel.device.getDeviceId());
                            break;
                        case LOCATION_SETTING:
                            navigateToLocationSettings();
                            break;
                        case SHARED_USR_LIST:
                            navigateToSharedUserList();
                            break;
                    }
                }
            }else{
                fragment.showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        }
    }

    /**
     * Only NETWORK_SETTING and DOORLOCK_SETTINGS continue from here. Other types stop after the
     * status is stored.
     */
    private void handleDoorlockStatus(GetDoorLockStatusResponse response){
        if(response!=null){
            if(response.getResult()){
                viewModel.doorlockStatus = response.getDoorlockStatusVO();
                if(viewModel.doorlockStatus!=null){
                    switch (viewModel.notificationType){
                        case NETWORK_SETTING:
                            navigateToNetworkControl();
                            break;
                        case DOORLOCK_SETTINGS:
                            requestSharedUsers(viewModel.deviceId);
                            break;
                    }
                }
            }else{
                fragment.showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        }
    }

    private void handleInquiry(InquiryResponse response){
        if(response!=null){
            if(response.getResult()){
                viewModel.inquiry = response.getInquiry();
                if(viewModel.inquiry!=null){
                    switch (viewModel.notificationType){
                        case INQ_DETAIL:
                            navigateToInquiryDetail();
                            break;
                    }
                }
            }else{
                fragment.showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        }
    }

    /**
     * A null list stops the flow, but an empty list still navigates.
     */
    private void handleSharedUsers(GetSharedUserListResponse response){
        if(response!=null){
            if(response.getResult()){
                viewModel.sharedUsers = response.getSharedUserVOList();
                if(viewModel.sharedUsers!=null){
                    switch (viewModel.notificationType){
                        case PENDING_INVT_LIST:
                            navigateToPendingInvitations(response);
                            break;
                        case DOORLOCK_SETTINGS:
                            navigateToDoorlockSettings();
                            break;
                    }
                }
            }else{
                fragment.showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        }
    }

    /**
     * Call once per view. Each handler reads viewModel.notificationType, so that must be set
     * before any request completes.
     */
    public void observeResults(){
        viewModel.deviceInfoResult.g(fragment, response -> this.handleDeviceInfo(response));
        viewModel.doorlockStatusResult.g(fragment, response -> this.handleDoorlockStatus(response));
        viewModel.sharedUsersResult.g(fragment, response -> this.handleSharedUsers(response));
        viewModel.inquiryResult.g(fragment, response -> this.handleInquiry(response));
    }

    public final void requestDoorlockStatus(String deviceId){
        viewModel.loadDoorlockStatus(deviceId);
    }

    public final void requestSharedUsers(String deviceId){
        viewModel.loadSharedUsers(deviceId);
    }

    /**
     * Returns null on any exception, for example when device or memberDevice is null, so callers
     * must check the result.
     */
    public final DoorlockVO buildDoorlockVO(DeviceVO device, MemberDeviceVO memberDevice, DoorlockStatusVO status, List<ShareUserVO> sharedUserVOS){
        try {
            String mbrCorpYn = "";
            String mbrCorpId = "";
            // If several entries carry this device id, the last one wins. With no match, both
            // values stay empty strings.
            if((SmartDoorApplication.deviceList!=null)&&(SmartDoorApplication.deviceList.size()>0)){
                for(int i=0; i<SmartDoorApplication.deviceList.size(); i++){
                    if(device.getDeviceId().equals(CommonUtil.asString(SmartDoorApplication.deviceList.get(i).get("deviceId")))){
                        // The matching entry's ugrdPossYn and fwUpdtDt values go into these locals
                        // and from there into the positional constructor slots below.
                        mbrCorpYn = CommonUtil.asString(SmartDoorApplication.deviceList.get(i).get("ugrdPossYn"));
                        mbrCorpId = CommonUtil.asString(SmartDoorApplication.deviceList.get(i).get("fwUpdtDt"));
                    }
                }
            }
            // The arguments are positional, with empty strings and null filling slots this screen
            // has no data for. Keep their order exactly.
            DoorlockVO doorlockVO = new DoorlockVO(
                    sharedUserVOS,
                    new ArrayList<>(),
                    memberDevice.getFavoriteYn(),
                    memberDevice.getMstYn(),
                    status,
                    memberDevice.getInviteId(),
                    memberDevice.getDeviceNm(),
                    device.getDeviceId(),
                    null,
                    device.getDeviceLttd(),
                    device.getDeviceLgtd(),
                    device.getDeviceLoct(),
                    device.getSsid(),
                    device.getProductId(),
                    device.getRgstMemberId(),
                    "",
                    "",
                    mbrCorpYn,
                    mbrCorpId,
                    device.getModelId(),
                    "",
                    "",
                    device.getTpId(),
                    "",
                    "",
                    "",
                    "",
                    ""
            );
            return doorlockVO;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    //Navigations
    private void openLocationSettings(boolean isOpen) {
        Intent locationSettingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        fragment.T1(locationSettingsIntent);
    }

    public final void navigateToLocationSettings() {
        try {
            // With location services off, the user is asked to open the system location settings
            // instead of navigating.
            if(viewModel.session.isLocationEnabled()){
                Bundle bundle = new Bundle();
                // Passes no status and an empty shared-user list, since this screen is reached
                // straight from the device lookup.
                DoorlockVO doorlockVO = buildDoorlockVO(viewModel.device, viewModel.memberDevice, null, new ArrayList<>());
                if(doorlockVO!=null) {
                    bundle.putParcelable("doorlock_object", doorlockVO);
                    bundle.putParcelable("DEVICE_INFO", viewModel.deviceInfoResult.d());
                    NavHostFragment.Z1(fragment).n(R.id.action_notificationListFragment_to_locationSettingFragment, bundle);
                }
            }else{
                fragment.showAlertDialog(fragment.A(), "Turn on your location service", "Go to settings and enable location service.", "Go to settings", "Cancel", NotificationListNavigator.this::openLocationSettings);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void navigateToTempKeyList() {
        try {
            Bundle bundle = new Bundle();
            DoorlockVO doorlockVO = buildDoorlockVO(viewModel.device, viewModel.memberDevice, null, new ArrayList<>());
            if(viewModel.device!=null) {
                bundle.putParcelable("DOOR_LOCK_DATA", doorlockVO);
                bundle.putString("deviceId", viewModel.device.getDeviceId());
                NavHostFragment.Z1(fragment).n(R.id.action_notificationListFragment_to_tempKeyListFragment, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void navigateToFingerprintList() {
        try {
            Bundle bundle = new Bundle();
            DoorlockVO doorlockVO = buildDoorlockVO(viewModel.device, viewModel.memberDevice, null, new ArrayList<>());
            if(viewModel.device!=null) {
                bundle.putParcelable("DOOR_LOCK_DATA", doorlockVO);
                bundle.putString("deviceId", viewModel.device.getDeviceId());
                NavHostFragment.Z1(fragment).n(R.id.action_notificationListFragment_to_fingerprintListFragment, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateToSharedUserList() {
        // Uses the id stored by loadDeviceInfo, not viewModel.device.
        if(viewModel.deviceId!=null){
            try {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_DEVICE_ID", viewModel.deviceId);
                NavHostFragment.Z1(fragment).n(R.id.action_notificationListFragment_to_sharedUserListFragment, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void navigateToDoorlockSettings() {
        try {
            DoorlockVO doorlockVO = buildDoorlockVO(viewModel.device, viewModel.memberDevice, viewModel.doorlockStatus, viewModel.sharedUsers);
            if(doorlockVO!=null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("doorlock_object", doorlockVO);
                NavHostFragment.Z1(fragment).n(R.id.action_notificationListFragment_to_doorlockSettingsFragment, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateToRfCardList(String deviceId) {
        try {
            Bundle bundle = new Bundle();
            if(deviceId!=null) {
                bundle.putString("deviceId", deviceId);
                NavHostFragment.Z1(fragment).n(R.id.action_notificationListFragment_to_rfCardListFragment, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void navigateToNetworkControl(){
        try {
            DoorlockVO doorlockVO = buildDoorlockVO(viewModel.device, viewModel.memberDevice, viewModel.doorlockStatus, new ArrayList<>());
            if(doorlockVO!=null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("DOOR_LOCK_DATA", doorlockVO);
                // doorlockStatus is non-null here because handleDoorlockStatus checks it before
                // calling this.
                bundle.putInt("door_wifi_strength", viewModel.doorlockStatus.getWifiStrength());
                bundle.putString("DOORLOCK_CONNECTED_SSID", CommonUtil.formatSsid(doorlockVO.getSsid()));
                bundle.putString("DOORLOCK_NAME", doorlockVO.getDeviceNm());
                bundle.putString("selected_model_id", viewModel.device.getModelId());
                NavHostFragment.Z1(fragment).n(R.id.action_notificationListFragment_to_networkControlFragment, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateToNoticeList() {
        try {
            NavHostFragment.Z1(fragment).m(R.id.action_notificationListFragment_to_noticeListFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void navigateToInquiryDetail() {
        try {
            if(viewModel.inquiry!=null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_INQ_DATA", viewModel.inquiry);
                NavHostFragment.Z1(fragment).n(R.id.action_notificationListFragment_to_inquiryDetailFragment, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void navigateToPendingInvitations(GetSharedUserListResponse response) {
        if(response!=null) {
            try {
                Bundle bundle = new Bundle();
                // Hands over the whole response, not just the stored shared-user list.
                bundle.putParcelable("KEY_SHARED_USERS_RESP", response);
                NavHostFragment.Z1(fragment).n(R.id.action_notificationListFragment_to_pendingInvitationListFragment, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
