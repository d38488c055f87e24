/*
 * Builds FindPasswordViewModel instances for dependency injection. Four providers are kept from
 * construction and each is read once per get() call, in the order the view model constructor
 * expects: API client, disposable manager, session helper, preference store. Nothing is cached, so
 * every get() asks the providers again.
 */
package app.login.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

public final class FindPasswordViewModelFactory implements Factory<FindPasswordViewModel> {

    public final Provider<Retrofit> apiProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<AppUtils> sessionProvider;
    public final Provider<PreferenceStore> preferenceProvider;

    public FindPasswordViewModelFactory(Provider<Retrofit> apiProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> sessionProvider, Provider<PreferenceStore> preferenceProvider) {
        this.apiProvider = apiProvider;
        this.disposablesProvider = disposablesProvider;
        this.sessionProvider = sessionProvider;
        this.preferenceProvider = preferenceProvider;
    }

    /**
     * Static helper that does the same as calling the constructor with these providers.
     */
    public static FindPasswordViewModelFactory newInstance(Provider<Retrofit> apiProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> sessionProvider, Provider<PreferenceStore> preferenceProvider) {
        return new FindPasswordViewModelFactory(apiProvider, disposablesProvider, sessionProvider, preferenceProvider);
    }

    /**
     * Each call builds a new view model from whatever the providers return at that moment.
     */
    @Override
    public FindPasswordViewModel get() {
        return new FindPasswordViewModel(apiProvider.get(), disposablesProvider.get(), sessionProvider.get(), preferenceProvider.get());
    }
}
