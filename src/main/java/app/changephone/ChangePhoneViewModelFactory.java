/*
 * Dagger factory that builds ChangePhoneViewModel from four providers. Each get() call asks every
 * provider for a value once and passes the values to the constructor in the order api client,
 * disposable manager, preference store, UI helpers. create is a static shortcut to the
 * constructor.
 */
package app.changephone;

import javax.inject.Provider;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import disposable.DisposableManager;

public final class ChangePhoneViewModelFactory implements Factory<ChangePhoneViewModel> {
    // Holds provider for api client
    public final Provider<ApiClient> apiClientProvider;

    // Holds provider for disposable manager
    public final Provider<DisposableManager> disposableManagerProvider;

    // Holds provider for preference store
    public final Provider<PreferenceStore> preferenceStoreProvider;

    // Holds provider for application UI state
    public final Provider<AppUtils> appUtilsProvider;

    // Constructor that receives all provided dependencies
    public ChangePhoneViewModelFactory(Provider<ApiClient> apiClientProvider,
                                     Provider<DisposableManager> disposableManagerProvider,
                                     Provider<PreferenceStore> preferenceStoreProvider,
                                     Provider<AppUtils> appUtilsProvider) {
        // Only the providers are stored; no dependency is resolved until get() runs.
        this.apiClientProvider = apiClientProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    // Static helper to create this ChangePhoneViewModelFactory instance
    public static ChangePhoneViewModelFactory create(Provider<ApiClient> apiClientProvider,
                                                    Provider<DisposableManager> disposableManagerProvider,
                                                    Provider<PreferenceStore> preferenceStoreProvider,
                                                    Provider<AppUtils> appUtilsProvider) {
        // Same as calling the constructor; no instance is cached.
        return new ChangePhoneViewModelFactory(apiClientProvider, disposableManagerProvider,
                preferenceStoreProvider, appUtilsProvider);
    }

    // Provide ChangePhoneViewModel instance with injected dependencies
    @Override
    public ChangePhoneViewModel get() {
        // A new view model is built on every call, and the factory keeps no reference to it.
        return new ChangePhoneViewModel(apiClientProvider.get(), disposableManagerProvider.get(),
                preferenceStoreProvider.get(), appUtilsProvider.get());
    }
}
