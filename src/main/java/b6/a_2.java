/*
 * Holds a generic Java Type at runtime, in the manner of a Gson type token. The type either comes
 * from the type argument of an anonymous subclass or is passed in directly, and in both cases is
 * canonicalized with $Gson$Types. The raw class and the hash code are derived from it once in the
 * constructor. Equality and toString both work on the canonical type.
 */
package b6;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public class a_2<T> {

    public final Class<? super T> rawType;
    public final Type type;
    public final int hash;

    @SuppressWarnings("unchecked")
    public a_2() {
        this.type = resolveTypeArgument(getClass());
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        this.hash = type.hashCode();
    }

    @SuppressWarnings("unchecked")
    public a_2(Type type) {
        this.type = $Gson$Types.canonicalize(util.Checks.checkNotNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    /** Returns a type token for the specified Java type. */
    public static <T> a_2<T> of(Class<T> type) {
        return new a_2<T>(type);
    }

    /** Returns a type token for the specified Java type. */
    public static a_2<?> ofType(Type type) {
        return new a_2<Object>(type);
    }

    public static Type resolveTypeArgument(Class<?> clazz) {
        Type genericSuperclass = clazz.getGenericSuperclass();
        if (genericSuperclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        Type typeArgument = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        return $Gson$Types.canonicalize(typeArgument);
    }

    public final Class<? super T> getRawType() {
        return rawType;
    }

    public final Type getType() {
        return type;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares canonical types only, so of(String.class) equals an anonymous a_2<String>
        // token.
        return o instanceof a_2 && $Gson$Types.equals(type, ((a_2<?>) o).type);
    }

    @Override public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
