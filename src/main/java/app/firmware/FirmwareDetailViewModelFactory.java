/*
 * Supplies FirmwareDetailViewModel instances to the dependency injector. It keeps one provider per
 * constructor argument, and each get() asks all four providers for a value and passes the results
 * to the view model's constructor. The static create method is an equivalent way to build the
 * factory.
 */
package app.firmware;

import javax.inject.Provider;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import dagger.internal.Factory;
import disposable.DisposableManager;
import network.ApiClient;

/**
 * Each get() returns a new FirmwareDetailViewModel; the provider order matches its constructor.
 */
public final class FirmwareDetailViewModelFactory implements Factory<FirmwareDetailViewModel> {
    /**
     * The providers are stored as given and asked again on every get(), so whether two view models
     * share an instance depends only on each provider's own scope.
     */
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<PreferenceStore> preferencesProvider;
    public final Provider<AppUtils> sessionProvider;

    public FirmwareDetailViewModelFactory(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposablesProvider = disposablesProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public FirmwareDetailViewModel get() {
        // Nothing is cached in the factory: each call builds a new view model from whatever the
        // providers return at that moment.
        return new FirmwareDetailViewModel(apiClientProvider.get(), disposablesProvider.get(), preferencesProvider.get(), sessionProvider.get());
    }

    public static FirmwareDetailViewModelFactory create(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
        // Same result as calling the constructor directly.
        return new FirmwareDetailViewModelFactory(apiClientProvider, disposablesProvider, preferencesProvider, sessionProvider);
    }
}
