package app.doorlock.keys;

import gc.s_2;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import member.RelatedMemberRepository;

import disposable.DisposableManager;

/**
 * Creates a new view model on each get(), reading all five providers at that call. Instances share
 * a dependency only if a provider returns the same object.
 */
public final class FgpRegisterViewModelFactory implements ka.c_2<FgpRegisterViewModel> {
    public final db.a_2<s_2> apiServiceProvider;
    public final db.a_2<DisposableManager> disposablesProvider;
    public final db.a_2<AppUtils> userSessionProvider;
    public final db.a_2<PreferenceStore> preferencesProvider;
    public final db.a_2<RelatedMemberRepository> repositoryProvider;

    public FgpRegisterViewModelFactory(
            db.a_2<s_2> apiServiceProvider, db.a_2<DisposableManager> disposablesProvider,
            db.a_2<AppUtils> userSessionProvider, db.a_2<PreferenceStore> preferencesProvider,
            db.a_2<RelatedMemberRepository> repositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.disposablesProvider = disposablesProvider;
        this.userSessionProvider = userSessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FgpRegisterViewModel get() {
        // Argument order must match the constructor: service, disposables, session, preferences,
        // repository.
        return new FgpRegisterViewModel(apiServiceProvider.get(), disposablesProvider.get(),
                userSessionProvider.get(), preferencesProvider.get(), repositoryProvider.get());
    }

    /**
     * Only stores the providers; none is read until get().
     */
    public static FgpRegisterViewModelFactory create(
            db.a_2<s_2> apiServiceProvider, db.a_2<DisposableManager> disposablesProvider,
            db.a_2<AppUtils> userSessionProvider, db.a_2<PreferenceStore> preferencesProvider,
            db.a_2<RelatedMemberRepository> repositoryProvider) {
        return new FgpRegisterViewModelFactory(apiServiceProvider, disposablesProvider, userSessionProvider,
                preferencesProvider, repositoryProvider);
    }
}
