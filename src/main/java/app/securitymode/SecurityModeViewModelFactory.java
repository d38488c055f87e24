/*
 * Builds SecurityModeViewModel instances for injection from four providers held in
 * constructor-argument order. Every get() reads each provider again, so the lifetime of the shared
 * dependencies is decided by the providers' scoping, not by this factory.
 */
package app.securitymode;

import javax.inject.Provider;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import dagger.internal.Factory;
import disposable.DisposableManager;
import network.ApiClient;

/**
 * Each get() returns a new SecurityModeViewModel; the provider order matches its constructor.
 */
public final class SecurityModeViewModelFactory implements Factory<SecurityModeViewModel> {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<PreferenceStore> preferencesProvider;
    public final Provider<AppUtils> sessionProvider;

    public SecurityModeViewModelFactory(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposablesProvider = disposablesProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public SecurityModeViewModel get() {
        // A fresh view model on every call; the factory keeps no reference to the instances it
        // returns.
        return new SecurityModeViewModel(apiClientProvider.get(), disposablesProvider.get(), preferencesProvider.get(), sessionProvider.get());
    }

    public static SecurityModeViewModelFactory create(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
        // A static shortcut for the constructor; no instance is reused between calls.
        return new SecurityModeViewModelFactory(apiClientProvider, disposablesProvider, preferencesProvider, sessionProvider);
    }
}
