/*
 * Dagger-style factory that builds a new FgpRegisterViewModel on each get() call. It holds five
 * Providers instead of instances, so each dependency is looked up only when get() runs. create is
 * a static shorthand for the constructor with the same arguments.
 */
package app.doorlock.keys;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import member.RelatedMemberRepository;

import disposable.DisposableManager;

public final class FgpRegisterViewModelFactory implements dagger.internal.Factory<FgpRegisterViewModel> {
    /**
     * Providers rather than objects are stored, so nothing is resolved while the factory is being
     * constructed.
     */
    public final javax.inject.Provider<ApiClient> apiServiceProvider;
    public final javax.inject.Provider<DisposableManager> disposablesProvider;
    public final javax.inject.Provider<AppUtils> userSessionProvider;
    public final javax.inject.Provider<PreferenceStore> preferencesProvider;
    public final javax.inject.Provider<RelatedMemberRepository> repositoryProvider;

    public FgpRegisterViewModelFactory(
            javax.inject.Provider<ApiClient> apiServiceProvider, javax.inject.Provider<DisposableManager> disposablesProvider,
            javax.inject.Provider<AppUtils> userSessionProvider, javax.inject.Provider<PreferenceStore> preferencesProvider,
            javax.inject.Provider<RelatedMemberRepository> repositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.disposablesProvider = disposablesProvider;
        this.userSessionProvider = userSessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FgpRegisterViewModel get() {
        // Arguments follow the view model constructor's order: ApiClient, DisposableManager,
        // AppUtils, PreferenceStore, RelatedMemberRepository. Swapping two providers of different
        // types would not compile, but the order must be kept if the constructor changes.
        return new FgpRegisterViewModel(apiServiceProvider.get(), disposablesProvider.get(),
                userSessionProvider.get(), preferencesProvider.get(), repositoryProvider.get());
    }

    public static FgpRegisterViewModelFactory create(
            javax.inject.Provider<ApiClient> apiServiceProvider, javax.inject.Provider<DisposableManager> disposablesProvider,
            javax.inject.Provider<AppUtils> userSessionProvider, javax.inject.Provider<PreferenceStore> preferencesProvider,
            javax.inject.Provider<RelatedMemberRepository> repositoryProvider) {
        return new FgpRegisterViewModelFactory(apiServiceProvider, disposablesProvider, userSessionProvider,
                preferencesProvider, repositoryProvider);
    }
}
