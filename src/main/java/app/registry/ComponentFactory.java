package app.registry;

import checks.e_2;
import checks.g_2;

/**
 * Stateless singleton; each call to a() builds a new ServiceRegistry from the given container.
 */
public final class ComponentFactory implements g_2 {

    public static final ComponentFactory INSTANCE = new ComponentFactory();

    public static g_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(e_2 container) {
        return ServiceRegistry.createFromContainer(container);
    }
}
