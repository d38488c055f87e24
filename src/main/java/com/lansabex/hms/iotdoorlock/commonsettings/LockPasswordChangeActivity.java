/*
 * Drives a numeric keypad screen that checks the stored lock password, takes a new password twice,
 * or does both, depending on the integer mode in the launching intent. initViews reads the mode,
 * wires the keypad and picks the starting stage. Digit, delete and next clicks go through onClick
 * to appendInput, deleteInput, checkPassword or saveNewPassword, which share the stage counter,
 * the two input buffers and two rows of twelve dot images. Mode 1 starts at new-password entry,
 * mode 2 checks the stored password and returns RESULT_OK, and any other mode checks and then asks
 * for a new password. A saved password is written to preferences with its length, which later
 * checks read back as maxLength.
 */
package com.lansabex.hms.iotdoorlock.commonsettings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.CryptoUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.widget.WidgetPreferenceKeys;

import java.util.ArrayList;

import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;

/**
 * 도어록 비밀번호를 설정하는 Activity
 */
public class LockPasswordChangeActivity extends BaseActivity implements View.OnClickListener {
    /** Set when a new lock password has been stored. */
    public static boolean lockPasswordUpdated;

    private final String tag = getClass().getCanonicalName();

    private LinearLayout leftOptionLayout;
    private LinearLayout rightOptionLayout;

    private RelativeLayout contentPanel;

    // 0: verifying the stored password, 1: first input, 2: confirmation input
    private int stage = 0;
    /**
     * Read from the intent in initViews; 1, 2 and any other value (a missing extra gives -1)
     * choose the dialog title, the starting stage and what follows a successful check.
     */
    private int requestMode;
    private TextView hintText;
    private TextView titleText;

    /**
     * Twelve dot images per side, taken in order from the children of the two option layouts;
     * index i shows digit i of the matching buffer, and the input code keeps both buffers within
     * twelve digits.
     */
    private ArrayList<ImageView> leftDots;
    private ArrayList<ImageView> rightDots;

    private TableLayout keypadLayout;

    private TextView deleteText;

    private ImageView deleteIcon;

    /**
     * firstInput holds the new password; confirmInput holds its repeat at stage 2, or the digits
     * being checked against the stored password at stage 0.
     */
    private StringBuffer firstInput;
    private StringBuffer confirmInput;

    private BtnTextView nextButton;
    /**
     * Expected digit count: 4 in mode 1, otherwise the stored length (default 4); the larger of
     * this and firstInput's length is the limit for confirmInput.
     */
    private int maxLength;

    private PreferenceStore passwordStore;
    private LoadingDialog viewHelper;

