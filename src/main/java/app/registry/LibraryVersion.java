package app.registry;

public final class LibraryVersion {
    /**
     * Returns null when the class holding the version cannot be loaded at run time.
     */
    public static String getLibraryVersion() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            // the class is not present at run time
        }
        return null;
    }
}
