package app.doorlock2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keeps a form's action button in sight above the soft keyboard: when the window is resized
 * (the keyboard opens) while the form's field has focus, the scroll view scrolls down to the
 * button.
 */
public final class FocusScrollHelper {

    private FocusScrollHelper() {
    }

    public static void attachTextListener(View root, View button, View scrollView, View input, Activity activity) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (input.hasFocus()) {
                scrollToButton(scrollView, button);
            }
        });
    }

    /**
     * As attachTextListener; with requestFocus set, also gives the field the focus with the
     * keyboard open.
     */
    public static void attachTextListenerWithFocus(View root, View button, View scrollView, View input, Activity activity, boolean requestFocus) {
        attachTextListener(root, button, scrollView, input, activity);
        if (requestFocus) {
            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * As attachTextListener, and also scrolls when the field gains the focus.
     */
    public static void attachScrollListener(View root, View button, View scrollView, View input, Activity activity) {
        attachTextListener(root, button, scrollView, input, activity);
        input.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                scrollToButton(scrollView, button);
            }
        });
    }

    private static void scrollToButton(View scrollView, View button) {
        scrollView.post(() -> scrollView.scrollTo(0, Math.max(0, button.getBottom() - scrollView.getHeight())));
    }
}
