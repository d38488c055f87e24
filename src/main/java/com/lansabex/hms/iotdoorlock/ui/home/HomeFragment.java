/*
 * Shows the member's favorite doorlocks in a pager and starts the follow-up flows that depend on
 * them. onStart requests the doorlock list, the user info and the menu tree, and the observers set
 * up in onViewCreated pass each result to its handler. The list handler filters and sorts the
 * list, refreshes the pager and background, and may register geofences. It then starts a chain:
 * coach mark, then firmware guide, then a UWB check that steps notificationCount through the list
 * one doorlock at a time. The UWB firmware OTA flow moves the base class's otaMode through "REQ",
 * "CPL" and "FIN", and two broadcast receivers refetch the list or react to OTA results.
 */
package com.lansabex.hms.iotdoorlock.ui.home;

import timber.log.Timber;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.SmartDoorApplication;
import com.google.android.material.tabs.TabLayout;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.geofence.GeofenceBroadcastReceiver;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockListResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockStatusResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetMenuTreeResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetUserInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.UWBConnectResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.Member;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.MenuTree;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.VersionTermsResultVO;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.customviews.CustomViewPager;
import com.lansabex.hms.iotdoorlock.utils.HCEService;

import home.HomeDevicePagerAdapter;
import ui.base.BaseActivity;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.DigitalKeySupport;
import app.doorlock2.FileUtil;
import androidx.core.content.ContextCompat;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.common.io.BaseEncoding;
import app.doorlock2.LocationHelper;
import app.doorlock2.SnackbarHelper;
import app.databinding.TabsBinding;
import app.ui.widget.CoachMarkDialog;
import app.doorlock.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Home Screen - displays active doorlocks in the pager
 */
public class HomeFragment extends OtaBaseFragment {
    /**
     * Log tag for every Timber.tag(...) call in this fragment and in its inner receivers.
     */
    public static final String TAG2 = HomeFragment.class.getSimpleName();
    /**
     * When the list has more than this many doorlocks, only the slice firstVisiblePage to
     * visiblePageCount goes to the pager, and this value becomes the offscreen page limit.
     */
    public static int maxVisiblePages = 3;
    // End index of the doorlocks shown when there are more than maxVisiblePages
    public static int visiblePageCount = 3;
    /**
     * Inclusive start of that slice; with the defaults 0 and 3, doorlocks at indices 0, 1 and 2
     * are shown.
     */
    public static int firstVisiblePage = 0;
    /**
     * Compared with the list size in updatePager; with no doorlocks both indicator tab layouts are
     * hidden.
     */
    public static int emptyState = 0;
    public static int singleDoorlockState = 1;// In UI, set tab layout indicator invisible if only one doorlock is enrolled
    /**
     * Index of the selected pager page. onPageSelected updates it, and it is reset to 0 when the
     * device list changed or when setCurrentItem throws. updatePager and updateBackground use it
     * to index doorLockList.
     */
    public int currentPosition = 0;
    public HomeViewModel viewModel;
    public TabsBinding binding;
    /**
     * Created once per fragment instance and reused when the view is recreated, because
     * setupViewPager only builds it while it is null.
     */
    public HomeDevicePagerAdapter pagerAdapter;
    /**
     * Set from the menu tree's new-notice or new-notification flags; updateBackground uses it to
     * pick the menu icon that carries the new-item indicator.
     */
    public boolean hasNewNotice;
    public CoachMarkDialog coachMarkDialog;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Registered in onStart and unregistered in onStop, and also before each new registration, so
     * at most one instance is registered.
     */
    public BroadcastReceiver doorlockStatusReceiver;
    public View rootView;
    /**
     * Once true, later showCoachMark calls go straight to the firmware guide. It is reset in
     * onCreate and when the screen lock is showing, so a later list result can try again.
     */
    public boolean coachMarkRequested;
    public PendingIntent geofencePendingIntent;
    public GeofencingClient geofencingClient;
    /**
     * Taken from the last status broadcast's "is_from_geo_fence_update" extra. When true, the next
     * list result skips geofence registration and clears isLoaded instead.
     */
    public boolean fromGeofenceUpdate;
    /**
     * Makes showFirmwareGuide run at most once per fragment instance. It is cleared only when the
     * screen lock blocks the dialog.
     */
    public boolean firmwareGuideShown;
    /**
     * Either "uwb" or "fira", chosen in checkSdkRegistration. It selects which firmware URL is
     * sent with the download request.
     */
    public String upgradeTarget;
    /**
     * Doorlock chosen for the UWB/FiRa upgrade. startUwbFirmwareUpdate and the permission result
     * for request 8484 read it, so it must be set before either runs.
     */
    public DoorlockVO upgradeDoorlock;
    /**
     * Counts repeated OTA mode requests after a failure. It is reset to 0 when a REQ request
     * succeeds and incremented by each retry.
     */
    public int otaRetryCount;
    /**
     * Registered by onFinishSuccess to hear the doorlock's OTA result broadcast. Released in
     * onDestroy and before each new registration.
     */
    public BroadcastReceiver otaReceiver;
    /**
     * One map per doorlock whose SDK PIN is registered, holding its instance UID and locked state.
     * It is rebuilt in showFirmwareGuide and handed to startUwbService once the UWB check passes
     * the last doorlock.
     */
    public List<Map<String, Object>> pendingDoorlockUpdates;

    /**
     * Handle OTA response
     */
    private void handleOtaResponse(GeneralResponse response)
    {
        // A null response is ignored, so no dialog or retry happens.
        if (null != response) {
            if (response.getResult()) {// Handle request OTA mode success

                // A successful REQ request starts the firmware upload only on Android 8.0 or
                // later. Success in any other mode needs no further step here.
                if (otaMode.equals("REQ") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// Start OTA
                    // Resets the counter so the CPL stage that follows has its full ten retries.
                    otaRetryCount = 0;
                    startOta(viewModel.firmwarePath);
                }

            } else {// If OTA Request fail, retry OTA request 10 times with delay 1s.

                // Only CPL-mode failures are retried. retryOtaRequest increments the counter
                // before each request, so counts 0 through 9 allow ten retries, and the eleventh
                // failure falls through to the error dialog.
                if(otaMode.equals("CPL") && otaRetryCount < 10)
                {
                    // Posting to the main looper gives the one-second gap and keeps the view model
                    // call on the main thread.
                    new android.os.Handler(Looper.getMainLooper()).postDelayed(this::retryOtaRequest,1000);
                } else {
                    // Any failure outside CPL mode, or after ten retries, ends the flow here with
                    // the server's message.
                    showErrorDialog(response.getMessage(), response.getErrorMessage());
                }

            }
        }

    }

