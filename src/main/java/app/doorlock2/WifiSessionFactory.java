/*
 * A Dagger factory that builds ActivityHost objects from providers of preferences, context and the
 * Wi-Fi manager. create only wraps the constructor. Each get call asks every provider for a value
 * and returns a new ActivityHost, so this class caches nothing.
 */
package app.doorlock2;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiSessionFactory implements dagger.internal.Factory<ActivityHost> {
  public final javax.inject.Provider<PreferenceStore> prefsProvider;
  public final javax.inject.Provider<Context> contextProvider;
  public final javax.inject.Provider<WifiManager> wifiManagerProvider;

  public WifiSessionFactory(javax.inject.Provider<PreferenceStore> prefsProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<WifiManager> wifiManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  public static WifiSessionFactory create(javax.inject.Provider<PreferenceStore> prefsProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<WifiManager> wifiManagerProvider) {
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
