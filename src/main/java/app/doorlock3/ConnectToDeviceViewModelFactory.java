/*
 * Dagger factory that builds a ConnectToDeviceViewModel from six providers, one for each
 * constructor argument. The providers are kept as given. Each call to get asks every provider for
 * a value and returns a new view model, so how long the dependencies live depends on the providers
 * and not on this class. The static create method only forwards to the constructor.
 */
package app.doorlock3;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import network.ApiClient;

import javax.inject.Provider;

import disposable.DisposableManager;

import wifi.WifiScanReceiver;

public final class ConnectToDeviceViewModelFactory implements Factory<ConnectToDeviceViewModel> {

    /**
     * This provider feeds the view model's wifiController parameter even though the name differs;
     * the other providers match their constructor parameters by position.
     */
    public final Provider<WifiScanReceiver> wifiRepositoryProvider;
    public final Provider<DoorlockRegistrationClient> registrarProvider;
    public final Provider<ApiClient> networkClientProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<AppUtils> preferencesProvider;
    public final Provider<PreferenceStore> prefsProvider;

    public ConnectToDeviceViewModelFactory(Provider<WifiScanReceiver> wifiRepositoryProvider,
                                           Provider<DoorlockRegistrationClient> registrarProvider,
                                           Provider<ApiClient> networkClientProvider,
                                           Provider<DisposableManager> disposablesProvider,
                                           Provider<AppUtils> preferencesProvider,
                                           Provider<PreferenceStore> prefsProvider) {

        this.wifiRepositoryProvider = wifiRepositoryProvider;
        this.registrarProvider = registrarProvider;
        this.networkClientProvider = networkClientProvider;
        this.disposablesProvider = disposablesProvider;
        this.preferencesProvider = preferencesProvider;
        this.prefsProvider = prefsProvider;
    }

    public static ConnectToDeviceViewModelFactory create(
            Provider<WifiScanReceiver> wifiRepositoryProvider,
            Provider<DoorlockRegistrationClient> registrarProvider,
            Provider<ApiClient> networkClientProvider,
            Provider<DisposableManager> disposablesProvider,
            Provider<AppUtils> preferencesProvider,
            Provider<PreferenceStore> prefsProvider) {

        return new ConnectToDeviceViewModelFactory(wifiRepositoryProvider,
                registrarProvider, networkClientProvider, disposablesProvider, preferencesProvider,
                prefsProvider);
    }

    /**
     * Nothing is cached here: two calls return two distinct view models, each built from whatever
     * its providers return at that moment.
     */
    @Override
    public ConnectToDeviceViewModel get() {
        return new ConnectToDeviceViewModel(
                wifiRepositoryProvider.get(), registrarProvider.get(),
                networkClientProvider.get(), disposablesProvider.get(),
                preferencesProvider.get(), prefsProvider.get());
    }
}
