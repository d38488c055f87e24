/*
 * Assigns a ViewModelProvider.Factory to a ScreenLockDialog's viewModelFactory field through one
 * static method, storing the argument unchecked.
 */
package app.screenlock;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.ScreenLockDialog;

public final class ScreenLockDialogInjector
{
  public static void injectFactory(ScreenLockDialog screenLockDialog, ViewModelProvider.Factory factory)
  {
    screenLockDialog.viewModelFactory = factory;
  }
}
