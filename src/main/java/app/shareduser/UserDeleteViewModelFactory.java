package app.shareduser;

import db.a_2;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import ka.c_2;

import disposable.DisposableManager;

/**
 * Every get() builds a new view model from the current provider values.
 */
public final class UserDeleteViewModelFactory implements c_2<UserDeleteViewModel> {
    public final a_2<ApiClient> apiClientProvider;
    public final a_2<DisposableManager> repositoryProvider;
    public final a_2<PreferenceStore> errorHandlerProvider;
    public final a_2<AppUtils> userSessionProvider;

    public UserDeleteViewModelFactory(a_2<ApiClient> apiClientProvider, a_2<DisposableManager> repositoryProvider, a_2<PreferenceStore> errorHandlerProvider, a_2<AppUtils> userSessionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public UserDeleteViewModel get() {
        // The providers are passed in constructor order: client, disposables, error handler, then
        // session.
        return new UserDeleteViewModel(apiClientProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), userSessionProvider.get());
    }

    public static UserDeleteViewModelFactory create(a_2<ApiClient> apiClientProvider, a_2<DisposableManager> repositoryProvider, a_2<PreferenceStore> errorHandlerProvider, a_2<AppUtils> userSessionProvider) {
        return new UserDeleteViewModelFactory(apiClientProvider, repositoryProvider, errorHandlerProvider, userSessionProvider);
    }
}
