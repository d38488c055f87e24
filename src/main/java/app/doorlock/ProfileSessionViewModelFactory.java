package app.doorlock;

import javax.inject.Provider;

import network.ApiClient;

import dagger.internal.Factory;

import disposable.DisposableManager;

/**
 * Builds ProfileSessionViewModel instances from an ApiClient provider and a DisposableManager
 * provider.
 */
public final class ProfileSessionViewModelFactory implements Factory<ProfileSessionViewModel> {
    // Holds provider for api client
    public final Provider<ApiClient> apiClientProvider;

    // Holds provider for disposable manager
    public final Provider<DisposableManager> disposableManagerProvider;

    // Constructor that receives all provided dependencies
    public ProfileSessionViewModelFactory(Provider<ApiClient> apiClientProvider,
                                         Provider<DisposableManager> disposableManagerProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposableManagerProvider = disposableManagerProvider;
    }

    // Static helper to create this ProfileSessionViewModelFactory instance
    public static ProfileSessionViewModelFactory create(Provider<ApiClient> apiClientProvider,
                                                       Provider<DisposableManager> disposableManagerProvider) {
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
