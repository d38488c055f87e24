package app.network;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.R;

import ui.base.BaseViewModel;

/**
 * Backs the lock's Wi-Fi screen: the SSID, signal and connection state handed in by the settings
 * screen, and the model id and name passed on to the add-lock flow when the network is changed.
 */
public class NetworkControlViewModel extends BaseViewModel {

    /** The SSID the lock is connected to, shown as the screen's title line. */
    public MutableLiveData<String> viewModelText = new MutableLiveData<>();
    public String subtitle;
    public int wifiStrength;
    public boolean wifiConnected;
    public String selectedModelId;
    public String doorlockName;

    public NetworkControlViewModel() {
    }

    /**
     * Called once the screen is created; the state itself comes from the screen's arguments, so
     * nothing is read from the activity.
     */
    public void initialize(Activity activity) {
    }

    /**
     * A connected lock shows the full Wi-Fi icon, a disconnected one the faded icon.
     */
    public int getWifiIconResource() {
        return wifiConnected ? R.drawable.wifi_img : R.drawable.wifi_img_a30;
    }
}
