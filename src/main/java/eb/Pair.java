/*
 * Immutable pair of two values with value-based equality, hashing and a "(first, second)" string
 * form.
 */
package eb;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A first() {
        return this.first;
    }

    public final B second() {
        return this.second;
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type arguments are erased, so any Pair with equal components matches regardless of its
        // declared types.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        // Intrinsics.areEqual compares null-safely, so two null components count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.first, pair.first) || !kotlin.jvm.internal.Intrinsics.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        A a = this.first;
        // Hash is 31 times hash(first) plus hash(second), with null giving 0; a null first and a
        // second hashing to 5 give 5.
        int hashCode = (a != null ? a.hashCode() : 0) * 31;
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
