/*
 * Assigns a ViewModelProvider.Factory to a BiometricDialog's viewModelFactory field through one
 * static method, storing the argument unchecked.
 */
package app.screenlock;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.BiometricDialog;

public final class BiometricDialogInjector
{
  public static void injectFactory(BiometricDialog biometricDialog, ViewModelProvider.Factory factory)
  {
    biometricDialog.viewModelFactory = factory;
  }
}
