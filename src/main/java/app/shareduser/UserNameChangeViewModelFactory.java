package app.shareduser;

import db.a_2;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import ka.c_2;

import disposable.DisposableManager;

/**
 * Every get() builds a new view model, pulling each dependency from its provider at that moment.
 */
public final class UserNameChangeViewModelFactory implements c_2<UserNameChangeViewModel> {
    public final a_2<ApiClient> apiClientProvider;
    public final a_2<DisposableManager> repositoryProvider;
    public final a_2<AppUtils> userSessionProvider;
    public final a_2<PreferenceStore> errorHandlerProvider;

    public UserNameChangeViewModelFactory(a_2<ApiClient> apiClientProvider, a_2<DisposableManager> repositoryProvider, a_2<AppUtils> userSessionProvider, a_2<PreferenceStore> errorHandlerProvider) {
        this.apiClientProvider = apiClientProvider;
        this.repositoryProvider = repositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public UserNameChangeViewModel get() {
        // The argument order must match the constructor: client, disposables, session, then error
        // handler.
        return new UserNameChangeViewModel(apiClientProvider.get(), repositoryProvider.get(), userSessionProvider.get(), errorHandlerProvider.get());
    }

    /**
     * Static helper, equivalent to calling the constructor with the same providers.
     */
    public static UserNameChangeViewModelFactory create(a_2<ApiClient> apiClientProvider, a_2<DisposableManager> repositoryProvider, a_2<AppUtils> userSessionProvider, a_2<PreferenceStore> errorHandlerProvider) {
        return new UserNameChangeViewModelFactory(apiClientProvider, repositoryProvider, userSessionProvider, errorHandlerProvider);
    }
}
