package app.wifisetup;

import disposable.DisposableManager;
import factory.Factory;
import network.ApiClient;
import provider.Provider;

/**
 * Providing dependency to view model of type {@link LockViewModel}
 */
public final class LockViewModel_Factory implements Factory<LockViewModel> {
    public final Provider<ApiClient> serviceProvider;

    public final Provider<DisposableManager> resourceManagerProvider;

    public LockViewModel_Factory(Provider<ApiClient> serviceProvider,
            Provider<DisposableManager> resourceManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    /**
     * Static shortcut that takes the same arguments as the constructor.
     */
    public static LockViewModel_Factory create(Provider<ApiClient> serviceProvider,
            Provider<DisposableManager> resourceManagerProvider) {
        return new LockViewModel_Factory(serviceProvider, resourceManagerProvider);
    }

    @Override
    public LockViewModel get() {
        // Each call returns a new instance. The ApiClient is passed in but the view model keeps
        // only resourceManager.
        return new LockViewModel(serviceProvider.get(), resourceManagerProvider.get());
    }
}
