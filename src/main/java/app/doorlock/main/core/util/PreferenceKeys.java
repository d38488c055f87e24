package app.doorlock.main.core.util;

/**
 * Preference keys of the lock-naming screen.
 */
public final class PreferenceKeys {
    // Set while a lock name is being created; the naming screen clears it.
    public static final String KEY_CREATE_NAME = "KEY_CREATE_NAME";
}
