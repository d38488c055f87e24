/*
 * Dagger-style factory that creates a new FingerPrintRegisterViewModel on every get() call,
 * pulling its four dependencies from Providers at that moment. The static create method simply
 * wraps the constructor.
 */
package app.doorlock.keys;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

public final class FingerPrintRegisterViewModelFactory implements dagger.internal.Factory<FingerPrintRegisterViewModel> {
    /**
     * Only the Providers are stored, so the dependencies are resolved lazily.
     */
    public final javax.inject.Provider<ApiClient> apiServiceProvider;
    public final javax.inject.Provider<DisposableManager> disposablesProvider;
    public final javax.inject.Provider<AppUtils> userSessionProvider;
    public final javax.inject.Provider<PreferenceStore> preferencesProvider;

    public FingerPrintRegisterViewModelFactory(
            javax.inject.Provider<ApiClient> apiServiceProvider, javax.inject.Provider<DisposableManager> disposablesProvider,
            javax.inject.Provider<AppUtils> userSessionProvider, javax.inject.Provider<PreferenceStore> preferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.disposablesProvider = disposablesProvider;
        this.userSessionProvider = userSessionProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public FingerPrintRegisterViewModel get() {
        // Arguments follow the view model constructor order: ApiClient, DisposableManager,
        // AppUtils, PreferenceStore.
        return new FingerPrintRegisterViewModel(apiServiceProvider.get(), disposablesProvider.get(), userSessionProvider.get(), preferencesProvider.get());
    }

    public static FingerPrintRegisterViewModelFactory create(
            javax.inject.Provider<ApiClient> apiServiceProvider, javax.inject.Provider<DisposableManager> disposablesProvider,
            javax.inject.Provider<AppUtils> userSessionProvider, javax.inject.Provider<PreferenceStore> preferencesProvider) {
        return new FingerPrintRegisterViewModelFactory(apiServiceProvider, disposablesProvider, userSessionProvider, preferencesProvider);
    }
}
