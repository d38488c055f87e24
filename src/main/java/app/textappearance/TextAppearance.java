/*
 * Reads the text-appearance style attributes once in the constructor and later applies them to a
 * TextPaint as size, color, shadow and typeface. A typeface can come from three sources, in this
 * order: the font resource fontId loaded through ResourcesCompat, the fontFamily name, or the
 * typeface index mapped to a platform family. Each source is combined with textStyle. fontLoaded
 * records that the font-resource attempt has finished, whether it succeeded or not, and after that
 * the cached typeface is returned. TextAppearanceConfig decides whether the font loads
 * synchronously or through a callback; in the callback path the paint first gets the fallback
 * typeface and is updated when the font arrives.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceConfig;

public class TextAppearance {
    private static final String TAG = "TextAppearance";
    public Typeface typeface;
    public boolean fontLoaded = false;
    public final float textSize;
    public final String fontFamily;
    public final ColorStateList textColor;

    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    /**
     * Index 1 maps to sans-serif, which is also the default when the attribute is absent, 2 to
     * serif, 3 to monospace, and any other value to Typeface.DEFAULT.
     */
    public final int typefaceIndex;

    public final int fontId;

    public TextAppearance(Context context, int resId) {
        TypedArray attributes = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
        this.textSize = attributes.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = TextAppearanceAttrs.getColorStateList(context, attributes, R.styleable.TextAppearance_android_textColor);
        TextAppearanceAttrs.getColorStateList(context, attributes, R.styleable.TextAppearance_android_textColorHint);
        TextAppearanceAttrs.getColorStateList(context, attributes, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = attributes.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        this.typefaceIndex = attributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
        // The app's fontFamily attribute takes precedence over android:fontFamily when it is
        // present. The chosen index supplies both fontId and fontFamily.
        int attrValueIfPresent = TextAppearanceAttrs.getAttrValueIfPresent(attributes, R.styleable.TextAppearance_fontFamily, R.styleable.TextAppearance_android_fontFamily);
        // Yields 0 when the attribute is a plain family name rather than a font resource, which
        // the async path treats as having no resource to load.
        this.fontId = attributes.getResourceId(attrValueIfPresent, 0);
        this.fontFamily = attributes.getString(attrValueIfPresent);
        attributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = TextAppearanceAttrs.getColorStateList(context, attributes, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = attributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = attributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = attributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        // Must come last, because the TypedArray cannot be read after it is recycled.
        attributes.recycle();
    }

    public Typeface getTypeface() {
        resolveTypeface();
        return this.typeface;
    }

    private void resolveTypeface() {
        // A typeface that is already set, such as a loaded font, is never overwritten; the family
        // name is tried first and the index only when that yields nothing.
        if (this.typeface == null) {
            String family = this.fontFamily;
            if (family != null) {
                this.typeface = Typeface.create(family, this.textStyle);
            }
        }
        if (this.typeface == null) {
            int index = this.typefaceIndex;
            if (index != 1) {
                Typeface typeface = null;
                if (index != 2) {
                    if (index != 3) {
                        typeface = Typeface.DEFAULT;
                    } else {
                        typeface = Typeface.MONOSPACE;
                    }
                } else {
                    typeface = Typeface.SERIF;
                }
                this.typeface = typeface;
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            // For example, index 2 with textStyle 1 gives Typeface.create(SERIF, 1), a bold serif.
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public Typeface loadTypeface(Context context) {
        // After the first attempt the cached result is returned, so the font resource is read at
        // most once through this method.
        if (this.fontLoaded) {
            return this.typeface;
        }
        // Restricted contexts skip the font resource and go straight to the name- or index-based
        // fallback.
        if (!context.isRestricted()) {
            try {
                Typeface loadFont = ResourcesCompat.getFont(context, this.fontId);
                // A null result is stored here on purpose, so that resolveTypeface below fills in
                // the fallback.
                this.typeface = loadFont;
                if (loadFont != null) {
                    this.typeface = Typeface.create(loadFont, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception e) {
                Log.d(TAG, "Error loading font " + this.fontFamily, e);
            }
        }
        resolveTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    public void applyFontAsync(Context context, final TextPaint textPaint, final FontCallback callback) {
        // The paint gets the fallback typeface at once and is updated again only if the font
        // resource loads.
        applyTypefaceToPaint(textPaint, getTypeface());
        requestFontAsync(context, new FontCallback() {
            @Override
            public void onFontLoaded(Typeface typeface, boolean immediate) {
                TextAppearance.this.applyTypefaceToPaint(textPaint, typeface);
                // The paint is updated before the caller's callback runs, so the caller sees a
                // paint that already uses the new typeface.
                callback.onFontLoaded(typeface, immediate);
            }

            @Override
            public void onFontFailed(int reason) {
                callback.onFontFailed(reason);
            }
        });
    }

    public void requestFontAsync(Context context, final FontCallback callback) {
        // Mirrors applyFont: in synchronous mode the font is loaded here, otherwise only the
        // fallback is prepared before the callback request.
        if (TextAppearanceConfig.shouldLoadFontSynchronously()) {
            loadTypeface(context);
        } else {
            resolveTypeface();
        }
        int id = this.fontId;
        // A fontId of 0 means there is nothing to fetch, so the caller's callback fires at once
        // with the fallback typeface and immediate set to true.
        if (id == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontLoaded(this.typeface, true);
            return;
        }
        try {
            ResourcesCompat.getFont(context, id, new ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrievalFailed(int reason) {
                    // Every failure path sets fontLoaded, so later calls take the immediate branch
                    // instead of fetching again.
                    TextAppearance.this.fontLoaded = true;
                    callback.onFontFailed(reason);
                }

                @Override
                public void onFontRetrieved(Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
                    TextAppearance.this.fontLoaded = true;
                    callback.onFontLoaded(TextAppearance.this.typeface, false);
                }
            }, null);
        } catch (Resources.NotFoundException ignored) {
            this.fontLoaded = true;
            callback.onFontFailed(1);
        } catch (Exception e) {
            Log.d(TAG, "Error loading font " + this.fontFamily, e);
            this.fontLoaded = true;
            callback.onFontFailed(-3);
        }
    }

    public void applyToPaint(Context context, TextPaint textPaint, FontCallback callback) {
        applyFont(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // Without a color list the text is drawn in -16777216, which is 0xFF000000, opaque black.
        // Otherwise the color is chosen for the paint's drawableState.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        ColorStateList shadowColorList = this.shadowColor;
        // Without a shadow color the shadow color is 0, fully transparent.
        textPaint.setShadowLayer(radius, dx, dy, shadowColorList != null ? shadowColorList.getColorForState(textPaint.drawableState, shadowColorList.getDefaultColor()) : 0);
    }

    public void applyFont(Context context, TextPaint textPaint, FontCallback callback) {
        // In the synchronous branch the callback is never invoked.
        if (TextAppearanceConfig.shouldLoadFontSynchronously()) {
            applyTypefaceToPaint(textPaint, loadTypeface(context));
        } else {
            applyFontAsync(context, textPaint, callback);
        }
    }

    public void applyTypefaceToPaint(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Only the style bits the typeface lacks are synthesized. For example, textStyle 3 (bold
        // and italic) with a bold typeface (style 1) gives 3 & ~1 = 2, so there is no fake bold
        // but the text is skewed by -0.25 for italic.
        int style = this.textStyle & (~typeface.getStyle());
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
    }
}
