/*
 * The shared cache of the app's string holders (under a library-like name). It holds only what the holders
 * store in it, which are opaque tokens: no hidden string is decoded.
 */
package com.google.common.math;

public final class PairedStatsAccumulatorUnsafeRefArrayAccess {
    /** One slot per accessor; the highest slot the holders use is 659. */
    public static final String[] runOfferLast = new String[660];

    private PairedStatsAccumulatorUnsafeRefArrayAccess() {
    }
}
