package eb;

import java.lang.reflect.InvocationTargetException;

public class ExceptionUtils {
    /**
     * Both arguments are checked before the attach is delegated.
     */
    public static final void addSuppressed(Throwable target, Throwable exception) throws IllegalAccessException,
            InvocationTargetException {
        lb.i_2.c(target, "$this$addSuppressed");
        lb.i_2.c(exception, "exception");
        hb.b_2.a.a(target, exception);
    }
}
