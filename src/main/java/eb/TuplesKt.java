/*
 * Wraps two values, in order, in a new Pair.
 */
package eb;

public final class TuplesKt {
    public static final <A, B> Pair<A, B> to(A first, B second) {
        return new Pair<>(first, second);
    }
}
