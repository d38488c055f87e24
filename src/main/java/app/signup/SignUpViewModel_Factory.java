/*
 * Creates SignUpViewModel instances for injection. It keeps one provider for each of the view
 * model's four constructor arguments, in the same order, and reads them afresh on each get().
 * Sharing of the API client, disposables, preferences or session across view models is therefore
 * governed by the providers' scopes.
 */
package app.signup;

import javax.inject.Provider;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import dagger.internal.Factory;
import disposable.DisposableManager;
import network.ApiClient;

/**
 * Creates a new SignUpViewModel on every get(), reading each provider at that moment.
 */
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {

    public final Provider<ApiClient> apiClientProvider;
    public final Provider<DisposableManager> disposableProvider;
    public final Provider<PreferenceStore> preferenceProvider;
    public final Provider<AppUtils> sessionProvider;

    public SignUpViewModel_Factory(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposableProvider,
                                   Provider<PreferenceStore> preferenceProvider, Provider<AppUtils> sessionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposableProvider = disposableProvider;
        this.preferenceProvider = preferenceProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SignUpViewModel_Factory create(Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposableProvider,
                                                 Provider<PreferenceStore> preferenceProvider, Provider<AppUtils> sessionProvider) {
        // A static equivalent of the constructor; it does no caching, so each call yields an
        // independent factory.
        return new SignUpViewModel_Factory(apiClientProvider, disposableProvider, preferenceProvider, sessionProvider);
    }

    @Override
    public SignUpViewModel get() {
        // Each call queries all four providers and returns a new view model; nothing is kept
        // between calls.
        return new SignUpViewModel(apiClientProvider.get(), disposableProvider.get(), preferenceProvider.get(), sessionProvider.get());
    }
}
