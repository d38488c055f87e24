/*
 * Dagger factory that builds NotificationListViewModel. get() draws values from the four
 * providers, passes three of them to the constructor, then assigns the session through
 * SessionInjector, so the returned instance is ready for load calls.
 */
package notification.list;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import network.ApiClient;

import disposable.DisposableManager;

public final class NotificationListViewModelFactory implements Factory<NotificationListViewModel> {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<PreferenceStore> prefsProvider;
    public final Provider<AppUtils> sessionProvider;

    public NotificationListViewModelFactory(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider, Provider<PreferenceStore> prefsProvider, Provider<AppUtils> sessionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposablesProvider = disposablesProvider;
        this.prefsProvider = prefsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public NotificationListViewModel get() {
        NotificationListViewModel instance = new NotificationListViewModel(
                apiClientProvider.get(),
                disposablesProvider.get(),
                prefsProvider.get()
        );
        // Must run before the instance is returned, because every load method reads session.
        SessionInjector.injectSession(instance, sessionProvider.get());
        return instance;
    }

    /**
     * Static shortcut that builds a factory from the four providers.
     */
    public static NotificationListViewModelFactory create(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider, Provider<PreferenceStore> prefsProvider, Provider<AppUtils> sessionProvider){
        return new NotificationListViewModelFactory(apiClientProvider, disposablesProvider, prefsProvider, sessionProvider);
    }
}