    /**
     * Handle the list of doorlocks returned by the API. Filter only favorite devices.
     */
    private void handleDoorlockList(GetDoorLockListResponse response)
    {
        if(null != response) {
            // getResult is a Boolean here, so null is checked before unboxing. A null result is
            // treated as a failure.
            if (response.getResult() != null && response.getResult()) {

                List<DoorlockVO> list = new ArrayList<>();

                // Keep only the favorite doorlocks
                if(response.getDoorlockVOList() != null && response.getDoorlockVOList().size() > 0) {
                    List<DoorlockVO> dList = response.getDoorlockVOList();
                    for(int i = 0 ; i < dList.size(); i++) {
                        // Only an exact, case-sensitive "Y" keeps a doorlock; every other value
                        // drops it from the home screen.
                        if(dList.get(i).getFavoriteYn().equals("Y")) {
                            list.add(dList.get(i));
                        }
                    }

                }
                // The filtered list is assigned first and then replaced by the sorted copy, which
                // the pager and later steps use.
                viewModel.doorLockList = list;

                int listSize = list.size();
                viewModel.doorLockList = CommonUtil.sortDoorlocksByFavorite(connectionHelper.getMemberId(), viewModel.doorLockList);
                // May open the coach mark or the firmware guide, and both read
                // viewModel.doorLockList. The list must therefore already be assigned.
                showPagerIfNotEmpty();
                // Set background based on dummy mode
                updateBackground();

                Timber.tag(TAG2).d("observeLiveDataObjects %d", listSize);
                //Register geo fence using Android API
                if (null != getActivity() && isGpsPermissionGranted(getActivity())) {
                    // Geofences are registered only while viewModel.gpsEnabled.get() holds (see
                    // onStart and request 1001) and the refresh did not come from a geofence
                    // update. Otherwise isLoaded is cleared.
                    if(AppConfig.GEOFENCE_ENABLED && viewModel.gpsEnabled.get() && !fromGeofenceUpdate) {
                        // Stores each doorlock in preferences and registers the geofences built
                        // from them. The same PendingIntent is reused each time.
                        registerGeofences(viewModel.doorLockList,(getGeofencePendingIntent()));
                    }else{
                        viewModel.isLoaded=false;
                    }
                }

                // listSize is the count of favorites taken before sorting, so it decides between
                // showing all pages and showing the three-page slice.
                updatePager(listSize);
                Timber.tag(TAG2).d("observeLiveDataObjects notifyDataSetChanged");

            } else {
                Timber.tag(TAG2).e("Device list is empty");
                // The server answered but the result is false, so its message is shown and the
                // pager keeps its old data.
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }

            // Check if there are pending requests which were received from push that need necessary actions
            sendPendingEvents();

        }else{
            // A null response stands for a network failure.
            showNetworkErrorDialog("");
        }
        // Check if the result is because user selected my devices in menu, if yes, open add new device screen.
        try {
            // Runs after every list result, including failures and null. If getActivity() is not a
            // HomeActivity the cast throws and is only logged.
            if (((HomeActivity) getActivity()).isInvitationPending()) {
                ((HomeActivity) getActivity()).setInvitationPending(false);
                // Cleared before navigating so the next list result does not open the add-device
                // screen again.
                NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.action_nav_home_to_addDeviceByCodeFragment);
            }
        } catch (Exception e) {
            Timber.tag(TAG2).e(e);
        }
    }

    /**
     * Handle the choice to reset the screen lock
     */
    private void handleScreenLockResetChoice(boolean isConfirmed) {
        if(isConfirmed) {
            viewModel.sharedPrefs.putBoolean("KEY_PREF_IS_SCREEN_LOCK_RESET_REQUEST", true);

            // Open screen lock setting screen
            NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.action_nav_home_to_screenLockSettingFragment);
        }
    }


    /**
     * Handle screen lock. This allows user to set new screen lock if setting it failed previously.
     */
    private void handleScreenLockState(Boolean loaded) {
        try {
            // Unboxing a null Boolean throws here, and the catch below only logs it.
            if(loaded) {
                ((HomeActivity) getActivity()).onUserInfoLoaded(viewModel.userInfo);
                if (viewModel.userPrefs.isScreenLockFailed()) {
                    // Cleared before the dialog opens, so the retry offer appears once even if the
                    // user picks "next time".
                    viewModel.userPrefs.clearScreenLockFailed();
                    showAlertDialog(getActivity(), "", getString(R.string.screen_lock_fail_message), getString(R.string.yes), getString(R.string.next_time), this::handleScreenLockResetChoice);
                }

                // Runs right after the dialog is shown without waiting for an answer, so a
                // navigation from it can stack on top of the screen lock dialog.
                checkMemberStatus();
            }
        } catch (Exception e) {
            Timber.tag(TAG2).e(e.getMessage());
        }
    }

    /**
     * Get menu tree of left menu. It has counter and other menu contents.
     */
    private void handleMenuTree(GetMenuTreeResponse response) {

        try {
            // A null or failed menu response leaves hasNewNotice and the global indicator as they
            // were.
            if (null == response || !response.getResult()) {
                return;
            }
            ((HomeActivity) getActivity()).onMenuLoaded(response,true);
        } catch (Exception e) {
            Timber.tag(TAG2).e(e.getMessage());
            return;
        }

        try{
            MenuTree menuTree = response.getMenuTree();
            if(menuTree.isNewNotice() || menuTree.isNewNotification()) {
                hasNewNotice = true;
            }else {
                hasNewNotice = false;
            }
            // Published through the application class so other screens can show the same new-item
            // indicator.
            SmartDoorApplication.hasNewIndicator = hasNewNotice;
        }catch (Exception e) {
        }
    }


    /**
     * Handle Firmware upgrade.
     */
    private void handleUpgradeResponse(GeneralResponse response) {
        if (null != response) {
            if (response.getResult()) {// Handle upgrade success

                // Success is confirmed only by a snackbar; the pager is not refreshed here.
                SnackbarHelper.showSnackbarText(rootView, getString(R.string.doorlock_upgrade_req_success));
            } else {// Handle upgrade error

                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }

            // Clear result
            viewModel.firmwareUpdateResult.setValue(null);
        }
    }

    /**
     * Handle Change password later response
     */
    private void handleErrorResponse(GeneralResponse response) {
        if (null != response) {
            // A successful "change later" request shows nothing; only a failure opens a dialog.
            if (!response.getResult()) { // got error

                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        }
    }

    /**
     * Retry ota request.
     */
    private void retryOtaRequest() {
        // Incremented before the request, so handleOtaResponse sees the updated count when it
        // decides whether to retry again.
        otaRetryCount++;
        // Uses the instance id, mode, product type and firmware version that the base class stored
        // for this OTA session.
        viewModel.requestOtaMode(viewModel.apiClient, viewModel.disposables, connectionHelper, instanceId, otaMode, productType, firmwareVersion);
    }

    /**
     * Handle change password choice
     */
    private void handlePasswordChangeChoice(boolean isYes) {
        if(isYes) {// show verify password screen with password change flag

            Bundle args = new Bundle();
            // The verify password screen receives this type value together with the member data.
            args.putInt("KEY_CONFIRM_PWD_TYPE", 1504);

            // pass args to bundle and open verify password screen
            Member member = new Member(new ArrayList<>(), viewModel.userInfo.getMemberVO());
            args.putParcelable("KEY_MEMBER_DATA", member);
            NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.verifyPasswordFragment, args);
        }else {// Postpone the password change
            // The result comes back through changePwdLaterResult, and only a failure produces a
            // dialog.
            viewModel.changePwdLater();
        }
    }

    /**
     * Show coach mark of new features
     */
    public final void showCoachMark() {

        // Second and later calls go straight to the firmware guide. For example, dismissing the
        // coach mark calls onStart, the list reloads, and this branch then shows the guide.
        if (coachMarkRequested) {
            showFirmwareGuide();
            return;
        }
        // Set before the checks below, so a list result that arrives while the dialog is being
        // built does not start a second coach mark.
        coachMarkRequested = true;
        // When disabled, when viewModel.getShowCoachMark() is true, or when a coach mark is
        // already up, the firmware guide runs at once instead.
        if (!AppConfig.COACH_MARK_ENABLED || viewModel.getShowCoachMark() || (coachMarkDialog != null && isCoachMarkShowing())) {
            showFirmwareGuide();
            return;
        }
        try {
            // A visible screen lock postpones the coach mark without marking it as requested.
            if (((HomeActivity) getActivity()).isScreenLockShown()) {
                coachMarkRequested = false;
                return;
            }
            coachMarkDialog = new CoachMarkDialog(getActivity());

            View dialogView = coachMarkDialog.getDialog().findViewById(R.id.view_pager);
            ViewPager viewPager = (ViewPager) dialogView;
            PagerAdapter pagerAdapter = new PagerAdapter() {


                @Override
                public int getCount() {
                    // Three pages, each showing one image and text pair from the same layout.
                    return 3;
                }

                @Override
                public boolean isViewFromObject(View view, Object o) {
                    return view == o;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {

                    LayoutInflater inflater = LayoutInflater.from(HomeFragment.this.getContext());
                    ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.layout_coach_mark, container, false);
                    ImageView img_1 = (ImageView) layout.findViewById(R.id.img_1);
                    TextView text1 = (TextView) layout.findViewById(R.id.text_1);

                    ImageView img_2 = (ImageView) layout.findViewById(R.id.img_2);
                    TextView text_2 = (TextView) layout.findViewById(R.id.text_2);

                    ImageView img_3 = (ImageView) layout.findViewById(R.id.img_3);
                    TextView text_3 = (TextView) layout.findViewById(R.id.text_3);

                    // Each position shows only its own pair and hides the other two with
                    // INVISIBLE, so the layout keeps its size across pages.
                    switch (position) {

                        case 0:
                            img_1.setVisibility(View.VISIBLE);
                            text1.setVisibility(View.VISIBLE);

                            img_2.setVisibility(View.INVISIBLE);
                            text_2.setVisibility(View.INVISIBLE);

                            img_3.setVisibility(View.INVISIBLE);
                            text_3.setVisibility(View.INVISIBLE);
                            break;

                        case 1:
                            img_1.setVisibility(View.INVISIBLE);
                            text1.setVisibility(View.INVISIBLE);

                            img_2.setVisibility(View.VISIBLE);
                            text_2.setVisibility(View.VISIBLE);

                            img_3.setVisibility(View.INVISIBLE);
                            text_3.setVisibility(View.INVISIBLE);
                            break;

                        case 2:
                            img_1.setVisibility(View.INVISIBLE);
                            text1.setVisibility(View.INVISIBLE);

                            img_2.setVisibility(View.INVISIBLE);
                            text_2.setVisibility(View.INVISIBLE);

                            img_3.setVisibility(View.VISIBLE);
                            text_3.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }

                    // ViewPager expects the adapter to add the page to the container itself;
                    // destroyItem removes it again.
                    container.addView(layout);

                    return layout;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            };
            viewPager.setAdapter(pagerAdapter);
            // Reattaches the home screen's indicator to the home pager while the coach mark dialog
            // is built.
            TabsBinding binding2 = this.binding;
            binding2.tabLayout.setupWithViewPager(binding2.viewPager, true);

            View tabDotView = coachMarkDialog.getDialog().findViewById(R.id.tabDots);
            TabLayout tabLayout = (TabLayout) tabDotView;
            // The dialog's dot indicator follows the dialog's own pager.
            tabLayout.setupWithViewPager(viewPager, true);

            View btn = coachMarkDialog.getDialog().findViewById(R.id.close_btn);

            btn.setOnClickListener(this::onCoachMarkCloseClicked);
            // The dismiss listener covers the close button and any other way the dialog is closed,
            // so every path saves the flag and reloads.
            coachMarkDialog.getDialog().setOnDismissListener(this::onCoachMarkDismissed);
            coachMarkDialog.show();
        } catch (Exception e) {
            // On an exception coachMarkRequested stays true, so the next list result goes to the
            // firmware guide instead of retrying the coach mark.
            Timber.tag(TAG2).e(e.getMessage());
        }
    }

    /**
     * Close the coach mark
     */
    private void onCoachMarkCloseClicked(View v) {
        coachMarkDialog.dismiss();
    }

    /**
     * After coach mark dismissed, remember it as shown and reload the screen.
     */
    private void onCoachMarkDismissed(DialogInterface dialog) {
        // Saved as a preference before reloading, so the coach mark is recorded as seen.
        viewModel.sharedPrefs.putBoolean("SHOW_COACH_MARK", true);
        // onStart is called directly to refetch data. Because coachMarkRequested is now true, the
        // next list result leads to the firmware guide.
        onStart();
    }

    /**
     * After alert dialog shown for firmware update , handle the update choice.
     */
    private void onFirmwareUpgradeChoice(int i, boolean isConfirmed) {
        if(isConfirmed) {
            // i is the index captured when the dialog was built, so it points into whatever
            // doorLockList holds when the user confirms.
            viewModel.updateFirmware(viewModel.doorLockList.get(i).getDeviceId());
        }
    }

    private void startCountdown(long totalMillis) {
        // Ticks once per second. totalMillis is passed again as the full length so the progress
        // value counts from zero.
        UwbUpdateCountdown timer = new UwbUpdateCountdown(this, totalMillis, 1000, totalMillis);
        timer.start();
    }

    /**
     * Geo fence success callback
     */
    private static void onGeofenceAdded(Void aVoid) {
        // Only logged; no state changes when geofences are added.
        Timber.tag(TAG2).i("Geo fencing added successfully");
    }

    /**
     * Geo fence failure callback
     */
    private static void onGeofenceAddFailed(Exception e) {
        // Only logged; the doorlock data is still kept in preferences even though registration
        // failed.
        Timber.tag(TAG2).e(e,"Geo fencing addition failed");
    }


    /**
     * Handle UWB/Firmware update choice
     */
    private void onUwbUpdateChoice(boolean isConfirmed) {
        if(isConfirmed) {// Get doorlock status

            // notificationCount is the index of the doorlock being checked. The status result
            // arrives through doorLockStatusResult, which checkSdkRegistration already connected
            // to startUwbFirmwareUpdate.
            viewModel.getDoorLockStatus(viewModel.apiClient, viewModel.disposables, connectionHelper,
                    viewModel.doorLockList.get(viewModel.notificationCount.getValue()).getDeviceId(), DigitalKeySupport.getSkmsDeviceUid(viewModel.sharedPrefs));

        }else { // User skipped this, so look for the next device

            // Declining moves the UWB check on to the next doorlock.
            advanceDoorlockIndex();
        }
    }

    /**
     * Handle the result of deleting the SDK registration
     */
    private void onUwbDeleteResult(UWBConnectResponse sdkResponse, GeneralResponse generalResponse) {

        if (null != generalResponse) {
            if (generalResponse.getResult()) {// Handle delete SDK success

                // The deletion is confirmed, and the walk then continues with the next doorlock.
                SnackbarHelper.showSnackbarText(getView(), getString(R.string.deleted_sdk));

                advanceDoorlockIndex();

            } else {// Error
                // On failure the index is not advanced, so the remaining doorlocks are not checked
                // in this pass.
                showErrorDialog(generalResponse.getMessage(), generalResponse.getErrorMessage());
            }
        }
    }

    /**
     * Handle the choice to delete the SDK registration
     */
    private void onSdkDeleteChoice(UWBConnectResponse response, boolean isConfirmed) {
        if(isConfirmed) {// User choose to delete SDK as IMEI is not matching. So call API for this

            // Deletes the SDK registration of the doorlock at the current check index for this
            // member.
            viewModel.deleteSdk(viewModel.apiClient, viewModel.disposables, connectionHelper, viewModel.doorLockList.get(viewModel.notificationCount.getValue()).getDeviceId(), connectionHelper.getMemberId());
            // The delete result comes back through deleteResult, and its handler decides whether
            // to move to the next doorlock.
            viewModel.deleteResult.observe(getViewLifecycleOwner(), restResponse -> {
                onUwbDeleteResult(response, restResponse);
            });

        }else{

            // Declining the deletion moves on to the next doorlock.
            advanceDoorlockIndex();
        }
    }

    /**
     * Handle UWB firmware update retry choice
     */
    private void onUwbRetryChoice(boolean isConfirmed) {
        // Get doorlock status
        if(isConfirmed) {
            // Asks for the status again. Cancelling does nothing more, so the walk stops at this
            // doorlock.
            viewModel.getDoorLockStatus(viewModel.apiClient, viewModel.disposables, connectionHelper,
                    viewModel.doorLockList.get(viewModel.notificationCount.getValue()).getDeviceId(), DigitalKeySupport.getSkmsDeviceUid(viewModel.sharedPrefs));
        }
    }


    /**
     * Start firmware update process if the device is not locked.
     */
    private void startUwbFirmwareUpdate(GetDoorLockStatusResponse getDoorLockStatusResponse) {
        if (null != getDoorLockStatusResponse) {
            if (getDoorLockStatusResponse.getResult()) {// Handle doorlock status success
                // If not locked, start the firmware update
                if (!getDoorLockStatusResponse.getDoorlockStatusVO().getLocked()) {
                    // Resets the base class's OTA state before this upgrade is configured.
                    initState();

                    //FW Upgrade start
                    if ( configure(upgradeDoorlock.getDeviceId(), serviceUuid, "REQ", upgradeTarget, "1.0", upgradeTarget.equals("uwb") ? upgradeDoorlock.getFwUwbModuleUrl() : upgradeDoorlock.getFwFiraAppletUrl() ) ) {
                        // When this returns false, the same download request is made from
                        // onRequestPermissionsResult for request code 8484 once every permission
                        // is granted.
                        if(requestPermissions()){
                            viewModel.requestDownloadUrl(viewModel.apiClient, viewModel.disposables, connectionHelper, viewModel,
                                    upgradeDoorlock.getDeviceId(),
                                    "REQ", upgradeTarget,"1.0",
                                    upgradeTarget.equals("uwb") ? upgradeDoorlock.getFwUwbModuleUrl() : upgradeDoorlock.getFwFiraAppletUrl());
                        }
                    }
                }
                // Show doorlock locked message and ask user to retry
                else {
                    // Confirming repeats the status request, and the answer returns here through
                    // the same observer.
                    showAlertDialog(getContext(),"",this.getString(R.string.uwb_ota_retry_msg), getString(R.string.confirm), getString(R.string.cancel), this::onUwbRetryChoice);
                }

            }
            // Error, show message
            else {// Error

                // A failed status call ends the upgrade for this doorlock without advancing the
                // index.
                showErrorDialog(getDoorLockStatusResponse.getMessage(), getDoorLockStatusResponse.getErrorMessage());
            }
        }
    }

    /**
     * Check if sdk app registered properly or not
     */
    private void checkSdkRegistration(boolean allConditionsMatched, UWBConnectResponse response) {
        if (null != response) {
            if (response.getResult()) {
                // 1 only when the doorlock has a status and reports Wi-Fi connected; a missing
                // status counts as 0.
                int wifiState = viewModel.doorLockList.get(viewModel.notificationCount.getValue()).getDoorlockStatusVO() != null && viewModel.doorLockList.get(viewModel.notificationCount.getValue()).getDoorlockStatusVO().getWifiConnected() ? 1 : 0;
                // A null PIN flag is trimmed to an empty string and counts as not registered.
                boolean pinRegistered = CommonUtil.toTrimmedString(response.getPinRegisterYn()).equals("Y");

                // The doorlock is queued for the UWB service only when the caller passed true, its
                // PIN is registered and its instance UID is not blank.
                if (allConditionsMatched && pinRegistered && !CommonUtil.toTrimmedString(response.getInstanceUid()).equals("")) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("doorlockInstanceUid", response.getInstanceUid());
                    map.put("locked", viewModel.doorLockList.get(viewModel.notificationCount.getValue()).getDoorlockStatusVO().getLocked());
                    pendingDoorlockUpdates.add(map);
                }

                // A registered PIN whose IMEI differs from this device's Android id offers to
                // delete the registration. The return below leaves advancing to the dialog
                // handlers.
                if(pinRegistered && !CommonUtil.trimOrEmpty(response.getImei()).equals(connectionHelper.getAndroidId())){
                    // SDK registered with another IMEI
                    showHtmlAlertDialog(getContext(), "[".concat(viewModel.doorLockList.get(viewModel.notificationCount.getValue()).getDeviceNm()).concat("] ".concat(getString(R.string.doorlock_sdk_delete))), getString(R.string.sdk_imei_not_matched), getString(R.string.delete), getString(R.string.cancel), isConfirmed -> {onSdkDeleteChoice(response, isConfirmed);}, true);
                    return;
                }
                // Check if device has wifi connected, then firmware guide popup will be shown
                else  if(wifiState == 1 && DigitalKeySupport.isDigitalKeySupported(getContext())) {
                    if(pinRegistered && !CommonUtil.toTrimmedString(response.getInstanceUid()).equals("")) {
                        // The doorlock is offered an upgrade when either its UWB module or its
                        // FiRa applet update flag is "Y", ignoring case.
                        if (CommonUtil.toTrimmedString(viewModel.doorLockList.get(viewModel.notificationCount.getValue()).getFwUwbModuleUpdateYn()).equalsIgnoreCase("Y") ||
                                (CommonUtil.toTrimmedString(viewModel.doorLockList.get(viewModel.notificationCount.getValue()).getFwFiraAppletUpdateYn()).equalsIgnoreCase("Y"))) {

                            //UWB Module has priority
                            upgradeTarget = CommonUtil.toTrimmedString(viewModel.doorLockList.get(viewModel.notificationCount.getValue()).getFwUwbModuleUpdateYn()).equalsIgnoreCase("Y") ? "uwb" : "fira";
                            upgradeDoorlock = viewModel.doorLockList.get(viewModel.notificationCount.getValue());

                            try {
                                // The instance UID is decoded as lowercase hex and encoded again.
                                // It must be 32 hex characters, 16 bytes, to be used; bad hex
                                // throws and is caught below.
                                String finalServiceUuid = HCEService.bytesToHex(BaseEncoding.base16().lowerCase().decode(CommonUtil.toTrimmedString(response.getInstanceUid())));
                                if(finalServiceUuid.length()!=32) {
                                    advanceDoorlockIndex();
                                    return;
                                }
                                // Saved for configure in startUwbFirmwareUpdate.
                                serviceUuid = finalServiceUuid;
                                showHtmlAlertDialog(getActivity(),"[".concat(upgradeDoorlock.getDeviceNm()).concat("] ").concat(getString(R.string.doorlock_firmware_guide)),
                                        getString(R.string.uwb_firmware_upgrade_inform), getString(R.string.update), getString(R.string.cancel), this::onUwbUpdateChoice, true);
                            } catch (Exception e) {
                                Timber.tag(TAG2).e(e.getMessage());
                                advanceDoorlockIndex();
                                return;
                            }
                            // Sends every later status result to the upgrade step. The return
                            // below leaves advancing to the dialog and status handlers.
                            viewModel.doorLockStatusResult.observe(getViewLifecycleOwner(), this::startUwbFirmwareUpdate);

                            return;
                        }
                    }
                }
            }
        }

        // Every other outcome, including a null or failed response, moves on to the next doorlock.
        advanceDoorlockIndex();

    }


    /**
     * Check if firmware update should be offered based on sdk registration
     */
    private void onUwbCheckResult(boolean isUwbEnabled, Integer index) {
        Timber.tag(TAG2).d("uwbCheckSeq : " + index);
        // Only doorlocks whose access method contains "SDK" are checked against the UWB service;
        // the rest are skipped at once.
        if (null != viewModel.doorLockList.get(index).getDoorlockStatusVO() && CommonUtil.toTrimmedString(viewModel.doorLockList.get(index).getDoorlockStatusVO().getAccessMethod()).contains("SDK")) {
            // Connect to uwb service to check sdk registration details
            viewModel.connectUwb(viewModel.apiClient, viewModel.disposables, connectionHelper, viewModel.doorLockList.get(index).getDeviceId());
            // The connect result arrives through uwbConnectResult and is judged by
            // checkSdkRegistration.
            viewModel.uwbConnectResult.observe(this.getViewLifecycleOwner(), (restResponse) -> {
                checkSdkRegistration( isUwbEnabled, restResponse);
            });
        } else {
            advanceDoorlockIndex();
        }
    }

    /**
     * Refresh the ota state
     */
    private void refreshOtaState() {
        // Called after reportError has moved otaMode from REQ to FIN.
        viewModel.requestUwbBlePairing(viewModel.apiClient, viewModel.disposables, connectionHelper, instanceId, DigitalKeySupport.getSkmsDeviceUid(viewModel.sharedPrefs), false);
    }

    /**
     * Reloads the screen when signedIn is set
     */
    private void onReloadRequested(Boolean signedIn) {
        if(signedIn) {

            // Reset before reloading so the observer does not fire a second reload for the same
            // sign-in.
            viewModel.signedIn.setValue(Boolean.FALSE);
            onStart();
        }
    }

    /**
     * Handle error from view model
     */
    private void showError(Throwable t) {
        if(t != null) {
            handleError(t);
            // Cleared after handling so the same error is not shown again when the observer is
            // attached anew.
            viewModel.errorEvent.setValue(null);
        }
    }

    /**
     * Handle geo fence update and refresh doorlock list.
     */
    private void onGeofenceUpdate(Boolean isUpdated) {
        // Marks the data as loaded before asking for a refresh.
        viewModel.isLoaded = true;
        Context context = getActivity();
        if (context != null) {
            Intent intent = new Intent(connectionHelper.getDoorlockStatusRegisterAction());
            // When the doorlock status receiver gets this broadcast, the extra sets
            // fromGeofenceUpdate, so the refetched list does not register geofences again.
            intent.putExtra("is_from_geo_fence_update", true);
            getActivity().sendBroadcast(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory must be set before onCreate runs, or the provider cannot build the view
        // model.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        // Both guards are reset for each new fragment instance, so the coach mark and firmware
        // guide can run once per instance.
        coachMarkRequested = false;
        firmwareGuideShown = false;
        setMenuVisibility(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // The layout binds to the view model, and setting the lifecycle owner lets its LiveData
        // fields update the views.
        binding.setTabs(viewModel);
        binding.setLifecycleOwner(this);

        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.tag(TAG2).d("onViewCreated called");

        ((BaseActivity) getActivity()).applyTransparentStatusBar(R.color.home_screen_bg_color);
        ((BaseActivity) getActivity()).setToolbarBackground(R.color.home_screen_bg_color);
        // The pager and its adapter exist before observers start, because handleDoorlockList calls
        // updatePager on the adapter.
        setupViewPager();
        observeLiveData();
        // Geofence updates are observed only when the feature is on and location permission is
        // already granted.
        if (AppConfig.GEOFENCE_ENABLED && isGpsPermissionGranted(getActivity())) {
            viewModel.observeGeoFences();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Timber.tag(TAG2).d("onStart called");

        // Update geo fences registrations if permission exists
        if (AppConfig.GEOFENCE_ENABLED && (isGpsPermissionGranted(getActivity()))) {
            // gpsEnabled is set true here and when request 1001 returns OK. The false value comes
            // from request 1001 being cancelled.
            if (checkGpsEnabled()) {
                Timber.tag(TAG2).d("GPS is enabled");
                // Only a true value is written here; gpsEnabled turns false only through a
                // cancelled request 1001.
                viewModel.gpsEnabled.set(true);
            }
        }

        Timber.tag(TAG2).d("Updating the screen with new doorlock");

        //Fetch doorlock data
        fetchData();

        viewModel.getUserInfo(viewModel.apiClient, viewModel.disposables, viewModel.userPrefs, viewModel.sharedPrefs, false);

        // Show menu icon
        ((BaseActivity) getActivity()).showMenuIcon();
        // Get menu tree with counter
        viewModel.getMenuTree(viewModel.apiClient, viewModel.disposables, viewModel.userPrefs, viewModel.sharedPrefs);

        // Registered again on every start because onStop unregisters it.
        registerDoorlockStatusReceiver();
    }

    /**
     * Set geofence event receiver which contains the geo fence info and intent.
     */
    public final PendingIntent getGeofencePendingIntent() {
        Timber.tag(TAG2).d("getGeofencePendingIntent called");
        if (geofencePendingIntent != null) {
            return geofencePendingIntent;
        }
        Intent intent = new Intent(getActivity(), GeofenceBroadcastReceiver.class);
        // We use FLAG_UPDATE_CURRENT so that, if there's already a PendingIntent registered for this,
        // it'll be kept but updated with data from the new intent
        geofencePendingIntent = PendingIntent.getBroadcast(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return geofencePendingIntent;
    }


    /**
     * Register geo fence with Android API
     */
    public final void registerGeofences(List<DoorlockVO> doorLockList,PendingIntent currentPendingIntent) {

        // commit() removes the stored doorlock data synchronously before each doorlock is written
        // again, so doorlocks that were removed are not kept.
        boolean isRemoved = viewModel.sharedPrefs.prefs.edit().remove("key_doorlock_vo").commit();
        Timber.tag(TAG2).d("DoorLockVO Pref Removed : %b ", isRemoved);

        try {
            for (DoorlockVO doorLock : doorLockList) {
                Timber.tag(TAG2).d("Geo fence for device name %S :", doorLock.getDeviceNm());
                Timber.tag(TAG2).d("Geo fence for device id %S :", doorLock.getDeviceId());
                Timber.tag(TAG2).d("Geo fence for device location %S :", doorLock.getDeviceLoct());
                // Each doorlock is stored one by one, and the geofences are then rebuilt from
                // preferences.
                viewModel.putDoorLockInfoInPref(doorLock);
            }

            viewModel.loadDoorLocksFromPref();
            if (null != getActivity()) {
                try {
                    if (!AppConfig.GEOFENCE_ENABLED) {
                        if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                            Timber.tag(TAG2).e("Skipped geo fence. Location permission not allowed");
                            return;
                        }
                    }
                    // The request covers every geofence the view model loaded from preferences.
                    // The listeners are tied to the activity's lifecycle.
                    geofencingClient.addGeofences(buildGeofencingRequest(), currentPendingIntent)
                            .addOnSuccessListener(getActivity(), (Void aVoid) -> {
                                onGeofenceAdded(aVoid);
                            })
                            .addOnFailureListener(getActivity(), (Exception e) -> {
                                onGeofenceAddFailed(e);
                            });
                } catch (Exception e) {
                    Timber.tag(TAG2).e(e, "Exception during Geo fencing addition");
                }
            }
        } catch (Exception e) {
            Timber.tag(TAG2).e(e, "Exception in geo fencing");
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Timber.tag(TAG2).d("onViewStateRestored called");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.tag(TAG2).d("onActivityResult resultCode : %d", requestCode);
        // 7878 is handled before the null-data check because a RESULT_OK for it may carry no data;
        // a cancel does nothing.
        if (requestCode == 7878) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.requestDownloadUrl(viewModel.apiClient, viewModel.disposables, connectionHelper, viewModel,
                        instanceId,
                        otaMode, productType,
                        firmwareVersion, authKey);
            }
            return;
        }
        // Every other request code is ignored without data, so a request 1001 returning with null
        // data leaves gpsEnabled as it was.
        if (null == data) {
            return;
        }
        switch (requestCode) {
            // Cancel turns gpsEnabled off so the next list result skips geofence registration. OK
            // turns it back on.
            case 1001:
                if (resultCode == Activity.RESULT_CANCELED) {
                    viewModel.gpsEnabled.set(false);
                }else if (resultCode == Activity.RESULT_OK){
                    viewModel.gpsEnabled.set(true);
                }
                break;
        }
    }

    public CustomViewPager getViewPager() {
        return binding.viewPager;

    }

    /**
     * Return if coach mark is shown already
     */
    public boolean isCoachMarkShowing() {
        boolean shown = false;
        try {
            // Any exception from the dialog is treated as not showing.
            shown = (coachMarkDialog != null && coachMarkDialog.isShowing());
        } catch (Exception e) {
        }

        return shown;
    }

    /**
     * There are multiple things emitted from view model
     */
    public final void observeLiveData() {
        Timber.tag(TAG2).d("observeLiveDataObjects");

        // Each view model result feeds one handler. The observers use the view lifecycle, so they
        // stop with the view and are added again in the next onViewCreated.
        viewModel.doorLockListResult.observe(getViewLifecycleOwner(), (restResponse) -> {
            handleDoorlockList(restResponse);
        });

        viewModel.userInfoLoaded.observe(getViewLifecycleOwner(), (isLoaded) -> {
            handleScreenLockState(isLoaded);
        });

        viewModel.menuTreeResult.observe(getViewLifecycleOwner(), (response) -> {
            handleMenuTree(response);
        });

        viewModel.firmwareUpdateResult.observe(getViewLifecycleOwner(), (response) -> {
            handleUpgradeResponse(response);
        });

        viewModel.changePwdLaterResult.observe(getViewLifecycleOwner(), (response) -> {
            handleErrorResponse(response);
        });

        viewModel.otaResult.observe(getViewLifecycleOwner(),(response)->{
            handleOtaResponse(response);
        });
    }

    /**
     * Setup view pager
     */
    public final void setupViewPager() {
        setHomeTitleResource(R.string.empty_toolbar_title_text);

        // HomeDevicePagerAdapter is built on the child fragment manager, so the page fragments
        // belong to this fragment.
        if (pagerAdapter == null) {
            pagerAdapter = new HomeDevicePagerAdapter(getChildFragmentManager(), 1);
        }
        // The adapter is set only once per view, because setting it again would reset the pager's
        // pages.
        if (binding.viewPager.getAdapter() == null) {
            binding.viewPager.setAdapter(pagerAdapter);
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager, true);
        binding.secondaryTabLayout.setupWithViewPager(binding.viewPager, true);

        // A changed device list on the application class removes the old pages and resets the
        // position to the first doorlock.
        if (SmartDoorApplication.deviceListChanged) {
            if (binding.viewPager != null) binding.viewPager.removeAllViews();
            currentPosition = 0;
            SmartDoorApplication.currentPagePosition = 0;
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // Written both here and to the application class so the selected page is known
                // outside this fragment.
                currentPosition = i;
                try {
                    SmartDoorApplication.currentPagePosition = i;
                    // Switches indicators for the page's dummy mode; a missing doorlock or status
                    // throws and is only logged.
                    setDummyModeVisibility(viewModel.doorLockList.get(i).getDoorlockStatusVO().getDummyMode());
                } catch (Exception e) {
                    Timber.tag(TAG2).e(e);
                }
            }
        });

        // Subscribe for loading state
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::onReloadRequested);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::showError);
        viewModel.geoFenceUpdated.observe(getViewLifecycleOwner(), this::onGeofenceUpdate);
    }

    /**
     * Get doorlock list.
     */
    public void fetchData() {
        Timber.tag(TAG2).d("getData called");
        // The result arrives asynchronously through doorLockListResult.
        viewModel.getMemberDoorLockList();
    }

    /**
     * Show the coach mark if there are doorlocks
     */
    public void showPagerIfNotEmpty() {
        // Despite its name, this method only starts the coach mark, and with it the firmware
        // guide; a null or empty list starts neither.
        if (viewModel.doorLockList != null && viewModel.doorLockList.size() > 0) {
            showCoachMark();
        }
    }

    /**
     * Builds geo fencing request using the list of doorlocks
     */
    public final GeofencingRequest buildGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();

        // Initial trigger flags
        builder.setInitialTrigger(3);

        // Add the geo fences to be monitored by geo fencing service.
        builder.addGeofences(viewModel.getGeoFences());

        // Return a GeofencingRequest.
        return builder.build();
    }

    /**
     * Updates the pager with new doorlocks
     */
    public final void updatePager(int listSize) {
        // Example: with 2 doorlocks, all are set and the offscreen limit is 2; with 5, subList(0,
        // 3) shows indices 0 to 2 and the limit is 3.
        if (listSize <= maxVisiblePages) {
            /*
             * Display all doorlocks in pager if they are less than maxVisiblePages.
             */
            pagerAdapter.setData(viewModel.doorLockList);
            if (listSize == 0) {
                // An empty list still uses a limit of 1, the lowest value ViewPager accepts.
                binding.viewPager.setOffscreenPageLimit(1);
            } else {
                binding.viewPager.setOffscreenPageLimit(listSize);
                try {
                    // A currentPosition left over from a longer list may throw here; the catch
                    // goes back to the first page.
                    binding.viewPager.setCurrentItem(currentPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                    currentPosition = 0;
                    binding.viewPager.setCurrentItem(currentPosition);
                }
            }

            if(listSize > 0)
            {
                // The current doorlock's dummy mode picks the indicator: secondaryTabLayout for
                // dummy mode, tabLayout otherwise.
                if((viewModel.doorLockList.get(currentPosition) != null) && (viewModel.doorLockList.get(currentPosition).getDoorlockStatusVO() != null) && viewModel.doorLockList.get(currentPosition).getDoorlockStatusVO().getDummyMode())
                {
                    binding.tabLayout.setVisibility(View.GONE);
                    binding.secondaryTabLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                    binding.secondaryTabLayout.setVisibility(View.GONE);
                }
            }
        } else {
            /*
             * Display only few doorlocks in pager if they are more than maxVisiblePages.
             */
            pagerAdapter.setData(viewModel.doorLockList.subList(firstVisiblePage, visiblePageCount));
            binding.viewPager.setOffscreenPageLimit(maxVisiblePages);
            try {
                binding.viewPager.setCurrentItem(currentPosition);
            } catch (Exception e) {
                e.printStackTrace();
                currentPosition = 0;
                binding.viewPager.setCurrentItem(currentPosition);
            }
        }

        // If no doorlocks or one doorlock available then don't show the indicators
        if (listSize == emptyState || listSize == singleDoorlockState) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.secondaryTabLayout.setVisibility(View.GONE);
        }
    }

    public final void updateBackground() {
        try {
            // Uses currentPosition, so the colors follow the selected page, not always the first
            // doorlock.
            if (viewModel.doorLockList != null && viewModel.doorLockList.size() > 0 && (viewModel.doorLockList.get(currentPosition).getDoorlockStatusVO() != null)) {
                boolean isDummy = viewModel.doorLockList.get(currentPosition).getDoorlockStatusVO().getDummyMode();
                // With the dummy theme turned off, a non-empty list changes nothing here.
                if (AppConfig.DUMMY_MODE_THEME_ENABLED) {
                    ((BaseActivity) SmartDoorApplication.currentActivity).setupStatusBarWithView(rootView, isDummy ? R.color.color_black : R.color.home_screen_bg_color, isDummy);
                    ((BaseActivity) SmartDoorApplication.currentActivity).setToolbarBackground(isDummy ? R.color.color_black : R.color.home_screen_bg_color);
                    // Dummy mode uses black bars, so white menu icons are chosen.
                    if (isDummy) {
                        if (hasNewNotice) {
                            ((BaseActivity) SmartDoorApplication.currentActivity).showMenuIconNewIndicatorWhite();
                        } else {
                            ((BaseActivity) SmartDoorApplication.currentActivity).showMenuIconWhite();
                        }
                    } else {
                        if (hasNewNotice) {
                            ((BaseActivity) SmartDoorApplication.currentActivity).showMenuIconNewIndicator();
                        } else {
                            ((BaseActivity) SmartDoorApplication.currentActivity).showMenuIcon();
                        }
                    }
                }
            } else {
                ((BaseActivity) SmartDoorApplication.currentActivity).applyTransparentStatusBar(R.color.home_screen_bg_color);
                ((BaseActivity) SmartDoorApplication.currentActivity).setToolbarBackground(R.color.home_screen_bg_color);
                if (hasNewNotice) {
                    ((BaseActivity) SmartDoorApplication.currentActivity).showMenuIconNewIndicator();
                } else {
                    ((BaseActivity) SmartDoorApplication.currentActivity).showMenuIcon();
                }
            }
        }catch(Exception e)
        {
            Timber.tag(TAG2).e(e);
        }
    }

    public void setDummyModeVisibility(boolean isDummyMode) {
        // Exactly one of the two indicator layouts is visible: the secondary one in dummy mode.
        binding.tabLayout.setVisibility(isDummyMode ? View.GONE : View.VISIBLE);
        binding.secondaryTabLayout.setVisibility( isDummyMode? View.VISIBLE : View.GONE);
    }

    /**
     * Check whether the member has to verify the phone number, change the password or agree to new terms
     */
    public final void checkMemberStatus() {

        GetUserInfoResponse userInfo = viewModel.userInfo;
        if (null != userInfo && null != userInfo.getMemberVO()) {

            // Checks run in a fixed order: a missing phone number first, then a required password
            // change, then new terms. Only the first match acts.
            if (TextUtils.isEmpty(viewModel.userInfo.getMemberVO().getMobileNum())) {

                // Show number verification screen
                Bundle args = new Bundle();
                Member member = new Member(new ArrayList<>(), viewModel.userInfo.getMemberVO());
                args.putParcelable("KEY_MEMBER_DATA", member);
                args.putString("KEY_FROM_SCREEN", "KEY_FROM_HOME");
                NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.verifyPhoneNumberFragment, args);

            } else if (CommonUtil.isYesValue(viewModel.userInfo.getMemberVO().getPwdChangeNeedYn())) {//Password change


                // The answer goes to handlePasswordChangeChoice: change now, or postpone.
                showAlertDialog(getContext(),"", getString(R.string.change_pwd_msg), getString(R.string.change_now), getString(R.string.change_later), this::handlePasswordChangeChoice);

            } else {

                if(null != viewModel.userInfo.getVersionTermsResultVOList() && viewModel.userInfo.getVersionTermsResultVOList().size()> 0) {

                    List<VersionTermsResultVO> versionTermList = viewModel.userInfo.getVersionTermsResultVOList();

                    // Walks backwards and navigates once for each term. Each navigation is pushed
                    // on top of the last, so the term at index 0 ends on top and is seen first.
                    for (int index = versionTermList.size() - 1; index >= 0; index--) {

                        Bundle args = new Bundle();
                        args.putParcelable("KEY_VERSION_TERMS_RESULT_DATA", versionTermList.get(index));

                        // pass args to bundle and open terms re-agreement screen
                        NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.termAndConditionReagreementFragment, args);

                    }

                }
            }
        }
    }

    /**
     * Subscribe for status receiver for refreshing UI on new push.
     */
    public final void registerDoorlockStatusReceiver() {

        Timber.tag(TAG2).i("createDoorlockStatusReceiver called");
        // Removes any receiver already registered, so refresh broadcasts are not handled twice.
        unregisterStatusReceiver();
        this.doorlockStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Timber.tag(TAG2).i("doorlockStatusReceiver onReceive called");
                // Read on every broadcast, so a regular push resets the flag to false.
                fromGeofenceUpdate = intent.getBooleanExtra("is_from_geo_fence_update", false);

                if (CommonUtil.toTrimmedString(intent.getStringExtra("pushType")).equals("deleteDoorlock")) {
                    // A doorlock deletion push clears the pages before the refetch, so the removed
                    // doorlock's page is not kept.
                    binding.viewPager.removeAllViews();
                }
                fetchData();
            }
        };
        try {
            if (null != getContext()) {
                // The filter's action is the user id, so only broadcasts addressed to this user's
                // action refresh the list.
                registerAppReceiver(getContext(), doorlockStatusReceiver, new IntentFilter(viewModel.getUserId()));
            }
        } catch (Exception e) {
            Timber.tag(TAG2).e(e, "register doorlock status receiver failed");
        }
    }

    /**
     * Register a receiver for broadcasts sent from within this app
     */
    private static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED exists from API 33 on and stops other apps from sending to this
        // receiver; older versions have no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Unregister doorlock status receiver
     */
    public final void unregisterStatusReceiver() {
        try {
            if (null != this.doorlockStatusReceiver && null != getContext()) {
                getContext().unregisterReceiver(doorlockStatusReceiver);
                // Nulled only after a successful unregister, so a failed attempt is tried again on
                // the next call.
                doorlockStatusReceiver = null;
            }
        } catch (Exception e) {
            Timber.tag(TAG2).e(e, "unregisterDoorlockStatusReceiver failed");
        }
    }

    /**
     * Move to next doorlock index frm the list of doorlocks returned.
     */
    public final void advanceDoorlockIndex() {

        // check next doorlock whether it is possible to execute firmware upgrade
        int nIndex = viewModel.notificationCount.getValue() + 1;

        if (viewModel.doorLockList.size() > nIndex) {
            // Setting the value triggers the notificationCount observer, which checks the doorlock
            // at the new index.
            viewModel.notificationCount.setValue(nIndex);
        } else {

            // The count is left at its last value when the walk ends; the UWB service starts only
            // when at least one doorlock was queued.
            if(pendingDoorlockUpdates.size() > 0) {
                viewModel.startUwbService(connectionHelper,pendingDoorlockUpdates);
            }
        }
    }

    /**
     * Check if gps is enabled
     */
    public final boolean checkGpsEnabled() {
        // The result may be reported asynchronously, so it starts as false
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        if (getActivity() != null) {
            LocationHelper locationHelper = new LocationHelper(getActivity(), this);
            // The helper may ask the user to turn on location; a cancel or OK comes back through
            // request 1001 in onActivityResult.
            locationHelper.requestLocation(atomicBoolean::set);
        }
        // Returns whatever the callback has written so far. A result that comes later is lost
        // here, and gpsEnabled is then set only by request 1001.
        return atomicBoolean.get();
    }

    @Override
    public void reportError(int status) {
        super.reportError(status);
        SnackbarHelper.showSnackbarText(rootView, getString(R.string.error_occurred));

        // Only a failure during REQ moves to FIN and refreshes the pairing state; errors in other
        // modes only show the snackbar.
        if (otaMode.equals("REQ")) {
            otaMode = "FIN";
            // Posted so the view model call runs on the main thread.
            mainHandler.post(this::refreshOtaState);
        }

    }

    /**
     * Check pending events which were received through push for doorlock and member requiring some actions
     */
    public final void sendPendingEvents() {
        try {

            // Reports queued on the application class from push messages. Each one is sent as a
            // rejection request.
            List<Map<String, String>> reports = SmartDoorApplication.modelNotAvailableReports;

            if (null != reports) {
                for (int i = 0; i < reports.size(); i++) {
                    viewModel.rejectParallelSession(viewModel.apiClient, viewModel.disposables, viewModel.userPrefs, reports.get(i));
                }
            }

            // Replaced after sending so each report is sent once; an exception skips the
            // replacement and the reports are tried again after the next list result.
            SmartDoorApplication.modelNotAvailableReports = new ArrayList<>();
        } catch (Exception e) {
            Timber.tag(TAG2).e(e);
        }
    }

    @Override
    public void onFinishSuccess() {
        super.onFinishSuccess();

        // CPL mode lets failed OTA mode responses be retried, up to ten times.
        otaMode = "CPL";

        // Example: a "fira" product waits 150 * 1000 = 150000 ms, or 150 seconds; any other type
        // waits 5000 ms.
        long millisInFuture = productType.equals("fira") ? 150 * 1000 : 5 * 1000;
        mainHandler.post(() -> startCountdown(millisInFuture));

        // Removes an earlier OTA receiver so only one is registered.
        unregisterOtaReceiver();


        otaReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (null != intent) {
                    String msg = CommonUtil.toTrimmedString(intent.getStringExtra("messageCode"));

                    // Any non-empty message code ends the wait: the progress is hidden and pending
                    // main handler work is dropped.
                    if (!msg.equals("")) {
                        dismissProgress();
                        if (mainHandler != null)
                            mainHandler.removeCallbacksAndMessages(null);
                        // Reports the result with the current otaMode, CPL, so a failure is
                        // retried by handleOtaResponse.
                        viewModel.requestOtaMode(viewModel.apiClient, viewModel.disposables, connectionHelper, instanceId, otaMode, productType, firmwareVersion);
                        // Only the "904_SUCC_UWB" code shows the completion snackbar; other codes
                        // only end the wait.
                        if (msg.equals("904_SUCC_UWB") || msg.equals("904_SUCC_UWB")) {
                            SnackbarHelper.showSnackbarText(rootView, getString(R.string.completed_text));
                        }
                    }
                }
            }
        };
        // The action is the app's package name followed by ".UWBFwOtaBroadcast", registered as not
        // exported from Android 13 on.
        registerAppReceiver(getActivity(), otaReceiver, new IntentFilter(getContext().getPackageName() + ".UWBFwOtaBroadcast"));
        // Deletes the downloaded firmware file once the upload has finished.
        FileUtil.deleteFile(viewModel.firmwarePath);
    }

    /**
     * Show firmware guide for the first doorlock that can be upgraded and has wifi connected,
     * then start checking the UWB registration of each doorlock
     */
    public final void showFirmwareGuide() {
        if (firmwareGuideShown) return;
        firmwareGuideShown = true;
        // A new queue for each guide run, filled by checkSdkRegistration during the walk.
        pendingDoorlockUpdates = new ArrayList<>();
        // Read once for the whole walk and passed to every doorlock check.
        boolean isUwbEnabled = ((HomeActivity) getActivity()).isUwbServiceRunning();
        try {
            if (AppConfig.FIRMWARE_GUIDE_ENABLED) {
                if (viewModel.doorLockList != null && viewModel.doorLockList.size() > 0) {
                    for (int i = 0; i < viewModel.doorLockList.size(); i++) {
                        int wifiState = viewModel.doorLockList.get(i).getDoorlockStatusVO() != null &&
                                viewModel.doorLockList.get(i).getDoorlockStatusVO().getWifiConnected() ? 1 : 0;

                        // Only the first doorlock that can be upgraded ("Y", ignoring case) and
                        // reports Wi-Fi connected gets a dialog; the loop breaks after it.
                        if (CommonUtil.toTrimmedString(viewModel.doorLockList.get(i).getUgrdPossYn()).equalsIgnoreCase("Y") && wifiState == 1) {
                            // A visible screen lock clears the guard so a later call can show the
                            // guide.
                            if (((HomeActivity) getActivity()).isScreenLockShown()) {
                                firmwareGuideShown = false;
                                break;
                            } else {
                                int index = i;
                                showAlertDialog(getActivity(), "[".concat(viewModel.doorLockList.get(i).getDeviceNm()).concat("] ").concat(getString(R.string.doorlock_firmware_guide)),
                                        getString(R.string.doorlock_firmware_upgrade_inform), getString(R.string.update), getString(R.string.cancel), (isConfirmed) -> {
                                            onFirmwareUpgradeChoice(index, isConfirmed);});
                            }
                            break;
                        }
                    }
                }
            }
            // The UWB walk starts even when the guide is turned off or no dialog was shown.
            // Setting 0 triggers the observer for the first doorlock.
            viewModel.notificationCount.observe(getViewLifecycleOwner(), (uwbCheckSeq) -> {
                onUwbCheckResult(isUwbEnabled, uwbCheckSeq);
            });
            viewModel.notificationCount.setValue(0);
        } catch (Exception ex) {
            Timber.tag(TAG2).e(ex.getMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistered while stopped, so pushes do not trigger list fetches in the background.
        unregisterStatusReceiver();
        // Hides any full-screen progress left showing when the screen goes away.
        connectionHelper.showFullScreenProgress(false);
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, while getActivity() still returns the activity it was
        // registered on.
        unregisterOtaReceiver();
        super.onDestroy();
    }

    /**
     * Unregister the OTA receiver if one is registered
     */
    private void unregisterOtaReceiver() {
        try {
            if (null != otaReceiver && null != getActivity()) {
                getActivity().unregisterReceiver(otaReceiver);
            }
        } catch (Exception e) {
            Timber.tag(TAG2).e(e, "unregister ota receiver failed");
        }
        // Cleared even if unregistering failed, so the next call does not try the same receiver
        // again.
        otaReceiver = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.tag(TAG2).d("onResume called");
        ((HomeActivity) getActivity()).getSupportActionBar().show();
        // The home screen shows an empty title, which is set again each time it resumes.
        setHomeTitleResource(R.string.empty_toolbar_title_text);

        //Menu Tree refresh
        viewModel.getMenuTree(viewModel.apiClient, viewModel.disposables, viewModel.userPrefs, viewModel.sharedPrefs);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request 8484 is handled here; it repeats the download request from
        // startUwbFirmwareUpdate.
        if(requestCode == 8484) {

            // An empty grantResults array (an interrupted request) grants nothing.
            boolean allPermissionAllowed = grantResults.length > 0;
            for(int index=0; index < grantResults.length; index++){
                if(grantResults[index] != PackageManager.PERMISSION_GRANTED)
                    allPermissionAllowed = false;
            }
            // Any denied permission stops the upgrade without a message.
            if(allPermissionAllowed) {
                viewModel.requestDownloadUrl(viewModel.apiClient, viewModel.disposables, connectionHelper, viewModel,
                        upgradeDoorlock.getDeviceId(),
                        "REQ", upgradeTarget,"1.0",
                        upgradeTarget.equals("uwb") ? upgradeDoorlock.getFwUwbModuleUrl() : upgradeDoorlock.getFwFiraAppletUrl());
            }
        }

    }
}
