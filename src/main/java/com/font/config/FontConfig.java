package com.font.config;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app-wide fonts (regular, bold, extra bold) that SettingApp.initFonts sets for the current
 * language. loadTypeface reads a font from the app's assets, or gives the platform default when
 * the asset is missing.
 */
public class FontConfig {
    private static final FontConfig INSTANCE = new FontConfig();
    private Typeface regularFont;
    private Typeface boldFont;
    private Typeface extraBoldFont;

    public static FontConfig getInstance() { return INSTANCE; }

    public static Typeface loadTypeface(Context context, String assetPath) {
        try { return Typeface.createFromAsset(context.getAssets(), assetPath); }
        catch (RuntimeException e) { return Typeface.DEFAULT; }
    }

    public FontConfig setRegularFont(Typeface typeface) { regularFont = typeface; return this; }
    public FontConfig setBoldFont(Typeface typeface) { boldFont = typeface; return this; }
    public FontConfig setExtraBoldFont(Typeface typeface) { extraBoldFont = typeface; return this; }
    public Typeface getRegularFont() { return regularFont; }
    public Typeface getBoldFont() { return boldFont; }
    public Typeface getExtraBoldFont() { return extraBoldFont; }
}
