/*
 * Dagger factory that builds DoorlockAddProgressViewModel from seven providers, one for each
 * constructor argument. The constructor stores the providers without resolving them. Each get()
 * call pulls a value from every provider in constructor order and returns a new view model.
 * Whether a provider hands back a shared or a new dependency depends on its binding, not on this
 * class.
 */
package app.doorlock.add;

import android.content.Context;

import app.doorlock.list.DoorLockListFetcher;
import app.doorlock3.DoorlockRegistrationClient;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import javax.inject.Provider;

import network.ApiClient;

import dagger.internal.Factory;

import disposable.DisposableManager;

public final class DoorlockAddProgressViewModelFactory implements Factory<DoorlockAddProgressViewModel> {
    public final Provider<ApiClient> apiServiceProvider;
    public final Provider<DisposableManager> taskRunnerProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<AppUtils> sessionInfoProvider;
    public final Provider<DoorlockRegistrationClient> registrationManagerProvider;
    public final Provider<DoorLockListFetcher> doorLockListFetcherProvider;
    public final Provider<Context> contextProvider;

    public DoorlockAddProgressViewModelFactory(
            Provider<ApiClient> apiServiceProvider,
            Provider<DisposableManager> taskRunnerProvider,
            Provider<PreferenceStore> preferenceStoreProvider,
            Provider<AppUtils> sessionInfoProvider,
            Provider<DoorlockRegistrationClient> registrationManagerProvider,
            Provider<DoorLockListFetcher> doorLockListFetcherProvider,
            Provider<Context> contextProvider
    ) {
        this.apiServiceProvider = apiServiceProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.sessionInfoProvider = sessionInfoProvider;
        this.registrationManagerProvider = registrationManagerProvider;
        this.doorLockListFetcherProvider = doorLockListFetcherProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry point that does nothing beyond calling the constructor with the same providers.
     */
    public static DoorlockAddProgressViewModelFactory create(
            Provider<ApiClient> apiServiceProvider,
            Provider<DisposableManager> taskRunnerProvider,
            Provider<PreferenceStore> preferenceStoreProvider,
            Provider<AppUtils> sessionInfoProvider,
            Provider<DoorlockRegistrationClient> registrationManagerProvider,
            Provider<DoorLockListFetcher> doorLockListFetcherProvider,
            Provider<Context> contextProvider
    ) {
        return new DoorlockAddProgressViewModelFactory(apiServiceProvider, taskRunnerProvider, preferenceStoreProvider, sessionInfoProvider, registrationManagerProvider, doorLockListFetcherProvider, contextProvider);
    }

    @Override
    public DoorlockAddProgressViewModel get() {
        return new DoorlockAddProgressViewModel(
                this.apiServiceProvider.get(),
                this.taskRunnerProvider.get(),
                this.preferenceStoreProvider.get(),
                this.sessionInfoProvider.get(),
                this.registrationManagerProvider.get(),
                this.doorLockListFetcherProvider.get(),
                this.contextProvider.get()
        );
    }
}
