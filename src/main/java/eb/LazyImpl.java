package eb;

import java.io.Serializable;

public final class LazyImpl<T> implements d_2<T>, Serializable {
    public kb.a_2<? extends T> initializer;
    public final Object lock;
    public volatile Object value;

    public boolean isInitialized() {
        return this.value != j_2.a;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public LazyImpl(kb.a_2<? extends T> initializer, Object obj) {
        lb.i_2.c(initializer, "initializer");
        this.initializer = initializer;
        this.value = j_2.a;
        // A null lock makes the instance its own monitor.
        this.lock = obj == null ? this : obj;
    }

    public LazyImpl(kb.a_2 initializer, Object obj, int mask, lb.g_2 marker) {
        // When mask bit 2 is set, obj is replaced with null, which makes the instance its own
        // lock.
        this(initializer, (mask & 2) != 0 ? null : obj);
    }

    @Override
    public T getValue() {
        T result;
        T current = (T) this.value;
        // Once value is set, the volatile read returns it without taking the lock.
        if (current != j_2.a) {
            return current;
        }
        // Double-checked initialization under the lock
        synchronized (this.lock) {
            result = (T) this.value;
            if (result == j_2.a) {
                kb.a_2<? extends T> init = this.initializer;
                if (init == null) {
                    lb.i_2.g();
                }
                // If the initializer throws, value stays unset and the next call retries.
                result = (T) init.a();
                this.value = result;
                // The initializer is dropped after one successful run so it is never invoked
                // again.
                this.initializer = null;
            }
        }
        return result;
    }
}
