package app.login.viewmodel;

import disposable.DisposableManager;

import util.PreferenceStore;

/**
 * Creates a new AccountViewModel on every get(). Each dependency is fetched from its provider at
 * that moment, so the providers decide whether instances are shared.
 */
public final class AccountViewModelFactory implements ka.c_2<AccountViewModel> {

    public final db.a_2<gc.s_2> apiProvider;
    public final db.a_2<DisposableManager> repositoryProvider;
    public final db.a_2<PreferenceStore> preferenceProvider;

    public AccountViewModelFactory(db.a_2<gc.s_2> apiProvider, db.a_2<DisposableManager> repositoryProvider, db.a_2<PreferenceStore> preferenceProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static AccountViewModelFactory newInstance(db.a_2<gc.s_2> apiProvider, db.a_2<DisposableManager> repositoryProvider, db.a_2<PreferenceStore> preferenceProvider) {
        return new AccountViewModelFactory(apiProvider, repositoryProvider, preferenceProvider);
    }

    @Override
    public AccountViewModel get() {
        return new AccountViewModel(apiProvider.get(), repositoryProvider.get(), preferenceProvider.get());
    }
}
