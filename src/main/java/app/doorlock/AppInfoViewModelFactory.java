package app.doorlock;

import db.a_2;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import ka.c_2;

import disposable.DisposableManager;

/**
 * Builds AppInfoViewModel instances from the four dependency providers held here.
 */
public final class AppInfoViewModelFactory implements c_2<AppInfoViewModel> {
    // Holds provider for api client
    public final a_2<ApiClient> apiClientProvider;

    // Holds provider for disposable manager
    public final a_2<DisposableManager> disposableManagerProvider;

    // Holds provider for preference store
    public final a_2<PreferenceStore> preferenceStoreProvider;

    // Holds provider for application UI state
    public final a_2<AppUtils> appUtilsProvider;

    // Constructor that receives all provided dependencies
    public AppInfoViewModelFactory(a_2<ApiClient> apiClientProvider,
                                  a_2<DisposableManager> disposableManagerProvider,
                                  a_2<PreferenceStore> preferenceStoreProvider,
                                  a_2<AppUtils> appUtilsProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    // Static helper to create this AppInfoViewModelFactory instance
    public static AppInfoViewModelFactory create(a_2<ApiClient> apiClientProvider,
                                                a_2<DisposableManager> disposableManagerProvider,
                                                a_2<PreferenceStore> preferenceStoreProvider,
                                                a_2<AppUtils> appUtilsProvider) {
        // This only wraps the constructor, so callers can obtain a factory without using new.
        return new AppInfoViewModelFactory(apiClientProvider, disposableManagerProvider,
                preferenceStoreProvider, appUtilsProvider);
    }

    // Provide AppInfoViewModel instance with injected dependencies
    @Override
    public AppInfoViewModel get() {
        // Each call creates a new view model and reads every provider at that moment. Instances
        // are never shared between calls.
        return new AppInfoViewModel(apiClientProvider.get(), disposableManagerProvider.get(),
                preferenceStoreProvider.get(), appUtilsProvider.get());
    }
}
