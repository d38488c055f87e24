/*
 * Lets the user enter a new door lock password twice on an on-screen keypad instead of the soft
 * keyboard. Touching a field makes it focusable and the other not. Each keypad click then edits
 * whichever field is focusable and updates that field's row of dot indicators. The submit button
 * compares the two entries and either shows the mismatch notice or opens the login screen.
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
import com.lansabex.hms.iotdoorlock.login.LoginActivity;

import java.util.ArrayList;

/**
 *  스마트도어락 도어락 비밀번호 변경 페이지
 */
public class DoorlockPasswordChangeActivity extends BaseActivity {

    private BtnTextView submitButton;
    private TextView mismatchMessage;
    private RelativeLayout passwordLayout, keypadLayout;

    private EditText firstPasswordField;
    private EditText confirmPasswordField;

    /**
     * Holds only the AppCompatImageView children of each row, so list index i is the indicator for
     * password position i. indicators is repointed on every key press to the row of the focusable
     * field.
     */
    private ArrayList<ImageView> indicators, topIndicators, bottomIndicators;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_doorlockrenewal);
        DialogFactory.getInstance().createBuilder().setTitle(getString(R.string.str_title_doorlock_password)).apply(this);

        // initViews must run before bindListeners, which uses submitButton and both fields and
        // would otherwise find them null. initViews also calls setupKeypad, which fills the
        // indicator lists that every key press reads.
        initViews();
        setupEmpty();
        bindListeners();
    }

    private void initViews() {
        submitButton = (BtnTextView) findViewById(R.id.btvBtn);
        mismatchMessage = (TextView) findViewById(R.id.tvNotice);
        passwordLayout = (RelativeLayout) findViewById(R.id.rlPasswordContainer);

        firstPasswordField = (EditText) findViewById(R.id.etPassword1);
        confirmPasswordField = (EditText) findViewById(R.id.etPassword2);

        // Returning true consumes the touch, so the field never handles it itself. The only trace
        // of the choice is focusability, which the keypad code reads to decide where digits go.
        firstPasswordField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                firstPasswordField.setFocusable(true);
                confirmPasswordField.setFocusable(false);

                return true;
            }
        });

        confirmPasswordField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                firstPasswordField.setFocusable(false);
                confirmPasswordField.setFocusable(true);

                return true;
            }
        });
        setupKeypad();
    }

    private void setupEmpty() {

    }

    private void bindListeners() {

        // 입력 버튼 클릭 이벤트 구현
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are compared as strings. Only an exact, non-empty match continues to
                // the login screen.
                if(firstPasswordField.getText().length() == 0
                        || !String.valueOf(firstPasswordField.getText()).equals(String.valueOf(confirmPasswordField.getText())))
                    mismatchMessage.setVisibility(View.VISIBLE);
                else{
                    // Neither entered password is put into the intent.
                    Intent intent = new Intent(DoorlockPasswordChangeActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        PasswordFragment pf1 = new PasswordFragment();
        PasswordFragment pf2 = new PasswordFragment();

        firstPasswordField.addTextChangedListener(pf1);
        confirmPasswordField.addTextChangedListener(pf2);
    }

    /**
     * All three callbacks are empty, so attaching these watchers changes nothing when text
     * changes.
     */
    private class PasswordFragment implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * 키패드 입력시 입력 값 반영 구현
     */
    public void setupKeypad(){
        // Keeps the soft keyboard hidden, so text reaches the fields only through the keypad
        // listener.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        topIndicators = new ArrayList<ImageView>();
        bottomIndicators = new ArrayList<ImageView>();
        LinearLayout topIndicatorLayout = (LinearLayout)findViewById(R.id.imageset1);
        for(int i=0; i<topIndicatorLayout.getChildCount(); i++){
            // This tests the exact class rather than using instanceof, so other children of the
            // row, including ImageView subclasses, get no index.
            if(topIndicatorLayout.getChildAt(i).getClass() == AppCompatImageView.class) {
                ImageView img = (ImageView) topIndicatorLayout.getChildAt(i);
                topIndicators.add(img);
            }
        }
        LinearLayout bottomIndicatorLayout = (LinearLayout)findViewById(R.id.imageset2);
        for(int i=0; i<bottomIndicatorLayout.getChildCount(); i++){
            if(bottomIndicatorLayout.getChildAt(i).getClass() == AppCompatImageView.class) {
                ImageView img = (ImageView) bottomIndicatorLayout.getChildAt(i);
                bottomIndicators.add(img);
            }
        }
        keypadLayout = (RelativeLayout)findViewById(R.id.keypadlayout);
        // Every child gets the same listener, including the back and clear keys, which
        // handleKeyPress tells apart by id. Any other child is treated as a digit key and must be
        // a TextView.
        for (int i=0; i<keypadLayout.getChildCount(); i++){
            keypadLayout.getChildAt(i).setOnClickListener(keypadClickListener);
        }
    }

    View.OnClickListener keypadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // 눌린 키에 잠시 배경을 표시
            Drawable background = ContextCompat.getDrawable(getApplicationContext(), R.drawable.shape_round);
            // The flash is drawn at 60 by 60 with alpha 7 out of 255, so it is faint.
            final byte size = 60;
            background.setBounds(0,0,size,size);
            byte alpha = 7;
            background.setAlpha(alpha);
            v.setBackground(background);

            EditText currentEt;
            Editable editable; int position;
            // If both fields are focusable, as before either is touched, the first field wins.
            // handleKeyPress repeats the same test so that the indicator row matches the edited
            // field.
            if(firstPasswordField.isFocusable()) {
                currentEt = firstPasswordField;
            }
            else{
                currentEt = confirmPasswordField;
            }
            editable = currentEt.getText();
            position = currentEt.getSelectionStart();
            handleKeyPress(v, editable, position);

            // The handler is bound to the UI thread running this click. After 200 ms it removes
            // the flash background from the same key view.
            Handler han = new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    v.setBackgroundResource(0);
                }
            };
            han.sendEmptyMessageDelayed(0, 200);
        }
    };

    /**
     * 키패드 입력 처리 (한 글자 지우기, 전체 지우기, 숫자 입력)
     * 앞의 네 자리 표시는 항상 보이고, 그 뒤의 표시는 입력에 따라 보이거나 숨겨진다.
     */
    public void handleKeyPress(View v, Editable editable, int position){
        final int filledImageRsrc = R.drawable.circle;
        final int emptyImageRsrc = R.drawable.shape_position;
        // Indicators at indices 0 to 3 (minmum) are never hidden. Only indices 4 and up appear and
        // disappear with the input.
        final byte maximum = 11; final byte minmum = 3;
        final byte hiddenVisibility = View.GONE;
        byte visibleVisibility = View.VISIBLE;

        if(firstPasswordField.isFocusable())
            indicators = topIndicators;
        else
            indicators = bottomIndicators;

        if(v.getId() == R.id.btbBack){
            if(editable != null && position > 0) {
                // Example: with the cursor at 5, the character at index 4 is deleted and indicator
                // 4 is emptied and hidden. With the cursor at 3, indicator 2 is emptied but stays
                // visible, because 3 is not greater than 4.
                editable.delete(position - 1, position);
                ImageView img = indicators.get(position - 1);
                if(position > minmum + 1)
                    img.setVisibility(hiddenVisibility);
                img.setImageResource(emptyImageRsrc);
            }
            return;
        }
        if(v.getId() == R.id.btbClear){
            // Clearing empties every indicator and hides those at index 4 and above, which
            // restores the starting four empty dots.
            editable.clear();
            for(int i=0; i<indicators.size(); i++) {
                if(i > minmum)
                    indicators.get(i).setVisibility(hiddenVisibility);
                indicators.get(i).setImageResource(emptyImageRsrc);
            }
            return;
        }

        // The key's label goes in at the cursor, and the indicator at that position is filled.
        // Example: position 4 reveals and fills the fifth dot. Past position 11 the text still
        // grows, but no indicator changes. The row needs an image view at each position that is
        // filled.
        editable.insert(position, ((TextView) v).getText());
        if(editable.length() != 0 && position <= maximum){
            ImageView img = indicators.get(position);
            if(position > minmum)
                img.setVisibility(visibleVisibility);
            img.setImageResource(filledImageRsrc);
        }
    }
}
