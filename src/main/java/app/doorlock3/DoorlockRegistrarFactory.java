/*
 * Dagger factory that builds a DoorlockRegistrationClient from the app utilities, an Android
 * Context, the system WifiManager and the shared scan receiver. Each call to get reads all four
 * providers and constructs a new client, and create only forwards its arguments to the
 * constructor.
 */
package app.doorlock3;

import android.content.Context;
import android.net.wifi.WifiManager;

import app.doorlock2.AppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import wifi.WifiScanReceiver;

public final class DoorlockRegistrarFactory implements Factory<DoorlockRegistrationClient> {

    public final Provider<AppUtils> preferencesProvider;
    public final Provider<Context> contextProvider;
    public final Provider<WifiManager> wifiManagerProvider;
    public final Provider<WifiScanReceiver> wifiRepositoryProvider;

    public DoorlockRegistrarFactory(Provider<AppUtils> preferencesProvider,
                                    Provider<Context> contextProvider,
                                    Provider<WifiManager> wifiManagerProvider,
                                    Provider<WifiScanReceiver> wifiRepositoryProvider) {

        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
        this.wifiManagerProvider = wifiManagerProvider;
        this.wifiRepositoryProvider = wifiRepositoryProvider;
    }

    public static DoorlockRegistrarFactory create(Provider<AppUtils> preferencesProvider,
                                                  Provider<Context> contextProvider,
                                                  Provider<WifiManager> wifiManagerProvider,
                                                  Provider<WifiScanReceiver> wifiRepositoryProvider) {
        return new DoorlockRegistrarFactory(preferencesProvider,
                contextProvider, wifiManagerProvider, wifiRepositoryProvider);
    }

    /**
     * A new client is returned on every call and this factory keeps no instance, so whether
     * callers share one registrar depends on the providers that supply it.
     */
    @Override
    public DoorlockRegistrationClient get() {
        return new DoorlockRegistrationClient(
                preferencesProvider.get(), contextProvider.get(),
                wifiManagerProvider.get(), wifiRepositoryProvider.get());
    }
}
