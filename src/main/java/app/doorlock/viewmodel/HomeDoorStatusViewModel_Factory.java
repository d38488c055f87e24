/*
 * Dagger factory that builds a HomeDoorStatusViewModel from four providers. Each get() call draws
 * a value from every provider and constructs a new ViewModel; whether those values are shared
 * instances depends on the providers' scopes. create is a static wrapper around the constructor.
 */
package app.doorlock.viewmodel;

import dagger.internal.Factory;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import network.ApiClient;

import javax.inject.Provider;

import disposable.DisposableManager;

public final class HomeDoorStatusViewModel_Factory implements Factory<HomeDoorStatusViewModel> {
    public final Provider<ApiClient> apiServiceProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<PreferenceStore> prefsProvider;
    public final Provider<AppUtils> sessionProvider;

    public HomeDoorStatusViewModel_Factory(Provider<ApiClient> apiServiceProvider, Provider<DisposableManager> disposablesProvider, Provider<PreferenceStore> prefsProvider, Provider<AppUtils> sessionProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.disposablesProvider = disposablesProvider;
        this.prefsProvider = prefsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static HomeDoorStatusViewModel_Factory create(Provider<ApiClient> apiServiceProvider, Provider<DisposableManager> disposablesProvider, Provider<PreferenceStore> prefsProvider, Provider<AppUtils> sessionProvider) {
        return new HomeDoorStatusViewModel_Factory(apiServiceProvider, disposablesProvider, prefsProvider, sessionProvider);
    }

    @Override
    public HomeDoorStatusViewModel get() {
        // The constructor order here is apiService, disposables, prefs, session, which differs
        // from DoorControlViewModel's order.
        return new HomeDoorStatusViewModel(this.apiServiceProvider.get(), this.disposablesProvider.get(), this.prefsProvider.get(), this.sessionProvider.get());
    }
}
