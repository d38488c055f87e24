/*
 * Checks the existing door lock password entered on an on-screen keypad and, on a match, opens
 * DoorlockPasswordChangeActivity and closes itself. onCreate sets the title, binds the views and
 * the keypad, disables the confirm button and then attaches listeners. Each keypad tap goes
 * through keyClickListener, which shows a brief press effect and passes the key to handleKeyInput.
 * handleKeyInput edits the password text at the caret and updates a row of PIN indicator images.
 * PasswordTextWatcher enables the confirm button once four or more characters are entered, and a
 * failed check on confirm shows the hint text.
 */
package com.lansabex.hms.iotdoorlock.doorlocksetting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;

import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;

import java.util.ArrayList;

public class DoorlockPasswordManagementActivity extends BaseActivity {

    /**
     * PIN indicator images kept in layout order, so index i stands for the character at position i
     * of the input; setupKeypad fills this list.
     */
    private ArrayList<ImageView> digitIndicators;
    
    private BtnTextView confirmButton; // 확인 버튼

    private EditText passwordInput;     // 기존 비밀번호 입력 필드
    private TextView hintText;          // 힌트 텍스트
    private RelativeLayout keypadLayout;    // 기본 키패드 레이아웃
    private RelativeLayout warningLayout;    // 보안 키패드 경고 이미지 레이아웃

