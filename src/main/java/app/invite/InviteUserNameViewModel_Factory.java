/*
 * Creates InviteUserNameViewModel objects for Dagger: every get call takes one value from each of
 * four providers and builds a new view model from them. create is a static shorthand for the
 * constructor.
 */
package app.invite;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import disposable.DisposableManager;
import network.ApiClient;

public final class InviteUserNameViewModel_Factory implements Factory<InviteUserNameViewModel> {
    /**
     * Source of the ApiClient that sendInvite uses to reach DoorLockApi.
     */
    public final Provider<ApiClient> serviceProvider;

    /**
     * Source of the DisposableManager that the view model clears in onCleared.
     */
    public final Provider<DisposableManager> resourceManagerProvider;

    /**
     * Source of the AppUtils that supplies the member id, dates, auth header and progress
     * indicator.
     */
    public final Provider<AppUtils> sessionProvider;

    /**
     * Source of the PreferenceStore that the view model hands to handleRequestError.
     */
    public final Provider<PreferenceStore> settingsRepositoryProvider;

    public InviteUserNameViewModel_Factory(Provider<ApiClient> serviceProvider,
            Provider<DisposableManager> resourceManagerProvider,
            Provider<AppUtils> sessionProvider,
            Provider<PreferenceStore> settingsRepositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.sessionProvider = sessionProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static InviteUserNameViewModel_Factory create(Provider<ApiClient> serviceProvider,
            Provider<DisposableManager> resourceManagerProvider,
            Provider<AppUtils> sessionProvider,
            Provider<PreferenceStore> settingsRepositoryProvider) {
        return new InviteUserNameViewModel_Factory(serviceProvider, resourceManagerProvider, sessionProvider, settingsRepositoryProvider);
    }

    @Override
    public InviteUserNameViewModel get() {
        // Provider order matches the constructor: the AppUtils provider feeds session and
        // the PreferenceStore provider feeds settingsRepository.
        return new InviteUserNameViewModel(serviceProvider.get(), resourceManagerProvider.get(), sessionProvider.get(), settingsRepositoryProvider.get());
    }
}
