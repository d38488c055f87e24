/*
 * Counts the tick marks CustomSeekBar draws. ticksDrawn builds a bar with a counting drawable,
 * sets max and progress, lays it out at 600 by 40 and calls drawTickMarks once on a bitmap canvas.
 * With max 4 and progress 2 there are five positions, 0 to 4; the one under the thumb is skipped,
 * leaving four draws, and max 1 draws none.
 */
package com.lansabex.hms.iotdoorlock.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;

import com.lansabex.hms.iotdoorlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The step marks of the font-size seek bar: one per step from 0 to max, none under the thumb,
 * and none at all below two steps.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomSeekBarTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Counts draw calls and paints nothing, so only the number of ticks is checked.
     */
    static final class CountingDrawable extends ColorDrawable {
        int draws;

        @Override
        public void draw(Canvas canvas) {
            draws++;
        }
    }

    private int ticksDrawn(int max, int progress) {
        CustomSeekBar seekBar = new CustomSeekBar(context, null);
        CountingDrawable tick = new CountingDrawable();
        // Replaces whatever tick drawable the bar had, before anything is drawn.
        seekBar.tickMark = tick;
        seekBar.setMax(max);
        seekBar.setProgress(progress);
        // Layout gives the bar a width and height without a parent, so tick positions can be
        // computed.
        seekBar.layout(0, 0, 600, 40);
        seekBar.drawTickMarks(new Canvas(Bitmap.createBitmap(600, 40, Bitmap.Config.ARGB_8888)));
        return tick.draws;
    }

    @Test
    public void drawsAMarkPerStepExceptUnderTheThumb() {
        assertEquals(4, ticksDrawn(4, 2));
        // Progress 0 gives eleven positions, the one at 0 under the thumb.
        assertEquals(10, ticksDrawn(10, 0));
    }

    @Test
    public void drawsNoMarksBelowTwoSteps() {
        assertEquals(0, ticksDrawn(1, 0));
    }
}
