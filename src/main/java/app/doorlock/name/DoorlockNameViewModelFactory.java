package app.doorlock.name;

import javax.inject.Provider;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import dagger.internal.Factory;
import disposable.DisposableManager;
import network.ApiClient;

/**
 * Each get() returns a new DoorlockNameViewModel; the provider order matches its constructor.
 */
public final class DoorlockNameViewModelFactory implements Factory<DoorlockNameViewModel> {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<PreferenceStore> preferencesProvider;
    public final Provider<AppUtils> sessionProvider;

    public DoorlockNameViewModelFactory(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposablesProvider = disposablesProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public DoorlockNameViewModel get() {
        return new DoorlockNameViewModel(apiClientProvider.get(), disposablesProvider.get(), preferencesProvider.get(), sessionProvider.get());
    }

    public static DoorlockNameViewModelFactory create(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
        return new DoorlockNameViewModelFactory(apiClientProvider, disposablesProvider, preferencesProvider, sessionProvider);
    }
}
