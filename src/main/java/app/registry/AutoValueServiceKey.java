/*
 * Immutable ServiceKey holding two non-null strings, compared by content against any ServiceKey,
 * not only this class.
 */
package app.registry;

/**
 * The value class behind {@link ServiceKey#of}: equal when key and value are equal.
 */
final class AutoValueServiceKey extends ServiceKey {
    private final String key;
    private final String value;

    /**
     * Each argument is checked in turn, so a null key fails before value is looked at, and no
     * instance with a null field can exist.
     */
    AutoValueServiceKey(String key, String value) {
        if (key == null) {
            throw new NullPointerException("Null key");
        }
        this.key = key;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // For example, key "a" and value "b" print as ServiceKey{key=a, value=b}.
        return "ServiceKey{key=" + key + ", value=" + value + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ServiceKey subclass counts, so equality rests only on getKey and getValue.
        if (o instanceof ServiceKey) {
            ServiceKey that = (ServiceKey) o;
            return key.equals(that.getKey()) && value.equals(that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both hashes with the constant 1000003, so swapping key and value usually changes
        // the result. Content-equal keys always hash alike, as equals requires.
        return (key.hashCode() ^ 1000003) * 1000003 ^ value.hashCode();
    }
}
