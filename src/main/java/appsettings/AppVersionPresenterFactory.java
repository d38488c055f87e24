package appsettings;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import ka.c_2;

import network.ApiClient;

import db.a_2;

import disposable.DisposableManager;

/**
 * Builds a new presenter on every get(). Nothing is cached here.
 */
public final class AppVersionPresenterFactory implements c_2<AppVersionPresenter> {
    public final a_2<ApiClient> apiClientProvider;
    public final a_2<DisposableManager> disposablesProvider;
    public final a_2<AppUtils> preferencesProvider;
    public final a_2<PreferenceStore> errorHandlerProvider;

    public AppVersionPresenterFactory(a_2<ApiClient> apiClientProvider, a_2<DisposableManager> disposablesProvider, a_2<AppUtils> preferencesProvider, a_2<PreferenceStore> errorHandlerProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposablesProvider = disposablesProvider;
        this.preferencesProvider = preferencesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AppVersionPresenter get() {
        // Each provider is queried per call, so whether dependencies are shared is decided by the
        // providers. The argument order follows the presenter constructor.
        return new AppVersionPresenter(apiClientProvider.get(), disposablesProvider.get(), preferencesProvider.get(), errorHandlerProvider.get());
    }

    public static AppVersionPresenterFactory create(a_2<ApiClient> apiClientProvider, a_2<DisposableManager> disposablesProvider, a_2<AppUtils> preferencesProvider, a_2<PreferenceStore> errorHandlerProvider) {
        return new AppVersionPresenterFactory(apiClientProvider, disposablesProvider, preferencesProvider, errorHandlerProvider);
    }
}
