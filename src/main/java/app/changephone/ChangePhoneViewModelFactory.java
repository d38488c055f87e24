package app.changephone;

import db.a_2;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import ka.c_2;

import disposable.DisposableManager;

/**
 * Builds ChangePhoneViewModel instances from the four dependency providers held here.
 */
public final class ChangePhoneViewModelFactory implements c_2<ChangePhoneViewModel> {
    // Holds provider for api client
    public final a_2<ApiClient> apiClientProvider;

    // Holds provider for disposable manager
    public final a_2<DisposableManager> disposableManagerProvider;

    // Holds provider for preference store
    public final a_2<PreferenceStore> preferenceStoreProvider;

    // Holds provider for application UI state
    public final a_2<AppUtils> appUtilsProvider;

    // Constructor that receives all provided dependencies
    public ChangePhoneViewModelFactory(a_2<ApiClient> apiClientProvider,
                                     a_2<DisposableManager> disposableManagerProvider,
                                     a_2<PreferenceStore> preferenceStoreProvider,
                                     a_2<AppUtils> appUtilsProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    // Static helper to create this ChangePhoneViewModelFactory instance
    public static ChangePhoneViewModelFactory create(a_2<ApiClient> apiClientProvider,
                                                    a_2<DisposableManager> disposableManagerProvider,
                                                    a_2<PreferenceStore> preferenceStoreProvider,
                                                    a_2<AppUtils> appUtilsProvider) {
        // This only wraps the constructor, so callers can obtain a factory without using new.
        return new ChangePhoneViewModelFactory(apiClientProvider, disposableManagerProvider,
                preferenceStoreProvider, appUtilsProvider);
    }

    // Provide ChangePhoneViewModel instance with injected dependencies
    @Override
    public ChangePhoneViewModel get() {
        // Each call builds a new view model and reads every provider at that moment. Instances are
        // never shared between calls.
        return new ChangePhoneViewModel(apiClientProvider.get(), disposableManagerProvider.get(),
                preferenceStoreProvider.get(), appUtilsProvider.get());
    }
}
