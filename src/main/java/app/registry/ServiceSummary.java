package app.registry;

/**
 * Publishes the registered keys as one summary string (see {@link ServiceRegistry}).
 */
public interface ServiceSummary {
    String getSummary();
}
