package app.doorlock;

import db.a_2;

import network.ApiClient;

import ka.c_2;

import disposable.DisposableManager;

/**
 * Builds ProfileSessionViewModel instances from an ApiClient provider and a DisposableManager
 * provider.
 */
public final class ProfileSessionViewModelFactory implements c_2<ProfileSessionViewModel> {
    // Holds provider for api client
    public final a_2<ApiClient> apiClientProvider;

    // Holds provider for disposable manager
    public final a_2<DisposableManager> disposableManagerProvider;

    // Constructor that receives all provided dependencies
    public ProfileSessionViewModelFactory(a_2<ApiClient> apiClientProvider,
                                         a_2<DisposableManager> disposableManagerProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposableManagerProvider = disposableManagerProvider;
    }

    // Static helper to create this ProfileSessionViewModelFactory instance
    public static ProfileSessionViewModelFactory create(a_2<ApiClient> apiClientProvider,
                                                       a_2<DisposableManager> disposableManagerProvider) {
        return new ProfileSessionViewModelFactory(apiClientProvider, disposableManagerProvider);
    }

    // Provide ProfileSessionViewModel instance with injected dependencies
    @Override
    public ProfileSessionViewModel get() {
        // Each call creates a new view model and reads both providers again, so nothing is cached
        // between calls.
        return new ProfileSessionViewModel(apiClientProvider.get(), disposableManagerProvider.get());
    }
}
