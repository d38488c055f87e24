/*
 * Builds a new `VolumeControlViewModel` on each `get()` call. The three constructor dependencies
 * come from providers, and `AppUtils` is then set through `VolumeControlViewModelInjector` because
 * `settings` is a field rather than a constructor parameter. Every call asks each provider afresh,
 * so whether instances are shared depends on how those providers are bound.
 */
package app.volume;

import javax.inject.Provider;

import dagger.internal.Factory;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

public final class VolumeControlViewModelFactory implements Factory<VolumeControlViewModel> {
    public final Provider<ApiClient> retrofitProvider;

    public final Provider<DisposableManager> disposablesProvider;

    public final Provider<PreferenceStore> prefsProvider;

    public final Provider<AppUtils> settingsProvider;

    public VolumeControlViewModelFactory(
            Provider<ApiClient> retrofitProvider,
            Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> prefsProvider,
            Provider<AppUtils> settingsProvider) {
        this.retrofitProvider = retrofitProvider;
        this.disposablesProvider = disposablesProvider;
        this.prefsProvider = prefsProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static shortcut with the same effect as the constructor.
     */
    public static VolumeControlViewModelFactory create(
            Provider<ApiClient> retrofitProvider,
            Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> prefsProvider,
            Provider<AppUtils> settingsProvider) {
        return new VolumeControlViewModelFactory(
                retrofitProvider, disposablesProvider, prefsProvider, settingsProvider);
    }

    @Override
    public VolumeControlViewModel get() {
        VolumeControlViewModel instance = new VolumeControlViewModel(
                retrofitProvider.get(),
                disposablesProvider.get(),
                prefsProvider.get()
        );
        // The injection happens before the instance is returned, so `setVolume` never finds
        // `settings` null on a view model built here.
        VolumeControlViewModelInjector.injectSettings(instance, settingsProvider.get());
        return instance;
    }
}
