package app.login.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

/**
 * Creates a new FindUserIdViewModel on every get(), taking each dependency from its provider at
 * call time. Argument order must match the view model constructor.
 */
public final class FindUserIdViewModelFactory implements Factory<FindUserIdViewModel> {

    public final Provider<Retrofit> apiProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<AppUtils> sessionProvider;
    public final Provider<PreferenceStore> preferenceProvider;

    public FindUserIdViewModelFactory(Provider<Retrofit> apiProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> sessionProvider, Provider<PreferenceStore> preferenceProvider) {
        this.apiProvider = apiProvider;
        this.disposablesProvider = disposablesProvider;
        this.sessionProvider = sessionProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static FindUserIdViewModelFactory newInstance(Provider<Retrofit> apiProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> sessionProvider, Provider<PreferenceStore> preferenceProvider) {
        return new FindUserIdViewModelFactory(apiProvider, disposablesProvider, sessionProvider, preferenceProvider);
    }

    @Override
    public FindUserIdViewModel get() {
        return new FindUserIdViewModel(apiProvider.get(), disposablesProvider.get(), sessionProvider.get(), preferenceProvider.get());
    }
}
