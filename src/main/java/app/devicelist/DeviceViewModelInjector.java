package app.devicelist;

import app.doorlock2.AppUtils;

public final class DeviceViewModelInjector {

  /**
   * Sets loadingView after construction; DeviceViewModel_Factory.get() calls this.
   */
  public static void injectLoadingView(DeviceViewModel instance, AppUtils loadingView) {
    instance.loadingView = loadingView;
  }
}
