package app.tempkey2;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyDetailFragment;

public final class TempKeyDetailFragmentInjector {

  /**
   * Stores viewModelFactory in the fragment field as is; null included.
   */
  public static void inject(TempKeyDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
