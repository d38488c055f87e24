/*
 * Holds a major.minor.patch version and packs it into one int, code, which compareTo, equals and
 * hashCode use; toString prints the dotted form. DEFAULT is 1.3.50.
 */
package eb;

public final class Version implements Comparable<Version> {
    public static final Version DEFAULT;
    public final int code;
    public final int major;
    public final int minor;
    public final int patch;

    static {
        new Companion(null);
        // Packs to 65536 + 768 + 50 = 66354.
        DEFAULT = new Version(1, 3, 50);
    }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.code = encode(this.major, this.minor, this.patch);
    }

    @Override
    public int compareTo(Version version) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(version, "other");
        // Codes stay below 2^24, so subtraction cannot overflow; 1.3.50 against 1.4.0 gives 66354
        // - 66560 = -206, meaning smaller.
        return this.code - version.code;
    }

    // Packs the three components (each 0..255) into a single comparable int
    public final int encode(int major, int minor, int patch) {
        boolean minorInRange = true;
        boolean majorInRange = major >= 0 && 255 >= major;
        if (minor < 0 || 255 < minor) {
            minorInRange = false;
        }
        // Any component outside 0..255 throws, for example 1.256.0, since it would spill into the
        // next component's bits.
        if (majorInRange && minorInRange && patch >= 0 && 255 >= patch) {
            return (major << 16) + (minor << 8) + patch;
        }
        throw new IllegalArgumentException(("Version components are out of range: " + major + '.' + minor + '.' + patch).toString());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            // A non-Version argument becomes null, so equals returns false for it.
            obj = null;
        }
        Version version = (Version) obj;
        return version != null && this.code == version.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(Object marker) {
            this();
        }
    }
}
