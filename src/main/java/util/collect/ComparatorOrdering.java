package util.collect;

import java.util.Comparator;

/**
 * An {@link Ordering} that compares with the given comparator.
 */
final class ComparatorOrdering<T> extends Ordering<T> {
	final Comparator<T> comparator;

	ComparatorOrdering(Comparator<T> comparator) {
		this.comparator = comparator;
	}

	@Override
	public int compare(T a, T b) {
		return comparator.compare(a, b);
	}
}
