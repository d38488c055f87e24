/*
 * Builds SplashViewModel instances for dependency injection. The four providers are stored at
 * construction and read once per get() call, in constructor order: disposable manager, preference
 * store, session helper, context. Nothing is cached, so each call asks every provider again and
 * builds a new view model.
 */
package app.login.viewmodel;

import android.content.Context;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {

    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<PreferenceStore> preferenceProvider;
    public final Provider<AppUtils> sessionProvider;
    public final Provider<Context> contextProvider;

    public SplashViewModelFactory(Provider<DisposableManager> disposablesProvider, Provider<PreferenceStore> preferenceProvider, Provider<AppUtils> sessionProvider, Provider<Context> contextProvider) {
        this.disposablesProvider = disposablesProvider;
        this.preferenceProvider = preferenceProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static helper that does the same as calling the constructor with these providers.
     */
    public static SplashViewModelFactory newInstance(Provider<DisposableManager> disposablesProvider, Provider<PreferenceStore> preferenceProvider, Provider<AppUtils> sessionProvider, Provider<Context> contextProvider) {
        return new SplashViewModelFactory(disposablesProvider, preferenceProvider, sessionProvider, contextProvider);
    }

    /**
     * All four providers are read on every call.
     */
    @Override
    public SplashViewModel get() {
        return new SplashViewModel(disposablesProvider.get(), preferenceProvider.get(), sessionProvider.get(), contextProvider.get());
    }
}
