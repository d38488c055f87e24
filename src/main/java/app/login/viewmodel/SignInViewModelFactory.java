/*
 * Builds SignInViewModel instances for dependency injection. The five providers are stored at
 * construction and each is read once per get() call, in the constructor's order: API client,
 * disposable manager, preference store, session helper, context. Nothing is cached, so every call
 * asks the providers again and builds a new view model.
 */
package app.login.viewmodel;

import android.content.Context;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class SignInViewModelFactory implements Factory<SignInViewModel> {

    public final Provider<Retrofit> apiProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<PreferenceStore> preferenceProvider;
    public final Provider<AppUtils> sessionProvider;
    public final Provider<Context> contextProvider;

    public SignInViewModelFactory(Provider<Retrofit> apiProvider, Provider<DisposableManager> disposablesProvider, Provider<PreferenceStore> preferenceProvider, Provider<AppUtils> sessionProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.disposablesProvider = disposablesProvider;
        this.preferenceProvider = preferenceProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static helper that does the same as calling the constructor with these providers.
     */
    public static SignInViewModelFactory newInstance(Provider<Retrofit> apiProvider, Provider<DisposableManager> disposablesProvider, Provider<PreferenceStore> preferenceProvider, Provider<AppUtils> sessionProvider, Provider<Context> contextProvider) {
        return new SignInViewModelFactory(apiProvider, disposablesProvider, preferenceProvider, sessionProvider, contextProvider);
    }

    /**
     * The context comes from its provider, whose scope decides which Context the view model
     * receives.
     */
    @Override
    public SignInViewModel get() {
        return new SignInViewModel(apiProvider.get(), disposablesProvider.get(), preferenceProvider.get(), sessionProvider.get(), contextProvider.get());
    }
}
