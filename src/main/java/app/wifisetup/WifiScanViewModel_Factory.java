/*
 * Supplies WifiScanViewModel objects to Dagger: each get call takes one value from each of three
 * providers and builds a new view model from them. create is a static shorthand for the
 * constructor.
 */
package app.wifisetup;

import app.doorlock2.AppUtils;
import app.doorlock3.DoorlockRegistrationClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import wifi.WifiScanReceiver;

/**
 * Providing dependencies to view model of type {@link WifiScanViewModel}
 */
public final class WifiScanViewModel_Factory implements Factory<WifiScanViewModel> {
    /**
     * Source of the WifiScanReceiver that onResultsReceived uses to turn callback data into
     * network entries.
     */
    public final Provider<WifiScanReceiver> repositoryProvider;

    /**
     * Source of the DoorlockRegistrationClient that registerDoorlock sets this view model on as
     * listener.
     */
    public final Provider<DoorlockRegistrationClient> networkManagerProvider;

    /**
     * Source of the AppUtils used for progress, member data and the supported-device check.
     */
    public final Provider<AppUtils> sessionManagerProvider;

    public WifiScanViewModel_Factory(Provider<WifiScanReceiver> repositoryProvider,
            Provider<DoorlockRegistrationClient> networkManagerProvider,
            Provider<AppUtils> sessionManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static WifiScanViewModel_Factory create(Provider<WifiScanReceiver> repositoryProvider,
            Provider<DoorlockRegistrationClient> networkManagerProvider,
            Provider<AppUtils> sessionManagerProvider) {
        return new WifiScanViewModel_Factory(repositoryProvider, networkManagerProvider, sessionManagerProvider);
    }

    @Override
    public WifiScanViewModel get() {
        // The argument order must match the constructor: receiver, registration client, then
        // session helper.
        return new WifiScanViewModel(repositoryProvider.get(), networkManagerProvider.get(), sessionManagerProvider.get());
    }
}
