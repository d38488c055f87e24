/*
 * Creates NotificationSettings on demand for the dependency injector. Unlike the other factories
 * here, the session provider comes before the preferences provider, matching NotificationSettings'
 * own constructor order. It has no static create method, so it is built only through its
 * constructor.
 */
package app.notification.settings;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import disposable.DisposableManager;

import javax.inject.Provider;

import network.ApiClient;

/**
 * Builds a fresh NotificationSettings on every get(), pulling each dependency from its provider.
 */
public final class NotificationSettingsFactory implements Factory<NotificationSettings> {
    /**
     * Kept as given. get() asks each one again, so sharing depends on each provider's scope.
     */
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<AppUtils> sessionProvider;
    public final Provider<PreferenceStore> prefsProvider;

    public NotificationSettingsFactory(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> sessionProvider, Provider<PreferenceStore> prefsProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposablesProvider = disposablesProvider;
        this.sessionProvider = sessionProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public NotificationSettings get() {
        // Arguments follow the constructor's order: API client, disposables, session, preferences.
        return new NotificationSettings(apiClientProvider.get(), disposablesProvider.get(), sessionProvider.get(), prefsProvider.get());
    }
}
