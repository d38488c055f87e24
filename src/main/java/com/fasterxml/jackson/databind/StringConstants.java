/*
 * Serves a fixed set of strings from numbered slots of the shared array
 * PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast, filling each slot on demand. Every
 * stringNNN accessor reads its own slot. Only when that slot is null does it call
 * addWritePlaintextData or ensurePositiveTerminationFuture on
 * MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer with a fixed int, write the result back
 * into the same slot, and return it. Slots 405 through 455 each have exactly one accessor, so the
 * array must hold at least 456 entries. The named accessors at the end never touch the array and
 * only call that class's token method.
 */
package com.fasterxml.jackson.databind;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

import com.google.common.math.PairedStatsAccumulatorUnsafeRefArrayAccess;

// Each accessor decodes its string on first use and caches it in the shared string table.
public final class StringConstants {

    /**
     * Every stringNNN body has this same shape, so this one is traced in full. Its slot index 413
     * and argument 5293 appear in no other method here. Changing either changes only what this
     * accessor returns and caches.
     */
    public static String string413() {
        // Reads the cached value first. A slot that some other code has already written is
        // returned as it is, with no decoder call.
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[413];
        // Null means the slot is not yet filled. If the decoder itself returns null, the slot
        // stays null and the next call decodes again, so a null result is never kept.
        if (string == null) {
            // If this call throws, the store below never runs and the exception reaches the
            // caller. The slot stays null and the following call retries.
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5293);
            // Storing into the shared array is what lets later calls skip decoding, both here and
            // in any other reader of runOfferLast.
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[413] = string;
        }
        // After the first non-null fill, every call returns the same stored object, as long as
        // nothing else overwrites slot 413.
        return string;
    }

    /**
     * Works like string413, for slot 414. The accessors are not ordered by slot number in this
     * file, so find one by the number in its name, not by its position.
     */
    public static String string414() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[414];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5298);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[414] = string;
        }
        return string;
    }

    /**
     * Slot 412 with argument 5288. Across all accessors the argument rises strictly with the slot
     * number, from 5139 at slot 405 to 6042 at slot 455. A value placed in the wrong accessor
     * therefore shows up as a break in that order.
     */
    public static String string412() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[412];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5288);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[412] = string;
        }
        return string;
    }

    /**
     * Slot 420 with argument 5387, filled through addWritePlaintextData. The method name, slot
     * index, decoder and argument belong together. Adding an accessor by copying a body means
     * changing the index in both array uses as well as the argument.
     */
    public static String string420() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[420];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5387);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[420] = string;
        }
        return string;
    }

    /**
     * Slot 435 uses ensurePositiveTerminationFuture with 5693, one more than 5692 at slot 434.
     * Wherever two neighbouring slots have arguments exactly one apart, the lower slot goes
     * through addWritePlaintextData and the higher through ensurePositiveTerminationFuture.
     */
    public static String string435() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[435];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5693);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[435] = string;
        }
        return string;
    }

    /**
     * Slot 452 with argument 5986 pairs with slot 451 and 5985 in the same way: the higher of the
     * two goes through ensurePositiveTerminationFuture.
     */
    public static String string452() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[452];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5986);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[452] = string;
        }
        return string;
    }

    /**
     * Slot 432 with argument 5630 is the lower half of a pair with slot 433 and 5631, so it uses
     * addWritePlaintextData.
     */
    public static String string432() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[432];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5630);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[432] = string;
        }
        return string;
    }

    /**
     * Slot 415 with argument 5321. No neighbouring slot has an argument one away from this one,
     * and it uses addWritePlaintextData.
     */
    public static String string415() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[415];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5321);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[415] = string;
        }
        return string;
    }

    public static String string416() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[416];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5335);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[416] = string;
        }
        return string;
    }

    public static String string422() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[422];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5402);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[422] = string;
        }
        return string;
    }

    /**
     * Slot 447 with 5933 is the higher half of the pair with slot 446 and 5932.
     */
    public static String string447() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[447];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5933);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[447] = string;
        }
        return string;
    }

    /**
     * Slot 423 with 5403 follows slot 422 with 5402, so it uses ensurePositiveTerminationFuture.
     */
    public static String string423() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[423];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5403);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[423] = string;
        }
        return string;
    }

    public static String string434() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[434];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5692);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[434] = string;
        }
        return string;
    }

    /**
     * Slot 424 with 5416 uses ensurePositiveTerminationFuture even though no neighbour is one
     * away. The pairing rule does not decide the decoder for unpaired slots.
     */
    public static String string424() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[424];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5416);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[424] = string;
        }
        return string;
    }

    public static String string425() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[425];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5435);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[425] = string;
        }
        return string;
    }

    /**
     * Slot 405 is the lowest index served and 5139 the lowest argument. It pairs with slot 406 and
     * 5140.
     */
    public static String string405() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[405];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5139);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[405] = string;
        }
        return string;
    }

    /**
     * The upper half of the 432/433 pair. Both slots are filled independently, so reading one
     * never fills the other.
     */
    public static String string433() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[433];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5631);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[433] = string;
        }
        return string;
    }

    /**
     * Slot 444 with 5892 pairs with slot 445 and 5893.
     */
    public static String string444() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[444];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5892);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[444] = string;
        }
        return string;
    }

    public static String string407() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[407];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5202);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[407] = string;
        }
        return string;
    }

    /**
     * Slot 406 is filled only when string406 itself runs. Calling string405 leaves this slot null.
     */
    public static String string406() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[406];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5140);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[406] = string;
        }
        return string;
    }

    public static String string446() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[446];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5932);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[446] = string;
        }
        return string;
    }

    public static String string426() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[426];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5436);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[426] = string;
        }
        return string;
    }

    public static String string418() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[418];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5360);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[418] = string;
        }
        return string;
    }

    /**
     * Slot 411 with 5283. A runOfferLast shorter than 412 entries makes the first read here throw
     * ArrayIndexOutOfBoundsException before any decoding.
     */
    public static String string411() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[411];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5283);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[411] = string;
        }
        return string;
    }

    public static String string408() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[408];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5228);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[408] = string;
        }
        return string;
    }

    public static String string445() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[445];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5893);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[445] = string;
        }
        return string;
    }

    public static String string451() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[451];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5985);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[451] = string;
        }
        return string;
    }

    /**
     * Slot 427 with 5448 uses ensurePositiveTerminationFuture and has no one-apart neighbour.
     */
    public static String string427() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[427];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5448);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[427] = string;
        }
        return string;
    }

    public static String string448() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[448];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5946);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[448] = string;
        }
        return string;
    }

    public static String string417() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[417];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5350);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[417] = string;
        }
        return string;
    }

    /**
     * Slot 454 with 6041 is the lower half of the last pair, with slot 455.
     */
    public static String string454() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[454];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6041);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[454] = string;
        }
        return string;
    }

    public static String string453() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[453];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6025);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[453] = string;
        }
        return string;
    }

    /**
     * Slot 455 is the highest index and 6042 the highest argument. This is the slot that sets the
     * minimum array length of 456.
     */
    public static String string455() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[455];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6042);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[455] = string;
        }
        return string;
    }

    public static String string431() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[431];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5610);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[431] = string;
        }
        return string;
    }

    public static String string450() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[450];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5957);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[450] = string;
        }
        return string;
    }

    public static String string421() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[421];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5392);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[421] = string;
        }
        return string;
    }

    /**
     * Slot 428 with 5467. The gap to slot 429 and 5558 is the widest step between neighbouring
     * arguments in this class.
     */
    public static String string428() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[428];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5467);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[428] = string;
        }
        return string;
    }

    public static String string449() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[449];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5950);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[449] = string;
        }
        return string;
    }

    public static String string443() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[443];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5866);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[443] = string;
        }
        return string;
    }

    public static String string436() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[436];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5732);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[436] = string;
        }
        return string;
    }

    /**
     * Slot 430 with 5559 completes the pair with slot 429 and 5558.
     */
    public static String string430() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[430];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5559);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[430] = string;
        }
        return string;
    }

    public static String string409() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[409];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5229);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[409] = string;
        }
        return string;
    }

    /**
     * Slot 410 with 5251 uses ensurePositiveTerminationFuture without a one-apart neighbour. Its
     * caching works exactly as traced for string413.
     */
    public static String string410() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[410];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5251);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[410] = string;
        }
        return string;
    }

    public static String string419() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[419];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5361);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[419] = string;
        }
        return string;
    }

    public static String string437() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[437];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5782);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[437] = string;
        }
        return string;
    }

    /**
     * Slot 438 with 5783 pairs with slot 437 and 5782.
     */
    public static String string438() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[438];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5783);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[438] = string;
        }
        return string;
    }

    public static String string429() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[429];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5558);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[429] = string;
        }
        return string;
    }

    public static String string439() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[439];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5794);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[439] = string;
        }
        return string;
    }

    public static String string440() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[440];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(5823);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[440] = string;
        }
        return string;
    }

    /**
     * Slot 441 with 5824 pairs with slot 440 and 5823.
     */
    public static String string441() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[441];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5824);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[441] = string;
        }
        return string;
    }

    /**
     * Slot 442 with 5847 is the last stringNNN accessor in the file, though not the highest slot.
     */
    public static String string442() {
        String string = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[442];
        if (string == null) {
            string = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(5847);
            PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[442] = string;
        }
        return string;
    }

    // The names the callers use. Which slot above each stands for is not known, so these decode nothing:
    // each returns an opaque token (a fixed prefix and its own name), never a plain-text value.
    public static String currentAuthType() {
        // Calls token on every invocation. Unlike the stringNNN accessors, this neither reads nor
        // writes runOfferLast, so nothing is kept between calls.
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringConstants.currentAuthType");
    }

    /**
     * The literal argument is the class's simple name, a dot and the method name. Renaming the
     * method does not update the literal, so the argument would keep the old name.
     */
    public static String keySettingDeviceKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringConstants.keySettingDeviceKey");
    }

    /**
     * Has the same shape as currentAuthType. Whatever token returns for this literal is passed
     * straight to the caller, unchanged.
     */
    public static String keySettingServerHost() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringConstants.keySettingServerHost");
    }

    /**
     * Returns a value without any null check or cache, so any null or exception from token reaches
     * the caller.
     */
    public static String msgRequestFailed() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringConstants.msgRequestFailed");
    }

    /**
     * Each named accessor passes a different literal, so no two of them share an argument to
     * token.
     */
    public static String msgResponseFailed() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringConstants.msgResponseFailed");
    }

    /**
     * Like its siblings, this is independent of call order: it does not rely on any stringNNN
     * accessor having run first.
     */
    public static String preferenceName() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringConstants.preferenceName");
    }

    /**
     * The last named accessor. Adding another means a new method whose literal follows the same
     * class-dot-method pattern.
     */
    public static String sealAuthType() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("StringConstants.sealAuthType");
    }
}
