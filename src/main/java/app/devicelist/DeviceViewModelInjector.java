package app.devicelist;

import app.doorlock2.AppUtils;

public final class DeviceViewModelInjector {

  /**
   * Sets session after construction; DeviceViewModel_Factory.get() calls this.
   */
  public static void injectSession(DeviceViewModel instance, AppUtils session) {
    instance.session = session;
  }
}
