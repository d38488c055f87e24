package app.invite;

import disposable.DisposableManager;
import factory.Factory;
import network.ApiClient;
import provider.Provider;

/**
 * Providing dependency to view model of type {@link InviteViewModel}
 */
public final class InviteViewModel_Factory implements Factory<InviteViewModel> {
    public final Provider<ApiClient> serviceProvider;

    public final Provider<DisposableManager> resourceManagerProvider;

    public InviteViewModel_Factory(Provider<ApiClient> serviceProvider,
            Provider<DisposableManager> resourceManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    /**
     * Static shortcut that takes the same arguments as the constructor.
     */
    public static InviteViewModel_Factory create(Provider<ApiClient> serviceProvider,
            Provider<DisposableManager> resourceManagerProvider) {
        return new InviteViewModel_Factory(serviceProvider, resourceManagerProvider);
    }

    @Override
    public InviteViewModel get() {
        // Each call returns a new instance. The ApiClient is passed in but the view model keeps
        // only resourceManager.
        return new InviteViewModel(serviceProvider.get(), resourceManagerProvider.get());
    }
}
