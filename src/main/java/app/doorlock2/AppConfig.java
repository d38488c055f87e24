package app.doorlock2;

/**
 * Build-wide switches of the app.
 */
public final class AppConfig {

    // Attaches the HTTP body logger to the REST client.
    public static boolean debug = false;

    // Idle connections kept by the REST client's connection pool.
    public static int maxIdleConnections = 5;

    // Request bodies extending CommonUpdateVO carry a SHA-512 hashData.
    public static boolean hashEnabled = true;

    private AppConfig() {
    }
}
