package app.doorlock2;

import android.app.Activity;
import android.view.View;

/**
 * Keeps a form's action button in sight while its text field is being edited: whenever the
 * layout changes (the soft keyboard opening resizes the window) and the field has focus, the
 * scroll view is scrolled down to the button.
 */
public final class FocusScrollHelper {

    private FocusScrollHelper() {
    }

    public static void attachTextListener(View rootLayout, View actionButton, View scrollView, View editText, Activity activity) {
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (activity != null && !activity.isFinishing() && editText.hasFocus()) {
                scrollView.post(() -> scrollView.scrollTo(0, actionButton.getBottom()));
            }
        });
    }
}
