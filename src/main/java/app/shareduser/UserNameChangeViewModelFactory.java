/*
 * Dagger factory that builds a new UserNameChangeViewModel on every get call, taking one value
 * from each of four providers. Here the session provider comes before the preference provider, the
 * reverse of UserDeleteViewModelFactory, each matching its own view model's constructor.
 */
package app.shareduser;

import javax.inject.Provider;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import disposable.DisposableManager;

public final class UserNameChangeViewModelFactory implements Factory<UserNameChangeViewModel> {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<DisposableManager> repositoryProvider;
    public final Provider<AppUtils> userSessionProvider;
    public final Provider<PreferenceStore> prefsProvider;

    public UserNameChangeViewModelFactory(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> repositoryProvider, Provider<AppUtils> userSessionProvider, Provider<PreferenceStore> prefsProvider) {
        this.apiClientProvider = apiClientProvider;
        this.repositoryProvider = repositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public UserNameChangeViewModel get() {
        // Order must stay client, disposables, session, prefs to line up with the view model
        // constructor.
        return new UserNameChangeViewModel(apiClientProvider.get(), repositoryProvider.get(), userSessionProvider.get(), prefsProvider.get());
    }

    /**
     * Static builder equivalent to the constructor.
     */
    public static UserNameChangeViewModelFactory create(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> repositoryProvider, Provider<AppUtils> userSessionProvider, Provider<PreferenceStore> prefsProvider) {
        return new UserNameChangeViewModelFactory(apiClientProvider, repositoryProvider, userSessionProvider, prefsProvider);
    }
}
