/*
 * Static precondition helpers: each throws IllegalArgumentException, IllegalStateException or,
 * through Objects.requireNonNull, NullPointerException when its check fails, and the null checks
 * return the value so they can wrap an assignment.
 */
package util;

import java.util.Objects;

public final class Checks {
    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T> T checkNotNull(T value, String message) {
        Objects.requireNonNull(value, message);
        return value;
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T value) {
        Objects.requireNonNull(value);
        return value;
    }
}
