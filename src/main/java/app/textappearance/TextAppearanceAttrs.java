package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Static helpers that read text-appearance attributes. Each resource reference is tried through
 * AppCompatResources before the TypedArray resolves it itself.
 */
public class TextAppearanceAttrs {

    /**
     * Returns the color list for an attribute. A non-zero resource id is looked up through
     * AppCompatResources first; if the id is 0 or the lookup returns null, the TypedArray's own value
     * is used.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int id) {
        if (typedArray.hasValue(id)) {
            int resourceId = typedArray.getResourceId(id, 0);
            if (resourceId != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList(context, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        // On API 15 and below a plain color is wrapped into a single-state list. -1 marks
        // "absent", so opaque white (0xFFFFFFFF, which is also -1) skips this branch and is read
        // by the final call.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            int color = typedArray.getColor(id, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }
        return typedArray.getColorStateList(id);
    }

    /**
     * Same lookup order as getColorStateList, but for a TintTypedArray.
     */
    public static ColorStateList getColorStateListCompat(Context context, TintTypedArray wrapperTypedArray, int id) {
        if (wrapperTypedArray.hasValue(id)) {
            int resourceId = wrapperTypedArray.getResourceId(id, 0);
            if (resourceId != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList(context, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            int color = wrapperTypedArray.getColor(id, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }
        return wrapperTypedArray.getColorStateList(id);
    }

    /**
     * Returns a dimension in pixels. A theme attribute reference is resolved against the context
     * theme, and defaultValue applies when the attribute has no value.
     */
    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        // Type 2 is a theme attribute reference, resolved against the current theme
        if (typedArray.getValue(index, value) && value.type == 2) {
            TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int pixelSize = themeArray.getDimensionPixelSize(0, defaultValue);
            themeArray.recycle();
            return pixelSize;
        }
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    /**
     * Same order as the color lookup: AppCompatResources for a non-zero resource id, otherwise the
     * TypedArray's drawable.
     */
    public static Drawable getDrawable(Context context, TypedArray typedArray, int id) {
        int resourceId;
        if (typedArray.hasValue(id) && (resourceId = typedArray.getResourceId(id, 0)) != 0) {
            Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
            if (drawable != null) {
                return drawable;
            }
        }
        return typedArray.getDrawable(id);
    }

    /**
     * Chooses which attribute to read, not a value: index if that attribute is set, else
     * fallbackIndex.
     */
    public static int getAttrValueIfPresent(TypedArray typedArray, int index, int fallbackIndex) {
        return typedArray.hasValue(index) ? index : fallbackIndex;
    }

    /**
     * Returns null unless the attribute holds a non-zero resource id. That resource is then read
     * as a whole text appearance style.
     */
    public static TextAppearance getFont(Context context, TypedArray typedArray, int index) {
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            return new TextAppearance(context, resourceId);
        }
        return null;
    }
}
