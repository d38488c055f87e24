/*
 * Keeps two unmodifiable lookup tables between the nine primitive classes, void included, and
 * their wrapper classes. A static initializer fills both tables once through addPair. wrap turns a
 * primitive class into its wrapper and returns any other class unchanged, and isPrimitive tests
 * membership in the primitive-to-wrapper table.
 */
package app.json;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import util.Checks;

/**
 * Maps primitive types to their wrapper types and back.
 */
public final class Primitives {

	/**
	 * Returns the corresponding wrapper type of {@code type} if it is a
	 * primitive type; otherwise returns {@code type} itself. Idempotent.
	 *
	 * <pre>
	 * wrap(int.class) == Integer.class
	 * wrap(Integer.class) == Integer.class
	 * wrap(String.class) == String.class
	 * </pre>
	 */
	public static <T> Class<T> wrap(Class<T> type) {
		// A lookup miss yields null, which is how a non-primitive class such as String.class falls
		// through to being returned as is; the cast holds because each key maps to its own
		// wrapper, for example int.class to Integer.class.
		Class<T> wrapped = (Class<T>) PRIMITIVE_TO_WRAPPER.get(Checks.checkNotNull(type));
		return (wrapped == null) ? type : wrapped;
	}

	/**
	 * Takes any Type, but only the nine primitive Class keys match, so Integer.class or a
	 * parameterized type returns false.
	 */
	public static boolean isPrimitive(Type type) {
		return PRIMITIVE_TO_WRAPPER.containsKey(type);
	}

	public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;
	public static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

	static {
		// A capacity of 16 with the default 0.75 load factor holds up to 12 entries, so the nine
		// pairs fit without a resize.
		Map<Class<?>, Class<?>> primitiveToWrapper = new HashMap<>(16);
		Map<Class<?>, Class<?>> wrapperToPrimitive = new HashMap<>(16);
		addPair(primitiveToWrapper, wrapperToPrimitive, boolean.class, Boolean.class);
		addPair(primitiveToWrapper, wrapperToPrimitive, byte.class, Byte.class);
		addPair(primitiveToWrapper, wrapperToPrimitive, char.class, Character.class);
		addPair(primitiveToWrapper, wrapperToPrimitive, double.class, Double.class);
		addPair(primitiveToWrapper, wrapperToPrimitive, float.class, Float.class);
		addPair(primitiveToWrapper, wrapperToPrimitive, int.class, Integer.class);
		addPair(primitiveToWrapper, wrapperToPrimitive, long.class, Long.class);
		addPair(primitiveToWrapper, wrapperToPrimitive, short.class, Short.class);
		addPair(primitiveToWrapper, wrapperToPrimitive, void.class, Void.class);
		// Only the wrapped views are published, so no caller can add or remove pairs after class
		// initialization.
		PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(primitiveToWrapper);
		WRAPPER_TO_PRIMITIVE = Collections.unmodifiableMap(wrapperToPrimitive);
	}

	/**
	 * Both directions are written in one call, so the two tables stay exact inverses of each
	 * other.
	 */
	public static void addPair(
			Map<Class<?>, Class<?>> primToWrap,
			Map<Class<?>, Class<?>> wrapToPrim, Class<?> primitive, Class<?> wrapper) {
		primToWrap.put(primitive, wrapper);
		wrapToPrim.put(wrapper, primitive);
	}
}
