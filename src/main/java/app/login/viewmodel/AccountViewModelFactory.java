/*
 * Builds AccountViewModel instances for dependency injection. The three providers are stored at
 * construction and read only when get() runs, so each call asks every provider again and passes
 * the results straight to the view model constructor.
 */
package app.login.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

import disposable.DisposableManager;

import app.doorlock2.PreferenceStore;

public final class AccountViewModelFactory implements Factory<AccountViewModel> {

    public final Provider<Retrofit> apiProvider;
    public final Provider<DisposableManager> repositoryProvider;
    public final Provider<PreferenceStore> preferenceProvider;

    public AccountViewModelFactory(Provider<Retrofit> apiProvider, Provider<DisposableManager> repositoryProvider, Provider<PreferenceStore> preferenceProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferenceProvider = preferenceProvider;
    }

    /**
     * Static helper that does the same as calling the constructor with these providers.
     */
    public static AccountViewModelFactory newInstance(Provider<Retrofit> apiProvider, Provider<DisposableManager> repositoryProvider, Provider<PreferenceStore> preferenceProvider) {
        return new AccountViewModelFactory(apiProvider, repositoryProvider, preferenceProvider);
    }

    /**
     * Provider values are passed in constructor order: API client, disposable manager, then
     * preference store.
     */
    @Override
    public AccountViewModel get() {
        return new AccountViewModel(apiProvider.get(), repositoryProvider.get(), preferenceProvider.get());
    }
}
