/*
 * Sets `settings` on an already built `VolumeControlViewModel`; the factory's `get` calls it.
 */
package app.volume;

import app.doorlock2.AppUtils;

public final class VolumeControlViewModelInjector {
    public static void injectSettings(VolumeControlViewModel instance, AppUtils settings) {
        instance.settings = settings;
    }
}
