package app.doorlock;

import db.a_2;

import network.ApiClient;

import ka.c_2;

import disposable.DisposableManager;

/**
 * Builds AuthSessionViewModel instances from an ApiClient provider and a DisposableManager
 * provider.
 */
public final class AuthSessionViewModelFactory implements c_2<AuthSessionViewModel> {
    // Holds provider for api client
    public final a_2<ApiClient> apiClientProvider;

    // Holds provider for disposable manager
    public final a_2<DisposableManager> disposableManagerProvider;

    // Constructor that receives all provided dependencies
    public AuthSessionViewModelFactory(a_2<ApiClient> apiClientProvider,
                                      a_2<DisposableManager> disposableManagerProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposableManagerProvider = disposableManagerProvider;
    }

    // Static helper to create this AuthSessionViewModelFactory instance
    public static AuthSessionViewModelFactory create(a_2<ApiClient> apiClientProvider,
                                                    a_2<DisposableManager> disposableManagerProvider) {
        return new AuthSessionViewModelFactory(apiClientProvider, disposableManagerProvider);
    }

    // Provide AuthSessionViewModel instance with injected dependencies
    @Override
    public AuthSessionViewModel get() {
        // Each call creates a new view model and reads both providers again, so nothing is cached
        // between calls.
        return new AuthSessionViewModel(apiClientProvider.get(), disposableManagerProvider.get());
    }
}
