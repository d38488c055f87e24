package util.collect;

/**
 * An immutable list that holds the elements of another immutable collection; its size is that
 * collection's size.
 */
public abstract class AbstractImmutableList<E> extends ImmutableList<E> {

	public abstract ImmutableCollection<E> delegateCollection();

	@Override
	public int size() {
		return delegateCollection().size();
	}
}
