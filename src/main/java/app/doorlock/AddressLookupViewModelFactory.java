package app.doorlock;

import javax.inject.Provider;

import network.ApiClient;

import app.doorlock2.AppUtils;

import dagger.internal.Factory;

import disposable.DisposableManager;

/**
 * Builds AddressLookupViewModel instances from the ApiClient, DisposableManager and AppUtils
 * providers.
 */
public final class AddressLookupViewModelFactory implements Factory<AddressLookupViewModel> {
    // Holds provider for api client
    public final Provider<ApiClient> apiClientProvider;

    // Holds provider for disposable manager
    public final Provider<DisposableManager> disposableManagerProvider;

    // Holds provider for application UI state
    public final Provider<AppUtils> appUtilsProvider;

    // Constructor that receives all provided dependencies
    public AddressLookupViewModelFactory(Provider<ApiClient> apiClientProvider,
                                        Provider<DisposableManager> disposableManagerProvider,
                                        Provider<AppUtils> appUtilsProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    // Static helper to create this AddressLookupViewModelFactory instance
    public static AddressLookupViewModelFactory create(Provider<ApiClient> apiClientProvider,
                                                      Provider<DisposableManager> disposableManagerProvider,
                                                      Provider<AppUtils> appUtilsProvider) {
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
