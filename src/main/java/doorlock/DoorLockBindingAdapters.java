package doorlock;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

/** Door-lock screen adapters: each picks the first of two resources when the flag is set, else the second. */
public class DoorLockBindingAdapters {

    public static void setThemeTextColor(TextView view, int colorWhenSet, int colorOtherwise, boolean flag) {
        view.setTextColor(flag ? colorWhenSet : colorOtherwise);
    }

    public static void setThemeDrawable(ImageView view, Drawable drawableWhenSet, Drawable drawableOtherwise,
            boolean flag) {
        view.setImageDrawable(flag ? drawableWhenSet : drawableOtherwise);
    }

    public static void setLockDrawable(ImageView view, Drawable drawableWhenSet, Drawable drawableOtherwise,
            boolean flag) {
        view.setImageDrawable(flag ? drawableWhenSet : drawableOtherwise);
    }
}
