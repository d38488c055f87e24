package app.onboarding2;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.PermissionNoticeFragment;

public final class PermissionNoticeFragmentInjector {

  /**
   * Stores viewModelFactory in the fragment field as is; null included.
   */
  public static void inject(PermissionNoticeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
