/*
 * Records exception as suppressed on target through Kotlin's platform implementations, after
 * Kotlin's parameter checks reject a null for either argument.
 */
package eb;

import java.lang.reflect.InvocationTargetException;

public class ExceptionUtils {
    public static final void addSuppressed(Throwable target, Throwable exception) throws IllegalAccessException,
            InvocationTargetException {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(target, "$this$addSuppressed");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(exception, "exception");
        kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(target, exception);
    }
}
