package app.doorlock;

import db.a_2;

import network.ApiClient;

import app.doorlock2.AppUtils;

import ka.c_2;

import disposable.DisposableManager;

/**
 * Builds AddressLookupViewModel instances from the ApiClient, DisposableManager and AppUtils
 * providers.
 */
public final class AddressLookupViewModelFactory implements c_2<AddressLookupViewModel> {
    // Holds provider for api client
    public final a_2<ApiClient> apiClientProvider;

    // Holds provider for disposable manager
    public final a_2<DisposableManager> disposableManagerProvider;

    // Holds provider for application UI state
    public final a_2<AppUtils> appUtilsProvider;

    // Constructor that receives all provided dependencies
    public AddressLookupViewModelFactory(a_2<ApiClient> apiClientProvider,
                                        a_2<DisposableManager> disposableManagerProvider,
                                        a_2<AppUtils> appUtilsProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    // Static helper to create this AddressLookupViewModelFactory instance
    public static AddressLookupViewModelFactory create(a_2<ApiClient> apiClientProvider,
                                                      a_2<DisposableManager> disposableManagerProvider,
                                                      a_2<AppUtils> appUtilsProvider) {
        // This only wraps the constructor, so callers can obtain a factory without using new.
        return new AddressLookupViewModelFactory(apiClientProvider, disposableManagerProvider, appUtilsProvider);
    }

    // Provide AddressLookupViewModel instance with injected dependencies
    @Override
    public AddressLookupViewModel get() {
        // Each call creates a new view model and reads all three providers again, so nothing is
        // cached between calls.
        return new AddressLookupViewModel(apiClientProvider.get(), disposableManagerProvider.get(), appUtilsProvider.get());
    }
}
