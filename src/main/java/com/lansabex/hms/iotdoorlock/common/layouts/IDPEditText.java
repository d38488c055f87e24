/*
 * Extends AppCompatEditText with a clear (x) icon on the right and an error message line beneath
 * the field. The view registers itself as its own touch and focus listener and keeps
 * caller-supplied listeners in separate fields: focus changes are always forwarded, touches only
 * when they miss the icon. refreshState derives icon visibility and the underline background from
 * focus, text length and whether the error TextView holds text. The error view is inflated on the
 * first non-empty message and added to a RelativeLayout parent, or for setErrorText also to the
 * RelativeLayout above a HorizontalScrollView parent, and reused afterwards.
 */
package com.lansabex.hms.iotdoorlock.common.layouts;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.common.utils.DisplayUtil;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.TypefaceUtil;

import java.lang.reflect.Field;

/**
 * <b> 입출력 에러표시기능, 입력지우기 기능을 가진 확장된 EditText입니다. </b>
 *
 * <p>
 *     1. 텍스트가 입력되면 우측에 인식지우기(x)를 표시하고 클릭시 텍스트를 삭제하는 기능<br>
 *     2. 에러메세지를 보여주고 EditView 배경변경 기능<br>
 * <p>
 */

public class IDPEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener, View.OnTouchListener {
    /**
     * Wrapped once in init with bounds set to its intrinsic size; its visible flag is what onTouch
     * checks to decide whether a touch hits the clear area.
     */
    private Drawable           clearIcon;
    /**
     * Caller's focus listener, stored by the overridden setOnFocusChangeListener because the real
     * slot on the view is occupied by this instance.
     */
    private OnFocusChangeListener   userFocusListener;
    private OnTouchListener   userTouchListener;
    private TextView           errorTextView;
    /**
     * Null until the first non-empty message is shown under a suitable parent; stays attached and
     * is reused for later messages.
     */
    private View               errorView;
    private LayoutInflater     inflater;
    /**
     * When true, typing while focused does not clear an existing error message in onTextChanged.
     */
    private boolean            realtimeErrorEnabled;
    private Context context;

    public IDPEditText(Context context) {
        super(context);
        init(context);
    }

