package app.settings;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

/**
 * Creates a fresh ScreenSettingViewModel on each get(), reading every provider at that call.
 */
public final class ScreenSettingViewModelFactory implements ka.c_2<ScreenSettingViewModel> {
    public final db.a_2<DisposableManager> disposablesProvider;
    public final db.a_2<AppUtils> sessionProvider;
    public final db.a_2<PreferenceStore> preferencesProvider;

    public ScreenSettingViewModelFactory(db.a_2<DisposableManager> disposablesProvider,
                                         db.a_2<AppUtils> sessionProvider, db.a_2<PreferenceStore> preferencesProvider) {
        this.disposablesProvider = disposablesProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ScreenSettingViewModel get() {
        // Argument order must match the constructor: disposables, then session, then preferences.
        return new ScreenSettingViewModel(disposablesProvider.get(), sessionProvider.get(), preferencesProvider.get());
    }

    /**
     * Only stores the three providers; nothing is resolved until get().
     */
    public static ScreenSettingViewModelFactory create(
            db.a_2<DisposableManager> disposablesProvider,
            db.a_2<AppUtils> sessionProvider, db.a_2<PreferenceStore> preferencesProvider) {
        return new ScreenSettingViewModelFactory(disposablesProvider, sessionProvider, preferencesProvider);
    }
}
