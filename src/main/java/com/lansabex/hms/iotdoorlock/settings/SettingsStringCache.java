/*
 * Supplies fixed strings on demand and keeps each one, after first use, in the shared String array
 * PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast, with one method for each slot from 609
 * to 659. A slot method returns the stored entry when it is non-null. Otherwise it builds the
 * value, calling ensurePositiveTerminationFuture or addWritePlaintextData on the imported helper
 * with a fixed int, or, for slots 611, 620, 647 and 656, running a local XOR chain. It then stores
 * and returns that value. The named accessors at the end never touch the array. No call order is
 * required.
 */
package com.lansabex.hms.iotdoorlock.settings;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

import com.google.common.math.PairedStatsAccumulatorUnsafeRefArrayAccess;

/**
 * Lazily decodes strings and caches them in the shared string table, one slot per accessor.
 */
public final class SettingsStringCache {
    /**
     * Slot 627 is filled from ensurePositiveTerminationFuture(8775) on the first call. Later calls
     * return the array entry and do not call the helper again, as long as nothing else clears the
     * slot.
     */
    public static String cachedString627() {
        String str627 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[627];
        // Null marks the slot as not yet filled. If the helper ever returned null, nothing useful
        // would be cached and every call would repeat the helper call.
        if (str627 == null) {
            str627 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8775);
            // The value is stored before it is returned so that the next call takes the fast path.
            // Without this write, each call would go back to the helper.
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[627] = str627;
        }
        return str627;
    }

    /**
     * Slot 628 uses the same helper with 8781. In every slot method that calls a helper, a higher
     * slot passes a larger argument: 627 passes 8775 and 628 passes 8781, whichever helper is
     * used.
     */
    public static String cachedString628() {
        String str628 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[628];
        if (str628 == null) {
            str628 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8781);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[628] = str628;
        }
        return str628;
    }

    /**
     * Slot 640 uses ensurePositiveTerminationFuture(8911). Slot 639 passes 8910 to the other
     * helper, so adjacent slots can differ in helper while their arguments differ by one.
     */
    public static String cachedString640() {
        String str640 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[640];
        if (str640 == null) {
            str640 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8911);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[640] = str640;
        }
        return str640;
    }

    /**
     * Slot 629 is filled through addWritePlaintextData(8810) instead of
     * ensurePositiveTerminationFuture. Each method is tied to one helper, and the cache logic
     * around the call is identical.
     */
    public static String cachedString629() {
        String str629 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[629];
        if (str629 == null) {
            str629 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8810);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[629] = str629;
        }
        return str629;
    }

    /**
     * Slot 630 passes 8811, one more than slot 629, but calls ensurePositiveTerminationFuture.
     * Changing the helper or the argument changes the value stored in slot 630.
     */
    public static String cachedString630() {
        String str630 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[630];
        if (str630 == null) {
            str630 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8811);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[630] = str630;
        }
        return str630;
    }

    /**
     * Slot 652 uses ensurePositiveTerminationFuture(9175). Only this method reads or writes index
     * 652, so the entry has no other writer here.
     */
    public static String cachedString652() {
        String str652 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[652];
        if (str652 == null) {
            str652 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(9175);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[652] = str652;
        }
        return str652;
    }

    /**
     * Slot 655 is filled by addWritePlaintextData(9290) and then served from the array.
     */
    public static String cachedString655() {
        String str655 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[655];
        if (str655 == null) {
            str655 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(9290);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[655] = str655;
        }
        return str655;
    }

    /**
     * Slot 641 uses addWritePlaintextData(8954). Its neighbour, slot 642, passes 8955 to the other
     * helper.
     */
    public static String cachedString641() {
        String str641 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[641];
        if (str641 == null) {
            str641 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8954);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[641] = str641;
        }
        return str641;
    }

    /**
     * Slot 642 uses ensurePositiveTerminationFuture(8955) and follows the same check, fill, store
     * and return sequence.
     */
    public static String cachedString642() {
        String str642 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[642];
        if (str642 == null) {
            str642 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8955);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[642] = str642;
        }
        return str642;
    }

    /**
     * Slot 643 is filled by addWritePlaintextData(8964).
     */
    public static String cachedString643() {
        String str643 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[643];
        if (str643 == null) {
            str643 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8964);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[643] = str643;
        }
        return str643;
    }

    /**
     * Slot 644 uses addWritePlaintextData(9012). Slot 645 passes 9013 to
     * ensurePositiveTerminationFuture.
     */
    public static String cachedString644() {
        String str644 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[644];
        if (str644 == null) {
            str644 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(9012);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[644] = str644;
        }
        return str644;
    }

    /**
     * Slot 656 is built in place instead of through a helper. Ten encoded ints and the seed
     * 775861008 go through an XOR chain, and the interned result is stored in the slot.
     */
    public static String cachedString656() {
        String str656 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[656];
        if (str656 == null) {
            // A new array comes from this literal on each decode and is then overwritten in place,
            // so the encoded constants themselves are never changed between calls.
            int[] consts = {775861105, 775860996, 775861104, 775861016, 775861078, 775861027, 775861070, 775861036, 775861065, 775861051};
            int key = 775861008;
            // Each entry is XORed with the previous encoded entry, the first one with the seed.
            for (int i = 0; i < consts.length; i++) {
                // The original entry is saved before it is overwritten, because the next step XORs
                // with that original and not with the decoded result. For example, with seed 5 and
                // entries {3, 6}, 3 ^ 5 = 6 and key becomes 3, then 6 ^ 3 = 5.
                int encoded = consts[i];
                consts[i] = encoded ^ key;
                // The key moves forward on the encoded value, so each output depends on the entry
                // before it. Reordering or removing one constant changes every character after it.
                key = encoded;
            }
            // The array holds one char per entry, so the string length equals the entry count,
            // which is 10 here.
            char[] chars = new char[consts.length];
            for (int j = 0; j < consts.length; j++) {
                // Narrowing to char keeps only the low 16 bits of each XOR result and drops any
                // higher bits.
                chars[j] = (char) consts[j];
            }
            // intern() returns the JVM's canonical instance for this content, so the cached object
            // is identical (==) to any equal interned string or string literal elsewhere in the
            // program.
            str656 = new String(chars).intern();
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[656] = str656;
        }
        return str656;
    }

    /**
     * Slot 657 uses addWritePlaintextData(9317). Slot 658 passes the next integer, 9318, to the
     * other helper.
     */
    public static String cachedString657() {
        String str657 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[657];
        if (str657 == null) {
            str657 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(9317);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[657] = str657;
        }
        return str657;
    }

    /**
     * Slot 653 is filled by addWritePlaintextData(9233). Although it is declared after 656 and
     * 657, its argument still falls between those of slots 652 and 654.
     */
    public static String cachedString653() {
        String str653 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[653];
        if (str653 == null) {
            str653 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(9233);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[653] = str653;
        }
        return str653;
    }

    /**
     * Slot 658 uses ensurePositiveTerminationFuture(9318).
     */
    public static String cachedString658() {
        String str658 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[658];
        if (str658 == null) {
            str658 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(9318);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[658] = str658;
        }
        return str658;
    }

    /**
     * Slot 659, the highest index this class touches, is filled by addWritePlaintextData(9337),
     * the largest argument passed here.
     */
    public static String cachedString659() {
        String str659 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[659];
        if (str659 == null) {
            str659 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(9337);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[659] = str659;
        }
        return str659;
    }

    /**
     * Slot 645 uses ensurePositiveTerminationFuture(9013).
     */
    public static String cachedString645() {
        String str645 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[645];
        if (str645 == null) {
            str645 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(9013);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[645] = str645;
        }
        return str645;
    }

    /**
     * Slot 646 uses ensurePositiveTerminationFuture(9025).
     */
    public static String cachedString646() {
        String str646 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[646];
        if (str646 == null) {
            str646 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(9025);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[646] = str646;
        }
        return str646;
    }

    /**
     * Slot 647 is decoded locally from seventeen ints, with 1002751016 as the starting key, which
     * makes it the longest of the four locally built values.
     */
    public static String cachedString647() {
        String str647 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[647];
        if (str647 == null) {
            // These constants are read only as XOR inputs. Each decoded char is the XOR of an
            // entry with the entry before it, so only their pairwise XORs matter. For example,
            // with seed 9 and entries {12, 1, 7}: 12 ^ 9 = 5, 1 ^ 12 = 13 and 7 ^ 1 = 6.
            int[] consts = {1002751049, 1002751039, 1002751064, 1002750999, 1002751089, 1002751014, 1002751055, 1002751017, 1002751040, 1002750995, 1002751079, 1002750997, 1002751088, 1002751006, 1002751097, 1002750989, 1002751077};
            int key = 1002751016;
            // Each entry is XORed with the previous encoded entry, the first one with the seed.
            for (int i = 0; i < consts.length; i++) {
                int encoded = consts[i];
                consts[i] = encoded ^ key;
                // Advancing the key after the write keeps it equal to the encoded entry just used,
                // as the chain requires.
                key = encoded;
            }
            // With seventeen entries, the resulting string is seventeen chars long.
            char[] chars = new char[consts.length];
            for (int j = 0; j < consts.length; j++) {
                chars[j] = (char) consts[j];
            }
            // Interning makes repeated decodes of equal content return one shared instance, so the
            // slot always refers to the canonical copy.
            str647 = new String(chars).intern();
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[647] = str647;
        }
        return str647;
    }

    /**
     * Slot 648 uses ensurePositiveTerminationFuture(9050).
     */
    public static String cachedString648() {
        String str648 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[648];
        if (str648 == null) {
            str648 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(9050);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[648] = str648;
        }
        return str648;
    }

    /**
     * Slot 651 is filled by addWritePlaintextData(9174). Slot 652 passes 9175 to the other helper.
     */
    public static String cachedString651() {
        String str651 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[651];
        if (str651 == null) {
            str651 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(9174);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[651] = str651;
        }
        return str651;
    }

    /**
     * Slot 631 uses ensurePositiveTerminationFuture(8818).
     */
    public static String cachedString631() {
        String str631 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[631];
        if (str631 == null) {
            str631 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8818);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[631] = str631;
        }
        return str631;
    }

    /**
     * Slot 632 uses ensurePositiveTerminationFuture(8826).
     */
    public static String cachedString632() {
        String str632 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[632];
        if (str632 == null) {
            str632 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8826);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[632] = str632;
        }
        return str632;
    }

    /**
     * Slot 654 uses ensurePositiveTerminationFuture(9234), one more than slot 653.
     */
    public static String cachedString654() {
        String str654 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[654];
        if (str654 == null) {
            str654 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(9234);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[654] = str654;
        }
        return str654;
    }

    /**
     * Slot 633 uses ensurePositiveTerminationFuture(8834).
     */
    public static String cachedString633() {
        String str633 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[633];
        if (str633 == null) {
            str633 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8834);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[633] = str633;
        }
        return str633;
    }

    /**
     * Slot 634 is filled by addWritePlaintextData(8852). Slot 635 passes 8853 to the other helper.
     */
    public static String cachedString634() {
        String str634 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[634];
        if (str634 == null) {
            str634 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8852);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[634] = str634;
        }
        return str634;
    }

    /**
     * Slot 636 uses ensurePositiveTerminationFuture(8859). It is declared before slot 635 but has
     * the larger argument, in line with the slot order.
     */
    public static String cachedString636() {
        String str636 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[636];
        if (str636 == null) {
            str636 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8859);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[636] = str636;
        }
        return str636;
    }

    /**
     * Slot 635 uses ensurePositiveTerminationFuture(8853).
     */
    public static String cachedString635() {
        String str635 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[635];
        if (str635 == null) {
            str635 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8853);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[635] = str635;
        }
        return str635;
    }

    /**
     * Slot 637 uses ensurePositiveTerminationFuture(8865).
     */
    public static String cachedString637() {
        String str637 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[637];
        if (str637 == null) {
            str637 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8865);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[637] = str637;
        }
        return str637;
    }

    /**
     * Slot 638 is filled by addWritePlaintextData(8876).
     */
    public static String cachedString638() {
        String str638 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[638];
        if (str638 == null) {
            str638 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8876);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[638] = str638;
        }
        return str638;
    }

    /**
     * Slot 649 is filled by addWritePlaintextData(9080).
     */
    public static String cachedString649() {
        String str649 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[649];
        if (str649 == null) {
            str649 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(9080);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[649] = str649;
        }
        return str649;
    }

    /**
     * Slot 639 is filled by addWritePlaintextData(8910).
     */
    public static String cachedString639() {
        String str639 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[639];
        if (str639 == null) {
            str639 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8910);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[639] = str639;
        }
        return str639;
    }

    /**
     * Slot 650 is filled by addWritePlaintextData(9127).
     */
    public static String cachedString650() {
        String str650 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[650];
        if (str650 == null) {
            str650 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(9127);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[650] = str650;
        }
        return str650;
    }

    /**
     * Slot 610 is filled by addWritePlaintextData(8671).
     */
    public static String cachedString610() {
        String str610 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[610];
        if (str610 == null) {
            str610 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8671);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[610] = str610;
        }
        return str610;
    }

    /**
     * Slot 611 is decoded locally from thirteen ints with the starting key 852905304, using the
     * same chain as the other locally built slots.
     */
    public static String cachedString611() {
        String str611 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[611];
        if (str611 == null) {
            int[] consts = {852905228, 852905315, 852905235, 852905329, 852905232, 852905314, 852905248, 852905301, 852905276, 852905296, 852905268, 852905297, 852905251};
            int key = 852905304;
            // Each entry is XORed with the previous encoded entry, the first one with the seed.
            for (int i = 0; i < consts.length; i++) {
                int encoded = consts[i];
                consts[i] = encoded ^ key;
                // The next key is the encoded value, never the decoded one. Using consts[i] after
                // the write would chain on the wrong value.
                key = encoded;
            }
            char[] chars = new char[consts.length];
            for (int j = 0; j < consts.length; j++) {
                // Each code point is narrowed to a char, and thirteen entries give a thirteen-char
                // string.
                chars[j] = (char) consts[j];
            }
            // The interned instance is stored, so every caller of this slot gets the same
            // canonical object.
            str611 = new String(chars).intern();
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[611] = str611;
        }
        return str611;
    }

    /**
     * Slot 609, the lowest index this class touches, is filled by addWritePlaintextData(8623), the
     * smallest argument passed here.
     */
    public static String cachedString609() {
        String str609 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[609];
        if (str609 == null) {
            str609 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8623);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[609] = str609;
        }
        return str609;
    }

    /**
     * Slot 616 is filled by addWritePlaintextData(8726).
     */
    public static String cachedString616() {
        String str616 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[616];
        if (str616 == null) {
            str616 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8726);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[616] = str616;
        }
        return str616;
    }

    /**
     * Slot 612 is filled by addWritePlaintextData(8700).
     */
    public static String cachedString612() {
        String str612 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[612];
        if (str612 == null) {
            str612 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8700);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[612] = str612;
        }
        return str612;
    }

    /**
     * Slot 615 uses ensurePositiveTerminationFuture(8716), one above slot 614's 8715.
     */
    public static String cachedString615() {
        String str615 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[615];
        if (str615 == null) {
            str615 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8716);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[615] = str615;
        }
        return str615;
    }

    /**
     * Slot 614 is filled by addWritePlaintextData(8715).
     */
    public static String cachedString614() {
        String str614 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[614];
        if (str614 == null) {
            str614 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8715);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[614] = str614;
        }
        return str614;
    }

    /**
     * Slot 617 uses ensurePositiveTerminationFuture(8727).
     */
    public static String cachedString617() {
        String str617 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[617];
        if (str617 == null) {
            str617 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8727);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[617] = str617;
        }
        return str617;
    }

    /**
     * Slot 618 uses ensurePositiveTerminationFuture(8731).
     */
    public static String cachedString618() {
        String str618 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[618];
        if (str618 == null) {
            str618 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8731);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[618] = str618;
        }
        return str618;
    }

    /**
     * Slot 613 is filled by addWritePlaintextData(8708).
     */
    public static String cachedString613() {
        String str613 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[613];
        if (str613 == null) {
            str613 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8708);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[613] = str613;
        }
        return str613;
    }

    /**
     * Slot 619 uses ensurePositiveTerminationFuture(8739).
     */
    public static String cachedString619() {
        String str619 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[619];
        if (str619 == null) {
            str619 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8739);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[619] = str619;
        }
        return str619;
    }

    /**
     * Slot 620 is decoded locally from four ints with the starting key 274854793, which makes it
     * the shortest locally built value.
     */
    public static String cachedString620() {
        String str620 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[620];
        if (str620 == null) {
            int[] consts = {274854874, 274854815, 274854878, 274854802};
            int key = 274854793;
            // Each entry is XORed with the previous encoded entry, the first one with the seed.
            for (int i = 0; i < consts.length; i++) {
                int encoded = consts[i];
                consts[i] = encoded ^ key;
                key = encoded;
            }
            char[] chars = new char[consts.length];
            // The four XOR results become four chars. Any bits above the low 16 would be dropped
            // here.
            for (int j = 0; j < consts.length; j++) {
                chars[j] = (char) consts[j];
            }
            // The value is interned so that the stored entry is the JVM's canonical instance for
            // these four chars.
            str620 = new String(chars).intern();
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[620] = str620;
        }
        return str620;
    }

    /**
     * Slot 621 uses ensurePositiveTerminationFuture(8748).
     */
    public static String cachedString621() {
        String str621 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[621];
        if (str621 == null) {
            str621 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8748);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[621] = str621;
        }
        return str621;
    }

    /**
     * Slot 625 is filled by addWritePlaintextData(8770).
     */
    public static String cachedString625() {
        String str625 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[625];
        if (str625 == null) {
            str625 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8770);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[625] = str625;
        }
        return str625;
    }

    /**
     * Slot 624 uses ensurePositiveTerminationFuture(8763).
     */
    public static String cachedString624() {
        String str624 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[624];
        if (str624 == null) {
            str624 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8763);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[624] = str624;
        }
        return str624;
    }

    /**
     * Slot 623 uses ensurePositiveTerminationFuture(8759), one above slot 622's 8758.
     */
    public static String cachedString623() {
        String str623 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[623];
        if (str623 == null) {
            str623 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(8759);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[623] = str623;
        }
        return str623;
    }

    /**
     * Slot 622 is filled by addWritePlaintextData(8758).
     */
    public static String cachedString622() {
        String str622 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[622];
        if (str622 == null) {
            str622 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8758);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[622] = str622;
        }
        return str622;
    }

    /**
     * Slot 626 is filled by addWritePlaintextData(8774), one below slot 627's 8775.
     */
    public static String cachedString626() {
        String str626 = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[626];
        if (str626 == null) {
            str626 = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(8774);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[626] = str626;
        }
        return str626;
    }

    // The names the callers use. Which slot above each stands for is not known, so these decode nothing:
    // each returns an opaque token (a fixed prefix and its own name), never a plain-text value.
    public static String appUriPrefix() {
        // Unlike the slot methods, this method reads and writes no array entry. It returns
        // whatever token gives for the literal, and it calls token on every call, with no check or
        // store here.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.appUriPrefix");
    }

    public static String authCodeField() {
        // The literal is the class name plus this method's name. Renaming the method leaves the
        // literal unchanged unless the literal is edited as well.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.authCodeField");
    }

    public static String authCodeKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.authCodeKey");
    }

    public static String authResultField() {
        // This method follows the same pattern: one token call with its own qualified name, and no
        // caching in this class.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.authResultField");
    }

    public static String authResultKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.authResultKey");
    }

    public static String clientIdKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.clientIdKey");
    }

    public static String clientModelKey() {
        // The result depends only on token's behaviour for this literal.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.clientModelKey");
    }

    public static String computeDistancePerChildToString() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.computeDistancePerChildToString");
    }

    public static String defaultVersion() {
        // As with the other named accessors, nothing here depends on the slot methods having run
        // first.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.defaultVersion");
    }

    public static String distanceToCenterRetain() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.distanceToCenterRetain");
    }

    public static String encryptedKey() {
        // This method returns token's result for its own qualified name directly.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.encryptedKey");
    }

    public static String exceptionCaughtOnAdapterChanged() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.exceptionCaughtOnAdapterChanged");
    }

    public static String fallbackUriPrefix() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.fallbackUriPrefix");
    }

    public static String getAuthCodePrefKey() {
        // The literal repeats the method name exactly, including its get prefix.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getAuthCodePrefKey");
    }

    public static String getAutoLoginPrefKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getAutoLoginPrefKey");
    }

    public static String getCountryHelpUrl() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getCountryHelpUrl");
    }

    public static String getCountryLabel() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getCountryLabel");
    }

    public static String getDefaultHelpUrl() {
        // Each call goes through token again. Any caching would have to happen inside token, since
        // none happens here.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getDefaultHelpUrl");
    }

    public static String getDeviceTypePrefKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getDeviceTypePrefKey");
    }

    public static String getExtraNote() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getExtraNote");
    }

    public static String getKoreanHelpUrl() {
        // This method takes the same path as the others: a literal name goes to token and the
        // result comes straight back.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getKoreanHelpUrl");
    }

    public static String getLocaleLabel() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getLocaleLabel");
    }

    public static String getMarketUriPrefix() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getMarketUriPrefix");
    }

    public static String getPhonePrefKey() {
        // No null check is made here, so whatever token returns, null included, reaches the
        // caller.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getPhonePrefKey");
    }

    public static String getPhoneResponseKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getPhoneResponseKey");
    }

    public static String getResultCodeKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getResultCodeKey");
    }

    public static String getTitleSuffixA() {
        // Suffix A and suffix B, in the next method, pass literals that differ only in their last
        // letter.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getTitleSuffixA");
    }

    public static String getTitleSuffixB() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getTitleSuffixB");
    }

    public static String getTrailingNote() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getTrailingNote");
    }

    public static String getUserIdPrefKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getUserIdPrefKey");
    }

    public static String getWebUriPrefix() {
        // This method performs one token call with its own qualified name.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.getWebUriPrefix");
    }

    public static String layoutNamePrefix() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.layoutNamePrefix");
    }

    public static String layoutResourceType() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.layoutResourceType");
    }

    public static String layoutType() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.layoutType");
    }

    public static String logTag() {
        // The literal matches the method name, so a search for either name finds the other.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.logTag");
    }

    public static String pushTypeValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.pushTypeValue");
    }

    public static String removeListenerHeadSetImpl() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.removeListenerHeadSetImpl");
    }

    public static String removeListenersWriteToParcel() {
        // This method also passes its own class-qualified name to token.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.removeListenersWriteToParcel");
    }

    public static String resultDataKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.resultDataKey");
    }

    public static String runGetTag() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.runGetTag");
    }

    public static String setFailureSetCurrentItemInternal() {
        // This method shares no state with the slot methods.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.setFailureSetCurrentItemInternal");
    }

    public static String updateFlagField() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.updateFlagField");
    }

    public static String userNameKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.userNameKey");
    }

    public static String writeNumberAParseRules() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.writeNumberAParseRules");
    }

    public static String writeNumberGetBounds() {
        // This is one of six accessors whose names start with write, and each passes a distinct
        // literal.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.writeNumberGetBounds");
    }

    public static String writeStartObjectDecode() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.writeStartObjectDecode");
    }

    public static String writeStringIterator() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.writeStringIterator");
    }

    public static String writeStringOnClick() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.writeStringOnClick");
    }

    public static String writeStringSetAll() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.writeStringSetAll");
    }

    public static String writeUTF8StringB() {
        // This last accessor follows the same rule: no array access, and a single token call with
        // its own qualified name.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("SettingsStringCache.writeUTF8StringB");
    }
}
