/*
 * Supplies LocationSettingViewModel instances to the dependency injector from four providers
 * passed in constructor order. Each get() asks every provider again, and the static create method
 * is an equivalent way to build the factory.
 */
package app.location;

import javax.inject.Provider;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import dagger.internal.Factory;
import disposable.DisposableManager;
import network.ApiClient;

/**
 * Each get() returns a new LocationSettingViewModel; the provider order matches its constructor.
 */
public final class LocationSettingViewModelFactory implements Factory<LocationSettingViewModel> {
    /**
     * Stored as given. Whether two view models share an instance depends only on each provider's
     * own scope.
     */
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<PreferenceStore> preferencesProvider;
    public final Provider<AppUtils> sessionProvider;

    public LocationSettingViewModelFactory(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposablesProvider = disposablesProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public LocationSettingViewModel get() {
        // A new view model on every call, built from the providers' current values.
        return new LocationSettingViewModel(apiClientProvider.get(), disposablesProvider.get(), preferencesProvider.get(), sessionProvider.get());
    }

    public static LocationSettingViewModelFactory create(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
        // Same result as calling the constructor directly.
        return new LocationSettingViewModelFactory(apiClientProvider, disposablesProvider, preferencesProvider, sessionProvider);
    }
}
