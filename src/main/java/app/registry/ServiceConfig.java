package app.registry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide holder of the keys added to every {@link ServiceRegistry} summary.
 */
public class ServiceConfig {
    private static volatile ServiceConfig instance;

    private final Set<ServiceKey> keys = new HashSet<>();

    public static ServiceConfig getInstance() {
        ServiceConfig local = instance;
        if (local == null) {
            synchronized (ServiceConfig.class) {
                local = instance;
                if (local == null) {
                    instance = local = new ServiceConfig();
                }
            }
        }
        return local;
    }

    /** A snapshot of the keys; later changes do not show up in it. */
    public Set<ServiceKey> getKeys() {
        synchronized (keys) {
            return Collections.unmodifiableSet(new HashSet<>(keys));
        }
    }
}
