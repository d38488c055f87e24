/*
 * Wraps an initializer in a LazyImpl that synchronizes on itself, since mask 2 drops the lock
 * argument.
 */
package eb;

public class LazyKt {
    public static final <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(initializer, "initializer");
        return new LazyImpl<>(initializer, null, 2, null);
    }
}
