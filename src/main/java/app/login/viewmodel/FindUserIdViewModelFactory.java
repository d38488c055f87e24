package app.login.viewmodel;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import util.PreferenceStore;

/**
 * Creates a new FindUserIdViewModel on every get(), taking each dependency from its provider at
 * call time. Argument order must match the view model constructor.
 */
public final class FindUserIdViewModelFactory implements ka.c_2<FindUserIdViewModel> {

    public final db.a_2<gc.s_2> apiProvider;
    public final db.a_2<DisposableManager> repositoryProvider;
    public final db.a_2<AppUtils> sessionProvider;
    public final db.a_2<PreferenceStore> preferenceProvider;

    public FindUserIdViewModelFactory(db.a_2<gc.s_2> apiProvider, db.a_2<DisposableManager> repositoryProvider, db.a_2<AppUtils> sessionProvider, db.a_2<PreferenceStore> preferenceProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static FindUserIdViewModelFactory newInstance(db.a_2<gc.s_2> apiProvider, db.a_2<DisposableManager> repositoryProvider, db.a_2<AppUtils> sessionProvider, db.a_2<PreferenceStore> preferenceProvider) {
        return new FindUserIdViewModelFactory(apiProvider, repositoryProvider, sessionProvider, preferenceProvider);
    }

    @Override
    public FindUserIdViewModel get() {
        return new FindUserIdViewModel(apiProvider.get(), repositoryProvider.get(), sessionProvider.get(), preferenceProvider.get());
    }
}
