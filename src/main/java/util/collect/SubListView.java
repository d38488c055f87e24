/*
 * Immutable list view that serves element access, copying and iteration from a delegate list,
 * while reporting a separate parent as the collection it belongs to.
 */
package util.collect;

import com.google.common.collect.UnmodifiableListIterator;
import com.google.j2objc.annotations.Weak;

public class SubListView<E extends Object > extends AbstractImmutableList<E> {

	/**
	 * Under J2ObjC translation this becomes a weak reference, which avoids a retain cycle between
	 * this view and its parent.
	 */
	@Weak
	public final ImmutableCollection<E> parent;
	public final ImmutableList<? extends E> delegate;

	public SubListView(ImmutableCollection<E> parent, ImmutableList<? extends E> delegate) {
		this.parent = parent;
		this.delegate = delegate;
	}

	public SubListView(ImmutableCollection<E> parent, Object[] array) {
		this(parent, ImmutableList.asImmutableList(array));
	}

	@Override
	public ImmutableCollection<E> delegateCollection() {
		return parent;
	}

	@Override
	public int copyIntoArray(Object[] dst, int offset) {
		return delegate.copyIntoArray(dst, offset);
	}

	@Override
	public E get(int index) {
		return delegate.get(index);
	}

	@Override
	public UnmodifiableListIterator<E> listIterator(int index) {
		// The cast narrows an iterator over ? extends E to E; the iterator is unmodifiable, so
		// reading elements as E keeps type safety.
		return (UnmodifiableListIterator<E>)delegate.listIterator(index);
	}

}
