package app.doorlock.main.core.util;

/**
 * Flags the lock-naming screen reads. This program names a lock only while adding it (there is no
 * edit mode) and puts no restriction on lock pictures, so both are false.
 */
public final class AppFlags {
    public static final boolean isEditMode = false;
    public static final boolean isImageRestricted = false;
}
