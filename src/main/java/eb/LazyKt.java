package eb;

public class LazyKt {
    /**
     * Mask bit 2 drops the lock argument, so the returned lazy locks on itself.
     */
    public static final <T> d_2<T> lazy(kb.a_2<? extends T> initializer) {
        lb.i_2.c(initializer, "initializer");
        return new LazyImpl<>(initializer, null, 2, null);
    }
}
