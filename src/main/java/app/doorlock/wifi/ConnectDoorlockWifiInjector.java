/*
 * Sets the viewModelFactory field of a ConnectToDoorlockWiFiFragment to the given
 * ViewModelProvider.Factory, through one static method.
 */
package app.doorlock.wifi;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.oldmodels.ConnectToDoorlockWiFiFragment;

public final class ConnectDoorlockWifiInjector {
  public static void injectViewModelFactory(ConnectToDoorlockWiFiFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
