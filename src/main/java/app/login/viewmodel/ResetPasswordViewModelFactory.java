package app.login.viewmodel;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;

/**
 * Creates a new ResetPasswordViewModel on every get(), taking each dependency from its provider at
 * call time.
 */
public final class ResetPasswordViewModelFactory implements ka.c_2<ResetPasswordViewModel> {

    public final db.a_2<gc.s_2> apiProvider;
    public final db.a_2<DisposableManager> repositoryProvider;
    public final db.a_2<AppUtils> sessionProvider;

    public ResetPasswordViewModelFactory(db.a_2<gc.s_2> apiProvider, db.a_2<DisposableManager> repositoryProvider, db.a_2<AppUtils> sessionProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ResetPasswordViewModelFactory newInstance(db.a_2<gc.s_2> apiProvider, db.a_2<DisposableManager> repositoryProvider, db.a_2<AppUtils> sessionProvider) {
        return new ResetPasswordViewModelFactory(apiProvider, repositoryProvider, sessionProvider);
    }

    @Override
    public ResetPasswordViewModel get() {
        return new ResetPasswordViewModel(apiProvider.get(), repositoryProvider.get(), sessionProvider.get());
    }
}