    private void initViews() {
        Intent intent = getIntent();
        requestMode = intent.getIntExtra(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.compareToKeyToIndex(), -1);
        if (requestMode == 1) {
            DialogFactory.Builder builder = DialogFactory.getInstance().newBuilder();
            builder.setTitle(getString(R.string.change_k_title)).show((AppCompatActivity) this);
        } else if (requestMode == 2) {
            DialogFactory.Builder builder = DialogFactory.getInstance().newBuilder();
            builder.setTitle(getString(R.string.input_new_pw_title)).show((AppCompatActivity) this);
        } else {
            DialogFactory.Builder builder = DialogFactory.getInstance().newBuilder();
            builder.setTitle(getString(R.string.set_k_title)).show((AppCompatActivity) this);
        }
        leftOptionLayout = (LinearLayout) findViewById(R.id.left_option_layout);
        contentPanel = (RelativeLayout) findViewById(R.id.content_panel);
        titleText = (TextView) findViewById(R.id.title_text);
        hintText = (TextView) findViewById(R.id.hint_text);
        rightOptionLayout = (LinearLayout) findViewById(R.id.right_option_layout);
        leftDots = new ArrayList<>();
        rightDots = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            leftDots.add(i, (ImageView) leftOptionLayout.getChildAt(i));
            rightDots.add(i, (ImageView) rightOptionLayout.getChildAt(i));
        }
        keypadLayout = (TableLayout) findViewById(R.id.keypad_layout);
        deleteText = (TextView) findViewById(R.id.delete_text);
        deleteIcon = (ImageView) findViewById(R.id.delete_icon);
        nextButton = (BtnTextView) findViewById(R.id.button_next);
        nextButton.setEnabled(false);
        deleteText.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        findViewById(R.id.button_0).setOnClickListener(this);
        findViewById(R.id.button_1).setOnClickListener(this);
        findViewById(R.id.button_2).setOnClickListener(this);
        findViewById(R.id.button_3).setOnClickListener(this);
        findViewById(R.id.button_4).setOnClickListener(this);
        findViewById(R.id.button_5).setOnClickListener(this);
        findViewById(R.id.button_6).setOnClickListener(this);
        findViewById(R.id.button_7).setOnClickListener(this);
        findViewById(R.id.button_8).setOnClickListener(this);
        findViewById(R.id.button_9).setOnClickListener(this);
        // Going back from the confirmation clears it and resumes the first input.
        leftOptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keypadLayout.setVisibility(View.VISIBLE);
                // Going back from the confirmation clears it and resumes the first input
                if (stage == 2) {
                    deleteInput(true);
                    stage = 1;
                }
                leftOptionLayout.setBackgroundResource(R.drawable.tab_dark);
                rightOptionLayout.setBackgroundResource(R.drawable.tab_light);
            }
        });
        // Moving to the confirmation needs at least four digits in the first input; at stage 0 or
        // 2 a tap only shows the keypad again.
        rightOptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keypadLayout.setVisibility(View.VISIBLE);
                if (stage == 1) {
                    if (firstInput.length() < 4) {
                        return;
                    }
                    stage = 2;
                    rightOptionLayout.setBackgroundResource(R.drawable.tab_dark);
                    leftOptionLayout.setBackgroundResource(R.drawable.tab_light);
                }
            }
        });
        firstInput = new StringBuffer();
        confirmInput = new StringBuffer();
        passwordStore = new PreferenceStore(this, mPushMsgService$5.isValidRemoveValueFromChain());
        maxLength = 4;

        // Mode 1 skips the check: it starts directly at the first input with the 4-digit default
        // and returns before the stored length is read.
        if (requestMode == 1) {
            stage = 1;
            titleText.setText(R.string.change_k_guide1);
            contentPanel.setVisibility(View.VISIBLE);
            leftOptionLayout.setVisibility(View.VISIBLE);
            nextButton.setText(R.string.btn2_submit);
            rightOptionLayout.setBackgroundResource(R.drawable.tab_light);
            return;
        }

        // The stored length lets the check row show one slot per stored digit; for example, a
        // stored 6 reveals right dots 4 and 5 as empty slots.
        maxLength = passwordStore.getInt(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.currentConsumerIndexStandardIsEmpty(), 4);
        // Show empty slots for the stored password's digits beyond the first four
        for (int i = 4; i < maxLength; i++) {
            rightDots.get(i).setImageResource(R.drawable.dot);
            rightDots.get(i).setVisibility(View.VISIBLE);
        }

        if (requestMode == 2) {
            nextButton.setText(R.string.input_new_pw_title);
        }
    }

    /**
     * Adds one keypad digit to the current stage's buffer and updates its dots; stage 1 fills
     * firstInput, and stages 0 and 2 fill confirmInput.
     */
    private void appendInput(CharSequence input) {
        hintText.setVisibility(View.GONE);
        if (stage != 1) {
            // At stage 0 firstInput is empty, so the limit is maxLength; at stage 2 it is the
            // longer of the new password and maxLength. Example: stored length 6 and a new 4-digit
            // password give a limit of 6, and digits past the limit are ignored.
            int length = firstInput.length() >= maxLength ? firstInput.length() : maxLength;
            if (length == confirmInput.length()) {
                return;
            }
            rightOptionLayout.setBackgroundResource(R.drawable.tab_dark);
            if (confirmInput.length() < length) {
                rightDots.get(confirmInput.length()).setImageResource(R.drawable.dot_fill);
            } else if (length <= confirmInput.length()) {
                if (confirmInput.length() < 12) {
                    if (rightDots.get(confirmInput.length()).getVisibility() != View.VISIBLE) {
                        rightDots.get(confirmInput.length()).setVisibility(View.VISIBLE);
                    }
                    rightDots.get(confirmInput.length()).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dot_fill));
                }
            }
            confirmInput.append(input);
            // At stage 2 each digit is compared with the same-length prefix of firstInput, so a
            // wrong digit shakes at once; next is enabled only on an exact full match. Example:
            // first 1234 and confirmation 13 fail at the second digit.
            if (stage != 0) {
                if (firstInput.length() != confirmInput.length()) {
                    if (firstInput.length() <= confirmInput.length()) {
                        showMismatch();
                    } else if (!firstInput.toString().substring(0, confirmInput.length()).equals(confirmInput.toString())) {
                        showMismatch();
                    }
                } else if (firstInput.toString().equals(confirmInput.toString())) {
                    nextButton.setEnabled(true);
                } else {
                    showMismatch();
                }
            } else if (confirmInput.length() >= length) {
                nextButton.setEnabled(true);
            }
            return;
        }

        leftOptionLayout.setBackgroundResource(R.drawable.tab_dark);
        // No more than twelve digits can be shown
        if (firstInput.length() >= 12) {
            return;
        }
        // The first four dots are always visible and only switch to filled; from the fifth digit
        // on, the dot is revealed and an empty slot also appears on the confirmation row.
        if (firstInput.length() < 4) {
            leftDots.get(firstInput.length()).setImageResource(R.drawable.dot_fill);
        } else if (4 <= firstInput.length()) {
            // Digits beyond the first four also reveal an empty slot on the confirmation side
            if (firstInput.length() < 12) {
                leftDots.get(firstInput.length()).setVisibility(View.VISIBLE);
                if (rightDots.get(firstInput.length()).getVisibility() != View.VISIBLE) {
                    rightDots.get(firstInput.length()).setVisibility(View.VISIBLE);
                    rightDots.get(firstInput.length()).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dot));
                }
            }
        }
        firstInput.append(input);
        // Reaching twelve digits moves straight to the confirmation stage, since no further dots
        // exist.
        if (firstInput.length() == 12) {
            stage = 2;
            leftOptionLayout.setBackgroundResource(R.drawable.tab_light);
        }
    }


    /**
     * Stage 0 handler for next: compares the hash of the entered digits with the decrypted stored
     * value, where a missing value is read as an empty string.
     */
    private void checkPassword() {
        String hashedOldPW = CryptoUtils2.decrypt(this, passwordStore.getString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.currentProducerIndexN(), ""));
        String userInputedPW = confirmInput.toString();
        // Cleared before comparing so a failed attempt starts from empty dots; stage is still 0,
        // so only confirmInput and the right row are reset.
        deleteInput(true);

        if (hashedOldPW.compareTo(CryptoUtils2.hash(userInputedPW)) != 0) {
            showMismatch();
            return;
        }

        // Mode 2 only needs the check, so the caller gets RESULT_OK and no new password is asked
        // for.
        if (requestMode == 2) {
            setResult(Activity.RESULT_OK, null);
            finish();
            return;
        }

        // Other modes go on to new-password entry at stage 1.
        titleText.setText(R.string.change_k_guide1);
        contentPanel.setVisibility(View.VISIBLE);
        leftOptionLayout.setVisibility(View.VISIBLE);
        nextButton.setText(R.string.btn2_next);
        stage = 1;
        rightOptionLayout.setBackgroundResource(R.drawable.tab_light);

        // Slots shown beyond four for a longer stored password are hidden, so the confirmation row
        // starts again at four.
        if (maxLength <= 4) {
            return;
        }
        for (int i = 4; i < 12; i++) {
            if (rightDots.get(i).getVisibility() == View.VISIBLE) {
                rightDots.get(i).setVisibility(View.GONE);
            }
        }
    }


    /**
     * Removes the last digit (allInput false) or every digit (true) of the current stage's buffer
     * and resets the matching dots; next is disabled whenever the buffer falls short of its limit.
     */
    private void deleteInput(boolean allInput) {
        hintText.setVisibility(View.GONE);
        if (!allInput) {
            if (stage != 1) {
                rightOptionLayout.setBackgroundResource(R.drawable.tab_dark);
                int length = firstInput.length() >= maxLength ?
                        firstInput.length() : maxLength;
                if (confirmInput.length() > 0) {
                    confirmInput.delete(confirmInput.length() - 1, confirmInput.length());
                }
                if (confirmInput.length() < length) {
                    rightDots.get(confirmInput.length()).setImageResource(R.drawable.dot);
                    nextButton.setEnabled(false);
                } else {
                    rightDots.get(confirmInput.length()).setVisibility(View.GONE);
                }
                // A deletion can make the confirmation equal to the new password again. Example:
                // stored length 6, new password 1234 and confirmation 12345 is a mismatch;
                // deleting the 5 makes them equal and enables next.
                if (stage == 2 && firstInput.length() == confirmInput.length()
                        && firstInput.toString().equals(confirmInput.toString())) {
                    nextButton.setEnabled(true);
                }
            } else {
                if (firstInput.length() > 0) {
                    firstInput.delete(firstInput.length() - 1, firstInput.length());
                }
                // Below four digits the dot stays visible and is only emptied; from the fifth
                // digit on, the dot on both rows is hidden again, undoing what appendInput
                // revealed.
                if (firstInput.length() < 4) {
                    leftDots.get(firstInput.length()).setImageResource(R.drawable.dot);
                    nextButton.setEnabled(false);
                } else {
                    leftDots.get(firstInput.length()).setVisibility(View.GONE);
                    if (rightDots.get(firstInput.length()).getVisibility() == View.VISIBLE) {
                        rightDots.get(firstInput.length()).setVisibility(View.GONE);
                    }
                    rightDots.get(firstInput.length()).setImageResource(R.drawable.dot);
                }
            }
            return;
        }
        // Clearing at stage 0 or 2 touches only confirmInput, so the new password survives a
        // cleared confirmation.
        if (stage != 1) {
            rightOptionLayout.setBackgroundResource(R.drawable.tab_dark);
            int length = firstInput.length() >= maxLength ?
                    firstInput.length() : maxLength;

            for (int i = 0; i < length; i++) {
                rightDots.get(i).setImageResource(R.drawable.dot);
            }
            for (int i = length; i < confirmInput.length(); i++) {
                rightDots.get(i).setVisibility(View.GONE);
            }
            confirmInput.delete(0, confirmInput.length());
        } else {
            // Clearing at stage 1 drops both buffers, since a confirmation cannot outlive the
            // password it repeats.
            for (int i = 0; i < 4; i++) {
                leftDots.get(i).setImageResource(R.drawable.dot);
                rightDots.get(i).setImageResource(R.drawable.dot);
            }
            for (int i = 4; i < firstInput.length(); i++) {
                leftDots.get(i).setVisibility(View.GONE);
                rightDots.get(i).setVisibility(View.GONE);
            }
            firstInput.delete(0, firstInput.length());
            confirmInput.delete(0, confirmInput.length());
        }
        nextButton.setEnabled(false);
    }

    /**
     * Shows the mismatch hint, marks the right tab as an error with a shake and disables next; the
     * buffers are left as they are, so callers decide what to clear.
     */
    private void showMismatch() {
        hintText.setVisibility(View.VISIBLE);
        hintText.setText(R.string.warn_k_mismatch);
        rightOptionLayout.setBackgroundResource(R.drawable.tab_error);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        rightOptionLayout.startAnimation(animation);
        if (nextButton.isEnabled()) {
            nextButton.setEnabled(false);
        }
    }

    /**
     * Stage 1 or 2 handler for next.
     */
    private void saveNewPassword() {
        boolean isSame = firstInput.toString()
                .compareTo(confirmInput.toString()) == 0;

        // On a mismatch only the confirmation is cleared at stage 2; at stage 1 both buffers are.
        if (!isSame) {
            showMismatch();
            deleteInput(true);
            return;
        }
        LockPasswordChangeActivity.lockPasswordUpdated = true;
        // The hash of the normalized password is encrypted and stored under the same key
        // checkPassword reads, and its length under the key initViews reads into maxLength.
        passwordStore.putString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.currentProducerIndexN(),
                CryptoUtils2.encrypt(this,
                        CryptoUtils2.hash(StringUtils2.normalize(firstInput.toString()))));
        passwordStore.putString(WidgetPreferenceKeys.storedValueKey(),
                CryptoUtils2.encrypt(this,
                        MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.touchAccess$500()));
        passwordStore.putInt(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.currentConsumerIndexStandardIsEmpty(), firstInput.length());

        // The mode is read again from the intent; only mode 1 sets RESULT_OK, while other modes
        // finish without setting a result.
        int requestMode = getIntent().getIntExtra(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.compareToKeyToIndex(), -1);
        if (requestMode == 1) {
            setResult(Activity.RESULT_OK, null);
            ToastHelper.show(this, R.string.success_k_change, Toast.LENGTH_SHORT);
        } else {
            ToastHelper.show(this, R.string.success_k_add, Toast.LENGTH_SHORT);
        }
        finish();
    }


    /**
     * Back first hides the keypad and leaves the screen only when it is already hidden; tapping
     * either tab shows it again.
     */
    @Override
    public void onBackPressed() {
        if (keypadLayout.getVisibility() == View.VISIBLE) {
            keypadLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(deleteText)) {
            deleteInput(true);
            return;
        }
        if (v.equals(deleteIcon)) {
            deleteInput(false);
            return;
        }
        // Any view other than the two delete controls and next is taken to be a digit button, and
        // its text is the digit appended.
        if (!v.equals(nextButton)) {
            TextView numberText = (TextView) v;
            appendInput(numberText.getText());
            return;
        }
        // Stage 0 means the stored password is being checked; stages 1 and 2 submit a new one.
        if (stage != 0) {
            saveNewPassword();
        } else {
            checkPassword();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.set_k_fragment);

        viewHelper = new LoadingDialog(this);

        initViews();
    }
}
