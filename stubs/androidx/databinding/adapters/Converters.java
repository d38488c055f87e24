// Stand-in replacement for the Android data-binding runtime, which Maven Central does not serve.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** The color-to-drawable conversion of databinding-adapters. */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
