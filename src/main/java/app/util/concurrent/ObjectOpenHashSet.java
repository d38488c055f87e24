/*
 * Stores a set of non-null objects in an open-addressed table whose length is a power of two.
 * Collisions are resolved by linear probing: a probe steps forward one slot at a time, using `&
 * mask` to wrap around, until it reaches an empty slot. When `size` reaches `threshold` the table
 * doubles. `removeAt` shifts later entries back into the gap, so lookups never need a deleted
 * marker.
 */
package app.util.concurrent;

public final class ObjectOpenHashSet<T> {
    public int mask;
    public int size;
    public int threshold;
    public final float loadFactor;
    public T[] table;

    @SuppressWarnings("unchecked")
    public ObjectOpenHashSet() {
        this.loadFactor = 0.75f;

        // `roundUpPow2(16)` gives 16, so the table has 16 slots, `mask` is 15 and `threshold` is
        // 12.
        final int n = NextPowerOfTwo.roundUpPow2(16);
        this.mask = n - 1;
        this.threshold = (int)(loadFactor * n);
        this.table = (T[])new Object[n];
    }

    @SuppressWarnings("unchecked")
    public ObjectOpenHashSet(int expected, float loadFactor) {
        this.loadFactor = loadFactor;

        // For example, `expected` 100 gives 128 slots, `mask` 127 and, with a load factor of 0.75,
        // a threshold of 96.
        final int n = NextPowerOfTwo.roundUpPow2(expected);
        this.mask = n - 1;
        this.threshold = (int)(loadFactor * n);
        this.table = (T[])new Object[n];
    }

    /**
     * Multiplies the hash and then folds its high 16 bits into the low ones, so the low bits kept
     * by `mask` depend on the whole hash code.
     */
    public static int hash(final int x) {
        final int h = x * 0x9E3779B9;
        return h ^ (h >>> 16);
    }

    /**
     * `k` must not be null, because its `hashCode` is called. Returns false if an equal element is
     * already on the probe path.
     */
    public boolean add(final T k) {
        final T[] key = table;
        final int mask = this.mask;
        int pos = hash(k.hashCode()) & mask;
        T curr = key[pos];

        if (curr != null) {
            if (curr.equals(k)) {
                return false;
            }

            while (true) {
                pos = pos + 1 & mask;
                curr = key[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(k)) {
                    return false;
                }
            }
        }

        key[pos] = k;

        // With the defaults, the 12th insertion grows the table to 32 slots with a threshold of
        // 24.
        if (++size >= threshold) {
            rehash();
        }

        return true;
    }

    public Object[] getTable() {
        return table;
    }

    /**
     * The old table is scanned from the top down, and exactly `size` occupied slots are moved. The
     * inner loop skips empty slots, so this relies on `size` matching the true count of elements.
     */
    public void rehash() {
        final T[] key = table;
        int capacity = key.length;
        final int newCapacity = capacity << 1;
        final int mask = newCapacity - 1;
        @SuppressWarnings("unchecked")
        final T[] newTable = (T[])new Object[newCapacity];

        for (int i = size; i-- != 0; ) {
            while (true){
                if (key[--capacity] != null) {
                    break;
                }
            }

            int pos;
            if (newTable[pos = (hash(key[capacity].hashCode()) & mask)] != null) {

                do {
                    pos = pos + 1 & mask;
                } while (newTable[pos] != null);
            }

            newTable[pos] = key[capacity];
        }

        this.mask = mask;
        this.threshold = (int)(newCapacity * loadFactor);
        this.table = newTable;
    }

    public boolean remove(T k) {
        final T[] key = table;
        final int mask = this.mask;
        int pos = hash(k.hashCode()) & mask;
        T curr = key[pos];

        if (curr == null) {
            return false;
        }


        if (curr.equals(k)) {
            return removeAt(pos, key, mask);
        }

        while (true) {
            pos = pos + 1 & mask;
            curr = key[pos];
            if (curr == null) {
                return false;
            }
            if (curr.equals(k)) {
                return removeAt(pos, key, mask);
            }
        }
    }

    /**
     * After the removal, each entry further along the probe run is checked. An entry is moved into
     * the gap `last` when its home slot does not lie cyclically between `last` and its current
     * position. The scan stops at the first empty slot, which is where the final gap is cleared.
     */
    public boolean removeAt(int pos, T[] key, int mask) {
        --size;

        int last;
        int slot;
        T curr;

        for (;;) {
            last = pos;
            pos = pos + 1 & mask;
            for (;;) {
                curr = key[pos];
                if (curr == null) {
                    key[last] = null;
                    return true;
                }
                slot = hash(curr.hashCode()) & mask;

                // Example with `mask` 15: after removing slot 3, an entry at slot 4 whose home is
                // 3 moves back to slot 3, while an entry at slot 4 whose home is 4 stays put and
                // the scan goes on.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = pos + 1 & mask;
            }

            key[last] = curr;
        }
    }

}
