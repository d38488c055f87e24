package app.util.concurrent;

public final class NextPowerOfTwo {
    /**
     * Round the capacity to the next allowed value.
     * This is a fast implementation that might overflow and result in bad behaviour if expected is
     * large.
     */
    public static int roundUpPow2(final int expected) {
        return 1 << (32 - Integer.numberOfLeadingZeros(expected - 1));
    }
}
