/*
 * Shows the status page for one door lock inside a parent pager: lock state, security (dummy)
 * mode, a blinking low-battery indicator, a Wi-Fi warning, shared users, recent history and
 * recommendations. The lock data comes from the "DOOR_LOCK_DATA" argument in onViewCreated, or
 * from setDoorlockData, which stores it and redraws through bindDoorlockData. initViews wires
 * click listeners and observes the view model's LiveData, and each observer hands its value to a
 * private handler that updates the views. A security mode change runs from the swipe toggle
 * through toggleSecurityMode and viewModel.setSecurityMode to setModeResult, then
 * handleSecurityModeResponse and applySecurityMode, which restyle the page through
 * setSecurityModeOn or setSecurityModeOff. onCreateView must create the binding and view model
 * before onViewCreated, and initViews must find the history views before bindDoorlockData writes
 * to them.
 */
package com.lansabex.hms.iotdoorlock.ui.home;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetRecommendationResponse;
import com.lansabex.hms.iotdoorlock.network.models.InquiryResponse;
import com.lansabex.hms.iotdoorlock.network.models.RecommendationListVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockStatusVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqCategory;
import com.lansabex.hms.iotdoorlock.ui.customviews.CustomViewPager;

import app.doorlock.viewmodel.HomeDoorStatusViewModel;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.DimensionUtil;
import app.doorlock2.ErrorCategory;
import app.doorlock2.ViewUtils;
import app.databinding.SwipeDetailBinding;
import app.security.SecurityMode;
import androidx.core.content.ContextCompat;
import log.Logger;
import home.ShareUserAdapter;
import ui.base.BaseActivity;

import java.util.List;

