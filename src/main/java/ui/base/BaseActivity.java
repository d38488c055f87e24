/*
 * Base activity that adjusts font scale and screen density for every subclass, locks it to
 * portrait, and offers status bar and toolbar helpers. On API 25 and up, applyDisplayConfig
 * rewrites the configuration inside attachBaseContext, before the activity's resources exist.
 * Below that level, onCreate patches the resources instead. Status bar colour changes run as a
 * short ValueAnimator, and each frame blends the old and new colour through blendColor and paints
 * both the status bar and the action bar. The toolbar is looked up once and cached, and every
 * navigation icon helper goes through getToolbar. The injected fields are filled by
 * BaseActivityInjector and read in onCreate.
 */
package ui.base;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.PreferenceStore;
import app.doorlock2.AppUtils;
import dagger.android.support.DaggerAppCompatActivity;
import log.Logger;

public abstract class BaseActivity extends DaggerAppCompatActivity {

    /**
     * Shared by every subclass, so lifecycle logs from all activities built on this base use one
     * tag unless it is reassigned.
     */
    public static String logTag = "BaseActivity";

    /**
     * Set by BaseActivityInjector.injectController and not read anywhere in this class.
     */
    public PreferenceStore controller;
    /**
     * Set by BaseActivityInjector.injectPreferenceStore; onCreate uses it right after
     * super.onCreate, so injection must have run by then.
     */
    public AppUtils preferenceStore;

    /**
     * Last flag passed to animateStatusBarColor or setupStatusBarWithView, recorded only on API 23
     * and up; returned by isLightStatusBar.
     */
    public boolean lightStatusBar;

    /**
     * Cache for getToolbar; stays null until a lookup finds R.id.toolbar.
     */
    public Toolbar toolbar;


    /**
     * One density table per API level, picked by findClosestDensity; each table must stay
     * ascending because the search stops at the first entry not below the target.
     */
    @TargetApi(24)
    public static final int[] densitiesApi24 = {
        120, 160, 213, 240, 280, 320, 360, 420, 480, 560, 600, 640,
    };

    @TargetApi(25)
    public static final int[] densitiesApi25 = {
        120, 160, 213, 240, 260, 280, 320, 340, 360, 420, 480, 560, 600, 640,
    };

    @TargetApi(28)
    public static final int[] densitiesApi28 = {
        120, 160, 213, 240, 260, 280, 320, 340, 360, 420, 440, 480, 560, 640,
    };

    // Returns the first supported density not below the target, or the largest one
    @TargetApi(24)
    public static int findClosestDensity(int targetDensity) {
        final int[] densityArray;

        int topId;
        // Picks the newest table the running level qualifies for: API 28 and up, then 25 to 27,
        // otherwise the API 24 list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            topId = densitiesApi28.length;
            densityArray = densitiesApi28;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            topId = densitiesApi25.length;
            densityArray = densitiesApi25;
        } else {
            topId = densitiesApi24.length;
            densityArray = densitiesApi24;
        }

        int index = 0;
        // Linear scan that clamps to the last entry if it runs off the end. Example on API 28: a
        // target of 300 passes 120 through 280 and stops at 320; 700 runs past the end and returns
        // 640; 100 returns 120 at once.
        while (targetDensity > densityArray[index]) {
            if (++index >= topId) {
                index = topId - 1;
                break;
            }
        }

