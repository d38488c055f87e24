package math;

import com.google.common.base.Preconditions;


import java.math.RoundingMode;

public final class IntMath {
  /**
   * Example: p = -7, q = 2 gives div = -3 and rem = -1. HALF_UP or HALF_EVEN gives -4, and CEILING
   * gives -3.
   */
  public static int divide(int p, int q, RoundingMode mode) {
    Preconditions.checkNotNull(mode);
    // A divisor of zero throws before any division is attempted.
    if (q == 0) {
      throw new ArithmeticException("/ by zero");
    }
    int div = p / q;
    // The remainder takes the sign of p, just as the % operator does.
    int rem = p - q * div; // equal to p % q

    if (rem == 0) {
      return div;
    }

    /*
     * Normal Java division rounds towards 0, consistent with RoundingMode.DOWN. We calculate whether
     * to round up, based on the rounding mode, then add 1 if p and q have the same sign, or -1
     * otherwise.
     */
    int signum = 1 | ((p ^ q) >> (Integer.SIZE - 1));
    boolean increment;
    switch (mode) {
      case UNNECESSARY:
        MathPreconditions.checkRoundingUnnecessary(rem == 0);
        // fall through
      case DOWN:
        increment = false;
        break;
      case UP:
        increment = true;
        break;
      case CEILING:
        increment = signum > 0;
        break;
      case FLOOR:
        increment = signum < 0;
        break;
      case HALF_EVEN:
      case HALF_DOWN:
      case HALF_UP:
        int absRem = Math.abs(rem);
        // For -7 / 2 this is 1 - (2 - 1) = 0, which means the value sits exactly at the half mark.
        int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
        // subtracting two nonnegative ints can't overflow
        // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
        if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
          // HALF_EVEN rounds away from zero only when div is odd, so that the result ends up even.
          increment = (mode == RoundingMode.HALF_UP | (mode == RoundingMode.HALF_EVEN & (div & 1) != 0));
        } else {
          increment = cmpRemToHalfDivisor > 0; // closer to the UP value
        }
        break;
      default:
        throw new AssertionError();
    }
    // signum is 1 when p and q have the same sign and -1 otherwise, so rounding moves the result
    // away from zero.
    return increment ? div + signum : div;
  }

  public static boolean isPowerOfTwo(int x) {
    // Requiring x > 0 rules out both zero and Integer.MIN_VALUE.
    return x > 0 & (x & (x - 1)) == 0;
  }

  public static int isLessThan(int a, int b) {
    // Returns 1 when a < b and 0 otherwise, provided a - b does not overflow.
    return ~~(a - b) >>> (Integer.SIZE - 1);
  }


  public static int log2(int x, RoundingMode mode) {
    MathPreconditions.checkPositive("x", x);
    // For example, x = 10 gives 3. UP and CEILING then give 4.
    int logFloor = 31 - Integer.numberOfLeadingZeros(x);
    switch (mode) {
      case UNNECESSARY:
        MathPreconditions.checkRoundingUnnecessary(isPowerOfTwo(x));
        // fall through
      case DOWN:
      case FLOOR:
        return logFloor;

      case UP:
      case CEILING:
        return isPowerOfTwo(x) ? logFloor : logFloor + 1;

      case HALF_DOWN:
      case HALF_UP:
      case HALF_EVEN:
        // Since sqrt(2) is irrational, log2(x) - logFloor cannot be exactly 0.5
        return logFloor + isLessThan(SQRT2_FLOOR >>> Integer.numberOfLeadingZeros(x), x);

      default:
        throw new AssertionError();
    }
  }

  private static final int SQRT2_FLOOR = 0xb504f333;
}
