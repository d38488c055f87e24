package app.doorlock;

import javax.inject.Provider;

import network.ApiClient;

import dagger.internal.Factory;

import disposable.DisposableManager;

/**
 * Builds AuthSessionViewModel instances from an ApiClient provider and a DisposableManager
 * provider.
 */
public final class AuthSessionViewModelFactory implements Factory<AuthSessionViewModel> {
    // Holds provider for api client
    public final Provider<ApiClient> apiClientProvider;

    // Holds provider for disposable manager
    public final Provider<DisposableManager> disposableManagerProvider;

    // Constructor that receives all provided dependencies
    public AuthSessionViewModelFactory(Provider<ApiClient> apiClientProvider,
                                      Provider<DisposableManager> disposableManagerProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposableManagerProvider = disposableManagerProvider;
    }

    // Static helper to create this AuthSessionViewModelFactory instance
    public static AuthSessionViewModelFactory create(Provider<ApiClient> apiClientProvider,
                                                    Provider<DisposableManager> disposableManagerProvider) {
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
