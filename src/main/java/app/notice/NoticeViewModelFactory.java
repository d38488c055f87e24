package app.notice;

import db.a_2;

import ka.c_2;

import gc.s_2;

import app.doorlock2.AppUtils;
import doorlock.PreferenceStore;

import disposable.DisposableManager;

/**
 * Builds a new NoticeViewModel on each get() call, fetching each dependency from its provider at
 * that moment.
 */
public final class NoticeViewModelFactory implements c_2<NoticeViewModel> {
    public final a_2<s_2> retrofitProvider;

    public final a_2<DisposableManager> disposablesProvider;

    public final a_2<PreferenceStore> errorHandlerProvider;

    public final a_2<AppUtils> settingsProvider;

    public NoticeViewModelFactory(
            a_2<s_2> retrofitProvider,
            a_2<DisposableManager> disposablesProvider,
            a_2<PreferenceStore> errorHandlerProvider,
            a_2<AppUtils> settingsProvider) {
        this.retrofitProvider = retrofitProvider;
        this.disposablesProvider = disposablesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.settingsProvider = settingsProvider;
    }

    public static NoticeViewModelFactory create(
            a_2<s_2> retrofitProvider,
            a_2<DisposableManager> disposablesProvider,
            a_2<PreferenceStore> errorHandlerProvider,
            a_2<AppUtils> settingsProvider) {
        return new NoticeViewModelFactory(
                retrofitProvider, disposablesProvider, errorHandlerProvider, settingsProvider);
    }

    @Override
    public NoticeViewModel get() {
        // Constructor arguments come first; settings is injected afterwards, so the instance is
        // incomplete until injectSettings returns.
        NoticeViewModel instance = new NoticeViewModel(
                retrofitProvider.get(),
                disposablesProvider.get(),
                errorHandlerProvider.get()
        );
        NoticeViewModelInjector.injectSettings(instance, settingsProvider.get());
        return instance;
    }
}
