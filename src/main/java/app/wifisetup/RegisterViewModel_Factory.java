package app.wifisetup;

import disposable.DisposableManager;
import factory.Factory;
import network.ApiClient;
import provider.Provider;

/**
 * Providing dependency to view model of type {@link RegisterViewModel}
 */
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
    public final Provider<ApiClient> serviceProvider;

    public final Provider<DisposableManager> resourceManagerProvider;

    public RegisterViewModel_Factory(Provider<ApiClient> serviceProvider,
            Provider<DisposableManager> resourceManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    /**
     * Static shortcut that takes the same arguments as the constructor.
     */
    public static RegisterViewModel_Factory create(Provider<ApiClient> serviceProvider,
            Provider<DisposableManager> resourceManagerProvider) {
        return new RegisterViewModel_Factory(serviceProvider, resourceManagerProvider);
    }

    @Override
    public RegisterViewModel get() {
        // Each call returns a new instance. The ApiClient is passed in but the view model keeps
        // only resourceManager.
        return new RegisterViewModel(serviceProvider.get(), resourceManagerProvider.get());
    }
}
