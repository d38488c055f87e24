/*
 * Supplies strings through static getters; each computes its value once and caches it in its own
 * slot of the shared array PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast, slots 456
 * through 506, with one getter per slot. Most getters pass an int to addWritePlaintextData or
 * ensurePositiveTerminationFuture on MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
 * cachedString480 and cachedString481 instead rebuild characters from inline int arrays by XOR and
 * intern them. No getter reads another's slot, so they may be called in any order, and a slot
 * stays null until its getter first runs. The arguments rise with the slot index, and where two
 * adjacent slots take consecutive arguments, the lower uses addWritePlaintextData and the higher
 * ensurePositiveTerminationFuture.
 */
package com.lansabex.hms.iotdoorlock.widget;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

import com.google.common.math.PairedStatsAccumulatorUnsafeRefArrayAccess;

/**
 * Holds no fields of its own; since the cache lives in the external array, other code writing one
 * of these slots changes what the matching getter returns, and resetting a slot to null makes it
 * recompute.
 */
final public class WidgetSettingActivityStrings {
   /**
    * Slot 460 pairs with slot 461 (6147 here, 6148 there); if addWritePlaintextData returned null,
    * the slot would stay null and the next call would run the decoder again.
    */
   public static String cachedString460() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[460] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[460] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6147);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[460];
   }

   /**
    * Slot 463 has no consecutive neighbour; its 6185 lies between the 6152 of slot 462 and the
    * 6214 of slot 464.
    */
   public static String cachedString463() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[463] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[463] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6185);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[463];
   }

   /**
    * Methods are listed out of slot order; this one owns slot 459 and passes 6129, between slot
    * 458's 6093 and slot 460's 6147.
    */
   public static String cachedString459() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[459] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[459] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6129);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[459];
   }

   /**
    * Upper half of the 472/473 pair, passing 6378 to ensurePositiveTerminationFuture, one above
    * slot 472's 6377.
    */
   public static String cachedString473() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[473] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[473] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6378);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[473];
   }

   /**
    * Slot 462 uses the same decoder as slot 461, and its 6152 is four above 6148, so it belongs to
    * no consecutive pair.
    */
   public static String cachedString462() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[462] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[462] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6152);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[462];
   }

   /**
    * Lower half of the 472/473 pair, 14 above slot 471's 6363.
    */
   public static String cachedString472() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[472] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[472] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6377);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[472];
   }

   /**
    * Upper half of the 470/471 pair: 6363 follows slot 470's 6362.
    */
   public static String cachedString471() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[471] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[471] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6363);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[471];
   }

   /**
    * Slot 474 stands alone; its 6403 is 25 above slot 473's 6378, and it uses the same decoder as
    * slot 473.
    */
   public static String cachedString474() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[474] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[474] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6403);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[474];
   }

   /**
    * Slot 467 stands alone, passing 6263, which is 17 above slot 466's 6246.
    */
   public static String cachedString467() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[467] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[467] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6263);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[467];
   }

   /**
    * Upper half of the 465/466 pair, taking 6246, one above slot 465's 6245.
    */
   public static String cachedString466() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[466] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[466] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6246);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[466];
   }

   /**
    * Highest slot in this class; 6960 is also the largest argument passed to either decoder here.
    */
   public static String cachedString506() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[506] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[506] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6960);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[506];
   }

   /**
    * Slot 503 stands alone: 6919 is 23 above slot 502's 6896 and 26 below slot 504's 6945.
    */
   public static String cachedString503() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[503] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[503] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6919);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[503];
   }

   /**
    * Slot 475 has the widest step from its lower neighbour in this class, 92, from slot 474's 6403
    * to 6495.
    */
   public static String cachedString475() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[475] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[475] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6495);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[475];
   }

   /**
    * Upper half of the 468/469 pair, 6319 after 6318.
    */
   public static String cachedString469() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[469] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[469] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6319);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[469];
   }

   /**
    * Lower half of the 468/469 pair; 55 separates its 6318 from slot 467's 6263.
    */
   public static String cachedString468() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[468] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[468] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6318);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[468];
   }

   /**
    * Lower half of the 470/471 pair: 6362 goes to addWritePlaintextData here and 6363 to the other
    * decoder in slot 471.
    */
   public static String cachedString470() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[470] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[470] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6362);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[470];
   }

   /**
    * Slot 478 stands alone, 70 above slot 477's 6559 and 28 below slot 479's 6657.
    */
   public static String cachedString478() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[478] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[478] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6629);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[478];
   }

   /**
    * Slot 479's 6657 is followed directly by slot 482's 6658, because slots 480 and 481 take no
    * decoder argument; the two still follow the lower/upper decoder pattern.
    */
   public static String cachedString479() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[479] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[479] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6657);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[479];
   }

   /**
    * Lowest slot in this class and the smallest argument, 6076; it pairs with slot 457's 6077.
    */
   public static String cachedString456() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[456] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[456] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6076);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[456];
   }

   /**
    * Slot 481 is decoded inline; the block runs only while the slot is null and builds a fresh
    * array on each such run, so the in-place XOR never works on already decoded data.
    */
   public static String cachedString481() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[481] == null) {
         int[] encoded = new int[]{1033966877, 1033966937, 1033966857, 1033966934, 1033966871, 1033966969, 1033966877, 1033966959, 1033966848, 1033966953, 1033966861, 1033966930, 1033966899, 1033966915, 1033966899, 1033966949, 1033966848, 1033966962};
         // each value is XORed with the previous encoded value, starting from a seed
         int previous = 1033966932;
         int index = 0;
         int length;
         // The body runs before the test, so the array needs at least one element; this one holds
         // 18.
         do {
            int current = encoded[index];
            encoded[index] = current ^ previous;
            // previous keeps the value from before decoding, so each output is the XOR of two
            // original neighbours; toy case: seed 5 and values 6, 3 yield 3 and 5.
            previous = current;
            index++;
            length = encoded.length;
         } while(index < length);
         char[] chars = new char[length];
         int charIndex = 0;
         do {
            // The cast keeps only the low 16 bits of each XOR result.
            chars[charIndex] = (char)encoded[charIndex];
         } while(++charIndex < encoded.length);
         // intern returns the canonical instance, so this slot holds the same object as any equal
         // interned string.
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[481] = (new String(chars)).intern();
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[481];
   }

   /**
    * Slot 480 is also decoded inline, here with a key array of the same length as the data, 10
    * entries each.
    */
   public static String cachedString480() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[480] == null) {
         int[] encoded = new int[]{692472285, 571275573, 854860324, 849514064, 484514464, 700631230, 377539752, 95591196, 962444227, 952054254};
         int[] key = new int[]{692472254, 571275585, 854860374, 849514037, 484514497, 700631242, 377539820, 95591293, 962444215, 952054155};
         // XOR with a repeating key
         int index = 0;
         int keyIndex = 0;
         int length;
         do {
            // The XOR works in place on the freshly built literal array, which is only read
            // afterwards to copy out the characters.
            encoded[index] ^= key[keyIndex];
            keyIndex++;
            // With 10 entries in each array, the reset happens once, after the tenth element, so
            // no element is ever paired with a wrapped key; it would matter only if encoded were
            // longer than key.
            if(key.length == keyIndex) {
               keyIndex = 0;
            }
            index++;
            length = encoded.length;
         } while(index < length);
         char[] chars = new char[length];
         int charIndex = 0;
         do {
            chars[charIndex] = (char)encoded[charIndex];
         } while(++charIndex < encoded.length);
         // Interned like slot 481, so the cached value is the canonical copy of this string.
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[480] = (new String(chars)).intern();
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[480];
   }

   /**
    * Upper half of the pair that spans slots 480 and 481: 6658 here, one above slot 479's 6657.
    */
   public static String cachedString482() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[482] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[482] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6658);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[482];
   }

   /**
    * Slot 483 stands alone: 28 above slot 482 and 3 below slot 484's 6689.
    */
   public static String cachedString483() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[483] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[483] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6686);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[483];
   }

   /**
    * Lower half of the 484/485 pair, passing 6689 to addWritePlaintextData.
    */
   public static String cachedString484() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[484] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[484] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6689);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[484];
   }

   /**
    * Slot 504 stands alone, 6 below slot 505's 6951, and uses the same decoder as both of its
    * neighbours.
    */
   public static String cachedString504() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[504] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[504] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6945);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[504];
   }

   /**
    * Upper half of the 456/457 pair; 16 separates its 6077 from slot 458's 6093.
    */
   public static String cachedString457() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[457] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[457] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6077);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[457];
   }

   /**
    * Upper half of the 484/485 pair, passing 6690 to ensurePositiveTerminationFuture.
    */
   public static String cachedString485() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[485] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[485] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6690);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[485];
   }

   /**
    * Lower half of the 486/487 pair, 11 above slot 485's 6690.
    */
   public static String cachedString486() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[486] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[486] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6701);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[486];
   }

   /**
    * Upper half of the 486/487 pair; 28 separates it from slot 488's 6730.
    */
   public static String cachedString487() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[487] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[487] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6702);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[487];
   }

   /**
    * Slot 489 stands alone, 12 above slot 488 and 12 below slot 490, and both neighbours use its
    * decoder.
    */
   public static String cachedString489() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[489] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[489] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6742);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[489];
   }

   /**
    * Listed after slot 489, although both its slot and its argument, 6730, are lower.
    */
   public static String cachedString488() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[488] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[488] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6730);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[488];
   }

   /**
    * Lower half of the 490/491 pair, passing 6754.
    */
   public static String cachedString490() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[490] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[490] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6754);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[490];
   }

   /**
    * Upper half of the 490/491 pair, passing 6755.
    */
   public static String cachedString491() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[491] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[491] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6755);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[491];
   }

   /**
    * Lower half of the 492/493 pair, 19 above slot 491's 6755.
    */
   public static String cachedString492() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[492] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[492] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6774);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[492];
   }

   /**
    * Upper half of the 492/493 pair, one above 6774.
    */
   public static String cachedString493() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[493] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[493] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6775);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[493];
   }

   /**
    * Slot 494 stands alone between 6775 and 6819 and uses addWritePlaintextData, as the lower
    * halves of pairs do.
    */
   public static String cachedString494() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[494] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[494] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6804);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[494];
   }

   /**
    * Lower half of the 495/496 pair, passing 6819.
    */
   public static String cachedString495() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[495] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[495] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6819);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[495];
   }

   /**
    * Upper half of the 495/496 pair, passing 6820.
    */
   public static String cachedString496() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[496] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[496] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6820);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[496];
   }

   /**
    * Lower half of the 476/477 pair, 63 above slot 475's 6495.
    */
   public static String cachedString476() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[476] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[476] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6558);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[476];
   }

   /**
    * Slot 464 stands alone and uses addWritePlaintextData, as slot 463 before it does.
    */
   public static String cachedString464() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[464] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[464] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6214);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[464];
   }

   /**
    * Lower half of the 465/466 pair, passing 6245.
    */
   public static String cachedString465() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[465] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[465] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6245);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[465];
   }

   /**
    * Upper half of the 460/461 pair, passing 6148 to ensurePositiveTerminationFuture.
    */
   public static String cachedString461() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[461] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[461] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6148);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[461];
   }

   /**
    * Slot 458 stands alone: 16 above slot 457 and 36 below slot 459.
    */
   public static String cachedString458() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[458] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[458] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6093);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[458];
   }

   /**
    * Slot 497 stands alone with ensurePositiveTerminationFuture, 17 above slot 496's 6820.
    */
   public static String cachedString497() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[497] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[497] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6837);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[497];
   }

   /**
    * Slot 498 stands alone, 28 above slot 497's 6837.
    */
   public static String cachedString498() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[498] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[498] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6865);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[498];
   }

   /**
    * Slot 505 sits 6 above slot 504 and 9 below slot 506, and both share its decoder.
    */
   public static String cachedString505() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[505] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[505] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6951);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[505];
   }

   /**
    * Upper half of the 476/477 pair, passing 6559.
    */
   public static String cachedString477() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[477] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[477] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6559);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[477];
   }

   /**
    * Lower half of the 499/500 pair, passing 6878.
    */
   public static String cachedString499() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[499] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[499] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6878);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[499];
   }

   /**
    * Upper half of the 499/500 pair, passing 6879.
    */
   public static String cachedString500() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[500] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[500] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6879);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[500];
   }

   /**
    * Lower half of the 501/502 pair, 16 above slot 500.
    */
   public static String cachedString501() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[501] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[501] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.addWritePlaintextData(6895);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[501];
   }

   /**
    * Upper half of the 501/502 pair and the last getter in the file, although slots 503 to 506
    * come after it by index.
    */
   public static String cachedString502() {
      if(PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[502] == null) {
         PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[502] = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(6896);
      }

      return PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[502];
   }
}
