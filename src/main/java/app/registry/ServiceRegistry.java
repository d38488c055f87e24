/*
 * Turns every ServiceKey contributed to the component set into one summary string. describe()
 * declares a ServiceSummary component that depends on that set and is built through
 * ComponentFactory, which calls createFromContainer with the container's set and
 * ServiceConfig.getInstance(). The set is serialized once in the constructor, while the
 * ServiceConfig keys are read again on each getSummary call.
 */
package app.registry;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class ServiceRegistry implements ServiceSummary {

    public final String serializedKeys;
    public final ServiceConfig keySource;

    public ServiceRegistry(Set<ServiceKey> keys, ServiceConfig keySource) {
        this.serializedKeys = joinKeys(keys);
        this.keySource = keySource;
    }

    public static Component<ServiceSummary> describe() {
        return Component
                .builder(ServiceSummary.class)
                .add(Dependency.setOf(ServiceKey.class))
                .factory(ComponentFactory.getInstance()).build();
    }

    public static ServiceSummary createFromContainer(ComponentContainer container) {
        return new ServiceRegistry(
                container.setOf(ServiceKey.class),
                ServiceConfig.getInstance()
        );
    }

    /**
     * Writes each entry as key/value and separates entries with one space, in the set's iteration
     * order; e.g. (a,1),(b,2) gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String joinKeys(Set<ServiceKey> serviceKeys) {
        StringBuilder result = new StringBuilder();
        Iterator<ServiceKey> keys = serviceKeys.iterator();
        while (keys.hasNext()) {
            ServiceKey key = keys.next();
            result.append(key.getKey());
            result.append('/');
            result.append(key.getValue());
            if (keys.hasNext()) {
                result.append(' ');
            }
        }
        return result.toString();
    }

    @Override
    public String getSummary() {
        // With no ServiceConfig keys the stored string is returned alone, so no trailing space is
        // added.
        if (keySource.getKeys().isEmpty()) {
            return serializedKeys;
        }
        return serializedKeys + " " + ServiceRegistry.joinKeys(keySource.getKeys());
    }

}
