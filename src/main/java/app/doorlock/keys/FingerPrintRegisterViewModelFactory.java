package app.doorlock.keys;

import gc.s_2;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

/**
 * Creates a new view model on each get(), reading every provider at that call.
 */
public final class FingerPrintRegisterViewModelFactory implements ka.c_2<FingerPrintRegisterViewModel> {
    public final db.a_2<s_2> apiServiceProvider;
    public final db.a_2<DisposableManager> disposablesProvider;
    public final db.a_2<AppUtils> userSessionProvider;
    public final db.a_2<PreferenceStore> preferencesProvider;

    public FingerPrintRegisterViewModelFactory(
            db.a_2<s_2> apiServiceProvider, db.a_2<DisposableManager> disposablesProvider,
            db.a_2<AppUtils> userSessionProvider, db.a_2<PreferenceStore> preferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.disposablesProvider = disposablesProvider;
        this.userSessionProvider = userSessionProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public FingerPrintRegisterViewModel get() {
        // Argument order must match the constructor: service, disposables, session, preferences.
        return new FingerPrintRegisterViewModel(apiServiceProvider.get(), disposablesProvider.get(), userSessionProvider.get(), preferencesProvider.get());
    }

    /**
     * Only stores the providers; none is read until get().
     */
    public static FingerPrintRegisterViewModelFactory create(
            db.a_2<s_2> apiServiceProvider, db.a_2<DisposableManager> disposablesProvider,
            db.a_2<AppUtils> userSessionProvider, db.a_2<PreferenceStore> preferencesProvider) {
        return new FingerPrintRegisterViewModelFactory(apiServiceProvider, disposablesProvider, userSessionProvider, preferencesProvider);
    }
}
