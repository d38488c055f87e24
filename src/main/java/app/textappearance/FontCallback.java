package app.textappearance;

import android.graphics.Typeface;

/**
 * Told by {@link TextAppearance} when its font has been loaded, or could not be.
 */
public interface FontCallback {
    /** immediate is true when the font was at hand without waiting for a load. */
    void onFontLoaded(Typeface typeface, boolean immediate);

    void onFontFailed(int reason);
}
