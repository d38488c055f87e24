/*
 * Computes a value on the first getValue and caches it, storing a result at most once under a
 * lock. The UNINITIALIZED_VALUE sentinel marks the uncomputed state, so a null result is cached
 * too.
 */
package eb;

import java.io.Serializable;

public final class LazyImpl<T> implements kotlin.Lazy<T>, Serializable {
    public kotlin.jvm.functions.Function0<? extends T> initializer;
    public final Object lock;
    public volatile Object value;

    public boolean isInitialized() {
        return this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public LazyImpl(kotlin.jvm.functions.Function0<? extends T> initializer, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        // Without an explicit lock object the instance locks on itself.
        this.lock = obj == null ? this : obj;
    }

    /**
     * Bit 2 of mask discards obj, so LazyKt's mask of 2 makes the instance its own lock.
     */
    public LazyImpl(kotlin.jvm.functions.Function0 initializer, Object obj, int mask, Object marker) {
        this(initializer, (mask & 2) != 0 ? null : obj);
    }

    @Override
    public T getValue() {
        T result;
        T current = (T) this.value;
        // Fast path without locking; value is volatile, so a result written by another thread is
        // seen here.
        if (current != kotlin.UNINITIALIZED_VALUE.INSTANCE) {
            return current;
        }
        // Double-checked initialization under the lock
        synchronized (this.lock) {
            result = (T) this.value;
            if (result == kotlin.UNINITIALIZED_VALUE.INSTANCE) {
                kotlin.jvm.functions.Function0<? extends T> init = this.initializer;
                if (init == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                }
                // If the initializer throws, value stays unset and the next getValue runs it
                // again.
                result = (T) init.invoke();
                this.value = result;
                // Dropping the initializer lets whatever it captured be released once the value
                // exists.
                this.initializer = null;
            }
        }
        return result;
    }
}