        return densityArray[index];
    }

    /**
     * Runs on every animation frame. The window colour is set only on API 23 and up, but getSupportActionBar().setBackgroundDrawable
     * receives the blended colour on every level.
     */
    private void updateStatusBarFrame(int startColor, int endColor, Window window, ValueAnimator valueAnimator) {
        // The animated fraction runs from 0 to 1, so the first frame shows the start colour and
        // the last frame the end colour.
        int intColor = blendColor(startColor, endColor, valueAnimator.getAnimatedFraction());
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window mWindow = window;
            mWindow.setStatusBarColor(intColor);
        }
        ColorDrawable colorDrawable = new ColorDrawable(intColor);
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
    }

    /**
     * Mixes red, green and blue linearly and truncates each through the int cast; alpha is
     * dropped, so the result is always opaque. Example: pure red to pure blue at 0.5 gives 127.5
     * for both channels, hence rgb(127, 0, 127).
     */
    public final int blendColor(int fromColor, int toColor, float ratio) {
        final float inverseRatio = 1f - ratio;
        final float r = Color.red(toColor) * ratio + Color.red(fromColor) * inverseRatio;
        final float g = Color.green(toColor) * ratio + Color.green(fromColor) * inverseRatio;
        final float b = Color.blue(toColor) * ratio + Color.blue(fromColor) * inverseRatio;
        return Color.rgb((int) r, (int) g, (int) b);
    }

    public float getPrefFloat(Context context, String key, float def) {
        // Reads the private "SMARTDOOR_PREF" file and returns def when the key is absent;
        // applyDisplayConfig passes -1 as its not-set marker.
        SharedPreferences prefs = context.getSharedPreferences("SMARTDOOR_PREF", Context.MODE_PRIVATE);

        return prefs.getFloat(key, def);
    }

    public Toolbar getToolbar() {
        // While nothing is found the lookup is retried on each call, so a call made before the
        // layout is set returns null; once found, the view is reused.
        if (toolbar == null) {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
        }
        return toolbar;
    }

    public boolean isLightStatusBar() {
        return lightStatusBar;
    }

    public void animateStatusBarColor(int toColorResourceId, boolean withLightStatusBar) {
        Window mWindow = getWindow();
        // Starts from whatever the status bar shows now, so successive calls chain from the
        // current colour. An equal target returns before any animation and also skips the
        // lightStatusBar update below.
        int mFromColor = mWindow.getStatusBarColor();
        int mToColor = ContextCompat.getColor(getApplicationContext(), toColorResourceId);
        if (mFromColor == mToColor) {
            return;
        }
        // A 100 ms animation from 0 to 1; the lambda captures both colours and the window for
        // updateStatusBarFrame.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(valueAnimator -> updateStatusBarFrame(mFromColor, mToColor, mWindow, valueAnimator));
        animator.setDuration(100).start();

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            lightStatusBar = withLightStatusBar;
            final View decorView = mWindow.getDecorView();
            int mUIFlag;
            if (withLightStatusBar) {
                mUIFlag = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                mUIFlag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(mUIFlag);
        }
    }

    public void applyTransparentStatusBar(int colorId) {
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect; below API 23 nothing changes. Unlike
        // setupStatusBarWithView, this leaves lightStatusBar untouched.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window mWindow = getWindow();
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mWindow.setStatusBarColor(ContextCompat.getColor(this, colorId));
            final View decorView = mWindow.getDecorView();
            int mUIFlag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(mUIFlag);
        }
    }

    /**
     * Same window setup as applyTransparentStatusBar, plus storing withLightStatusBar in
     * lightStatusBar; below API 23 the call does nothing.
     */
    public void setupStatusBarWithView(View parentView, int colorId, boolean withLightStatusBar) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            lightStatusBar = withLightStatusBar;
            Window mWindow = getWindow();
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mWindow.setStatusBarColor(ContextCompat.getColor(this, colorId));
            final View decorView = mWindow.getDecorView();
            int mUIFlag;
            if (withLightStatusBar) {
                mUIFlag = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                mUIFlag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(mUIFlag);
        }
    }

    public void applyNavigationIcon(int resId) {
        getToolbar().setNavigationIcon(resId);
    }

    public void setNavigationIcon(int resId){
        getToolbar().setNavigationIcon(resId);
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wrapping the context here makes the activity's resources come from the adjusted
        // configuration. Below API 25, applyDisplayConfig returns the context unchanged and
        // onCreate does the adjustment.
        super.attachBaseContext(applyDisplayConfig(context));
    }

    public void setHomeButtonMode(int mode) {
        if (getSupportActionBar() != null) {
            // Mode 0 calls show(); any other value calls hide(); nothing happens when getSupportActionBar() is null.
            if (mode == 0) {
                getSupportActionBar().show();
            } else {
                getSupportActionBar().hide();
            }
        }
    }

    public void setToolbarBackground(int colorId) {
        // getSupportActionBar() takes priority; with neither getSupportActionBar() nor a toolbar, the colour is not applied.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getApplicationContext(), colorId)));
        } else if (getToolbar() != null) {
            getToolbar().setBackgroundColor(ContextCompat.getColor(getApplicationContext(), colorId));
        }
    }

    public void showMenuIcon() {
        // The four showMenuIcon variants differ only in drawable, and all of them reach the view
        // through getToolbar.
        setNavigationIcon(R.drawable.ic_topbar_menu);
    }


    public void showMenuIconNewIndicator() {
        setNavigationIcon(R.drawable.ic_topbar_menu_new_indicator);
    }

    public void showMenuIconWhite() {
        setNavigationIcon(R.drawable.ic_topbar_menu_wh);
    }

    public void showMenuIconNewIndicatorWhite() {
        setNavigationIcon(R.drawable.ic_topbar_menu_new_indicator_wh);
    }

    public Context applyDisplayConfig(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Resources r = context.getResources();
            DisplayMetrics displayMetrics = r.getDisplayMetrics();
            Configuration globalConfig = r.getConfiguration();
            // Use the stored font scale, otherwise keep the system one within bounds
            final float prefFontScale = getPrefFloat(context, "fontScale", -1);
            // -1 marks no stored scale. Without one, a system scale of 1.5 becomes 1.2, 0.85
            // becomes 1.0, and 1.15 or exactly 1.3 is kept.
            boolean customFontScaleEnabled = (prefFontScale != -1);

            if (customFontScaleEnabled) {
                globalConfig.fontScale = prefFontScale;
            } else if (globalConfig.fontScale > 1.3f) {
                globalConfig.fontScale = 1.2f;
            } else if (globalConfig.fontScale < 1.0f) {
                globalConfig.fontScale = 1.0f;
            }

            boolean useDefDensity = true;

            // Check if device is tablet
            final boolean isTablet = SmartDoorApplication.globalApplicationContext.getResources().getBoolean(R.bool.isTablet);

            // Tablets and screens wider than 1500 px keep useDefDensity true whatever the model.
            if (!isTablet && displayMetrics.widthPixels <= 1500) {
                // On narrower phones only these Samsung models keep the stable density
                useDefDensity = Build.MANUFACTURER.equalsIgnoreCase("samsung") &&
                        (Build.MODEL.contains("SM-F900")
                                || Build.MODEL.contains("SM-F907")
                                || Build.MODEL.contains("SM-F916"));
            }

            if(useDefDensity) {
                // Example: a 720 px wide screen at 420 dpi is capped to 400; every other case
                // takes the device's stable density.
                if(displayMetrics.widthPixels < 1000 && globalConfig.densityDpi > 400) {
                    globalConfig.densityDpi = 400;
                } else {
                    globalConfig.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
                }
                return context.createConfigurationContext(globalConfig);
            } else {
                Logger.tag("rkrkrkrk").log("DisplayMetrics.DENSITY_DEVICE_STABLE: " + DisplayMetrics.DENSITY_DEVICE_STABLE + " / displayMetrics.densityDpi: " + displayMetrics.densityDpi);
                // Any value in the display_size_forced global setting leads to the computed
                // density; otherwise the stable density is used.
                if (Settings.Global.getString(context.getContentResolver(), "display_size_forced") != null) {
                    final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    // Truncates xdpi to a multiple of ten, so 403.4 becomes 400.
                    int x = (int) metrics.xdpi / 10 * 10;

                    final float defaultDensity = DisplayMetrics.DENSITY_DEVICE_STABLE / 160f;
                    // Screen width in dp at the stable density. Example: stable 420 dpi gives 420
                    // / 160 = 2.625, and 1080 px / 2.625 is about 411.4.
                    final float defaultScreenWidthDp = displayMetrics.widthPixels / defaultDensity;
                    int findDensity;

                    if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
                        // On this branch the result is the mean of that width and the current
                        // density, e.g. (411 + 480) / 2 = 445, and it is not snapped to a table
                        // entry.
                        findDensity = ((int) defaultScreenWidthDp + displayMetrics.densityDpi) / 2;
                    } else {
                        // Otherwise the larger of the width in dp and the rounded xdpi is snapped
                        // up: max(411, 400) = 411, which becomes 420 on API 28.
                        findDensity = Math.max((int) defaultScreenWidthDp, x);
                        findDensity = findClosestDensity(findDensity);
                    }
                    globalConfig.densityDpi = findDensity;

                    Logger.tag("rkrkrkrk").log("display_size_forced: " + Settings.Global
                            .getString(context.getContentResolver(), "display_size_forced") + " / defaultDensity: " + defaultDensity + " / defaultScreenWidthDp: " + defaultScreenWidthDp + " / findDensity: " + findDensity);
                    Logger.tag("rkrkrkrk").log("displayMetrics.scaledDensity: " + displayMetrics.density * globalConfig.fontScale + " / xdpi: " + (int) metrics.xdpi + " / x: " + x + " / calcDpi: " + displayMetrics.widthPixels / (displayMetrics.density * globalConfig.fontScale));

                } else {
                    globalConfig.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
                }

                return context.createConfigurationContext(globalConfig);
            }
        }
        return context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies to every subclass, since each one runs this onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        preferenceStore.fetchFirebaseToken();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            final Configuration configuration = getBaseContext().getResources().getConfiguration();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // The stored scale defaults to the current one, so a stored value equal to the system
            // scale counts as no custom scale.
            float prefFontScale = preferenceStore.getPrefs().getFloat("fontScale", configuration.fontScale);
            boolean customFontScaleEnabled = (prefFontScale != configuration.fontScale);

            if (customFontScaleEnabled) {
                configuration.fontScale = prefFontScale;
            }

            boolean isTablet = SmartDoorApplication.globalApplicationContext.getResources().getBoolean(R.bool.isTablet);

            // Tablets get the stable density. Phones get scaledDensity recomputed from the font
            // scale and densityDpi from the truncated horizontal dpi. updateConfiguration changes
            // resources in place, so a subclass should call super.onCreate before inflating views.
            if(isTablet) {
                configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
                getResources().updateConfiguration(configuration, displayMetrics);
            } else {
                displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
                configuration.densityDpi = (int) getBaseContext().getResources().getDisplayMetrics().xdpi;
                getResources().updateConfiguration(configuration, displayMetrics);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged under the shared static logTag, so the entry does not name the concrete subclass.
        Logger.tag(logTag).log("onResume called");
    }

    @Override
    public void onStart() {
        super.onStart();

        Logger.tag(logTag).log("onStart called");
    }

    @Override
    public void onStop() {
        super.onStop();

        Logger.tag(logTag).log("onStop called");
    }
}
