package app.login.viewmodel;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import util.PreferenceStore;

/**
 * Creates a new FindPasswordViewModel on every get(), taking each dependency from its provider at
 * call time. Argument order follows the view model constructor.
 */
public final class FindPasswordViewModelFactory implements ka.c_2<FindPasswordViewModel> {

    public final db.a_2<gc.s_2> apiProvider;
    public final db.a_2<DisposableManager> repositoryProvider;
    public final db.a_2<AppUtils> sessionProvider;
    public final db.a_2<PreferenceStore> preferenceProvider;

    public FindPasswordViewModelFactory(db.a_2<gc.s_2> apiProvider, db.a_2<DisposableManager> repositoryProvider, db.a_2<AppUtils> sessionProvider, db.a_2<PreferenceStore> preferenceProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static FindPasswordViewModelFactory newInstance(db.a_2<gc.s_2> apiProvider, db.a_2<DisposableManager> repositoryProvider, db.a_2<AppUtils> sessionProvider, db.a_2<PreferenceStore> preferenceProvider) {
        return new FindPasswordViewModelFactory(apiProvider, repositoryProvider, sessionProvider, preferenceProvider);
    }

    @Override
    public FindPasswordViewModel get() {
        return new FindPasswordViewModel(apiProvider.get(), repositoryProvider.get(), sessionProvider.get(), preferenceProvider.get());
    }
}
