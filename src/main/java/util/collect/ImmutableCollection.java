package util.collect;

import java.util.Collection;

/**
 * A collection that is not changed after it is built.
 */
public interface ImmutableCollection<E> extends Collection<E> {

	/**
	 * Copies the elements into dst from offset on and returns the index after the last one.
	 */
	default int copyIntoArray(Object[] dst, int offset) {
		for (E e : this) {
			dst[offset++] = e;
		}
		return offset;
	}
}