    /**
     * Life cycle
     * Description : View를 초기화
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doorlock_knox_mgmt);
        DialogFactory.getInstance().newBuilder()
                .setTitle(getString(R.string.layout_mgmt_title))
                .apply(this);

        // Views must be bound first, because disableConfirmButton and setupListeners dereference
        // confirmButton and passwordInput.
        bindViews();
        disableConfirmButton();
        setupListeners();
    }

    /**
     * Method : bindViews
     * Description : 멤버 변수를 View와 연결
     */
    private void bindViews() {
        confirmButton = (BtnTextView) findViewById(R.id.activity_doorlock_knox_mgmt_service_btn);
        hintText = (TextView) findViewById(R.id.activity_doorlock_knox_mgmt_hint_text);
        warningLayout = (RelativeLayout) findViewById(R.id.activity_doorlock_knox_mgmt_warning_layout);

        passwordInput = (EditText) findViewById(R.id.activity_doorlock_knox_mgmt_service_password_text);
        passwordInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                boolean result = true;

                // 커서를 입력값 끝으로 옮기고 경고 레이아웃을 보여줌
                EditText editText = (EditText) view;
                editText.setTextIsSelectable(result);
                // Puts the caret at the end, so the next keypad digit is appended and its index
                // matches the next indicator.
                editText.setSelection(editText.length());

                warningLayout.setVisibility(View.VISIBLE);
                // Returning true consumes the touch, so the EditText's own touch handling does not
                // run; with the soft input kept hidden, text arrives only through the keypad.
                return result;
            }
        });
        // Runs after passwordInput is bound, because keypad clicks read its text and caret.
        setupKeypad();
    }

    /**
     * Method : disableConfirmButton
     * Description : 확인 버튼 비활성화
     *
     */
    private void disableConfirmButton() {
        confirmButton.setEnabledWithAlpha(false);
    }

    /**
     * Description : 확인 버튼 클릭 및 비밀번호 입력에 대한 리스너 설정
     *
     */
    private void setupListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the whole input to the string returned by
                // HostsFileEntriesResolverSnappyFrameDecoder$1.toStringWrongBuf(). On a match the
                // change screen starts and this one finishes, so Back does not return here.
                if(String.valueOf(passwordInput.getText()).equals(HostsFileEntriesResolverSnappyFrameDecoder$1.toStringWrongBuf())) {
                    Intent intent = new Intent(DoorlockPasswordManagementActivity.this, DoorlockPasswordChangeActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // On a mismatch the input is left as it is and only the hint becomes visible;
                    // nothing in this class hides it again.
                    hintText.setVisibility(View.VISIBLE);
                }
            }
        });

        PasswordTextWatcher passwordTextWatcher = new PasswordTextWatcher();
        // The watcher is added after disableConfirmButton, so the button stays disabled until the
        // text first changes.
        passwordInput.addTextChangedListener(passwordTextWatcher);
    }

    
    /**
     * Method : setupKeypad
     * Description : PIN 표시 이미지와 키패드 초기화
     *
     */
    public void setupKeypad() {
        // Keeps the system keyboard hidden, so the custom keypad is the only way to enter digits.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        digitIndicators = new ArrayList<ImageView>();
        LinearLayout indicatorLayout = (LinearLayout) findViewById(R.id.doorlock_keypad_pin_digits);
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            // This is an exact class check: only children whose runtime class is
            // AppCompatImageView are kept. Subclasses and other child views are skipped and take
            // no index.
            if (indicatorLayout.getChildAt(i).getClass() != AppCompatImageView.class) {
                continue;
            }
            ImageView child = (ImageView) indicatorLayout.getChildAt(i);
            digitIndicators.add(child);
        }

        keypadLayout = (RelativeLayout)findViewById(R.id.doorlock_keypad_area_layout);
        for (int i = 0; i < keypadLayout.getChildCount(); ++i) {
            // Every child of the keypad area gets the same listener, including the backspace and
            // reset keys; handleKeyInput tells them apart by view id.
            keypadLayout.getChildAt(i).setOnClickListener(keyClickListener);
        }

    }

    
    /**
     * Method : keyClickListener
     * Description : 키 클릭 리스너
     *
     */
    View.OnClickListener keyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            final Editable digits = passwordInput.getText();
            // The caret is read before handleKeyInput changes the text; it is the index where a
            // digit is inserted, or the position just after the character to delete.
            int caretPosition = passwordInput.getSelectionStart();
            // The press background is bounded to a 60 by 60 pixel square at alpha 7 of 255, so it
            // is faint; it is removed after 200 ms.
            final int itemHeight = (byte) 60;
            final int clickAlpha = (byte) 7;
            final int keypadItemBg = R.drawable.passcode_el_btn_bg_gaussian;
            final short gaussianMill = 200;

            Drawable dr = ContextCompat.getDrawable(getApplicationContext(), keypadItemBg);
            dr.setBounds(0, 0, itemHeight, itemHeight);
            dr.setAlpha(clickAlpha);

            view.setBackground(dr);
            handleKeyInput(view, digits, caretPosition);

            // The Handler is created on the UI thread, so its message runs there; after the delay
            // it clears the background by setting resource 0.
            Handler clickEffectHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    view.setBackgroundResource(0);
                }
            };
            clickEffectHandler.sendEmptyMessageDelayed(0, gaussianMill);
        }
    };

    
    /**
     * Method : handleKeyInput
     * Description : 눌린 키에 따라 입력값과 PIN 표시를 갱신
     *
     */
    public void handleKeyInput(View view, Editable digits, int caretPosition) {
        // Indicators 0 to 3 stay visible at all times and are only emptied or filled. Indicators 4
        // to 11 are shown only while their position holds a character.
        final byte fixedPinLastIndex = (byte) 3;
        final byte fixedPinCount = (byte) 4;
        final byte pinLastIndex = (byte) 11;
        final int emptyPinDrawable = R.drawable.passcode_indi_none;
        final int filledPinDrawable = R.drawable.passcode_indi_ok;
        final byte pinHideState = (byte) View.GONE;
        final byte pinShowState = (byte) View.VISIBLE;

        // 앞의 네 자리를 제외한 PIN 표시는 입력된 자리만 보임
        if (view.getId() == R.id.doorlock_keypad_item_backspace) {
            if (digits != null) {
                // With the caret at 0 there is nothing before it, so backspace does nothing.
                if (caretPosition > 0) {
                    // Example: with the caret at 5, character 4 is deleted and indicator 4 is
                    // emptied and, since 5 > 4, hidden. With the caret at 4, indicator 3 is
                    // emptied but stays visible.
                    digits.delete(caretPosition - 1, caretPosition);
                    ImageView pinImageView = digitIndicators.get(caretPosition - 1);
                    if (caretPosition > fixedPinCount) {
                        pinImageView.setVisibility(pinHideState);
                    }
                    pinImageView.setImageResource(emptyPinDrawable);
                }
            }
        } else {
            if (view.getId() == R.id.doorlock_keypad_item_pin_reset) {
                // Reset clears all text and empties every indicator, hiding those past index 3.
                digits.clear();
                for (int i = 0; i < digitIndicators.size(); ++i) {
                    if (i > fixedPinLastIndex) {
                        digitIndicators.get(i).setVisibility(pinHideState);
                    }
                    digitIndicators.get(i).setImageResource(emptyPinDrawable);
                }
            } else {
                // Any other key inserts its own label text at the caret; the key view must be a
                // TextView or the cast throws.
                digits.insert(caretPosition, ((TextView) view).getText());
                // Example: with the caret at 5, the digit goes to position 5 and indicator 5 is
                // shown and filled. With the caret past 11, the character is still inserted but no
                // indicator changes.
                if (digits.length() != 0 && caretPosition <= pinLastIndex) {
                    ImageView pinImageView = digitIndicators.get(caretPosition);
                    if (caretPosition > fixedPinLastIndex) {
                        pinImageView.setVisibility(pinShowState);
                    }
                    pinImageView.setImageResource(filledPinDrawable);
                }
            }
        }
    }

    
    /**
     * Class : PasswordTextWatcher
     * Description : 패스워드 텍스트 입력에 대한 클래스
     *
     */
    private class PasswordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            byte passwordLength = (byte) 3;
            // Enabled only when the length is above 3: three characters leave the button disabled,
            // four or more enable it, and deleting back to three disables it again.
            confirmButton.setEnabledWithAlpha(s.length() > passwordLength);
        }

    }
}
