/*
 * Unchecked exception, with or without a message, adding nothing to RuntimeException.
 */
package eb;

public final class PlatformRuntimeException extends RuntimeException {
    public PlatformRuntimeException() {
    }

    public PlatformRuntimeException(String str) {
        super(str);
    }
}
