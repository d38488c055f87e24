/*
 * Comparator base that can wrap a plain Comparator and can derive an ordering on another type
 * through a function.
 */
package util.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Comparator;

import javax.annotation.Nullable;

import com.google.common.base.Function;

public abstract class Ordering<T> implements Comparator<T> {
	public static <T> Ordering<T> ofComparator(Comparator<T> cmp) {
		// An argument that is already an Ordering is returned as it is rather than wrapped again.
		return (cmp instanceof Ordering)
				? (Ordering<T>) cmp : new ComparatorOrdering<>(cmp);
	}

	public <F> Ordering<F> onResultOf(Function<F, ? extends T> function) {
		return new ByFunctionOrdering<>(function, this);
	}

	@CanIgnoreReturnValue
	@Override
	public abstract int compare(@Nullable T o1, @Nullable T o2);
}
