/*
 * Builds a new `NoticeViewModel` on each `get()` call. The three constructor dependencies come
 * from providers, and `AppUtils` is then set through `NoticeViewModelInjector` because `settings`
 * is a field rather than a constructor parameter. Every call asks each provider afresh, so whether
 * instances are shared depends on how those providers are bound.
 */
package app.notice;

import javax.inject.Provider;

import dagger.internal.Factory;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

public final class NoticeViewModelFactory implements Factory<NoticeViewModel> {
    public final Provider<ApiClient> retrofitProvider;

    public final Provider<DisposableManager> disposablesProvider;

    public final Provider<PreferenceStore> prefsProvider;

    public final Provider<AppUtils> settingsProvider;

    public NoticeViewModelFactory(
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
    public static NoticeViewModelFactory create(
            Provider<ApiClient> retrofitProvider,
            Provider<DisposableManager> disposablesProvider,
            Provider<PreferenceStore> prefsProvider,
            Provider<AppUtils> settingsProvider) {
        return new NoticeViewModelFactory(
                retrofitProvider, disposablesProvider, prefsProvider, settingsProvider);
    }

    @Override
    public NoticeViewModel get() {
        NoticeViewModel instance = new NoticeViewModel(
                retrofitProvider.get(),
                disposablesProvider.get(),
                prefsProvider.get()
        );
        // The injection happens before the instance is returned, so no caller receives a view
        // model whose `settings` is null.
        NoticeViewModelInjector.injectSettings(instance, settingsProvider.get());
        return instance;
    }
}
