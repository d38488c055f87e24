package app.doorlock2;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent pixels to pixels for the screen of the given context.
 */
public final class DimensionUtil {

    private DimensionUtil() {
    }

    public static float dpToPxFloat(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dpToPxFloat(context, dp));
    }
}
