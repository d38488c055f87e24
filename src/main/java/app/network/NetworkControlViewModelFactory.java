package app.network;

import dagger.internal.Factory;

/**
 * Each get() returns a new NetworkControlViewModel; it needs no dependencies.
 */
public final class NetworkControlViewModelFactory implements Factory<NetworkControlViewModel> {

    public static NetworkControlViewModelFactory create() {
        return new NetworkControlViewModelFactory();
    }

    @Override
    public NetworkControlViewModel get() {
        return new NetworkControlViewModel();
    }
}
