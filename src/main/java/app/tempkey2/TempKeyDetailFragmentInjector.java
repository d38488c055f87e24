package app.tempkey2;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyDetailFragment;

public final class TempKeyDetailFragmentInjector {

  /**
   * Stores arg1 in the fragment field as is; null included.
   */
  public static void inject(TempKeyDetailFragment obj, ViewModelProvider.Factory arg1) {
    obj.viewModelFactory = arg1;
  }
}