public class HomeDoorStatusFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Created in onCreateView and bound to the layout. It holds the doorlock, the mode flags and
     * the LiveData streams that initViews observes.
     */
    public HomeDoorStatusViewModel viewModel;
    /**
     * Passed to ViewModelProvider in onCreateView, so it must be assigned before the view is
     * created; this class never assigns it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public SwipeDetailBinding binding;
    public View rootView;
    /**
     * The lock shown on this page, from the arguments or setDoorlockData. Most methods read it and
     * its status object without null checks, so it must be set before they run.
     */
    public DoorlockVO doorlockVO;
    /**
     * This page's index in the parent pager, read from "PAGER_POSITION" (0 if missing). It is
     * compared with SmartDoorApplication.currentPagePosition to decide whether this page may
     * restyle the activity-wide status bar, toolbar and menu icon.
     */
    public int pagerPosition;
    /**
     * Created in setupSharedUserList, or lazily in updateSharedUsersList if that has not run yet.
     */
    public ShareUserAdapter sharedUserAdapter;
    /**
     * Taken from the parent HomeFragment in initViews only when a parent exists. The navigation
     * methods read its current item.
     */
    public CustomViewPager viewPager;
    /**
     * Looked up at the end of initViews. bindDoorlockData writes the recent history message and
     * time into them.
     */
    public TextView historyStatusText, historyTimeText;
    /**
     * Set in initViews from ViewUtils.getActionBarHeight. setTopMargin treats it as dp, and 50 is
     * added while a recommendation is visible.
     */
    public int baseMargin;

    /**
     * Main-looper handler created in onCreate. Animation starts and Wi-Fi warning updates are
     * posted through it.
     */
    public Handler handler;
    /**
     * At most one timer is kept: startLowBatteryCountdown cancels the previous one before creating
     * another. The timer is also cancelled when the battery is no longer low and in onDestroyView.
     */
    public CountDownTimer lowBatteryTimer;
    /**
     * Mirrors the last lowBattery value and is forwarded to the manage screen as "is_low_battery".
     */
    public boolean isLowBattery;
    public Button faqButton;
    /**
     * Looked up in initViews; updateWifiWarning shows or hides it and sets its two texts.
     */
    public ViewGroup noWifiLayout;
    public HomeFragment homeFragment;

    /*
     * It will handle API response for sendInquiry
     */
    private void handleInquiryResponse(InquiryResponse response) {
        // A null response is ignored. On success the inquiry is stored and opened only if it is
        // non-null. On failure an error dialog shows both the message and the error message.
        if (response != null) {
            if (response.getResult()) {
                // Kept on the view model because navigateToInquiryDetail reads it from there.
                viewModel.inquiry = response.getInquiry();
                if (viewModel.inquiry != null) {
                    navigateToInquiryDetail();
                }
            } else {
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        }
    }

    /*
    Will navigate to HomeDoorManageFragment based on current status
     */
    private void navigateToDoorManageWithStatus(View view) {
        // Any exception, such as viewPager still null because there was no parent fragment, is
        // caught and only logged, so the tap does nothing.
        try {
            Bundle bundle = new Bundle();
            // Differs from navigateToDoorManage only by also passing the status object. This
            // version is the bluetooth icon's listener until bindDoorlockData replaces it.
            bundle.putParcelable("DOOR_LOCK_STATUS_DATA", doorlockVO.getDoorlockStatusVO());
            bundle.putInt("VIEW_PAGER_POSITION", viewPager.getCurrentItem());
            bundle.putBoolean("DOOR_LOCK_CURRENT_STATUS", viewModel.securityEnabled);
            bundle.putString("deviceId", viewModel.doorlock.getDeviceId());
            bundle.putBoolean("is_low_battery", isLowBattery);
            // For example, baseMargin 56 with a recommendation visible gives 106. This matches the
            // offset updateRecommendationLayout gives the bottom card.
            int margin = viewModel.recommendVisible.get() ? baseMargin + 50 : baseMargin;
            bundle.putInt("CENTER_LAYOUT_MARGIN", margin);
            Navigation.findNavController(view).navigate(R.id.homeDoorManageFragment, bundle);
        } catch (Exception e) {
            Logger.tag("HomeDoorStatusFragment").debug("Failed to load HomeDoorManageFragment screen");
        }
    }

    /*
     * It is used to call  handle the response for set security mode api
     *
     */
    private void handleSecurityModeResponse(GeneralResponse response) {
        // Read before anything changes: the toggle's current state is the state the user asked
        // for.
        boolean isOn = binding.swipeButton.isActive();
        if(response != null) {
            // A null result is handled like a failed one.
            if (response.getResult() != null && response.getResult()) {
                Logger.tag("HomeDoorStatusFragment").debug("setSecurityMode call by api result true");
                // Success turns the mode on only if the toggle is on and the device is not
                // offline. For example, isOn true and offline true gives false, so the off styling
                // is shown.
                applySecurityMode(!isOn  || viewModel.offline.get() ?  false : true);
            } else {
                // On failure the toggle is flipped away from its current state, and the screen is
                // restyled to match that reverted state.
                binding.swipeButton.setActive(!isOn);
                Logger.tag("HomeDoorStatusFragment").debug("setSecurityMode call by api result false");
                applySecurityMode(!isOn);
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
            // Resetting to null means the same response is not handled twice when the observer
            // receives the value again; the null check above skips the reset value.
            viewModel.setModeResult.setValue(null);
        }
    }

    /*
     * It is used to call  handle the response for recommendation api
     *
     */
    private void handleRecommendationResponse(GetRecommendationResponse response) {
        // The parent is cast to HomeFragment without a check. While its coach mark is showing, the
        // recommendation is hidden and cleared whatever the response holds.
        if (((HomeFragment) getParentFragment()).isCoachMarkShowing()) {
            viewModel.recommendVisible.set(false);
            viewModel.recommendType.set(null);
            updateRecommendationLayout(false);
            return;
        }
        if (response != null && response.getResult()) {
            List<RecommendationListVO> recommedationList = response.getRecommendationList();
            // The rule code comes from the response, not the item, so every iteration takes the
            // same branch. For R01 each item overwrites viewModel.recommendations, so the last
            // item wins.
            for (RecommendationListVO vo : recommedationList) {
                if (!TextUtils.isEmpty(response.getRuleCd())) {
                    viewModel.recommendType.set(response.getRuleCd());
                }
                // A null or empty rule code becomes "" because switching on a null String throws
                // NullPointerException. "" falls to default, so nothing is shown.
                switch (TextUtils.isEmpty(response.getRuleCd()) ? "" : response.getRuleCd()) {
                    case "R01":
                        setRecommendationState(true);
                        viewModel.lastUpdatedText.set(getString(R.string.home_screen_recomendation_header_r01));
                        viewModel.lastUpdatedTime.set(getString(R.string.home_screen_recomendation_mode_r01));
                        viewModel.recommendVisible.set(true);
                        viewModel.recommendations = vo;
                        updateRecommendationLayout(true);
                        break;
                    case "R02":
                        setRecommendationState(true);
                        // The card is shown only for an item whose device id matches this page's
                        // lock, ignoring case. The header texts below are set even when no item
                        // matches.
                        if (!TextUtils.isEmpty(vo.getDeviceId()) &&
                                vo.getDeviceId().equalsIgnoreCase(doorlockVO.getDeviceId())) {
                            viewModel.recommendVisible.set(true);
                            viewModel.recommendations = vo;
                            updateRecommendationLayout(true);
                        }
                        // viewModel.deviceId is set in initViews and setDoorlockData. An empty id
                        // selects generic texts; otherwise the item's device name is put into the
                        // header.
                        if (TextUtils.isEmpty(viewModel.deviceId)) {
                            viewModel.lastUpdatedText.set(getString(R.string.home_screen_recomendation_header_r02_deviceid_empty));
                            viewModel.lastUpdatedTime.set(getString(R.string.home_screen_recomendation_mode_r02_deviceid_empty));
                        } else {
                            viewModel.lastUpdatedText.set(getString(R.string.home_screen_recomendation_header_r02, vo.getDeviceNm()));
                            viewModel.lastUpdatedTime.set(getString(R.string.home_screen_recomendation_mode_r02));
                        }
                        break;
                    default:
                        break;
                }
            }

        } else {
            // A null or failed response hides the card, clears the type and restores the default
            // margins.
            viewModel.recommendVisible.set(false);
            viewModel.recommendType.set(null);
            updateRecommendationLayout(false);
        }
    }

    /*
     * It will compare the dummy mode state and toggle information and apply
     * the changes to UI of status screen and local device.
     */
    private void applyInitialDummyMode() {
        // Runs posted to the swipe button from initViews, so it sees the button after its pending
        // layout work.
        boolean dummyMode = doorlockVO.getDoorlockStatusVO().getDummyMode();
        // Acts only when the toggle and the stored dummy mode disagree. The toggle is synced with
        // setActiveDirectly, the same call onHiddenChanged uses, and the page is restyled.
        if (binding.swipeButton.isActive() != dummyMode) {
            binding.swipeButton.setActiveDirectly(dummyMode);
            Logger.tag("HomeDoorStatusFragment").debug("setSecurityMode call by initView");
            applySecurityMode(dummyMode);
        }
        // An unlocked door leaves the toggle disabled.
        if (!doorlockVO.getDoorlockStatusVO().getLocked()) {
            binding.swipeButton.setEnabled(false);
        }
    }

    /*
     * To handle the low battery status: shows the low battery indicator
     * while the battery is low and restores the lock status otherwise.
     */
    private void handleLowBatteryState(Boolean lowBattery) {
        // A null value counts as not low. The blink colours are chosen from the lock state at this
        // moment.
        if (lowBattery != null && lowBattery) {
            isLowBattery = true;
            startLowBatteryCountdown(doorlockVO.getDoorlockStatusVO().getLocked());
        } else {
            isLowBattery = false;
            // The normal icon and text are restored only if a timer was created earlier; otherwise
            // the views are left untouched.
            if (lowBatteryTimer != null) {
                lowBatteryTimer.cancel();
                binding.wifiPairingIcon.setVisibility(View.INVISIBLE);
                binding.batteryText.setVisibility(View.INVISIBLE);
                binding.currentActionIcon.setVisibility(View.VISIBLE);
                binding.statusSecuringText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handleDeviceLockNavigation(Boolean signedIn) {
        // The flag is reset to false first so this one-shot event does not navigate again. popUpTo
        // with inclusive true removes any existing device lock screen from the back stack before
        // it opens again.
        if (signedIn) {
            viewModel.signedIn.setValue(false);
            NavHostFragment.findNavController(this).navigate(R.id.homeDeviceLockFragment,
                    getArguments(),
                    new NavOptions.Builder()
                            .setPopUpTo(R.id.homeDeviceLockFragment, true).build());
        }
    }

    private void handleErrorEvent(Throwable t) {
        if (t != null) {
            handleError(t);
            // Cleared after handling so the same error is not reported again.
            viewModel.errorEvent.setValue(null);
        }
    }

    /*
     * Will navigate to HomeDoorManageFragment based on current status
     */
    private void navigateToDoorManage(View view) {
        // Installed as the bluetooth icon's listener by bindDoorlockData. It sends the same bundle
        // as navigateToDoorManageWithStatus except for the status object.
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("VIEW_PAGER_POSITION", viewPager.getCurrentItem());
            bundle.putBoolean("DOOR_LOCK_CURRENT_STATUS", viewModel.securityEnabled);
            bundle.putString("deviceId", viewModel.doorlock.getDeviceId());
            bundle.putBoolean("is_low_battery", isLowBattery);
            int margin = viewModel.recommendVisible.get() ? baseMargin + 50 : baseMargin;
            bundle.putInt("CENTER_LAYOUT_MARGIN", margin);
            Navigation.findNavController(view).navigate(R.id.homeDoorManageFragment, bundle);
        } catch (Exception e) {
            Logger.tag("HomeDoorStatusFragment").debug("Failed to load HomeDoorManageFragment screen");
        }
    }

    /*
     * Applies the security mode UI for the swipe toggle state,
     * keeping it off while offline.
     * @param isOn value for swipe toggle selection
     */
    private void applySecurityModeFromView(boolean isOn) {
        // Same as isOn && !offline. For example, isOn true while offline gives false, and isOn
        // false always gives false.
        applySecurityMode(isOn ? (!viewModel.offline.get() ? true : false) : isOn);
    }

    /*
    To update clickability of the lock button according to the auto relock setting
     */
    private void updateAutoReLockClickable() {
        // An auto relock setting of 0 makes the lock icon unclickable; any other value makes it
        // clickable. bindDoorlockData calls this only while the door is unlocked.
        boolean isEnable = doorlockVO.getDoorlockStatusVO().getSetAutoReLock() == 0 ? false : true;
        binding.bluetoothIcon.setClickable(isEnable);
    }

    /**
     * The dialog's argument is not used; the parent HomeFragment reloads its data.
     */
    private void retryLoad(boolean isOk) {
        ((HomeFragment) getParentFragment()).fetchData();
    }

    /*
     * It will close the app
     */
    private void closeAppOnConfirm(boolean isOk) {
        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity.
        getActivity().finishAffinity();
    }

    /**
     * Locked selects the lock circle background; unlocked selects the unlock one.
     */
    private void setLockCircleBackground(boolean isOn) {
        binding.bluetoothIcon.setImageResource(isOn ? R.drawable.drawable_door_lock_circle_bg
                : R.drawable.drawable_door_unlock_circle_bg);
    }

    private void setLockIcon(boolean isOn) {
        binding.currentActionIcon.setImageResource(isOn  ? R.drawable.ic_home_door_lock_icon
                : R.drawable.ic_home_door_unlock_icon);
    }

    private void setStatusTextColor(boolean isOn) {
        binding.statusSecuringText.setTextColor(isOn ?  ContextCompat.getColor(getActivity().getApplicationContext(), R.color.color_black_100) : ContextCompat.getColor(getActivity().getApplicationContext(), R.color.color_white_80));
    }

    /**
     * The auto relock text takes precedence over locked or unlocked. autoReLockActive is read when
     * the posted call runs, not when updateLockState was called.
     */
    private void setStatusText(boolean isOn) {
        boolean autoReLock = viewModel.autoReLockActive.get();
        binding.statusSecuringText.setText(autoReLock ? R.string.home_screen_status_autorelock :
                isOn ? R.string.home_screen_status_locked : R.string.home_screen_status_unlocked);
    }

    /**
     * Disables the toggle while locked and enables it while unlocked.
     */
    private void setSecurityModeEnabled(boolean isOn) {
        binding.swipeButton.setEnabled(!isOn);
    }

    /**
     * The warning is hidden only when the door is on Wi-Fi and Wi-Fi is enabled. For example, door
     * disconnected with Wi-Fi enabled shows the network-disconnected texts, and Wi-Fi disabled
     * shows the Wi-Fi-disabled texts.
     */
    private void updateWifiWarning(boolean doorWifiConnected, boolean wifiEnabled) {
        noWifiLayout.setVisibility((doorWifiConnected && wifiEnabled)? View.GONE : View.VISIBLE);
        ((TextView)noWifiLayout.findViewById(R.id.tv_no_wifi)).setText(getActivity().getString(wifiEnabled ? R.string.network_disconnected : R.string.wifi_disabled));
        ((TextView)noWifiLayout.findViewById(R.id.tv_check_wifi_msg)).setText((getActivity().getString(wifiEnabled ? R.string.msg_check_wifi: R.string.wifi_disabled_msg)));
    }

    /*
     * It will navigate to Shared user screen.
     */
    private void navigateToSharedUsers(View view) {
        // The device id goes under "KEY_DEVICE_ID". Failures are printed and the tap is ignored.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DEVICE_ID", viewModel.doorlock.getDeviceId());
            Navigation.findNavController(view).navigate(R.id.sharedUserListFragment, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called through handler posts, so the animation starts on the main thread.
     */
    private void applyScaleAnimation(ScaleAnimation animation) {
        binding.bluetoothIcon.startAnimation(animation);
    }

    private void applyRotateAnimation(RotateAnimation animation) {
        binding.lockStatusImage.startAnimation(animation);
    }

    /**
     * Confirming requests the mode on. Cancelling resets the toggle to off without any request.
     */
    private void onSecurityModeConfirmed(boolean confirm) {
        if (confirm) viewModel.setSecurityMode(true); else binding.swipeButton.setActive(false);
    }

    /**
     * Returns an instance without arguments. The caller must supply a bundle with
     * "DOOR_LOCK_DATA", or onViewCreated shows the DDL404 error.
     */
    public static Fragment newInstance() {
        return new HomeDoorStatusFragment();
    }

    /*
     * It will set the drawable icons to the Door lock or Door
     * unlock UI along with the status text  of Lock, Unlock or
     * auto relock.
     */

    public final void updateLockState(boolean isLocked) {
        // The flag changes at once, while each view update is posted to that view's queue. This
        // lets the method be called off the main thread.
        viewModel.securityEnabled = isLocked;
        binding.bluetoothIcon.post(() -> setLockCircleBackground(isLocked));
        binding.currentActionIcon.post(() -> setLockIcon(isLocked));
        binding.statusSecuringText.post(() -> setStatusTextColor(isLocked));
        binding.statusSecuringText.post(() -> setStatusText(isLocked));
        binding.swipeButton.post(() -> setSecurityModeEnabled(isLocked));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists because the animation and Wi-Fi updates post through it.
        handler = new Handler(Looper.getMainLooper());
    }

    public final void startLowBatteryCountdown(boolean isLocked) {
        // Cancelling first keeps only one blink cycle running.
        if (lowBatteryTimer != null) {
            lowBatteryTimer.cancel();
        }
        try {
            // A 6000 ms window with a 3000 ms interval, so onTick fires about every 3 s. onFinish
            // decides whether to run the window again.
            lowBatteryTimer = new CountDownTimer(6000, 3000)
            {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        // Each tick swaps the battery indicator with the normal lock icon and
                        // text, which makes the indicator blink.
                        if (binding.batteryText.isShown()) {
                            binding.wifiPairingIcon.setVisibility(View.INVISIBLE);
                            binding.batteryText.setVisibility(View.INVISIBLE);
                            binding.currentActionIcon.setVisibility(View.VISIBLE);
                            binding.statusSecuringText.setVisibility(View.VISIBLE);
                        } else {
                            // isLocked is fixed when the timer is created. Locked picks the dark
                            // icon and black text, unlocked the white variants, until the
                            // countdown is restarted.
                            binding.wifiPairingIcon.setImageResource(isLocked ? R.drawable.ic_battery_low  : R.drawable.ic_battery_low_white);
                            // getContext is null once the fragment is detached, and the text
                            // colour is then left unchanged.
                            if(getContext() != null)
                                binding.batteryText.setTextColor(isLocked ? ContextCompat.getColor(getContext(), R.color.color_black) : ContextCompat.getColor(getContext(), R.color.color_white));
                            binding.wifiPairingIcon.setVisibility(View.VISIBLE);
                            binding.currentActionIcon.setVisibility(View.INVISIBLE);
                            binding.batteryText.setVisibility(View.VISIBLE);
                            binding.statusSecuringText.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        // While the view model still reports low battery, the same timer restarts
                        // and the blinking continues. Otherwise the normal icon and text are
                        // restored.
                        if (viewModel.lowBattery.getValue()) {
                            start();
                        } else {
                            binding.wifiPairingIcon.setVisibility(View.INVISIBLE);
                            binding.batteryText.setVisibility(View.INVISIBLE);
                            binding.currentActionIcon.setVisibility(View.VISIBLE);
                            binding.statusSecuringText.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     *   To update the view based on the WI-FI status
     */
    public final void updateWifiStatus() {
        final boolean doorWifiValue;
        doorWifiValue = doorlockVO.getDoorlockStatusVO().getWifiConnected();

        final boolean wifiValue;
        // With AppConfig.checkWifiEnabled off, Wi-Fi counts as enabled, so only the door's own
        // connection decides the warning.
        if (!AppConfig.checkWifiEnabled) {
            wifiValue = true;
        } else {
            wifiValue = doorlockVO.getDoorlockStatusVO().getWifiEnabled();
        }
        // Both values are final locals so the posted lambda can capture them.
        handler.post(() -> updateWifiWarning(doorWifiValue, wifiValue));
    }

    public final void applySecurityMode(boolean isOn) {
        // The on styling needs both the request and viewModel.isConnected. The dummy mode is still
        // stored as requested: isOn true while disconnected shows off but stores true.
        if (isOn && viewModel.isConnected) {
            setSecurityModeOn();
        } else {
            setSecurityModeOff();
        }
        viewModel.doorlock.getDoorlockStatusVO().setDummyMode(isOn);
    }

    public final void setSecurityModeOff() {
        Logger.tag("HomeDoorStatusFragment").debug("setSecurityModeOff call ");
        try {
            // True only when this page is the one the app records as current. Only that page
            // changes the activity-wide status bar, toolbar and menu icon, which every page
            // shares.
            boolean isMapped = pagerPosition == SmartDoorApplication.currentPagePosition;
            viewModel.securityModeOn.set(false);
            // The bottom card is shown only when the device is online and connected.
            binding.bottomCard.setVisibility(viewModel.offline.get() || !viewModel.isConnected ? View.GONE : View.VISIBLE);
            // Hides any battery blink state and shows the normal lock icon and text.
            binding.wifiPairingIcon.setVisibility(View.INVISIBLE);
            binding.batteryText.setVisibility(View.INVISIBLE);
            binding.currentActionIcon.setVisibility(View.VISIBLE);
            binding.statusSecuringText.setVisibility(View.VISIBLE);
            binding.statusCard.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.home_screen_bg_color));
            viewModel.setPagePosition(SecurityMode.SECURITY_OFF, pagerPosition);
            if (AppConfig.dynamicStatusBar && isMapped) {
                ((BaseActivity) getActivity()).setupStatusBarWithView(rootView, R.color.home_screen_bg_color, false);
                ((BaseActivity) getActivity()).setToolbarBackground(R.color.home_screen_bg_color);
            }
            // The toggle is turned off only if it is still on.
            if (binding.swipeButton.isActive()) {
                binding.swipeButton.setActive(false);
            }
            // With the mode off, the toggle is enabled only while the door is locked.
            binding.swipeButton.setEnabled(doorlockVO.getDoorlockStatusVO().getLocked());

            if (AppConfig.dynamicStatusBar && isMapped) {
                if (SmartDoorApplication.hasNewIndicator) {
                    ((BaseActivity) getActivity()).showMenuIconNewIndicator();
                } else {
                    ((BaseActivity) getActivity()).showMenuIcon();
                }
            }
            // Shared users are redrawn with the off flag.
            refreshSharedUsers(false);
        } catch (Exception e) {
            // Any failure, such as getContext returning null after detach, is logged and the
            // styling stays partly applied.
            Logger.tag("HomeDoorStatusFragment").error(e, "failed to set security mode UI");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // The data-binding layout is inflated, and the view model is scoped to this fragment and
        // bound as the layout variable.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_door_staus, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeDoorStatusViewModel.class);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    public final void setSecurityModeOn() {
        Logger.tag("HomeDoorStatusFragment").debug("setSecurityModeOn call ");
        try {
            boolean isMapped = pagerPosition == SmartDoorApplication.currentPagePosition;
            // Shows the black card and hides the bottom card and lock icon while the mode is on.
            viewModel.securityModeOn.set(true);
            binding.statusCard.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_black));
            binding.bottomCard.setVisibility(View.GONE);
            binding.currentActionIcon.setVisibility(View.GONE);
            viewModel.setPagePosition(SecurityMode.SECURITY_ON, pagerPosition);
            if (AppConfig.dynamicStatusBar && isMapped) {
                ((BaseActivity) getActivity()).setupStatusBarWithView(rootView, R.color.color_black, true);
                ((BaseActivity) getActivity()).setToolbarBackground(R.color.color_black);
            }
            if (!binding.swipeButton.isActive()) {
                binding.swipeButton.setActive(true);
            }
            // Always enabled while on, unlike the off state, which depends on the lock.
            binding.swipeButton.setEnabled(true);
            if (AppConfig.dynamicStatusBar && isMapped) {
                if (SmartDoorApplication.hasNewIndicator) {
                    ((BaseActivity) getActivity()).showMenuIconNewIndicatorWhite();
                } else {
                    ((BaseActivity) getActivity()).showMenuIconWhite();
                }
            }
            refreshSharedUsers(true);
        } catch (Exception e) {
            Logger.tag("HomeDoorStatusFragment").error(e, "failed to set security mode UI");
        }
    }

    public final void setupSharedUserList() {
        // Uses the view model's api service and session. The first refresh uses the stored dummy
        // mode and only runs when a status object exists.
        sharedUserAdapter = new ShareUserAdapter(viewModel.apiService, viewModel.session);
        if(doorlockVO.getDoorlockStatusVO() != null)
            refreshSharedUsers(doorlockVO.getDoorlockStatusVO().getDummyMode());
        // The "+N" text opens the full shared user list.
        binding.swipeText.setOnClickListener(view -> navigateToSharedUsers(view));
    }

    public final void startPulseAnimation() {
        // Scales between 1.2 and 1.1 around the view's centre, reversing every 2.5 s forever.
        final ScaleAnimation pulseAnim = new ScaleAnimation(1.2f, 1.1f, 1.2f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulseAnim.setDuration(2500);
        pulseAnim.setRepeatMode(Animation.REVERSE);
        pulseAnim.setRepeatCount(Animation.INFINITE);
        handler.post(() -> applyScaleAnimation(pulseAnim));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.tag("HomeDoorStatusFragment").debug("onDestroyView called");
        // Stops the battery timer so its ticks do not touch the destroyed view.
        if (lowBatteryTimer != null) {
            lowBatteryTimer.cancel();
        }
        // Hides the title image that initViews made visible.
        setHomeTitleImageVisibility(View.GONE);
    }

    public final void startRotateAnimation() {
        // One full turn around the centre every 5 s. The linear interpolator keeps the speed
        // constant across repeats.
        final RotateAnimation rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(5000);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setInterpolator(new LinearInterpolator());
        handler.post(() -> applyRotateAnimation(rotateAnim));
    }

    public final void toggleSecurityMode(boolean isOn) {
        Logger.tag("SecurityModeTesting").debug("Toggle swipe button");
        Logger.tag("HomeDoorStatusFragment").debug("toggleSecurityMode call value : %b", isOn);
        // Skipped when the fragment is detached or when the swipe button's ignoreCallback flag is
        // set.
        if (getContext() != null && !binding.swipeButton.ignoreCallback) {
            Logger.tag("HomeDoorStatusFragment").debug("start setSecurityModeRequest mode request call value : %b", isOn);
            Logger.tag("SecurityModeTesting").debug("Request security mode");
            // Turning off is requested at once. Turning on first asks for confirmation, and
            // onSecurityModeConfirmed handles the answer.
            if (!isOn) {
                viewModel.setSecurityMode(false);
            } else {
                showAlertDialog(getContext(), getString(R.string.security_mode), getString(R.string.security_guide_popup_msg), getString(R.string.set_sercurity_mode), getString(R.string.cancel),  isYes -> onSecurityModeConfirmed(isYes));
            }
        }

    }

    public void setDoorlockData(DoorlockVO doorlockData) {
        // Stored under DOOR_LOCK_DATA, the key onViewCreated reads back.
        final Bundle bundle = getArguments();
        // Needs non-null arguments, an existing view model and binding, and the history views from
        // initViews.
        bundle.putParcelable("DOOR_LOCK_DATA", doorlockData);
        this.doorlockVO = doorlockData;
        viewModel.doorlock = doorlockData;
        viewModel.deviceId = doorlockData.getDeviceId();
        if (doorlockVO.getDoorlockStatusVO() != null) {
            viewModel.securityEnabled = doorlockVO.getDoorlockStatusVO().getLocked();
        }
        viewModel.updateRecentHistory();
        String lastSuccessTime = viewModel.recentHistoryText;
        // The icon container is hidden when the history text is empty; nothing here shows it
        // again.
        if (lastSuccessTime.equals("")) {
            binding.iconContainer.setVisibility(View.GONE);
        }
        bindDoorlockData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show. The page is restyled from the stored dummy mode, then the
        // toggle is synced to it.
        applySecurityModeFromView(doorlockVO.getDoorlockStatusVO().getDummyMode());
        binding.swipeButton.setActiveDirectly(doorlockVO.getDoorlockStatusVO().getDummyMode());
    }

    /*
    recommendation layout value update
     */

    public final void updateRecommendationLayout(boolean isVisible) {
        // For example, visible with baseMargin 56 gives the bottom card 106 dp and the text and
        // centre row 0. Hidden gives 56 and 10.
        setTopMargin(binding.bottomCard, isVisible ? baseMargin + 50 : baseMargin);
        setTopMargin(binding.currentActionText, isVisible ? 0 : 10);
        setTopMargin(binding.centerRow, isVisible ? 0 : 10);
    }

    /*
    set top margin (in dp) for the given view
     */

    public final void setTopMargin(View view, int topMargin) {
        // The cast requires a ConstraintLayout parent; any other parent throws ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = DimensionUtil.dpToPx(getContext(), topMargin);
        // Setting the params again makes the view request a new layout with the changed margin.
        view.setLayoutParams(params);
    }

    public final void setRecommendationState(boolean state) {
        // No-op.
    }

    /*
     * To send inquiry request using recommendation queryID
     */
    public final void sendRecommendationFeedback(int queryID) {
        // The request is sent first, then inquiryResult is observed with this fragment as owner,
        // and its value reaches handleInquiryResponse.
        viewModel.requestInquiry(queryID);
        viewModel.inquiryResult.observe(this, response -> handleInquiryResponse(response));
    }

    public final void initViews() {
        // Needs viewModel and doorlockVO set. onViewCreated calls this after both are assigned.
        baseMargin = ViewUtils.getActionBarHeight(getContext());
        setHomeTitleImageVisibility(View.VISIBLE);

        // Temporary listener; bindDoorlockData replaces it with navigateToDoorManage.
        binding.bluetoothIcon.setOnClickListener(view -> {
            navigateToDoorManageWithStatus(view);
        });
        // ORs in the underline flag so the existing paint flags are kept.
        binding.dateText.setPaintFlags(binding.dateText.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);
        viewModel.deviceId = doorlockVO.getDeviceId();

        setupSharedUserList();
        startPulseAnimation();
        startRotateAnimation();
        // Without a parent, viewPager stays null and the swipe button gets no pager.
        if(getParentFragment() != null) {
            homeFragment = (HomeFragment) getParentFragment();
            viewPager = homeFragment.getViewPager();
            binding.swipeButton.setViewPager(viewPager);
        }
        binding.swipeButton.setOnStateChangeListener(isChecked -> toggleSecurityMode(isChecked));
        binding.connectionStateIcon.setOnClickListener(view -> navigateToDoorlockSettings(view));

        if (doorlockVO.getDoorlockStatusVO() != null) {
            viewModel.securityEnabled = doorlockVO.getDoorlockStatusVO().getLocked();
        }

        viewModel.updateBatteryState();
        viewModel.updateWifiState();

        if (doorlockVO.getDoorlockStatusVO() != null) {
            // For example, unlocked with setting 2 and time 30 gives true, unlocked with setting 1
            // gives false, and locked always gives false.
            boolean showCircularProgress = !doorlockVO.getDoorlockStatusVO().getLocked() &&
                    ((doorlockVO.getDoorlockStatusVO().getSetAutoReLock() == 0 ||
                            (doorlockVO.getDoorlockStatusVO().getSetAutoReLock() == 2 && doorlockVO.getDoorlockStatusVO().getAutoReLockTime() != 0)));
            viewModel.autoReLockActive.set(showCircularProgress);

            // Enabled when locked or when the auto relock setting is non-zero.
            viewModel.enabled.set((doorlockVO.getDoorlockStatusVO().getLocked() ||
                    doorlockVO.getDoorlockStatusVO().getSetAutoReLock() != 0));
        }

        // Observers use the view lifecycle owner, so they detach when the view is destroyed.
        viewModel.setModeResult.observe(getViewLifecycleOwner(), response -> {
            handleSecurityModeResponse(response);
        });

        viewModel.recommendationResult.observe(getViewLifecycleOwner(),response -> {
            handleRecommendationResponse(response);
        });

        if (doorlockVO.getDoorlockStatusVO() != null) {
            // Posted so the toggle sync runs after the button's pending layout work.
            binding.swipeButton.post(() -> applyInitialDummyMode());
        }

        viewModel.lowBattery.observe(getViewLifecycleOwner(), isLowBattery -> {
            handleLowBatteryState(isLowBattery);
        });

        try {
            // The lookup and listener are wrapped; a failure is printed and the FAQ button stays
            // without a listener.
            faqButton = (Button) rootView.findViewById(R.id.networkDisconnectedFaqBtn);
            faqButton.setOnClickListener(this::onClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel.signedIn.observe(getViewLifecycleOwner(), signedIn -> {
            handleDeviceLockNavigation(signedIn);
        });
        viewModel.errorEvent.observe(getViewLifecycleOwner(), code -> {
            handleErrorEvent(code);
        });
        // These lookups must finish before bindDoorlockData writes the history texts.
        historyStatusText = (TextView) rootView.findViewById(R.id.homeDoorLockHistoryStatus);
        historyTimeText = (TextView) rootView.findViewById(R.id.homeDoorHistoryTime);
        noWifiLayout = (ViewGroup) rootView.findViewById(R.id.addDeviceLayout);
    }

    public final void updateSharedUsersList() {
        // Created lazily in case setupSharedUserList has not run.
        if (sharedUserAdapter == null) {
            sharedUserAdapter = new ShareUserAdapter(viewModel.apiService, viewModel.session);
        }
        List<ShareUserVO> shareUsers = doorlockVO.getShareUserVOList();
        // A null or empty list leaves the adapter and the "+N" text unchanged.
        if (shareUsers != null && shareUsers.size() > 0) {
            shareUsers = CommonUtil.sortShareUsers(shareUsers, true);
            sharedUserAdapter.setData(shareUsers, viewModel.session.getUserId(), doorlockVO.getDoorlockStatusVO().getDummyMode(),
                    doorlockVO.getDoorlockStatusVO() != null ? doorlockVO.getDoorlockStatusVO().getWifiConnected() : false);
            // The recycler is redrawn, but the adapter is not attached to it here, unlike
            // refreshSharedUsers.
            binding.recyclerView.postInvalidate();
            int listSize = shareUsers.size();
            // For example, 7 users gives "+3". Four or fewer leaves swipeText as it was.
            if (listSize > 4) {
                String text = "+" + (listSize - 4);
                binding.swipeText.setVisibility(View.VISIBLE);
                binding.swipeText.setText(text);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.tag("HomeDoorStatusFragment").debug("onResume called");
        viewModel.session.hideKeyboard(getActivity(), getView());
        // Without lock or status data, a dialog is shown whose confirm asks the parent to reload,
        // and the rest of the method is skipped.
        if (doorlockVO == null || doorlockVO.getDoorlockStatusVO() == null) {
            showAlertDialog(getContext(), "", getString(R.string.error_occurred), getString(R.string.confirm), null,  isOk -> retryLoad(isOk));
            return;
        }
        boolean isMapped = pagerPosition == SmartDoorApplication.currentPagePosition;
        // Dark styling needs dummy mode and a connection, the same rule applySecurityMode uses.
        boolean isDummy = doorlockVO.getDoorlockStatusVO().getDummyMode() && viewModel.isConnected;
        if (AppConfig.dynamicStatusBar && isMapped) {
            binding.statusCard.setBackgroundColor(ContextCompat.getColor(getContext(), isDummy ? R.color.color_black : R.color.home_screen_bg_color));
            ((BaseActivity) getActivity()).animateStatusBarColor(isDummy ? R.color.color_black : R.color.home_screen_bg_color, isDummy);
            boolean isUnion = SmartDoorApplication.hasNewIndicator;
            if (isDummy) {
                if (isUnion) {
                    ((BaseActivity) getActivity()).showMenuIconNewIndicatorWhite();
                } else {
                    ((BaseActivity) getActivity()).showMenuIconWhite();
                }
            } else {
                if (isUnion) {
                    ((BaseActivity) getActivity()).showMenuIconNewIndicator();
                } else {
                    ((BaseActivity) getActivity()).showMenuIcon();
                }
            }
        }
        // A position of -1 is reset to 0, so the first page counts as current.
        if (SmartDoorApplication.currentPagePosition == -1) {
            SmartDoorApplication.currentPagePosition = 0;
        }
    }

    /**
     * Needs initViews to have run, because the history text views are written below.
     */
    public final void bindDoorlockData() {
        binding.currentActionText.setText(doorlockVO.getDeviceNm());
        updateLockState(doorlockVO.getDoorlockStatusVO().getLocked());
        updateWifiStatus();
        updateSharedUsersList();
        // Restarts both animations with new animation objects.
        setAnimationsRunning(true);
        viewModel.updateBatteryState();
        viewModel.updateWifiState();
        boolean showCircularProgress = !doorlockVO.getDoorlockStatusVO().getLocked() &&
                ((doorlockVO.getDoorlockStatusVO().getSetAutoReLock() == 0 ||
                        (doorlockVO.getDoorlockStatusVO().getSetAutoReLock() == 2 && doorlockVO.getDoorlockStatusVO().getAutoReLockTime() != 0)));
        viewModel.autoReLockActive.set(showCircularProgress);

        viewModel.enabled.set((doorlockVO.getDoorlockStatusVO().getLocked() ||
                doorlockVO.getDoorlockStatusVO().getSetAutoReLock() != 0));
        // Clickability is only adjusted while unlocked; a locked door leaves it as it was.
        if (!doorlockVO.getDoorlockStatusVO().getLocked()) {
            binding.bluetoothIcon.post(() -> updateAutoReLockClickable());
        }

        // Empty text when the lock has no recent history.
        historyStatusText.setText(viewModel.doorlock.getRecentHistoryVOList() != null
                ? viewModel.doorlock.getRecentHistoryVOList().getMsgText() : "");
        historyTimeText.setText(viewModel.recentHistoryText);
        // Replaces the listener set in initViews, so after binding the tap no longer passes the
        // status object.
        binding.bluetoothIcon.setOnClickListener(view -> {
            navigateToDoorManage(view);
        });

        boolean swipeToggleOn = doorlockVO.getDoorlockStatusVO().getDummyMode();
        Logger.tag("HomeDoorStatusFragment").debug("setSecurityMode call by invalidView");
        // Posted so the security mode is restyled after the toggle's pending layout work.
        binding.swipeButton.post(() -> applySecurityModeFromView(swipeToggleOn));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.tag("HomeDoorStatusFragment").debug("onViewCreated called");
        try {
            // Lets layout bindings call this fragment's onClick.
            binding.setClickHandler(this);
            try {
                if (getArguments() != null) {
                    pagerPosition = getArguments().getInt("PAGER_POSITION");
                    // Read inside its own try, so a bad bundle only logs a warning and leaves
                    // doorlockVO null.
                    doorlockVO = getArguments().getParcelable("DOOR_LOCK_DATA");
                }
            } catch (Exception e) {
                Logger.tag("HomeDoorStatusFragment").warn("Failed to get arguments");
            }

            // Without lock data, the DDL404 dialog appears and confirming closes the app.
            if (doorlockVO == null) {
                showSimpleAlertDialog(getContext(), "", getString(R.string.error_occurred) + "(DDL404)", getString(R.string.confirm), null, isOk -> closeAppOnConfirm(isOk));
                return;
            }

            viewModel.doorlock = doorlockVO;
            viewModel.updateRecentHistory();
            // The icon container is hidden when there is no history or it has no registration
            // date.
            if (doorlockVO.getRecentHistoryVOList() == null
                    || doorlockVO.getRecentHistoryVOList().getRgstDt() == null) {
                binding.iconContainer.setVisibility(View.GONE);
            }
            initViews();

            // Requested after initViews has registered the observer, so the result reaches
            // handleRecommendationResponse.
            viewModel.requestRecommendation();
        } catch (Exception e) {
            // Any exception during setup is logged and the rest of setup is skipped.
            Logger.tag("HomeDoorStatusFragment").exception(e);
        }
    }

    /*
     * Handles clicks on the recommendation, FAQ and recent history views.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.repeatModetext:
                // Depends on the type stored by handleRecommendationResponse and cleared by the
                // close button.
                switch (viewModel.recommendType.get()) {
                    case "R01":
                        RecommendationListVO selectedRecommendation = viewModel.recommendations;
                        if (selectedRecommendation != null) {
                            // A query id that is not a number throws NumberFormatException, which
                            // is caught, and no feedback is sent.
                            if (!TextUtils.isEmpty(selectedRecommendation.getQueryId())) {
                                try {
                                    viewModel.confirmRecommendation();
                                    sendRecommendationFeedback(Integer.parseInt(viewModel.recommendations.getQueryId()));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                    case "R02":
                        try {
                            // Confirms the recommendation and opens the invitation screen with the
                            // home source tag and this lock's device id.
                            viewModel.confirmRecommendation();
                            Bundle bundle = new Bundle();
                            bundle.putString("source_fragment", "source_screen_home");
                            bundle.putString("deviceId", viewModel.deviceId);
                            Navigation.findNavController(v).navigate(R.id.createInvitaionInfoFragment, bundle);
                        } catch (Exception e) {
                            Logger.warn("Can't open 2 links at once!");
                        }
                        break;
                }
                break;
            case R.id.recommendationClose:
                // Confirms, hides the row and clears the type, so a later tap on repeatModetext
                // matches no case.
                viewModel.confirmRecommendation();
                binding.bottomRow.setVisibility(View.GONE);
                setRecommendationState(false);
                viewModel.recommendType.set(null);
                break;
            case R.id.networkDisconnectedFaqBtn :
                try {
                    Bundle bundle = new Bundle();
                    // The category is built from ErrorCategory and passed to the FAQ list with the
                    // current destination id.
                    ErrorCategory category = new ErrorCategory(getContext(),"003");

                    bundle.putParcelable("KEY_FAQ_CAT",new FaqCategory(category.getCategoryCode(),
                            category.getCode(), category.getCategoryTitle(),  Navigation.findNavController(v).getCurrentDestination().getId()));
                    Navigation.findNavController(v).navigate(R.id.nav_faqList, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // All four history views open the same history list for this lock.
            case R.id.layoutHistory:
            case R.id.homeDoorLockHistoryStatus:
            case R.id.homeDoorHistoryTime:
            case R.id.recentHistoryArrow:
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", viewModel.deviceId);
                NavHostFragment.findNavController(this).navigate(R.id.historyListFragment, bundle);
                break;
        }

    }

    public final void navigateToDoorlockSettings(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("VIEW_PAGER_POSITION", viewPager.getCurrentItem());
        bundle.putBoolean("SETTING_FROM_HOME", true);
        bundle.putParcelable("doorlock_object", viewModel.doorlock);
        // popUpTo nav_home with inclusive false clears the destinations above home but keeps home
        // itself.
        NavHostFragment.findNavController(this)
                .navigate(R.id.doorlockSettingsFragment, bundle,
                        new NavOptions.Builder()
                                .setPopUpTo(R.id.nav_home, false)
                                .build());
    }

    public final void navigateToInquiryDetail() {
        try {
            // Does nothing when no inquiry is stored; navigation failures are printed.
            if (viewModel.inquiry != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_INQ_DATA", viewModel.inquiry);
                NavHostFragment.findNavController(this).navigate(R.id.inquiryDetailFragment, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This function is responsible for refreshing ShareUser list.
     *
     * @param isOn whether security mode is on
     */
    public final void refreshSharedUsers(boolean isOn) {
        try {
            // The view model's list is replaced by a sorted copy from the lock data before being
            // handed to the adapter.
            viewModel.shareUsers = doorlockVO.getShareUserVOList();
            DoorlockStatusVO doorlockStatusVO = doorlockVO.getDoorlockStatusVO();
            if (viewModel.shareUsers != null && viewModel.shareUsers.size() > 0) {
                viewModel.shareUsers = CommonUtil.sortShareUsers(viewModel.shareUsers, true);
                sharedUserAdapter.setData(viewModel.shareUsers, viewModel.session.getUserId(), isOn,
                        doorlockStatusVO != null ? doorlockStatusVO.getWifiConnected() : false);
                // The adapter is attached on every refresh. The "+N" text only appears for more
                // than four users, as in updateSharedUsersList.
                binding.recyclerView.setAdapter(sharedUserAdapter);
                int listSize = viewModel.shareUsers.size();
                if (listSize > 4) {
                    String text = "+" + (listSize - 4);
                    binding.swipeText.setVisibility(View.VISIBLE);
                    binding.swipeText.setText(text);
                }
            }
        } catch (Exception e) {
            // Failures, such as a null adapter when setupSharedUserList has not run, are logged
            // and the list stays as it was.
            Logger.tag("HomeDoorStatusFragment").error(e, "Exception in refreshSharedUsersList");
        }
    }

    public void setAnimationsRunning(boolean isRunning) {
        // Starting creates new pulse and rotate animations; stopping clears both views'
        // animations.
        if(isRunning) {
            startPulseAnimation();
            startRotateAnimation();
        } else {
            binding.lockStatusImage.clearAnimation();
            binding.bluetoothIcon.clearAnimation();
        }
    }
}
