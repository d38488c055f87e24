/*
 * Dagger factory that builds an AppVersionPresenter from four providers. Each get call resolves
 * every provider again and constructs a new presenter, so whether the ApiClient, DisposableManager
 * and preference objects are shared between presenters depends on how those providers are bound.
 * The static create method is a shortcut for the constructor.
 */
package appsettings;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import network.ApiClient;

import javax.inject.Provider;

import disposable.DisposableManager;

public final class AppVersionPresenterFactory implements Factory<AppVersionPresenter> {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<AppUtils> preferencesProvider;
    public final Provider<PreferenceStore> prefsProvider;

    public AppVersionPresenterFactory(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> preferencesProvider, Provider<PreferenceStore> prefsProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposablesProvider = disposablesProvider;
        this.preferencesProvider = preferencesProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public AppVersionPresenter get() {
        // Arguments follow the presenter constructor's order: client, disposables, AppUtils, then
        // PreferenceStore.
        return new AppVersionPresenter(apiClientProvider.get(), disposablesProvider.get(), preferencesProvider.get(), prefsProvider.get());
    }

    public static AppVersionPresenterFactory create(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> preferencesProvider, Provider<PreferenceStore> prefsProvider) {
        return new AppVersionPresenterFactory(apiClientProvider, disposablesProvider, preferencesProvider, prefsProvider);
    }
}
