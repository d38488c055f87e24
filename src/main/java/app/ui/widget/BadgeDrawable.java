/*
 * Draws a notification count badge: a white-ringed filled circle near the top-right of its bounds,
 * with the count centered in it, or "99+" once the text is longer than two characters. setCount
 * stores the text, sets visibility and requests a redraw; draw does nothing while the badge is
 * hidden.
 */
package app.ui.widget;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.lansabex.hms.iotdoorlock.R;

public class BadgeDrawable extends Drawable {
    public Paint circlePaint;
    public Paint borderPaint;
    /**
     * False until setCount receives something other than "0", so a new badge draws nothing.
     */
    public boolean visible;
    public Paint textPaint;
    public String text = "";
    public Rect textBounds = new Rect();

    public BadgeDrawable(Context context) {
        float textSize = context.getResources().getDimension(R.dimen.badge_text_size);

        circlePaint = new Paint();
        circlePaint.setColor(ContextCompat.getColor(context.getApplicationContext(),R.color.purplish_blue));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setColor(ContextCompat.getColor(context.getApplicationContext(),R.color.color_white));
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }

        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // Radius is a quarter of the larger side: 48 by 48 bounds give 12, so centerX is 48 - 12 -
        // 1 = 35 and centerY is 13.
        float radius = ((Math.max(width, height) / 2) / 2);
        float padding = 1;
        float centerX = width - radius - padding;
        // centerY keeps the badge at the top corner, the same inset from the top as from the right.
        float centerY = radius + padding;

        // The white circle is always 2 pixels larger than the fill, leaving a 2-pixel ring, and
        // both grow by one for longer text; with radius 12, short text gives (int)19.5 = 19 and
        // (int)17.5 = 17, long text 20 and 18.
        if(text.length() <= 2){
            canvas.drawCircle(centerX, centerY, (int)(radius + 7.5), borderPaint);
            canvas.drawCircle(centerX, centerY, (int)(radius + 5.5), circlePaint);
        }else{
            canvas.drawCircle(centerX, centerY, (int)(radius + 8.5), borderPaint);
            canvas.drawCircle(centerX, centerY, (int)(radius + 6.5), circlePaint);
        }
        // draw text
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float textHeight = textBounds.bottom - textBounds.top;
        // Text is drawn from its baseline, so putting the baseline half the measured glyph height
        // below centerY roughly centers the glyphs vertically.
        float textY = centerY + (textHeight / 2f);
        if(text.length() > 2){
            canvas.drawText("99+", centerX, textY, textPaint);
        }else{
            canvas.drawText(text, centerX, textY, textPaint);
        }

    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    public void setCount(String count) {
        this.text = count;

        // Only draw a badge if there are notifications.
        visible = !count.equalsIgnoreCase("0");
        // An empty string is not "0", so it shows an empty circle; a null count throws at
        // equalsIgnoreCase.
        invalidateSelf();
    }
}
