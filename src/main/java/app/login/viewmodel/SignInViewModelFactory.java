package app.login.viewmodel;

import android.content.Context;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import util.PreferenceStore;

/**
 * Creates a new SignInViewModel on every get(), taking each dependency from its provider at call
 * time. Argument order must match the view model constructor.
 */
public final class SignInViewModelFactory implements ka.c_2<SignInViewModel> {

    public final db.a_2<gc.s_2> apiProvider;
    public final db.a_2<DisposableManager> repositoryProvider;
    public final db.a_2<PreferenceStore> preferenceProvider;
    public final db.a_2<AppUtils> sessionProvider;
    public final db.a_2<Context> contextProvider;

    public SignInViewModelFactory(db.a_2<gc.s_2> apiProvider, db.a_2<DisposableManager> repositoryProvider, db.a_2<PreferenceStore> preferenceProvider, db.a_2<AppUtils> sessionProvider, db.a_2<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferenceProvider = preferenceProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
    }

    public static SignInViewModelFactory newInstance(db.a_2<gc.s_2> apiProvider, db.a_2<DisposableManager> repositoryProvider, db.a_2<PreferenceStore> preferenceProvider, db.a_2<AppUtils> sessionProvider, db.a_2<Context> contextProvider) {
        return new SignInViewModelFactory(apiProvider, repositoryProvider, preferenceProvider, sessionProvider, contextProvider);
    }

    @Override
    public SignInViewModel get() {
        return new SignInViewModel(apiProvider.get(), repositoryProvider.get(), preferenceProvider.get(), sessionProvider.get(), contextProvider.get());
    }
}