    public IDPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IDPEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors; leaves the field in the unfocused, no-error look with the
     * icon hidden.
     */
    private void init(Context context) {
        this.context = context;

        clearIcon =  DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.bt_delete));

        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setPadding(DisplayUtil.dpToPx(context, 4), 0 , DisplayUtil.dpToPx(context, -2), 0);
        setCompoundDrawablePadding(0);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.textbox_line));
        setClearIconVisible(false);

        // The super setters are required here because this class overrides both setters to only
        // store the caller's listener.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
    }

    /**
     * Recomputes the visual state; called after focus changes, after a clear-icon tap and at the
     * end of every setErrorText call.
     */
    private void refreshState() {
        synchronized (this) {
            // Error state is inferred from the error TextView's current text, so it reads as false
            // before any error view exists.
            boolean isError = getErrorText().length() > 0;

            // The clear icon only shows while focused and non-empty; an error keeps the error
            // underline whether focused or not.
            if (hasFocus()) {
                boolean isFilled = getText().length() > 0;
                setClearIconVisible(isFilled);
                setBackground((isError) ? ContextCompat.getDrawable(getContext(), R.drawable.textbox_error_line) : ContextCompat.getDrawable(getContext(), R.drawable.textbox_focus_line));
            } else {
                setClearIconVisible(false);
                setBackground((isError) ? ContextCompat.getDrawable(getContext(), R.drawable.textbox_error_line): ContextCompat.getDrawable(getContext(), R.drawable.textbox_line));
            }

            try {
                // Writes R.drawable.cursor into a TextView field whose name is returned by
                // mPushMsgService$5.setPayloadSslContext(); any exception is swallowed and leaves
                // the view unchanged.
                Field field = TextView.class.getDeclaredField(mPushMsgService$5.setPayloadSslContext());
                field.setAccessible(true);
                field.set(this, R.drawable.cursor);
            } catch (Exception e) {
            }
        }
    }

    private void setClearIconVisible(boolean visible) {
        if (clearIcon != null) {
            // Passing null as the right compound drawable removes the icon from layout, while the
            // visible flag is kept in step for onTouch.
            clearIcon.setVisible(visible, false);
            setCompoundDrawables(null, null, visible ? clearIcon : null, null);
        }
    }


    /*
     *   노출된 메소드
     */

    public void moveCursorToEnd() {
        requestFocus();
        setSelection(length());
    }

    /**
     * Like setErrorText but with a caller-chosen color resource id and no background change or
     * refreshState call; null is treated as an empty message.
     */
    public void showMessage(CharSequence message, int color) {
        boolean show = false;

        if (message == null) { message = ""; }
        if (message.length() == 0) { show = false; }
        else { show = true; }

        if (show) {
            // Only a RelativeLayout parent gets an error view here; the new view is placed below
            // this field by id, so the field needs an id for the BELOW rule to work.
            if (errorView == null && getParent() instanceof RelativeLayout){
                inflater = LayoutInflater.from(this.getContext());
                errorView = inflater.inflate(R.layout.layout_error, null);
                int error_height = DisplayUtil.dpToPx(getContext(), 18);

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, error_height); //너비, 높이
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                lp.addRule(RelativeLayout.BELOW, this.getId());
                lp.topMargin = DisplayUtil.dpToPx(getContext(), 5); //위 절대 크기

                if(this.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    lp.leftMargin = ((RelativeLayout.LayoutParams) this.getLayoutParams()).leftMargin;
                    lp.rightMargin = ((RelativeLayout.LayoutParams)this.getLayoutParams()).rightMargin;
                }

                ((RelativeLayout)this.getParent()).addView(errorView,lp);
            }
            // Reached when the parent is not a RelativeLayout and nothing was inflated earlier;
            // the message is silently dropped.
            if (errorView == null) return;
            if (errorTextView == null) { errorTextView = (TextView) errorView.findViewById(R.id.ErrorTextView); }

            errorTextView.setPadding(getPaddingLeft(),0,getPaddingRight(),0);
            errorTextView.setFocusable(true);
            errorTextView.setFocusableInTouchMode(true);
            // The message is prefixed with the string returned by
            // mPushMsgService$5.setPayloadCheckState().
            errorTextView.setText(mPushMsgService$5.setPayloadCheckState() + message);

            // Selection is set on the next UI pass after the text is applied, and focusability is
            // dropped again there so the error line does not keep input focus.
            errorTextView.post(new Runnable() { @Override public void run() { errorTextView.setSelected(true); errorTextView.setFocusable(false);   errorTextView.setFocusableInTouchMode(false);} });
        } else {
            if (errorTextView != null) {
                if (errorTextView.isFocusable()) { errorTextView.setFocusable(false); }
                if (errorTextView.isFocusableInTouchMode()) { errorTextView.setFocusableInTouchMode(false); }
                errorTextView.setText(null);
                if (errorTextView.isSelected()) { errorTextView.post(new Runnable() {@Override public void run() { errorTextView.setSelected(false); }});}
            }
        }

        // Applied even for an empty message, so a later message reuses this color until another
        // call changes it.
        if (errorTextView != null) errorTextView.setTextColor(ContextCompat.getColor(context, color));
    }

    @Override public void afterTextChanged(Editable s) { }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    /**
     * Returns "" when no error view exists; other methods use a non-empty result as the error
     * flag.
     */
    public String getErrorText() {
        if (errorTextView != null) {
            return StringUtils2.toStringSafe(errorTextView.getText());
        }

        return "";
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The caller's listener runs first, then the icon and background are refreshed for the new
        // focus state.
        if (userFocusListener != null) { userFocusListener.onFocusChange(v, hasFocus); }
        refreshState();
    }

    /**
     * <b> 텍스트 입력 또는 삭제시 지우기(x)표시를 해줍니다.</b>
     * <p>
     *
     * @param s : 입력된 텍스트
     * @param start : 입력 시작위치
     * @param before : 삭제된 문자개수
     * @param count  : 추가된 문자개수
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean isFilled, isFocused;
        isFocused = isFocused();

        // Unfocused fields leave the icon state alone, since refreshState already hid it when
        // focus was lost.
        if (isFocused) {
            isFilled = (s.length() > 0);
            setClearIconVisible(isFilled);
        }

        // Only matches an input type of exactly text plus password; with empty text the app
        // typeface from TypefaceUtil is used, otherwise sans-serif.
        if (getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            if (s.length() == 0) { setTypeface(TypefaceUtil.getTypeface(getContext())); }
            else { setTypeface(Typeface.SANS_SERIF);}
        }

        //에러메시지가 표시된 상태에서 텍스트 변경시!
        if(!hasFocus()) return;

        // Example: an error is shown, the user types one character while focused and realtime
        // errors are off, so the error text is cleared and the focus underline returns.
        String message = getErrorText();

        if (message.length() == 0) return;
        if (realtimeErrorEnabled) return;

        // setErrorText(null) ends in refreshState, and the focus underline is then set explicitly
        // again.
        setErrorText(null);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.textbox_focus_line));
    }

    @Override public boolean onTouch(View v, MotionEvent ev) {
        boolean consumed = false;
        // The hit area is measured from the right edge: with width 300, right padding 0 and a 48
        // px icon, any x above 252 counts as the icon.
        int touchX = (int) ev.getX();
        int viewWidth = getWidth();

        // 지우기(x) 아이콘 영역을 터치하면 텍스트와 에러를 지웁니다.
        if (clearIcon.isVisible() && touchX > (viewWidth - getPaddingRight() - clearIcon.getIntrinsicWidth())) {
            // Text and error are cleared only on ACTION_UP; DOWN and MOVE inside the icon area
            // fall through to the return without clearing.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                setErrorText(null);
                this.setText(null);
                refreshState();
            }
            // Returns false even for icon touches, so the normal EditText touch handling still
            // runs, while the caller's touch listener is skipped.
            return consumed;
        }

        // Outside the icon area the caller's listener decides whether the event is consumed.
        if (userTouchListener != null) { consumed = userTouchListener.onTouch(v, ev); }

        return consumed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = super.onTouchEvent(event);
        return consumed;
    }

    @Override
    public void setError(CharSequence error) {
        // Routes the framework's setError to the custom error line instead of the default popup.
        setErrorText(error );
    }

    /**
     * Empty or null clears the message text; a non-empty message creates the error view if needed,
     * shows it and sets the error underline, and refreshState then reapplies the underline from
     * focus and error state.
     */
    public void setErrorText(CharSequence message) {
        if (message == null) { message = ""; }

        if (message.length() == 0) {
            if (errorTextView != null) {
                if (errorTextView.isFocusable()) { errorTextView.setFocusable(false); }
                if (errorTextView.isFocusableInTouchMode()) { errorTextView.setFocusableInTouchMode(false); }
                errorTextView.setText(null);
                if (errorTextView.isSelected()) { errorTextView.post(new Runnable() {@Override public void run() { errorTextView.setSelected(false); }});}
            }
        } else {
            if (errorView == null) {
                // With a HorizontalScrollView parent, the error view is anchored below the scroll
                // view and copies its margins, and it is added to the scroll view's parent.
                if(!(getParent() instanceof RelativeLayout)) {
                    //부모가 HorizontalScrollView이면 그 위의 RelativeLayout에 에러뷰를 붙입니다.
                    if (getParent() instanceof HorizontalScrollView) {
                        inflater = LayoutInflater.from(this.getContext());
                        errorView = inflater.inflate(R.layout.layout_error, null);

                        int error_height = DisplayUtil.dpToPx(getContext(), 18);

                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,error_height); //너비, 높이
                        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                        lp.addRule(RelativeLayout.BELOW, ((HorizontalScrollView)getParent()).getId());

                        lp.topMargin = DisplayUtil.dpToPx(getContext(), 5); //위 절대 크기

                        if (((HorizontalScrollView)getParent()).getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                            lp.leftMargin = ((RelativeLayout.LayoutParams)((HorizontalScrollView)getParent()).getLayoutParams()).leftMargin;
                            lp.rightMargin = ((RelativeLayout.LayoutParams)((HorizontalScrollView)getParent()).getLayoutParams()).rightMargin;
                        }
                        ((RelativeLayout)this.getParent().getParent()).addView(errorView,lp);
                    }
                } else {
                    inflater = LayoutInflater.from(this.getContext());
                    errorView = inflater.inflate(R.layout.layout_error, null);

                    int error_height = DisplayUtil.dpToPx(getContext(), 18);

                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,error_height); //너비, 높이
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    lp.addRule(RelativeLayout.BELOW, this.getId());


                    lp.topMargin = DisplayUtil.dpToPx(getContext(), 5); //위 절대 크기

                    if(this.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        lp.leftMargin = ((RelativeLayout.LayoutParams) this.getLayoutParams()).leftMargin;
                        lp.rightMargin = ((RelativeLayout.LayoutParams)this.getLayoutParams()).rightMargin;
                    }
                    ((RelativeLayout)this.getParent()).addView(errorView,lp);
                }
            }
            // No error view could be created for this parent layout, so the message is dropped,
            // and the color and refreshState steps below are skipped.
            if (errorView == null) return;
            if (errorTextView == null) { errorTextView = (TextView) errorView.findViewById(R.id.ErrorTextView); }

            errorTextView.setPadding(getPaddingLeft(),0,getPaddingRight(),0);
            errorTextView.setFocusable(true);
            errorTextView.setFocusableInTouchMode(true);
            errorTextView.setText(mPushMsgService$5.setPayloadCheckState() + message);
            // refreshState at the end reapplies the same error underline whether or not the field
            // has focus.
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.textbox_error_line));
            errorTextView.post(new Runnable() { @Override public void run() { errorTextView.setSelected(true); errorTextView.setFocusable(false);   errorTextView.setFocusableInTouchMode(false);} });
        }
        // Error text color is always reset to R.color.status_error here, overriding any color set
        // earlier through showMessage.
        if (errorTextView != null) errorTextView.setTextColor(ContextCompat.getColor(this.context, R.color.status_error));

        refreshState();
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Only stores the listener; onFocusChange forwards to it.
        this.userFocusListener = listener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // Only stores the listener; onTouch forwards to it for touches outside the clear icon.
        this.userTouchListener = listener;
    }

    public void setUseRealtimeError(boolean useIt) {
        // Read only in onTextChanged; it has no effect on clearing through the icon or through
        // setErrorText.
        this.realtimeErrorEnabled = useIt;
    }
}
