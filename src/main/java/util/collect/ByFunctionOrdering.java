package util.collect;

import com.google.common.base.Function;

/**
 * An {@link Ordering} that compares the results of function with ordering.
 */
final class ByFunctionOrdering<F, T> extends Ordering<F> {
	final Function<F, ? extends T> function;
	final Ordering<T> ordering;

	ByFunctionOrdering(Function<F, ? extends T> function, Ordering<T> ordering) {
		this.function = function;
		this.ordering = ordering;
	}

	@Override
	public int compare(F left, F right) {
		return ordering.compare(function.apply(left), function.apply(right));
	}
}
