package app.onboarding2;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.PermissionNoticeFragment;

public final class PermissionNoticeFragmentInjector {

  /**
   * Stores arg1 in the fragment field as is; null included.
   */
  public static void inject(PermissionNoticeFragment obj, ViewModelProvider.Factory arg1) {
    obj.viewModelFactory = arg1;
  }
}
