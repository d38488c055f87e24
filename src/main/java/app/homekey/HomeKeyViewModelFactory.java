/*
 * Supplies HomeKeyViewModel instances to the dependency injector from four providers, in the same
 * order as the view model's constructor. Each get() asks every provider again, and the static
 * create method is an equivalent way to build the factory.
 */
package app.homekey;

import javax.inject.Provider;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import dagger.internal.Factory;
import disposable.DisposableManager;
import network.ApiClient;

/**
 * Each get() returns a new HomeKeyViewModel; the provider order matches its constructor.
 */
public final class HomeKeyViewModelFactory implements Factory<HomeKeyViewModel> {
    /**
     * Kept as given. Sharing of the objects they return depends on each provider's scope, not on
     * this factory.
     */
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<PreferenceStore> preferencesProvider;
    public final Provider<AppUtils> sessionProvider;

    public HomeKeyViewModelFactory(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposablesProvider = disposablesProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public HomeKeyViewModel get() {
        // A new view model on every call; the factory keeps no reference to it.
        return new HomeKeyViewModel(apiClientProvider.get(), disposablesProvider.get(), preferencesProvider.get(), sessionProvider.get());
    }

    public static HomeKeyViewModelFactory create(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
        // Same result as calling the constructor directly.
        return new HomeKeyViewModelFactory(apiClientProvider, disposablesProvider, preferencesProvider, sessionProvider);
    }
}
