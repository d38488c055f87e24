/*
 * Dagger factory that builds a DoorControlViewModel from four providers. Each get() call asks
 * every provider for a value and constructs a new ViewModel. Whether those values are shared
 * instances depends on how the providers are scoped. create is a static wrapper around the
 * constructor.
 */
package app.doorlock.viewmodel;

import dagger.internal.Factory;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import network.ApiClient;

import javax.inject.Provider;

import disposable.DisposableManager;

public final class DoorControlViewModel_Factory implements Factory<DoorControlViewModel> {
    public final Provider<PreferenceStore> prefsProvider;
    public final Provider<ApiClient> apiServiceProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<AppUtils> sessionProvider;

    public DoorControlViewModel_Factory(Provider<PreferenceStore> prefsProvider, Provider<ApiClient> apiServiceProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> sessionProvider) {
        this.prefsProvider = prefsProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.disposablesProvider = disposablesProvider;
        this.sessionProvider = sessionProvider;
    }

    public static DoorControlViewModel_Factory create(Provider<PreferenceStore> prefsProvider, Provider<ApiClient> apiServiceProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> sessionProvider) {
        return new DoorControlViewModel_Factory(prefsProvider, apiServiceProvider, disposablesProvider, sessionProvider);
    }

    @Override
    public DoorControlViewModel get() {
        // The provider values are passed in the constructor's order: prefs, apiService,
        // disposables, session.
        return new DoorControlViewModel(this.prefsProvider.get(), this.apiServiceProvider.get(), this.disposablesProvider.get(), this.sessionProvider.get());
    }
}
