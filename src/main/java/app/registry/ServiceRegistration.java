package app.registry;

import checks.d_2;

public class ServiceRegistration {

    /**
     * Wraps one typeName/publicVersion pair as a ServiceKey entry.
     */
    public static d_2<?> registrationFor(String typeName, String publicVersion) {
        return d_2.g(
                ServiceKey.of(typeName, publicVersion),
                ServiceKey.class
        );
    }


}
