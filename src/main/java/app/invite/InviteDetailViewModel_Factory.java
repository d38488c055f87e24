/*
 * Builds InviteDetailViewModel objects for Dagger by holding one javax.inject Provider per
 * constructor argument and resolving each of them on every get call. The static create method does
 * the same as the constructor.
 */
package app.invite;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import disposable.DisposableManager;
import network.ApiClient;

/**
 * Providing dependency to view model of type {@link InviteDetailViewModel}
 */
public final class InviteDetailViewModel_Factory implements Factory<InviteDetailViewModel> {
    /**
     * Supplies the ApiClient the view model uses for the settings request.
     */
    public final Provider<ApiClient> serviceProvider;

    /**
     * Supplies the DisposableManager; since get resolves it on every call, whether view models
     * share one depends on how this provider is bound.
     */
    public final Provider<DisposableManager> resourceManagerProvider;

    /**
     * Supplies the AppUtils used for the auth header, member id, timestamp and progress indicator.
     */
    public final Provider<AppUtils> sessionProvider;

    public final Provider<PreferenceStore> settingsRepositoryProvider;

    /**
     * Supplies the Context that saveImageToPhone passes to ShareHelper.
     */
    public final Provider<Context> contextProvider;

    public InviteDetailViewModel_Factory(Provider<ApiClient> serviceProvider,
            Provider<DisposableManager> resourceManagerProvider,
            Provider<AppUtils> sessionProvider,
            Provider<PreferenceStore> settingsRepositoryProvider, Provider<Context> contextProvider) {
        this.serviceProvider = serviceProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.sessionProvider = sessionProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static shorthand for the constructor, taking the providers in the same order.
     */
    public static InviteDetailViewModel_Factory create(Provider<ApiClient> serviceProvider,
            Provider<DisposableManager> resourceManagerProvider,
            Provider<AppUtils> sessionProvider,
            Provider<PreferenceStore> settingsRepositoryProvider,
            Provider<Context> contextProvider) {
        return new InviteDetailViewModel_Factory(serviceProvider, resourceManagerProvider, sessionProvider, settingsRepositoryProvider, contextProvider);
    }

    @Override
    public InviteDetailViewModel get() {
        // Each call builds a new view model and resolves each provider once. Argument order must
        // match the view model constructor: the AppUtils provider feeds session and the
        // PreferenceStore provider feeds settingsRepository.
        return new InviteDetailViewModel(serviceProvider.get(), resourceManagerProvider.get(), sessionProvider.get(), settingsRepositoryProvider.get(), contextProvider.get());
    }
}
