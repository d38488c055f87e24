/*
 * Supplies SdkSettingViewModel instances for dependency injection. It holds one provider per
 * constructor argument and reads all four on every get(). Whether view models share an ApiClient,
 * DisposableManager, PreferenceStore or AppUtils therefore depends only on how those providers are
 * scoped.
 */
package app.sdk;

import javax.inject.Provider;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import dagger.internal.Factory;
import disposable.DisposableManager;
import network.ApiClient;

/**
 * Each get() returns a new SdkSettingViewModel; the provider order matches its constructor.
 */
public final class SdkSettingViewModelFactory implements Factory<SdkSettingViewModel> {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<PreferenceStore> preferencesProvider;
    public final Provider<AppUtils> sessionProvider;

    public SdkSettingViewModelFactory(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposablesProvider = disposablesProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public SdkSettingViewModel get() {
        // The providers are queried here rather than in the constructor, so each dependency is
        // resolved when a view model is created, not when the factory is built.
        return new SdkSettingViewModel(apiClientProvider.get(), disposablesProvider.get(), preferencesProvider.get(), sessionProvider.get());
    }

    public static SdkSettingViewModelFactory create(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
        // A static entry point equivalent to the constructor; it caches nothing, so two calls give
        // two separate factories.
        return new SdkSettingViewModelFactory(apiClientProvider, disposablesProvider, preferencesProvider, sessionProvider);
    }
}
