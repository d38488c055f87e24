/*
 * A Dagger Factory that builds AutoLockViewModel from four injected Providers. The static create
 * method wraps the providers, and each get() pulls one value from every provider and passes them
 * to the ViewModel constructor in the order apiClient, disposables, preferences, session.
 */
package app.autolock;

import javax.inject.Provider;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import dagger.internal.Factory;
import disposable.DisposableManager;
import network.ApiClient;

/**
 * Each get() returns a new AutoLockViewModel; the provider order matches its constructor.
 */
public final class AutoLockViewModelFactory implements Factory<AutoLockViewModel> {
    /**
     * The providers are stored, not their values, so each dependency is resolved only when get()
     * runs.
     */
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<PreferenceStore> preferencesProvider;
    public final Provider<AppUtils> sessionProvider;

    public AutoLockViewModelFactory(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposablesProvider = disposablesProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public AutoLockViewModel get() {
        // The arguments must stay in the constructor's order. Swapping two of them would still
        // compile only if their types matched, and none of these four types do.
        return new AutoLockViewModel(apiClientProvider.get(), disposablesProvider.get(), preferencesProvider.get(), sessionProvider.get());
    }

    /**
     * This is equivalent to calling the constructor directly, and it gives generated code a static
     * entry point.
     */
    public static AutoLockViewModelFactory create(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
        return new AutoLockViewModelFactory(apiClientProvider, disposablesProvider, preferencesProvider, sessionProvider);
    }
}
