package util.collect;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A list that is not changed after it is built; the mutators of {@link AbstractList} throw.
 */
public abstract class ImmutableList<E> extends AbstractList<E> implements ImmutableCollection<E>, RandomAccess {

	/**
	 * A list over the array itself (not a copy), which the caller no longer changes.
	 */
	static <E> ImmutableList<E> asImmutableList(final Object[] elements) {
		return new ImmutableList<E>() {
			@Override
			public E get(int index) {
				return (E) elements[index];
			}

			@Override
			public int size() {
				return elements.length;
			}
		};
	}

	@Override
	public UnmodifiableListIterator<E> listIterator(int index) {
		final ListIterator<E> it = super.listIterator(index);
		return new UnmodifiableListIterator<E>() {
			@Override public boolean hasNext() { return it.hasNext(); }
			@Override public E next() { return it.next(); }
			@Override public boolean hasPrevious() { return it.hasPrevious(); }
			@Override public E previous() { return it.previous(); }
			@Override public int nextIndex() { return it.nextIndex(); }
			@Override public int previousIndex() { return it.previousIndex(); }
		};
	}
}
