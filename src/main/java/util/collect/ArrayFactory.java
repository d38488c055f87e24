/*
 * Makes an array of a given length with the same runtime component type as a sample array.
 */
package util.collect;

import java.lang.reflect.Array;

public final class ArrayFactory {
	public static <T> T[] newArrayLike(T[] optimalEmpty, int length) {
		Class<?> comp = optimalEmpty.getClass().getComponentType();
		return (T[])Array.newInstance(comp, length);
	}
}
