/*
 * Dagger-style factory that creates a new ScreenSettingViewModel on each get() call. It passes the
 * DisposableManager, AppUtils and PreferenceStore taken from their Providers at that moment.
 * create is a static shorthand for the constructor.
 */
package app.settings;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

public final class ScreenSettingViewModelFactory implements dagger.internal.Factory<ScreenSettingViewModel> {
    /**
     * Providers are kept instead of instances so that the dependencies are resolved only when
     * get() runs.
     */
    public final javax.inject.Provider<DisposableManager> disposablesProvider;
    public final javax.inject.Provider<AppUtils> sessionProvider;
    public final javax.inject.Provider<PreferenceStore> preferencesProvider;

    public ScreenSettingViewModelFactory(javax.inject.Provider<DisposableManager> disposablesProvider,
                                         javax.inject.Provider<AppUtils> sessionProvider, javax.inject.Provider<PreferenceStore> preferencesProvider) {
        this.disposablesProvider = disposablesProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ScreenSettingViewModel get() {
        // The order must match the ScreenSettingViewModel constructor: DisposableManager,
        // AppUtils, PreferenceStore.
        return new ScreenSettingViewModel(disposablesProvider.get(), sessionProvider.get(), preferencesProvider.get());
    }

    public static ScreenSettingViewModelFactory create(
            javax.inject.Provider<DisposableManager> disposablesProvider,
            javax.inject.Provider<AppUtils> sessionProvider, javax.inject.Provider<PreferenceStore> preferencesProvider) {
        return new ScreenSettingViewModelFactory(disposablesProvider, sessionProvider, preferencesProvider);
    }
}
