/*
 * Collects errors from several threads into one `AtomicReference` and can close it off for good.
 * `addThrowable` uses a compare-and-set loop that retries whenever another thread changed the
 * reference in between. `terminate` swaps in the `TERMINATED` sentinel and hands back whatever was
 * there before.
 */
package app.util.concurrent;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHelper {

    public static final Throwable TERMINATED = new TerminatedThrowable();

    public static <T> boolean addThrowable(AtomicReference<Throwable> reference, Throwable throwable) {
        for (;;) {
            Throwable current = reference.get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable next;
            if (current == null) {
                next = throwable;
            } else {
                // When a second error arrives it is combined with the first, so for example errors
                // A then B leave `CompositeException(A, B)`.
                next = new io.reactivex.exceptions.CompositeException(current, throwable);
            }
            if (reference.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /**
     * A second call finds `TERMINATED` already there and returns the sentinel itself, so callers
     * compare the result against it rather than against null.
     */
    public static <T> Throwable terminate(AtomicReference<Throwable> reference) {
        Throwable current = reference.get();
        if (current != TERMINATED) {
            current = reference.getAndSet(TERMINATED);
        }
        return current;
    }

    /**
     * An `Error` is thrown here directly, a `RuntimeException` is returned as it is, and a checked
     * exception is wrapped.
     */
    public static RuntimeException toRuntimeException(Throwable error) {
        if (error instanceof Error) {
            throw (Error)error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException)error;
        }
        return new RuntimeException(error);
    }

    public static final class TerminatedThrowable extends Throwable {
        public TerminatedThrowable() {
            super("No further exceptions");
        }

        /**
         * No stack trace is captured, which makes the shared sentinel cheap to create.
         */
        @Override
        public Throwable fillInStackTrace() {
            return this; // singleton
        }
    }
}
