/*
 * Dagger factory that builds a WifiScanReceiver from providers of a Context, a WifiManager and an
 * ActivityHost.
 */
package wifi;

import android.content.Context;
import android.net.wifi.WifiManager;

import app.doorlock2.ActivityHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiScanReceiverFactory implements Factory<WifiScanReceiver> {
    public final Provider<Context> contextProvider;
    public final Provider<ActivityHost> appConfigProvider;
    public final Provider<WifiManager> wifiManagerProvider;

    public WifiScanReceiverFactory(Provider<Context> contextProvider, Provider<WifiManager> wifiManagerProvider, Provider<ActivityHost> activityHostProvider) {
        this.contextProvider = contextProvider;
        this.wifiManagerProvider = wifiManagerProvider;
        this.appConfigProvider = activityHostProvider;
    }

    public static WifiScanReceiverFactory create(Provider<Context> contextProvider, Provider<WifiManager> wifiManagerProvider, Provider<ActivityHost> activityHostProvider) {
        return new WifiScanReceiverFactory(contextProvider, wifiManagerProvider, activityHostProvider);
    }

    @Override
    public WifiScanReceiver get() {
        // Each call reads all three providers and returns a new receiver, so nothing is cached
        // here; the ActivityHost provider is kept under the field name appConfigProvider.
        return new WifiScanReceiver(this.contextProvider.get(), this.wifiManagerProvider.get(), this.appConfigProvider.get());
    }
}
