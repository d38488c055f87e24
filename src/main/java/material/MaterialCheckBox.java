package material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.g_2;

import q4.m_2;

import app.textappearance.c_2;

import z3.b_2;
import z3.k_2;
import z3.l_2;

public class MaterialCheckBox extends g_2 {
  /**
   * The order of these rows must match the colors array built in getMaterialThemeColorsTintList.
   */
  public static final int[][] COLOR_STATES =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
      };

  public static final int DEF_STYLE_RES = k_2.p;

  public ColorStateList materialThemeColors;
  public boolean useMaterialThemeColors;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    this(context, attrs, b_2.f);
  }

  public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    // Super is given the context returned by this call rather than the caller's.
    super(c5.a_2.c(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);

    // Attributes are read through the view's own context, which is the one that was passed to
    // super.
    context = getContext();

    TypedArray a =
        m_2.h(
            context, attrs, l_2.R1, defStyleAttr, DEF_STYLE_RES);
    if (a.hasValue(l_2.S1)) {
        i0.c_2.c(
          this,
          c_2.a(
              context, a, l_2.S1));
    }
    // Only the flag is read here. The themed tint is applied later in onAttachedToWindow.
    useMaterialThemeColors = a.getBoolean(l_2.T1, false);
    a.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // The list is built once and cached. Theme changes after the first call are not picked up.
    if (materialThemeColors == null) {
      int[][] states = COLOR_STATES;
      int[] colors = new int[states.length];
      int colorControlActivated = k4.a_2.c(this, b_2.i);
      int colorSurface = k4.a_2.c(this, b_2.n);
      int colorOnSurface = k4.a_2.c(this, b_2.k);

      // Checked and enabled uses the full activated color. The other states blend the on-surface
      // color at reduced strength.
      colors[0] = k4.a_2.f(colorSurface, colorControlActivated, 1f);
      colors[1] = k4.a_2.f(colorSurface, colorOnSurface, 0.54f);
      colors[2] = k4.a_2.f(colorSurface, colorOnSurface, 0.38f);
      colors[3] = k4.a_2.f(colorSurface, colorOnSurface, 0.38f);
      materialThemeColors = new ColorStateList(states, colors);
    }
    return materialThemeColors;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The themed colors are applied only if no tint is already set, so an explicit tint is kept.
    if (useMaterialThemeColors && i0.c_2.b(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // Passing false clears the tint by passing null.
    i0.c_2.c(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}
