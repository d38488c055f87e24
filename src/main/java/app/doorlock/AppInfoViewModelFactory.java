/*
 * Dagger factory that builds AppInfoViewModel from four providers. Each get() call asks every
 * provider for a value once and passes the values in the order api client, disposable manager,
 * preference store, UI helpers. create is a static shortcut to the constructor.
 */
package app.doorlock;

import javax.inject.Provider;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import disposable.DisposableManager;

public final class AppInfoViewModelFactory implements Factory<AppInfoViewModel> {
    // Holds provider for api client
    public final Provider<ApiClient> apiClientProvider;

    // Holds provider for disposable manager
    public final Provider<DisposableManager> disposableManagerProvider;

    // Holds provider for preference store
    public final Provider<PreferenceStore> preferenceStoreProvider;

    // Holds provider for application UI state
    public final Provider<AppUtils> appUtilsProvider;

    // Constructor that receives all provided dependencies
    public AppInfoViewModelFactory(Provider<ApiClient> apiClientProvider,
                                  Provider<DisposableManager> disposableManagerProvider,
                                  Provider<PreferenceStore> preferenceStoreProvider,
                                  Provider<AppUtils> appUtilsProvider) {
        // Only the providers are stored; nothing is resolved until get() runs.
        this.apiClientProvider = apiClientProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    // Static helper to create this AppInfoViewModelFactory instance
    public static AppInfoViewModelFactory create(Provider<ApiClient> apiClientProvider,
                                                Provider<DisposableManager> disposableManagerProvider,
                                                Provider<PreferenceStore> preferenceStoreProvider,
                                                Provider<AppUtils> appUtilsProvider) {
        // Same as calling the constructor; no instance is cached.
        return new AppInfoViewModelFactory(apiClientProvider, disposableManagerProvider,
                preferenceStoreProvider, appUtilsProvider);
    }

    // Provide AppInfoViewModel instance with injected dependencies
    @Override
    public AppInfoViewModel get() {
        // A new view model is built on every call, and the factory keeps no reference to it.
        return new AppInfoViewModel(apiClientProvider.get(), disposableManagerProvider.get(),
                preferenceStoreProvider.get(), appUtilsProvider.get());
    }
}
