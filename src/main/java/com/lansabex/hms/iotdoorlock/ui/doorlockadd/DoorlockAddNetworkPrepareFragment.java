/*
 * Runs a door-lock setup step that confirms location permission, location services and Wi-Fi are
 * on before the user may continue. On view creation it resets its request flags and calls
 * checkWifiState, which detaches the switch listeners, shows progress and polls once a second. The
 * polling then calls updatePermissionToggles to read the real state, set the switches, prompt for
 * whatever is missing, reattach the listeners and enable the action button. Permission results and
 * returns from settings screens feed back into checkWifiState, and the three flags record which
 * prompts were already shown so that none repeats.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqCategory;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import app.databinding.NetworkPrepareBinding;
import app.doorlock.AppInfoViewModel;
import app.doorlock2.AppConfig;
import app.doorlock2.ErrorCategory;
import app.doorlock2.LocationHelper;

import androidx.core.content.ContextCompat;
import log.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public class DoorlockAddNetworkPrepareFragment extends BaseFragment implements View.OnClickListener {
    public View rootView;
    public ViewModelProvider.Factory viewModelFactory;
    public NetworkPrepareBinding binding;
    public AppInfoViewModel viewModel;
    /**
     * All three are reset in onViewCreated: wifiEnableRequested suppresses the Wi-Fi dialog,
     * locationPermissionRequested stops the automatic permission request, and
     * locationSettingsReturned switches isLocationEnabled to a direct GPS-provider check.
     */
    public boolean wifiEnableRequested, locationPermissionRequested, locationSettingsReturned;
    /**
     * Computed once in onCreate and forwarded as KEY_USING_MOBILE_DATA on continue; it is true
     * only when the mobile-data step is not hidden and the helper reports exactly 1.
     */
    public boolean usingMobileData = false;

    /**
     * Builds the FAQ category from error code "002" and records the current destination id with
     * it, so the current destination must be non-null.
     */
    private void openFaq(View view) {
        Bundle bundle = new Bundle();
        ErrorCategory errorCategory = new ErrorCategory(getContext(), "002");
        bundle.putParcelable("KEY_FAQ_CAT", new FaqCategory(errorCategory.getCategoryCode(), errorCategory.getCode(), errorCategory.getCategoryTitle(), NavHostFragment.findNavController(this).getCurrentDestination().getId()));
        NavHostFragment.findNavController(this).navigate(R.id.nav_faqList, bundle);
    }

    /**
     * Both calls assume the host is a HomeActivity; any failure, including a null activity, is
     * printed and leaves the toolbar unchanged.
     */
    private void setupHelpToolbar() {
        try{
            ((HomeActivity) getActivity()).setActionBarHelpTitle(R.string.doorlock_help);
            ((HomeActivity) getActivity()).getRightHelpTextView().setOnClickListener(view -> {
                openFaq(view);
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setSoftInputAdjust() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }


    /**
     * Called from the Wi-Fi dialog with the user's choice, so a cancel (false) does nothing. The
     * view model's result is only logged. Below Q it marks Wi-Fi as requested and polls. If the
     * view model throws, it opens the Wi-Fi panel (Q+) or Wi-Fi settings under request code 5454,
     * and onActivityResult resumes polling on return.
     */
    private void enableWifi(boolean isWiFiChangeClick) {
        if (isWiFiChangeClick) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ((HomeActivity) getActivity()).setExternalActivityLaunched(true);
                }
            } catch (Exception e) {
                Logger.tag("DoorlockAddNetworkPrepa").error(e);
            }
            try {
                boolean result = viewModel.isFragmentReady(this);
                Logger.tag("DoorlockAddNetworkPrepa").debug("is set WiFi enabled success : %b", result);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    wifiEnableRequested = true;
                    checkWifiState(true);
                }
            } catch (Exception e) {
                ((HomeActivity) getActivity()).setExternalActivityLaunched(true);
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent = new Intent(Settings.Panel.ACTION_WIFI);
                } else {
                    intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                }

                startActivityForResult(intent, 5454);
            }
        }
    }

    /**
     * Only turning the switch on re-requests both location permissions under 9998, and the answer
     * arrives in onRequestPermissionsResult; turning it off does nothing.
     */
    private void onLocationToggle(CompoundButton compoundButton, boolean isSwitchOnClick) {
        if (isSwitchOnClick) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 9998);
        }
    }

    /**
     * Same steps as enableWifi, except it leaves wifiEnableRequested unset and uses startActivity.
     * No result callback arrives, so returning from settings does not trigger a re-check through
     * onActivityResult.
     */
    private void onWifiToggle(CompoundButton compoundButton, boolean isWiFiChangeClick) {
        if (isWiFiChangeClick) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ((HomeActivity) getActivity()).setExternalActivityLaunched(true);
                }
            } catch (Exception e) {
                Logger.tag("DoorlockAddNetworkPrepa").error(e);
            }
            try {
                boolean result = viewModel.isFragmentReady(this);
                Logger.tag("DoorlockAddNetworkPrepa").debug("is set WiFi enabled success : %b", result);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    checkWifiState(true);
                }
            } catch (Exception e) {
                ((HomeActivity) getActivity()).setExternalActivityLaunched(true);
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent = new Intent(Settings.Panel.ACTION_WIFI);
                } else {
                    intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                }

                startActivity(intent);
            }
        }
    }

    public final void checkWifiState(final boolean isWifiChangeClicked) {
        // Listeners are removed so the setChecked calls in updatePermissionToggles do not fire the
        // toggle handlers; updatePermissionToggles reattaches them at its end.
        binding.locationSwitch.setOnCheckedChangeListener(null);
        binding.wifiSwitch.setOnCheckedChangeListener(null);
        connectionHelper.showProgress(true);
        // Polls the Wi-Fi state once a second, up to four retries, before refreshing the toggles
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Logger.tag("DoorlockAddNetworkPrepa").debug("wifi on cnt: " + msg.what);
                if (getActivity() == null) {
                    return;
                }
                // msg.what counts attempts: 0 is handled after 1 s and, while Wi-Fi stays off, 1
                // to 4 follow a second apart. So at most five checks run over about five seconds.
                // With isWifiChangeClicked false the first check ends polling at once.
                if (!isWifiChangeClicked || connectionHelper.isWifiEnabled() || msg.what >= 4) {
                    connectionHelper.showProgress(false);
                    updatePermissionToggles();
                } else {
                    msg.what++;
                    sendEmptyMessageDelayed(msg.what, 1000);
                }
            }
        };

        handler.sendEmptyMessageDelayed(0, 1000);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isMobileDataEnabled returns an int, and only the value 1 counts as enabled.
        usingMobileData = !AppConfig.hideMobileDataStep && (connectionHelper.isMobileDataEnabled(getContext()) == 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doorlock_add_network_prepare, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AppInfoViewModel.class);
        binding.setLifecycleOwner(DoorlockAddNetworkPrepareFragment.this);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    public void navigateBack() {
        try {
            NavHostFragment.findNavController(this).navigateUp();
        } catch (Exception e) {
            Logger.tag("DoorlockAddNetworkPrepa").error(e);
        }
    }

    /**
     * cnt counts satisfied conditions, at most 2. Location counts only with both permissions
     * granted and location enabled, and Wi-Fi counts when the helper reports it enabled. Example:
     * permissions granted, GPS on, Wi-Fi off gives cnt 1, so the Wi-Fi switch stays off, the
     * dialog may appear and the button stays disabled.
     */
    public final void updatePermissionToggles() {
        int cnt = 0;

        if (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            binding.locationSwitch.setChecked(false);
            // The request is made once per view; onRequestPermissionsResult sets the flag whatever
            // the answer, so a denial does not loop back into another request.
            if (!locationPermissionRequested) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 9998);
            }
        } else {
            if (isLocationEnabled()) {
                binding.locationSwitch.setChecked(true);
                // A satisfied switch is locked on so the user cannot turn it back off from this
                // screen.
                binding.locationSwitch.setEnabled(false);
                cnt++;
            } else {
                binding.locationSwitch.setChecked(false);
            }
        }

        if (!connectionHelper.isWifiEnabled()) {
            binding.wifiSwitch.setChecked(false);
            // The Wi-Fi dialog appears only after location is satisfied and before any Wi-Fi
            // enable attempt has been recorded.
            if (cnt > 0 && !wifiEnableRequested) {
                showAlertDialog(getActivity(), null, getString(R.string.doorlock_register_wifi_disabled_warning),
                        getString(R.string.doorlock_register_wifi_disabled_turn_on_wifi),
                        getString(R.string.cancel), aBoolean -> {
                            enableWifi(aBoolean);
                        });
            }
        } else {
            binding.wifiSwitch.setChecked(true);
            binding.wifiSwitch.setEnabled(false);
            cnt++;
        }
        binding.locationSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            onLocationToggle(compoundButton, b);
        });
        binding.wifiSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            onWifiToggle(compoundButton, b);
        });
        // Because cnt never exceeds 2, this is equivalent to cnt == 2.
        binding.actionButton.setEnabled(cnt >= 2 ? true : false);

    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.tag("DoorlockAddNetworkPrepa").debug("onPause called");
        try{
            ((HomeActivity) getActivity()).setActionBarHelpTitleVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 9998: {
                // grantResults are ignored; the following updatePermissionToggles reads the
                // permissions directly, and false skips the Wi-Fi wait.
                locationPermissionRequested = true;
                checkWifiState(false);
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        Logger.tag("DoorlockAddNetworkPrepa").debug("onResume called");

        // Posting defers the toolbar setup until after onResume has returned on the main looper.
        new Handler().post(() -> {
            setupHelpToolbar();
        });
        postToolbarCloseIcon();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
        new Handler().post(() -> {
            setSoftInputAdjust();
        });
        if (AppConfig.hideMobileDataStep) {
            binding.checkThreeIcon.setVisibility(View.GONE);
            binding.descriptionText.setVisibility(View.GONE);
        }
        // getArguments() must be non-null here, since its result is dereferenced directly.
        if (getArguments().getBoolean("is_doorlock_network_change", false)){
            viewModel.loadAppInfo();
        }
        // Reset on every view creation, so returning to this screen can show each prompt again.
        wifiEnableRequested = false;
        locationPermissionRequested = false;
        locationSettingsReturned = false;
        checkWifiState(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.readyToConnectBtn:
                Logger.tag("DoorlockAddNetworkPrepa").debug("onClick() called");
                // Writes into this fragment's own argument bundle and passes that same bundle on
                // to the next destination.
                getArguments().putBoolean("KEY_USING_MOBILE_DATA", usingMobileData);
                NavHostFragment.findNavController(this).navigate(R.id.action_doorlockAddNetworkPrepareFragment_to_connectToDeviceFragment, getArguments());
                break;
            case R.id.goNetworkSettingsTv:
                try {
                    ((HomeActivity) getActivity()).setExternalActivityLaunched(true);
                } catch (Exception e) {
                    Logger.tag("DoorlockAddNetworkPrepa").error(e);
                }
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                } else {
                    intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                }

                // onActivityResult has no case for 50995, so the return goes to the superclass and
                // triggers no re-check.
                startActivityForResult(intent, 50995);
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1001:
                // After a return under 1001, isLocationEnabled asks LocationManager directly, and
                // the re-check skips the Wi-Fi wait.
                locationSettingsReturned = true;
                checkWifiState(false);
                break;
            case 5454:
                // Marks Wi-Fi as requested so the dialog is not shown again, then polls until
                // Wi-Fi reports enabled or the retries run out.
                wifiEnableRequested = true;
                checkWifiState(true);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    public final boolean isLocationEnabled() {
        // Once the user has returned from location settings, the GPS provider state is the answer;
        // an exception is logged and falls through to the LocationHelper path.
        if (locationSettingsReturned) {
            LocationManager locationManager = null;
            try {
                locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
                Logger.tag("DoorlockAddNetworkPrepa").error(ex.getMessage());
            }
        }
        // The result is true only if LocationHelper's callback has set the value before
        // requestLocation returns, and a null activity gives false.
        final AtomicBoolean value = new AtomicBoolean(false);
        if (getActivity() != null) {
            LocationHelper locationHelper = new LocationHelper(getActivity(), this);
            locationHelper.requestLocation(value::set);
        }
        return value.get();
    }

}
