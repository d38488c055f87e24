/*
 * Passes touches that land outside a dialog's content area to the dialog as outside touches. The
 * constructor keeps the left and top of the given rectangle and the window touch slop. onTouch
 * adds that offset to the content view's position to build the dialog bounds, and ignores touches
 * inside them. On older platform versions it rewrites the event as a down event placed beyond the
 * slop.
 */
package dialogs;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

public class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public final int left;
    public final int top;

    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect position) {
        this.dialog = dialog;
        left = position.left;
        top = position.top;

        ViewConfiguration viewConfig = ViewConfiguration.get(dialog.getContext());
        touchSlop = viewConfig.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent e) {
        View contentView = view.findViewById(Window.ID_ANDROID_CONTENT);
        // The saved offset plus the content view's own position gives the bounds. For example,
        // left 20 and content left 10 give 30, and a width of 300 then gives right 330.
        int left = this.left + contentView.getLeft();
        int right = left + contentView.getWidth();
        int top = this.top + contentView.getTop();
        int bottom = top + contentView.getHeight();


        RectF dialogBounds = new RectF(left, top, right, bottom);
        if (dialogBounds.contains(e.getX(), e.getY())) {
            // event happened inside the dialog - ignore
            return false;
        }

        // From API 28 on, only the up action is passed on; every other outside action returns
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && e.getActionMasked() != MotionEvent.ACTION_UP) {
            return false;
        }

        // move event to the dialog
        MotionEvent outsideEvent = MotionEvent.obtain(e);
        outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        // Below API 28 the copy becomes a down event placed touchSlop + 1 pixels up and left of
        // the origin, just past the slop. A slop of 8 gives (-9, -9).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        view.performClick();
        return dialog.onTouchEvent(outsideEvent);
    }

}
