/*
 * Dagger-style factory that creates a new DoorLockListFetcher on each get() call, taking
 * ApiClient, PreferenceStore and AppUtils from their Providers at that moment. create is a static
 * shorthand for the constructor.
 */
package app.doorlock.list;

import javax.inject.Provider;

import dagger.internal.Factory;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

public final class DoorLockListFetcherFactory implements Factory<DoorLockListFetcher> {
    public final Provider<ApiClient> serviceProvider;
    public final Provider<PreferenceStore> preferencesProvider;
    public final Provider<AppUtils> sessionProvider;

    public DoorLockListFetcherFactory(Provider<ApiClient> serviceProvider, Provider<PreferenceStore> preferencesProvider,
                                      Provider<AppUtils> sessionProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public DoorLockListFetcher get() {
        // The order must match the DoorLockListFetcher constructor: ApiClient, PreferenceStore,
        // AppUtils.
        return new DoorLockListFetcher(serviceProvider.get(), preferencesProvider.get(),
                sessionProvider.get());
    }

    public static DoorLockListFetcherFactory create(Provider<ApiClient> serviceProvider, Provider<PreferenceStore> preferencesProvider,
                                                    Provider<AppUtils> sessionProvider) {
        return new DoorLockListFetcherFactory(serviceProvider, preferencesProvider, sessionProvider);
    }
}
