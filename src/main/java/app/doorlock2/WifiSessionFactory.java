package app.doorlock2;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Provider that builds a new ActivityHost on every get() from the current values of the three
 * injected providers. It never caches an instance.
 */
public final class WifiSessionFactory implements ka.c_2<ActivityHost> {
  public final db.a_2<PreferenceStore> prefsProvider;
  public final db.a_2<Context> contextProvider;
  public final db.a_2<WifiManager> wifiManagerProvider;

  public WifiSessionFactory(db.a_2<PreferenceStore> prefsProvider, db.a_2<Context> contextProvider, db.a_2<WifiManager> wifiManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static WifiSessionFactory create(db.a_2<PreferenceStore> prefsProvider, db.a_2<Context> contextProvider, db.a_2<WifiManager> wifiManagerProvider) {
    return new WifiSessionFactory(prefsProvider, contextProvider, wifiManagerProvider);
  }

  @Override
  public ActivityHost get() {
    return new ActivityHost(
        prefsProvider.get(),
        contextProvider.get(),
        wifiManagerProvider.get());
  }
}
