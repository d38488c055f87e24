/*
 * Array helpers that keep the runtime component type of the array they start from.
 */
package util.collect;

public final class ObjectArrays {

	public static final Object EMPTY[] = new Object[0];

	public static <T> T []resize(T []original, int length) {
		T[] newArray = newArray(original, length);
		// Copies only the overlap: resizing a 3-element array to 5 copies 3 elements and leaves 2
		// nulls, while resizing it to 2 drops the last element.
		System.arraycopy(original, 0, newArray,0, Math.min(original.length, length));
		return newArray;
	}

	public static <T> T[] newArray(T[] optimalEmpty, int length) {
		return ArrayFactory.newArrayLike(optimalEmpty, length);
	}
}
