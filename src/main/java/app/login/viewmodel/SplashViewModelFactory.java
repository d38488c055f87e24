package app.login.viewmodel;

import android.content.Context;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import util.PreferenceStore;

/**
 * Creates a new SplashViewModel on every get(). The session and context providers are still called
 * even though the view model keeps only two dependencies.
 */
public final class SplashViewModelFactory implements ka.c_2<SplashViewModel> {

    public final db.a_2<DisposableManager> repositoryProvider;
    public final db.a_2<PreferenceStore> preferenceProvider;
    public final db.a_2<AppUtils> sessionProvider;
    public final db.a_2<Context> contextProvider;

    public SplashViewModelFactory(db.a_2<DisposableManager> repositoryProvider, db.a_2<PreferenceStore> preferenceProvider, db.a_2<AppUtils> sessionProvider, db.a_2<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferenceProvider = preferenceProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
    }

    public static SplashViewModelFactory newInstance(db.a_2<DisposableManager> repositoryProvider, db.a_2<PreferenceStore> preferenceProvider, db.a_2<AppUtils> sessionProvider, db.a_2<Context> contextProvider) {
        return new SplashViewModelFactory(repositoryProvider, preferenceProvider, sessionProvider, contextProvider);
    }

    @Override
    public SplashViewModel get() {
        return new SplashViewModel(repositoryProvider.get(), preferenceProvider.get(), sessionProvider.get(), contextProvider.get());
    }
}
