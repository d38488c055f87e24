/*
 * Base for entering a code split over six EditText fields: a touch on any field is let through,
 * then a few milliseconds later focus is moved to the first empty digit. clearDigits and
 * tintDigits act on every field, tinting with one of two colors read in onCreate. Every helper
 * catches and prints any exception, such as one from an unset field.
 */
package com.lansabex.hms.iotdoorlock.ui.common;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

public class OTPBaseFragment extends BaseFragment {

    public EditText[] digitFields = new EditText[6];
    public int activeTint, inactiveTint;
    public View.OnTouchListener touchListener = (v, event) -> OTPBaseFragment.this.onDigitTouch(v, event);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved once here; tintDigits chooses between these two.
        activeTint = ContextCompat.getColor(getContext(), R.color.sign_in_screen_password_text_color);
        inactiveTint = ContextCompat.getColor(getContext(), R.color.color_black_60);
    }

    private void focusFirstEmptyDigit() {
        try {
            // Checks the first five fields only; if none is empty, focus goes to the last field
            // whether or not it is filled, with the cursor at the end of its text.
            for (int i = 0; i < digitFields.length - 1; i++) {
                if (TextUtils.isEmpty(digitFields[i].getText())) {
                    digitFields[i].requestFocus();
                    digitFields[i].setSelection(digitFields[i].getText().length());
                    return;
                }
            }
            digitFields[digitFields.length - 1].requestFocus();
            digitFields[digitFields.length - 1].setSelection(digitFields[digitFields.length - 1].getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearDigits() {
        try {
            for (EditText digitField : digitFields) {
                digitField.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scheduleFocusMove() {
        try {
            // The 5 ms delay lets the touch be handled first, so this focus move overrides the
            // field the touch selected.
            new Handler().postDelayed(() -> focusFirstEmptyDigit(), 5);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean onDigitTouch(View view, MotionEvent motionEvent) {
        scheduleFocusMove();
        // Returning false leaves the touch unconsumed so the field still handles it.
        return false;
    }

    public void tintDigits(boolean active) {
        try {
            for (EditText digitField : digitFields) {
                // mutate() keeps the filter from reaching other views that share the same drawable
                // state.
                digitField.getBackground().mutate().setColorFilter(
                        active ? activeTint : inactiveTint, PorterDuff.Mode.SRC_ATOP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
