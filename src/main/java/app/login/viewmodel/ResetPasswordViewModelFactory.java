/*
 * Builds ResetPasswordViewModel instances for dependency injection. The three providers are read
 * once per get() call and passed in constructor order: API client, disposable manager, session
 * helper.
 */
package app.login.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;

public final class ResetPasswordViewModelFactory implements Factory<ResetPasswordViewModel> {

    public final Provider<Retrofit> apiProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<AppUtils> sessionProvider;

    public ResetPasswordViewModelFactory(Provider<Retrofit> apiProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> sessionProvider) {
        this.apiProvider = apiProvider;
        this.disposablesProvider = disposablesProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static helper that does the same as calling the constructor with these providers.
     */
    public static ResetPasswordViewModelFactory newInstance(Provider<Retrofit> apiProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> sessionProvider) {
        return new ResetPasswordViewModelFactory(apiProvider, disposablesProvider, sessionProvider);
    }

    /**
     * No instance is cached; every call asks the providers again.
     */
    @Override
    public ResetPasswordViewModel get() {
        return new ResetPasswordViewModel(apiProvider.get(), disposablesProvider.get(), sessionProvider.get());
    }
}
