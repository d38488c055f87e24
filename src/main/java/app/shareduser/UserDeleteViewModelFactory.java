/*
 * Dagger factory that builds a new UserDeleteViewModel on every get call, drawing one value from
 * each of its four providers. Its constructor takes the preference store before the session,
 * matching the view model's constructor, so the two orders must change together.
 */
package app.shareduser;

import javax.inject.Provider;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import disposable.DisposableManager;

public final class UserDeleteViewModelFactory implements Factory<UserDeleteViewModel> {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<DisposableManager> repositoryProvider;
    public final Provider<PreferenceStore> prefsProvider;
    public final Provider<AppUtils> userSessionProvider;

    public UserDeleteViewModelFactory(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> repositoryProvider, Provider<PreferenceStore> prefsProvider, Provider<AppUtils> userSessionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public UserDeleteViewModel get() {
        // Argument order here must match the view model constructor: client, disposables, prefs,
        // then session.
        return new UserDeleteViewModel(apiClientProvider.get(), repositoryProvider.get(), prefsProvider.get(), userSessionProvider.get());
    }

    /**
     * Static builder equivalent to calling the constructor with the same providers.
     */
    public static UserDeleteViewModelFactory create(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> repositoryProvider, Provider<PreferenceStore> prefsProvider, Provider<AppUtils> userSessionProvider) {
        return new UserDeleteViewModelFactory(apiClientProvider, repositoryProvider, prefsProvider, userSessionProvider);
    }
}
