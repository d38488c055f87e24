package app.volume;

import db.a_2;

import ka.c_2;

import gc.s_2;

import app.doorlock2.AppUtils;
import doorlock.PreferenceStore;

import disposable.DisposableManager;

/**
 * Creates a new VolumeControlViewModel on every get(), reading each provider at call time rather
 * than at construction.
 */
public final class VolumeControlViewModelFactory implements c_2<VolumeControlViewModel> {
    public final a_2<s_2> retrofitProvider;

    public final a_2<DisposableManager> disposablesProvider;

    public final a_2<PreferenceStore> errorHandlerProvider;

    public final a_2<AppUtils> settingsProvider;

    public VolumeControlViewModelFactory(
            a_2<s_2> retrofitProvider,
            a_2<DisposableManager> disposablesProvider,
            a_2<PreferenceStore> errorHandlerProvider,
            a_2<AppUtils> settingsProvider) {
        this.retrofitProvider = retrofitProvider;
        this.disposablesProvider = disposablesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.settingsProvider = settingsProvider;
    }

    public static VolumeControlViewModelFactory create(
            a_2<s_2> retrofitProvider,
            a_2<DisposableManager> disposablesProvider,
            a_2<PreferenceStore> errorHandlerProvider,
            a_2<AppUtils> settingsProvider) {
        return new VolumeControlViewModelFactory(
                retrofitProvider, disposablesProvider, errorHandlerProvider, settingsProvider);
    }

    @Override
    public VolumeControlViewModel get() {
        // Settings is not a constructor argument; it is injected right after, so the instance is
        // incomplete until then.
        VolumeControlViewModel instance = new VolumeControlViewModel(
                retrofitProvider.get(),
                disposablesProvider.get(),
                errorHandlerProvider.get()
        );
        VolumeControlViewModelInjector.injectSettings(instance, settingsProvider.get());
        return instance;
    }
}
