package util.collect;

import com.google.common.base.Joiner;

/**
 * Shared pieces of the collection toString methods (Guava keeps its own ones package-private).
 */
final class Strings {
	/** Separates entries with ", " and writes null elements as "null". */
	static final Joiner joiner = Joiner.on(", ").useForNull("null");

	/** A builder sized for size elements of about 8 characters each. */
	static StringBuilder builderWithCapacity(int size) {
		return new StringBuilder((int) Math.min(size * 8L, 1 << 30));
	}
}
