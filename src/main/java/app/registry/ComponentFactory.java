package app.registry;

import com.google.firebase.components.ComponentContainer;

/**
 * Stateless singleton; each call to create() builds a new ServiceRegistry from the given container.
 */
public final class ComponentFactory implements com.google.firebase.components.ComponentFactory<ServiceSummary> {

    public static final ComponentFactory INSTANCE = new ComponentFactory();

    public static com.google.firebase.components.ComponentFactory<ServiceSummary> getInstance() {
        return INSTANCE;
    }

    @Override
    public ServiceSummary create(ComponentContainer container) {
        return ServiceRegistry.createFromContainer(container);
    }
}
