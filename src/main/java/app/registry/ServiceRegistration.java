/*
 * Returns a component that contributes ServiceKey.of(typeName, publicVersion) to the set of
 * ServiceKey values.
 */
package app.registry;

import com.google.firebase.components.Component;

public class ServiceRegistration {

    public static Component<?> registrationFor(String typeName, String publicVersion) {
        return Component.intoSet(
                ServiceKey.of(typeName, publicVersion),
                ServiceKey.class
        );
    }


}
