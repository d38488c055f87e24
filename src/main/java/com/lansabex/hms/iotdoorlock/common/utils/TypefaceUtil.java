package com.lansabex.hms.iotdoorlock.common.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.font.config.FontConfig;

/** The app's regular typeface as set up by SettingApp.initFonts (FontConfig). */
public class TypefaceUtil {
    public static Typeface createTypeface(Context context) { return getTypeface(context); }

    public static Typeface getTypeface(Context context) {
        Typeface regular = FontConfig.getInstance().getRegularFont();
        return regular != null ? regular : Typeface.DEFAULT;
    }
}
