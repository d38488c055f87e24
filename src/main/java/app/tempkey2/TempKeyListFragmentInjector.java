package app.tempkey2;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyListFragment;

public final class TempKeyListFragmentInjector {

  public static void inject(TempKeyListFragment obj, ViewModelProvider.Factory arg1) {
    obj.viewModelFactory = arg1;
  }
}
