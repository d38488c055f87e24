/*
 * Runs a multi-step sign-up screen inside one activity. showStep swaps a per-step layout into a
 * shared container and rewires the title, buttons and field listeners for that step, while the
 * step field tells the back, submit and system-back handlers where the user is. Step 0 collects
 * acceptance of three terms, step 1 takes an id and a password checked locally and by a server
 * call, step 2 binds code and phone fields, and the submit handler at step 3 opens the login
 * screen. The id and the step-2 entries outlive their step in a PreferenceStore whose keys
 * initHelpers wipes at creation; the password is kept only in memory. saveInputs stores the step-2
 * entries and then calls requestJoin, which reads them back, posts the join request through
 * JoinService and, on status 0, clears the store and shows another step.
 */
package com.lansabex.hms.iotdoorlock.join;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.util.Pools$SimplePoolSystemUtils;
import android.support.v7.app.WindowDecorActionBar$TabImplJsonNode$1;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import cn.jiguang.e.d.mPushMsgService$5;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeDefaultMemcacheContent;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.InputPatterns;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.IDPEditText;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity2;
import com.lansabex.hms.iotdoorlock.common.utils.CryptoUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.PasswordValidator;
import com.lansabex.hms.iotdoorlock.commonsettings.ShowContentActivity;
import com.lansabex.hms.iotdoorlock.login.LoginActivity;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.JoinService;
import com.lansabex.hms.iotdoorlock.settings.SettingsStringCache;
import com.lansabex.hms.iotdoorlock.settings.CommonKeys;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinActivity extends BaseActivity2 {

    /**
     * Current wizard step. showStep writes it before rebuilding the screen, and the back and
     * submit listeners and onBackPressed all branch on it. It starts at 0, so onCreate opens the
     * terms step on a new instance.
     */
    private int step = 0;
    /**
     * Result of the server-side id check. It is assigned only in the checkIdDuplicate response for
     * status 0, and validateField and updateNextButton read it as one stage of their id and submit
     * checks. Because it is private, only this class sets it.
     */
    private boolean idAvailable = false;

    /**
     * Holds the id, code and phone entries between steps. initHelpers creates it and removes its
     * sign-up keys, and it is cleared entirely after a join reply with status 0.
     */
    private PreferenceStore localStore;
    /**
     * onTouchEvent uses it to hide the soft keyboard.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Checks id and password text against the rule set named by a field key, both in validateField
     * and in the id next-button handler.
     */
    private PasswordValidator inputValidator;

    /**
     * Set in bindViews and used by showStep to inflate each step layout.
     */
    private LayoutInflater inflater;
    /**
     * The activity-level views below are found once by bindViews. The step-1 fields further down
     * are looked up again each time their step is built.
     */
    private TextView titleText;
    private RelativeLayout stepContainer;
    private BtnTextView backButton, nextButton;
    /**
     * The layout inflated for the current step. Steps 1 and 2 look up their fields inside it, so
     * those lookups have to follow the inflation in showStep.
     */
    private View currentStepView;
    /**
     * Step 0 shows termsLayout and hides inputLayout, and step 1 does the reverse. onBackPressed
     * reads inputLayout's visibility to decide how to handle system back.
     */
    private RelativeLayout termsLayout, inputLayout;
    /**
     * checkAllBox follows the three term boxes through syncTermChecks, and clicking it sets all
     * three.
     */
    private ToggleButton termCheckBox1, termCheckBox2, termCheckBox3, checkAllBox;
    /**
     * Each link opens ShowContentActivity with its own int extra.
     */
    private AlphaTextView termsLink1, termsLink2, termsLink3;
    /**
     * These are rebound from the step-1 layout every time step 1 is shown and stay null until
     * then. validateField, updateNextButton and isFormValid dereference them, so they are only
     * usable once step 1 has been built.
     */
    private IDPEditText idInput, passwordInput, passwordConfirmInput;
    /**
     * Tag passed to Logger2 for network failures and for errors raised while hiding the keyboard.
     */
    private final String logTag = getClass().getCanonicalName();


    private String token;

    /**
     * Password from the last accepted step-1 submit, held in memory rather than in localStore. It
     * is refilled into both password fields when step 1 is shown again, encoded by CryptoUtils2 in
     * requestJoin, and reset to empty after a join reply with status 0.
     */
    private String password = "";


    /**
     * Rebuilds the screen for a step: it stores the step, swaps in that step's layout, then sets
     * the title, buttons and fields. Steps 0 to 2 format the same title resource with the
     * one-based step number and stepCount, so step 1 reads as 2 of stepCount. Steps 0, 1 and 3
     * also rewire the button listeners.
     */
    private void showStep(int step) {
        // resource ids and small constants are kept XOR-masked in this array
        int[] codes = {1054339027, 1020587347, 1239019265, 1239280795, 1239280948, 1239280796, 1239280771, 1239019356,
                1239018720, 1239281400, 1239018558, 1239280995, 1239280992, 1239280999, 1239281020, 1239280997,
                1239019386, 1239280942, 1239280957, 1239018769, 1239019299, 1239018541, 347638119, 577528884};
        // Every masked entry below is recovered by XOR with this value, which comes from the last
        // two array entries. Changing either of those entries changes every derived id and
        // constant in this method.
        int mask = codes[22] ^ codes[23];
        // The unmasked codes[0] packs several small values, one per byte. Shifting left by 0, 8 or
        // 16 moves the wanted byte to the top, and >>> 24 brings it down, so shift 0 yields the
        // top byte, 8 the second and 16 the third. These bytes give the visibility for the hidden
        // section, the total step count in the title, and the size of the format argument array.
        byte hiddenVisibility = (byte) ((codes[0] ^ mask) << 0 >>> 24);
        byte stepCount = (byte) ((codes[0] ^ mask) << 8 >>> 24);
        byte formatArgCount = (byte) ((codes[0] ^ mask) << 16 >>> 24);
        // one comes from a single bit of the low byte (shift left 24, then >>> 31), so it ends as
        // 0 or 1. It indexes the second title argument and sizes the filter arrays in step 1,
        // which store into index 0, so that path needs it to be 1.
        int one;
        switch ((codes[0] ^ mask) << 24 >>> 31 != 0 ? 219365183 - 911463240 : 421226283 * -527876761) {
            case 2006892877:
                one = 0;
                break;
            default:
                one = 1;
                break;
        }
        // Stored before anything reads this.step, so the switch below and every listener see the
        // new step.
        this.step = step;
        // The container is rebuilt only through this nested test, which checks that step is
        // nonzero and below a bound taken from the first byte of codes[1]. Otherwise
        // currentStepView keeps whatever layout was inflated before.
        switch (step != 0 ? 841588976 * -1203105496 : -795062243 - -543140382) {
            case -251921861:
                break;
            default:
                switch (step < (byte) ((codes[1] ^ mask) << 0 >>> 24) ? -909819496 - 577125947 : 0xbc50b806 & 0x5d41f406) {
                    case 474001414:
                        break;
                    default:
                        // Clearing first keeps a single step layout in the container, and the old
                        // views are dropped together with the listeners attached to them.
                        stepContainer.removeAllViews();
                        // The layout is found by name: the prefix from setShortSetErrorMessage
                        // followed by the step number, so step 2 looks for that prefix plus "2"
                        // under the type from layoutType. getIdentifier returns 0 when no such
                        // resource exists, so every step that reaches this line needs a matching
                        // layout.
                        currentStepView = inflater.inflate(getResources().getIdentifier(
                                WindowDecorActionBar$TabImplJsonNode$1.setShortSetErrorMessage() + step,
                                SettingsStringCache.layoutType(), getPackageName()), null);
                        stepContainer.addView(currentStepView);
                        break;
                }
                break;
        }
        switch (this.step) {
            case 0: {
                // Rewires the activity-level listeners. Each setter replaces the previous
                // listener, so calling this again on every visit does not stack handlers.
                setClickListeners();
                Object[] args = new Object[formatArgCount];
                args[0] = step + 1;
                args[one] = (int) stepCount;
                // Example: at step 0 the arguments are 1 and stepCount, filled into the format
                // string from the masked resource id.
                titleText.setText(String.format(getString(codes[2] ^ mask), args));
                // Coming back to step 0 clears the terms, so they have to be accepted again.
                // Unchecking a box that was checked fires its listener and syncTermChecks; the
                // explicit calls on the all box and submit cover boxes that were already
                // unchecked.
                termCheckBox1.setChecked(false);
                termCheckBox2.setChecked(false);
                termCheckBox3.setChecked(false);
                checkAllBox.setChecked(false);
                submitButton.setEnabledWithAlpha(false);
                termsLayout.setVisibility(View.VISIBLE);
                // Hides the input section using the unpacked visibility value rather than a View
                // constant.
                inputLayout.setVisibility(hiddenVisibility);
                break;
            }
            case 1: {
                setClickListeners();
                // Submit starts disabled here. updateNextButton and the password filter change it
                // later.
                submitButton.setEnabledWithAlpha(false);
                termsLayout.setVisibility(hiddenVisibility);
                inputLayout.setVisibility(View.VISIBLE);
                Object[] args = new Object[formatArgCount];
                args[0] = step + 1;
                args[one] = (int) stepCount;
                titleText.setText(String.format(getString(codes[2] ^ mask), args));
                // These lookups go through currentStepView, the freshly inflated step-1 layout, so
                // the fields point at new views each time this step is shown.
                idInput = (IDPEditText) currentStepView.findViewById(codes[3] ^ mask);
                nextButton = (BtnTextView) currentStepView.findViewById(codes[4] ^ mask);
                // Next starts disabled. The id text watcher and checkIdDuplicate change it
                // afterwards.
                nextButton.setEnabledWithAlpha(false);
                passwordInput = (IDPEditText) currentStepView.findViewById(codes[5] ^ mask);
                passwordConfirmInput = (IDPEditText) currentStepView.findViewById(codes[6] ^ mask);
                // one doubles here as the boolean flag for real-time errors on the confirmation
                // field.
                passwordConfirmInput.setUseRealtimeError(one != 0);
                backButton.setText(getString(codes[7] ^ mask));
                submitButton.setText(getString(codes[8] ^ mask));
                // Each field checks itself when its focus changes by passing its own key to
                // validateField. validateField switches on that key, so the three keys must stay
                // distinct.
                idInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        switch (!hasFocus ? 0xe2e1d12a | 0x9821be36 : 0x23f36342 & 0x5b6c4c6) {
                            case 28459074:
                                break;
                            default:
                                validateField(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.snapshotBuildIfSupported());
                                break;
                        }
                    }
                });
                // The password field uses the same focus pattern, keyed by the password key.
                passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        switch (!hasFocus ? 0x9ec6b651 & 0x3d85038e : 0xc172cf13 | 0xe3a2678d) {
                            case -470618209:
                                break;
                            default:
                                validateField(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.pearsonsCorrelationCoefficientWithValueHandler());
                                break;
                        }
                    }
                });
                // The confirmation uses a third key, which validateField maps to its own
                // comparison branch.
                passwordConfirmInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        switch (!hasFocus ? -1841738633 / -1318848091 : 0x16022b55 | 0x5f3c81dd) {
                            case 1597942749:
                                break;
                            default:
                                validateField(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensureInUnitRangeGetProtocolReceiveBufferSize());
                                break;
                        }
                    }
                });
                // Runs the id through three nested tests: its length against minLength, the
                // validator for the id key, then the length again. The outcome is one of two error
                // texts, a validateField call, or checkIdDuplicate, which asks the server about
                // the id. minLength is the top byte of the unmasked codes[0].
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int[] codes = {633892503, 1589997476, 1589997475, 11982802, 561953093};
                        int mask = codes[3] ^ codes[4];
                        byte minLength = (byte) ((codes[0] ^ mask) << 0 >>> 24);
                        switch (idInput.length() < minLength ? 0xc42dbcf5 ^ 0x579e09c2 : -662607952 + 116507479) {
                            case -546100473:
                                switch (!inputValidator.isValid(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.snapshotBuildIfSupported(),
                                        StringUtils2.toText(idInput.getText())) ? -1370984815 / 1866009614
                                        : 0xf506d37 | 0x9caa08ac) {
                                    case -1610977857:
                                        switch (idInput.getText().length() >= minLength
                                                ? 0x47d3e45f & 0xcfdada82 : 1389841279 - -6294376) {
                                            case 1396135655:
                                                validateField(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.snapshotBuildIfSupported());
                                                return;
                                            default:
                                                checkIdDuplicate();
                                                return;
                                        }
                                    default:
                                        // Both messages here come from this listener's own masked
                                        // codes, not from validateField.
                                        idInput.setErrorText(getString(codes[2] ^ mask));
                                        return;
                                }
                            default:
                                idInput.setErrorText(getString(codes[1] ^ mask));
                                break;
                        }
                    }
                });
                // After each id edit, sets nextButton by focus and by whether the text is empty,
                // then refreshes submit. Every path ends in updateNextButton, so submit follows
                // the latest id.
                idInput.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // These codes only feed the mask and the bit that decides enabled.
                        int[] codes = {-2004357167, 580124224, 705958289};
                        switch (idInput.hasFocus() ? -1723542821 + 1509111702 : -2029790097 - 1598777756) {
                            case 666399443:
                                break;
                            default:
                                switch (idInput.length() > 0 ? -744141697 - 475560816 : 741014473 + 1339929017) {
                                    case 2080943490:
                                        // Disabling next here feeds updateNextButton, which reads
                                        // nextButton's state as one of its conditions.
                                        nextButton.setEnabledWithAlpha(false);
                                        updateNextButton();
                                        return;
                                    default: {
                                        int mask = codes[1] ^ codes[2];
                                        boolean enabled;
                                        switch ((codes[0] ^ mask) << 0 >>> 31 != 0 ? 21314962 - 2053095310
                                                : 0x5ed40f7f & 0x1782bbde) {
                                            case 377490270:
                                                enabled = false;
                                                break;
                                            default:
                                                enabled = true;
                                                break;
                                        }
                                        nextButton.setEnabledWithAlpha(enabled);
                                        updateNextButton();
                                        return;
                                    }
                                }
                        }
                        // Reached on the branch that bypasses the emptiness test, so submit is
                        // still refreshed.
                        updateNextButton();
                    }
                });
                // One watcher is shared by both password fields, so typing in either reruns the
                // comparison. While the confirmation is shorter than the password, only the first
                // len2 characters are compared, so a divergence shows before the confirmation is
                // complete. With the password "abcd1234", a confirmation of "abc" compares "abc"
                // with "abc", and "abx" compares "abc" with "abx".
                TextWatcher passwordMatchWatcher = new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                        int[] codes = {1818919598, 493356223, 235897866};
                        // This message id is unmasked differently from the others: codes[0] XOR
                        // the XOR of the other two entries.
                        int mismatchMessageId = codes[0] ^ (codes[2] ^ codes[1]);

                        int len1 = StringUtils2.toText(passwordInput.getText()).length();
                        int len2 = StringUtils2.toText(passwordConfirmInput.getText()).length();


                        String pw1 = StringUtils2.toText(passwordInput.getText());
                        String pw2 = StringUtils2.toText(passwordConfirmInput.getText());

                        // The nested tests check whether the password is empty, whether the
                        // confirmation is empty, whether the lengths are equal, then which string
                        // is longer. The equal-length path compares the whole strings, and the
                        // other compares the prefix.
                        switch (len1 != 0 ? -1950930671 - 600290887 : 1377152924 - -1679607642) {
                            case -1238206730:
                                break;
                            default:
                                switch (len2 == 0 ? 2131389674 * -311921943 : 309130797 * -1369977954) {
                                    case 96509638:
                                        switch (len1 == len2 ? 0x60ad2863 | 0x305d122d : 0xa59f3923 | 0xcfcaeb86) {
                                            case -270533721:
                                                switch (len1 > len2 ? 0x76e48533 ^ 0xb62b68bb : -738289610 * -731694410) {
                                                    case -94473628:
                                                        switch (len1 < len2 ? 0xab67e79d | 0x832f92a5 : 917742022 - 406064143) {
                                                            case 511677879:
                                                                break;
                                                            default:
                                                                passwordConfirmInput.setErrorText(getString(mismatchMessageId));
                                                                break;
                                                        }
                                                        break;
                                                    default:
                                                        // substring(0, len2) on the password needs len2 to
                                                        // be no greater than len1, which the len1 > len2
                                                        // test ahead of it decides. pw2.substring(0, len2)
                                                        // is the whole confirmation.
                                                        switch (pw1.substring(0, len2).equals(pw2.substring(0, len2))
                                                                ? 0x714e1a97 | 0x5dfbc6a : -891496883 * -1235967864) {
                                                            case -628754200:
                                                                passwordConfirmInput.setErrorText(getString(mismatchMessageId));
                                                                break;
                                                            default:
                                                                // The error is cleared only when one is showing,
                                                                // which skips a redundant setErrorText(null).
                                                                switch (passwordConfirmInput.getErrorText().length() > 0
                                                                        ? 0xc4c64b3e | 0x1e22f6a9 : 125301062 / 839837690) {
                                                                    case 0:
                                                                        break;
                                                                    default:
                                                                        passwordConfirmInput.setErrorText(null);
                                                                        break;
                                                                }
                                                                break;
                                                        }
                                                        break;
                                                }
                                                break;
                                            default:
                                                switch (pw1.equals(pw2) ? 0xcd956ba5 ^ 0xd6e23df7 : -1832920222 * -1562560438) {
                                                    case -888350124:
                                                        passwordConfirmInput.setErrorText(getString(mismatchMessageId));
                                                        break;
                                                    default:
                                                        switch (passwordConfirmInput.getErrorText().length() > 0
                                                                ? -528102380 + 1723348557 : -1103787250 - 798211428) {
                                                            case -1901998678:
                                                                break;
                                                            default:
                                                                passwordConfirmInput.setErrorText(null);
                                                                break;
                                                        }
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                        }
                    }
                    // Runs after the text is committed, so updateNextButton sees the final
                    // contents of both fields.
                    @Override public void afterTextChanged(Editable s) {
                        updateNextButton();
                    }
                };
                passwordInput.addTextChangedListener(passwordMatchWatcher);
                passwordConfirmInput.addTextChangedListener(passwordMatchWatcher);
                // setFilters replaces any filters defined in the layout, so this single filter is
                // the only one on the id field.
                InputFilter[] idFilters = new InputFilter[one];
                // Runs on every insertion. For non-empty input it compares the current length with
                // a limit from codes[0], then matches the inserted text against ID_PATTERN.
                // Returning "" drops the typed characters, and returning source keeps them and
                // clears the error. Only the inserted chunk is matched, not the resulting text,
                // and the whole source is tested rather than its start-to-end range.
                idFilters[0] = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        int[] codes = {671911740, 1124175368, 781544406, 312075498};
                        switch (source.length() > 0 ? 1895336126 - 1395499113 : -1058458367 * 584033046) {
                            case 244920598:
                                break;
                            default: {
                                int length = dest.length();
                                int mask = codes[2] ^ codes[3];
                                switch (length >= (byte) ((codes[0] ^ mask) << 0 >>> 24) ? 0xae56f887 & 0xea8994b0
                                        : -1492766550 * -431833166) {
                                    case 141601844:
                                        switch (InputPatterns.ID_PATTERN.matcher(source).matches() ? 876216445 + 665937345
                                                : 385194194 - -1945105107) {
                                            case -1964667995:
                                                idInput.setErrorText(getString(codes[1] ^ mask));
                                                return "";
                                            default:
                                                idInput.setErrorText(null);
                                                return source;
                                        }
                                    default:
                                        return "";
                                }
                            }
                        }
                        // An empty source means a deletion, which passes unchanged.
                        return source;
                    }
                };
                idInput.setFilters(idFilters);
                InputFilter[] passwordFilters = new InputFilter[one];
                // Has the same shape as the id filter but uses PASSWORD_PATTERN, with isRestricted
                // choosing between two error messages. Each rejected insertion also disables
                // submit. Only the first password field gets this filter; the confirmation has
                // none.
                passwordFilters[0] = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        int[] codes = {663795473, 1285403917, 1285403910, 240678577, 1036566944};
                        switch (source.length() > 0 ? 0x876a6ad2 & 0x96f02264 : 1622422205 / -643737729) {
                            case -2:
                                break;
                            default: {
                                int length = dest.length();
                                int mask = codes[3] ^ codes[4];
                                switch (length >= (byte) ((codes[0] ^ mask) << 0 >>> 24) ? 0x89b49fab ^ 0x1f3735ed
                                        : 0xe9490cfa | 0x2db1bdc2) {
                                    case -302400006:
                                        switch (InputPatterns.PASSWORD_PATTERN.matcher(source).matches() ? 0xcf321a94 | 0x8730b01c
                                                : 0x92bb86e3 ^ 0xbc3fba2) {
                                            case -1720156863:
                                                switch (PasswordValidator.isRestricted(StringUtils2.toText(source)) ? 712874575 - 1692451930
                                                        : -2113178456 - -1142553576) {
                                                    case -970624880:
                                                        passwordInput.setErrorText(getString(codes[2] ^ mask));
                                                        submitButton.setEnabledWithAlpha(false);
                                                        break;
                                                    default:
                                                        passwordInput.setErrorText(getString(codes[1] ^ mask));
                                                        submitButton.setEnabledWithAlpha(false);
                                                        break;
                                                }
                                                return "";
                                            default:
                                                passwordInput.setErrorText(null);
                                                return source;
                                        }
                                    default:
                                        return "";
                                }
                            }
                        }
                        return source;
                    }
                };
                passwordInput.setFilters(passwordFilters);
                // Restores an id stored by an earlier step-1 submit in this activity. initHelpers
                // removed the key at creation, so a fresh screen starts blank. setText also runs
                // the new filter and the id watcher, so the restored value is checked the same way
                // as typed text.
                String id = localStore.getString(WindowDecorActionBar$TabImplJsonNode$1.setShortLELongFunnel(), "");
                switch (!id.equals("") ? 0xdff5e101 ^ 0x1922b70a : 1846060026 + 1788274995) {
                    case -660632275:
                        break;
                    default:
                        idInput.setText(id);
                        break;
                }
                // The password survives between steps only in memory. Filling both fields runs the
                // password filter on the first field and the shared watcher on both, which
                // compares them.
                String pw = password;
                switch (!pw.equals("") ? 0x8c4fdedf | 0xd393769b : 0xa6168d4c | 0x554ba9f3) {
                    case -144724481:
                        return;
                    default:
                        passwordInput.setText(pw);
                        passwordConfirmInput.setText(pw);
                        return;
                }
            }
            // Binds this step's fields and buttons from the new layout, sets their labels,
            // restores a saved code entry, and calls resetStepState after the views are bound.
            // Back is made visible so its step-2 case can be used.
            case 2: {
                backButton.setVisibility(View.VISIBLE);
                Object[] args = new Object[formatArgCount];
                args[0] = step + 1;
                args[one] = (int) stepCount;
                titleText.setText(String.format(getString(codes[2] ^ mask), args));
                TextView stepTitle1 = (TextView) currentStepView.findViewById(codes[9] ^ mask);
                // This setText overload, like the int forms for submit, takes a string resource id
                // rather than text.
                stepTitle1.setText(codes[10] ^ mask);
                codeInput = (IDPEditText) currentStepView.findViewById(codes[11] ^ mask);
                phoneInput = (IDPEditText) currentStepView.findViewById(codes[12] ^ mask);
                guideText = (TextView) currentStepView.findViewById(codes[13] ^ mask);
                timerLayout = (RelativeLayout) currentStepView.findViewById(codes[14] ^ mask);
                nextStepButton = (BtnTextView) currentStepView.findViewById(codes[15] ^ mask);
                nextStepButton.setText(getString(codes[16] ^ mask));
                verifyInput = (IDPEditText) currentStepView.findViewById(codes[17] ^ mask);
                sendCodeButton = (BtnTextView) currentStepView.findViewById(codes[18] ^ mask);
                backButton.setText(getString(codes[7] ^ mask));
                submitButton.setText(codes[19] ^ mask);
                submitButton.setEnabledWithAlpha(false);
                // Restores the code entry that saveInputs stored earlier. initHelpers removed this
                // key at creation, so it is empty on a new screen.
                String code = localStore.getString(WindowDecorActionBar$TabImplJsonNode$1.invokeWriteBinary(), "");
                switch (!code.equals("") ? -1612735720 - -178630090 : 0x5471cf2d ^ 0xb11e7620) {
                    case -445662963:
                        break;
                    default:
                        codeInput.setText(code);
                        break;
                }
                resetStepState();
                break;
            }
            // Final step. Back is hidden, and submit, rewired here, reaches its step-3 case, which
            // opens the login screen.
            case 3:
                backButton.setVisibility(hiddenVisibility);
                setClickListeners();
                titleText.setText(getString(codes[20] ^ mask));
                submitButton.setText(codes[21] ^ mask);
                break;
            // Any other step keeps only the stored step and whatever layout the container holds.
            default:
                break;
        }
    }


    /**
     * Sets or clears the error text of one field, chosen by key: the id, the password or the
     * confirmation. The string switch compares hash codes first and then calls equals inside each
     * case, so a key that only shares a hash code keeps the default selector.
     */
    private void validateField(String key) {
        int[] codes = {1720427886, 1720428283, -435706508, 1720428103, 1720428096, 1720427903, 327591796, 1720427884,
                1720427887, 264316269, 373785113};
        // passwordErrorId and emptyErrorId are shared by several checks below, and the id and the
        // password use the same empty-text message.
        int mask = codes[9] ^ codes[10];
        int passwordErrorId = codes[0] ^ mask;
        int emptyErrorId = codes[1] ^ mask;
        // what selects which field check runs. It starts as the top byte of the unmasked codes[2];
        // other bits of the same word give the confirmation selector (shift 9), a
        // password-selector bit (shift 8) and the minimum id length (shift 17).
        byte what = (byte) ((codes[2] ^ mask) << 0 >>> 24);

        switch (key.hashCode()) {
            case -684675163:
                switch (key.equals(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensureInUnitRangeGetProtocolReceiveBufferSize())
                        ? 2026780977 - 1537819100 : -158591596 - -1568693271) {
                    case 1410101675:
                        break;
                    default:
                        what = (byte) ((codes[2] ^ mask) << 9 >>> 24);
                        break;
                }
                break;
            case 3355:
                switch (key.equals(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.snapshotBuildIfSupported())
                        ? 0x56660646 | 0x5d5b478 : 925981895 / -593720881) {
                    case -1:
                        break;
                    default:
                        what = 0;
                        break;
                }
                break;
            case 1216985755:
                switch (key.equals(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.pearsonsCorrelationCoefficientWithValueHandler())
                        ? 0x8844fbde & 0xac49a397 : 801414156 - 1532279196) {
                    case -730865040:
                        break;
                    default:
                        switch ((codes[2] ^ mask) << 8 >>> 31 != 0 ? -617234915 - 675190817 : 1185304679 - 1990137215) {
                            case -804832536:
                                what = 0;
                                break;
                            default:
                                what = 1;
                                break;
                        }
                        break;
                }
                break;
            default:
                break;
        }

        // The label lets inner branches use break check to leave the whole switch, skipping an
        // error assignment that would otherwise follow.
        check:
        switch (what) {
            case 0:
                // The id checks run in this order: emptiness, minimum length, the validator for
                // the id key, then idAvailable and nextButton's state. Each stage either goes
                // deeper or sets its own message: emptyErrorId, codes[3], codes[4] or codes[5].
                switch (idInput.length() == 0 ? 0x640a160f | 0xb593faa0 : 235016690 - 121506165) {
                    case 113510525: {
                        int length = idInput.length();
                        switch (length < (byte) ((codes[2] ^ mask) << 17 >>> 24) ? 0xebf1b940 | 0xb00cf82
                                : -2049286294 * 1313544451) {
                            case 619608126:
                                switch (!inputValidator.isValid(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.snapshotBuildIfSupported(),
                                        StringUtils2.toText(idInput.getText())) ? 0x14c28c3b & 0xf81e41c7 : 800194095 * 793221354) {
                                    case 1739013878:
                                        switch (idAvailable ? 0x40be8c4f ^ 0xa4a5edea : 0x81eaa874 | 0xb92f7211) {
                                            case -1175455115:
                                                break;
                                            default:
                                                switch (nextButton.isEnabled() ? -1923944558 + 1213361909
                                                        : 0x73bb1451 & 0x3bbd0fda) {
                                                    case 867763280:
                                                        idInput.setErrorText(null);
                                                        // Leaves the labeled switch so the availability
                                                        // message at the end of this branch is not applied.
                                                        break check;
                                                    default:
                                                        break;
                                                }
                                                break;
                                        }
                                        idInput.setErrorText(getString(codes[5] ^ mask));
                                        break;
                                    default:
                                        idInput.setErrorText(getString(codes[4] ^ mask));
                                        break;
                                }
                                break;
                            default:
                                idInput.setErrorText(getString(codes[3] ^ mask));
                                break;
                        }
                        break;
                    }
                    default:
                        idInput.setErrorText(getString(emptyErrorId));
                        break;
                }
                break;
            case 1:
                // The password checks run in this order: emptiness, minimum length from the top
                // byte of codes[6], the validator for the password key, isRestricted, then a
                // second validator rule keyed by isEmptySwap. The two validator failures share
                // passwordErrorId, and a length failure uses codes[7].
                switch (passwordInput.length() == 0 ? -667089946 / 1946263595 : -1369880585 + 57926005) {
                    case -1311954580: {
                        int length = passwordInput.length();
                        switch (length < (byte) ((codes[6] ^ mask) << 0 >>> 24) ? 0x1c8ef5e7 ^ 0x1bb6eef7
                                : 0x9dfe2d0 & 0x9e813fc6) {
                            case 142680768:
                                switch (!inputValidator.isValid(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.pearsonsCorrelationCoefficientWithValueHandler(),
                                        StringUtils2.toText(passwordInput.getText())) ? 0xe0aa06fb ^ 0x5eafed9a : -108206832 * -471373052) {
                                    case -1419688896:
                                        switch (PasswordValidator.isRestricted(StringUtils2.toText(passwordInput.getText())) ? 708018172 - 1796515172
                                                : -1482829000 / -1703457974) {
                                            case 0:
                                                passwordInput.setErrorText(null);
                                                break;
                                            default:
                                                switch (!inputValidator.isValid(StreamBufferingEncoder$FrameMultisets$ViewMultiset.isEmptySwap(),
                                                        StringUtils2.toText(passwordInput.getText())) ? 825763847 - -367616159
                                                        : 0x5007cd87 & 0x6669a16d) {
                                                    case 1073840389:
                                                        passwordInput.setErrorText(null);
                                                        break;
                                                    default:
                                                        passwordInput.setErrorText(getString(passwordErrorId));
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                    default:
                                        passwordInput.setErrorText(getString(passwordErrorId));
                                        break;
                                }
                                break;
                            default:
                                passwordInput.setErrorText(getString(codes[7] ^ mask));
                                break;
                        }
                        break;
                    }
                    default:
                        passwordInput.setErrorText(getString(emptyErrorId));
                        break;
                }
                break;
            // The confirmation is compared only through this branch, which tests whether the
            // password's error text is empty. Setting the mismatch message breaks out of the
            // labeled switch, while every other path falls through and clears the error.
            case 2:
                switch (StringUtils2.toText((Object) passwordInput.getErrorText()).length() == 0 ? 0x967160d4 & 0xd0a759fa
                        : 2131900694 - -1951243795) {
                    case -211822807:
                        break;
                    default:
                        switch (!StringUtils2.toText(passwordInput.getText()).equals(StringUtils2.toText(passwordConfirmInput.getText()))
                                ? 0x231f27a2 | 0x15a43074 : 1160657912 - -2122083907) {
                            case -1012225477:
                                break;
                            default:
                                passwordConfirmInput.setErrorText(getString(codes[8] ^ mask));
                                break check;
                        }
                        break;
                }
                passwordConfirmInput.setErrorText(null);
                break;
            default:
                break;
        }
    }


    /**
     * Creates the helpers the other methods rely on, so it has to run before showStep, which reads
     * localStore and inputValidator. Removing the five sign-up keys means a new activity never
     * refills fields or sends values left by an earlier attempt.
     */
    private void initHelpers() {
        getSupportActionBar().hide();
        // The store name comes from isAppendTransientsIsCancelled, so every read and write in this
        // class goes to that one store.
        localStore = new PreferenceStore(this, OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled());
        localStore.remove(WindowDecorActionBar$TabImplJsonNode$1.setShortLELongFunnel());
        localStore.remove(WindowDecorActionBar$TabImplJsonNode$1.unwrapOnWrite());
        localStore.remove(WindowDecorActionBar$TabImplJsonNode$1.invokeWriteBinary());
        localStore.remove(WindowDecorActionBar$TabImplJsonNode$1.onFailureAccess$800());
        localStore.remove(WindowDecorActionBar$TabImplJsonNode$1.onResponseIterator());
        // The service name comes from delegateAccess$200, and the result is cast to
        // InputMethodManager, so that call has to name the input method service.
        inputMethodManager = (InputMethodManager) getSystemService(Pools$SimplePoolSystemUtils.delegateAccess$200());
        inputValidator = new PasswordValidator();

    }

    /**
     * Finds the activity-level views in the content view set by onCreate, so it must follow
     * setContentView and come before setClickListeners and showStep, which use these fields. It
     * also fetches the inflater that showStep needs. Submit starts disabled until syncTermChecks
     * or the all box enables it.
     */
    private void bindViews() {
        int[] codes = {1673082625, 1673082642, 1673082648, 1673082655, 1673082641, 1673082626, 1673082553, 1673082496,
                1673082559, 1673082519, 1673082552, 1673082503, 1673082557, 874785901, 680794809};
        inflater = (LayoutInflater) getSystemService(CommonKeys.inflaterService());
        // As in showStep, the mask comes from the last two entries and unmasks each view id before
        // lookup.
        int mask = codes[13] ^ codes[14];
        titleText = (TextView) findViewById(codes[0] ^ mask);
        stepContainer = (RelativeLayout) findViewById(codes[1] ^ mask);
        backButton = (BtnTextView) findViewById(codes[2] ^ mask);
        submitButton = (BtnTextView) findViewById(codes[3] ^ mask);
        termsLayout = (RelativeLayout) findViewById(codes[4] ^ mask);
        inputLayout = (RelativeLayout) findViewById(codes[5] ^ mask);
        termCheckBox1 = (ToggleButton) findViewById(codes[6] ^ mask);
        termsLink1 = (AlphaTextView) findViewById(codes[7] ^ mask);
        termCheckBox2 = (ToggleButton) findViewById(codes[8] ^ mask);
        termsLink2 = (AlphaTextView) findViewById(codes[9] ^ mask);
        termCheckBox3 = (ToggleButton) findViewById(codes[10] ^ mask);
        termsLink3 = (AlphaTextView) findViewById(codes[11] ^ mask);
        checkAllBox = (ToggleButton) findViewById(codes[12] ^ mask);
        submitButton.setEnabledWithAlpha(false);
    }

    /**
     * Enables submit only at the end of a chain of tests on the step-1 fields. The chain checks
     * that all three texts are non-empty, compares the two password lengths, requires empty error
     * texts, and then reads idAvailable and nextButton's state. Every early exit reaches the last
     * line, which disables submit, and only the innermost branch sets it, from a bit of the
     * unmasked codes[0].
     */
    private void updateNextButton() {
        int[] codes = {-1074002797, 851908210, 221975265};
        check:
        switch (idInput.getText().length() > 0 ? 1486883792 - 427473999 : 1119355698 / -191492352) {
            case -5:
                break;
            default:
                switch (passwordInput.getText().length() > 0 ? 425922669 * -1285562784 : 344343555 - 201416556) {
                    case 142926999:
                        break;
                    default:
                        switch (passwordConfirmInput.getText().length() > 0 ? -323954606 / 896156783 : 0x226ff161 & 0x5c76b41b) {
                            case 6729729:
                                break check;
                            default:
                                switch (passwordInput.getText().length() == passwordConfirmInput.getText().length()
                                        ? 0xdcf2f225 | 0xd2f3bf83 : -1572317126 - 207553594) {
                                    case -1779870720:
                                        break check;
                                    default:
                                        switch (StringUtils2.toText((Object) idInput.getErrorText()).length() == 0
                                                ? -2096692155 + 1494669809 : 0x534d44df ^ 0x3485a793) {
                                            case 1741218636:
                                                break check;
                                            default:
                                                switch (StringUtils2.toText((Object) passwordInput.getErrorText()).length() == 0
                                                        ? -1762960278 * 1695831851 : 0x71f31865 | 0x3a2b0dc7) {
                                                    case 2080054759:
                                                        break check;
                                                    default:
                                                        switch (StringUtils2.toText((Object) passwordConfirmInput.getErrorText()).length() == 0
                                                                ? -150295721 * 1198952510 : 0xe79af004 ^ 0x20fc667a) {
                                                            case -949578114:
                                                                break check;
                                                            default:
                                                                switch (idAvailable ? 0x3ef7e71f | 0x6d52a1d3
                                                                        : 0x8e3889ca & 0x475625e6) {
                                                                    case 101712322:
                                                                        break check;
                                                                    default:
                                                                        switch (!nextButton.isEnabled() ? -67531286 - 356600871
                                                                                : -881973839 / -165095268) {
                                                                            case 5:
                                                                                break check;
                                                                            default: {
                                                                                int mask = codes[1] ^ codes[2];
                                                                                boolean enabled;
                                                                                switch ((codes[0] ^ mask) << 0 >>> 31 != 0
                                                                                        ? -1846737240 * -1188761037
                                                                                        : 0x4be9a662 | 0x4181a15e) {
                                                                                    case 1273603966:
                                                                                        enabled = false;
                                                                                        break;
                                                                                    default:
                                                                                        enabled = true;
                                                                                        break;
                                                                                }
                                                                                // This is the only place the method can enable
                                                                                // submit, and it returns so that the disabling line
                                                                                // below is skipped.
                                                                                submitButton.setEnabledWithAlpha(enabled);
                                                                                return;
                                                                            }
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
                break;
        }
        submitButton.setEnabledWithAlpha(false);
    }


    /**
     * Runs all three field checks first so the error texts it reads are current, then passes only
     * when the id, password and confirmation show no error. The final answer comes from a bit of
     * the unmasked codes[0], and every other path returns false. Because each validateField call
     * writes error text, calling this method also updates what the user sees.
     */
    private boolean isFormValid() {
        int[] codes = {-1242202505, 861441827, 112062804};
        validateField(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.snapshotBuildIfSupported());
        validateField(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.pearsonsCorrelationCoefficientWithValueHandler());
        validateField(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensureInUnitRangeGetProtocolReceiveBufferSize());
        switch (StringUtils2.toText((Object) idInput.getErrorText()).length() == 0 ? 0x26c0a952 ^ 0xd904db10 : 1881493895 - 1594633489) {
            case 286860406:
                break;
            default:
                switch (StringUtils2.toText((Object) passwordInput.getErrorText()).length() == 0 ? -1429626140 / 637114780 : 0x6a5f2ec9 & 0x95c9972c) {
                    case 4785672:
                        return false;
                    default:
                        switch (StringUtils2.toText((Object) passwordConfirmInput.getErrorText()).length() == 0 ? 1067530745 - -212223332
                                : 1894938830 + 521679676) {
                            case -1878348790:
                                return false;
                            default: {
                                int mask = codes[1] ^ codes[2];
                                switch ((codes[0] ^ mask) << 0 >>> 31 != 0 ? -1818056973 / -1470103486
                                        : -1601083668 + 478526608) {
                                    case -1122557060:
                                        return false;
                                    default:
                                        return true;
                                }
                            }
                        }
                }
        }
        return false;
    }

    /**
     * Wires the back and submit buttons, the three term boxes and links, and the all box. The
     * handlers read step when clicked, so the same listeners act per step; showStep calls this
     * again for steps 0, 1 and 3.
     */
    private void setClickListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] codes = {-1608277652, 287514988, 370753830, 926605386};
                int mask = codes[2] ^ codes[3];
                // Back by step: 0 leaves through onBackPressed, 1 returns to the terms, 2 goes to
                // step 0 or 1 depending on a bit of codes[0], and 3 goes to a step taken from a
                // byte of codes[0]. Step 4 opens HomeActivity with masked intent flags and
                // finishes this activity so it is not left behind.
                switch (step) {
                    case 0:
                        onBackPressed();
                        break;
                    case 1:
                        showStep(0);
                        break;
                    case 2: {
                        int previousStep;
                        switch ((codes[0] ^ mask) << 0 >>> 31 != 0 ? 0x1b9706cf & 0x4d34b8d : 1631594491 * 2121419009) {
                            case 74234619:
                                previousStep = 0;
                                break;
                            default:
                                previousStep = 1;
                                break;
                        }
                        showStep(previousStep);
                        break;
                    }
                    case 3:
                        showStep((byte) ((codes[0] ^ mask) << 1 >>> 24));
                        break;
                    case 4: {
                        Intent homeIntent = new Intent(JoinActivity.this, HomeActivity.class);
                        homeIntent.addFlags(codes[1] ^ mask);
                        startActivity(homeIntent);
                        finish();
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] codes = {-1571147587, 324710589, 862038730, 272341623};
                int mask = codes[2] ^ codes[3];
                // Submit by step: 0 moves on to the step chosen by a bit of codes[0]; 1 runs
                // isFormValid and, depending on it, saves the id to localStore and the password in
                // memory before moving on; 3 opens LoginActivity and finishes. Other steps,
                // including 2, do nothing in this handler.
                switch (step) {
                    case 0: {
                        int nextStep;
                        switch ((codes[0] ^ mask) << 0 >>> 31 != 0 ? 1957311158 * 1533851696 : 0x9f212c1 & 0x97bfb89f) {
                            case 28446849:
                                nextStep = 0;
                                break;
                            default:
                                nextStep = 1;
                                break;
                        }
                        showStep(nextStep);
                        break;
                    }
                    case 1:
                        switch (isFormValid() ? 1442524586 / 103797743 : 1692942631 - -984816492) {
                            case -1617208173:
                                return;
                            default:
                                // The id is stored under the same key that step 1 restores from
                                // and requestJoin sends, so later steps reuse it without rereading
                                // the field.
                                localStore.putString(WindowDecorActionBar$TabImplJsonNode$1.setShortLELongFunnel(),
                                        StringUtils2.toText(idInput.getText()));
                                // The password stays out of localStore; requestJoin encodes it
                                // when it builds the request.
                                password = StringUtils2.toText(passwordInput.getText());
                                showStep((byte) ((codes[0] ^ mask) << 1 >>> 24));
                                return;
                        }
                    case 3: {
                        Intent loginIntent = new Intent(JoinActivity.this, LoginActivity.class);
                        loginIntent.addFlags(codes[1] ^ mask);
                        startActivity(loginIntent);
                        finish();
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        termCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Setting the box to the state it already has changes nothing, so this does not
                // re-enter the listener. syncTermChecks then updates submit and the all box.
                termCheckBox1.setChecked(checked);
                syncTermChecks();
            }
        });
        termsLink1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(JoinActivity.this, ShowContentActivity.class);
                // The int extra tells ShowContentActivity which content to show: 0 for the first
                // link and a masked byte for each of the other two.
                intent.putExtra(CommonKeys.extraKey(), 0);
                startActivity(intent);
            }
        });
        termCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                termCheckBox2.setChecked(checked);
                syncTermChecks();
            }
        });
        termsLink2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] codes = {244331568, 345954, 227898194};
                Intent intent = new Intent(JoinActivity.this, ShowContentActivity.class);
                String extraKey = CommonKeys.extraKey();
                int mask = codes[1] ^ codes[2];
                // The value is the top byte of the unmasked codes[0], widened back to int for the
                // extra.
                intent.putExtra(extraKey, (int) (byte) ((codes[0] ^ mask) << 0 >>> 24));
                startActivity(intent);
            }
        });
        termCheckBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                termCheckBox3.setChecked(checked);
                syncTermChecks();
            }
        });
        termsLink3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] codes = {866750977, 695635087, 517938830};
                Intent intent = new Intent(JoinActivity.this, ShowContentActivity.class);
                String extraKey = CommonKeys.extraKey();
                int mask = codes[1] ^ codes[2];
                intent.putExtra(extraKey, (int) (byte) ((codes[0] ^ mask) << 0 >>> 24));
                startActivity(intent);
            }
        });
        // CompoundButton toggles itself before calling the click listener, so isChecked here
        // already gives the new state.
        checkAllBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] codes = {-2051555144, 861293610, 920751250};
                int mask = codes[1] ^ codes[2];
                boolean checked;
                switch ((codes[0] ^ mask) << 0 >>> 31 != 0 ? 1583886822 / 958575848 : -237774699 * 705093859) {
                    case 1373203487:
                        checked = false;
                        break;
                    default:
                        checked = true;
                        break;
                }
                // Each setChecked on a term box fires that box's listener. The resulting
                // syncTermChecks call may uncheck the all box and disable submit while the other
                // boxes are still unchanged, which is why the all box and submit are set again
                // last.
                switch (checkAllBox.isChecked() ? -1099123811 * 1252182054 : 0xd12f89ca & 0x405eef5f) {
                    case 1074694474:
                        termCheckBox1.setChecked(false);
                        termCheckBox2.setChecked(false);
                        termCheckBox3.setChecked(false);
                        checkAllBox.setChecked(false);
                        submitButton.setEnabledWithAlpha(false);
                        break;
                    default:
                        termCheckBox1.setChecked(checked);
                        termCheckBox2.setChecked(checked);
                        termCheckBox3.setChecked(checked);
                        checkAllBox.setChecked(checked);
                        submitButton.setEnabledWithAlpha(checked);
                        break;
                }
            }
        });
    }

    /**
     * Keeps submit and the all box in step with the three term boxes. It tests box 3, then box 2,
     * then box 1, and only the innermost path applies enabled; every other path disables submit
     * and unchecks the all box. Each term box listener calls it, so it runs once per box change.
     */
    private void syncTermChecks() {
        int[] codes = {-2017067402, 170142749, 232903275};
        int mask = codes[1] ^ codes[2];
        boolean enabled;
        switch ((codes[0] ^ mask) << 0 >>> 31 != 0 ? 348439433 / 2055983975 : 0x1d45e36f ^ 0x4ca337c6) {
            case 1374082217:
                enabled = false;
                break;
            default:
                enabled = true;
                break;
        }
        switch (termCheckBox3.isChecked() ? 0x2d0c463d & 0xef3bc782 : 712324194 + 1268140084) {
            case 1980464278:
                break;
            default:
                switch (termCheckBox2.isChecked() ? 0x7514fd23 | 0xfe6f471e : -526492547 - -1570118892) {
                    case 1043626345:
                        submitButton.setEnabledWithAlpha(false);
                        checkAllBox.setChecked(false);
                        return;
                    default:
                        switch (termCheckBox1.isChecked() ? 0x938714c5 ^ 0x3a5b47e4 : 0x97dfbe67 ^ 0x45e9de87) {
                            case -768188192:
                                submitButton.setEnabledWithAlpha(false);
                                checkAllBox.setChecked(false);
                                return;
                            default:
                                submitButton.setEnabledWithAlpha(enabled);
                                checkAllBox.setChecked(enabled);
                                return;
                        }
                }
        }
        submitButton.setEnabledWithAlpha(false);
        checkAllBox.setChecked(false);
    }

    /**
     * Asks the server about the typed id. The service is created on first use and kept in
     * joinService, which requestJoin later uses without creating it. The loading dialog is shown
     * before the call and dismissed first in both callbacks.
     */
    private void checkIdDuplicate() {
        if (joinService == null) {
            joinService = SettingApp.getApiClient().create(JoinService.class);
        }
        LinkedHashMap<String, Object> p = new LinkedHashMap<>();
        // The body is a LinkedHashMap serialized by RequestBuilder, so keys keep their insertion
        // order. The id is sent under the key from valuesMemoryCopy.
        p.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy(), StringUtils2.toText(idInput.getText()));
        loadingDialog.show();
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so they can touch views directly.
        joinService.idDupCheck(RequestBuilder.serialize(p))
                .enqueue(new Callback<Map<String, Object>>(){
                    @Override
                    public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                        int[] codes = {2118941176, -2126415600, 2118940705, 2118613280, 2118744476, 2118941046, 884710784,
                                905634960};
                        int mask = codes[6] ^ codes[7];
                        loadingDialog.dismiss();
                        // The HTTP success test controls whether the body is parsed at all. The
                        // status is read under the key from xStatsIovMax and turned into an int by
                        // toInt.
                        switch (response.isSuccessful() ? 0xc13e92cc & 0xa74fa277 : 0x4dbc4b70 & 0xa7b8df8a) {
                            case 95963904:
                                break;
                            default:
                                switch (StringUtils2.toInt(response.body()
                                        .get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()))) {
                                    // Status 0 records the result in idAvailable, sets the error
                                    // text to empty rather than null, moves focus back to the id,
                                    // disables next and refreshes submit. It then shows a message
                                    // with a masked second argument and swaps the field
                                    // background.
                                    case 0: {
                                        boolean available;
                                        switch ((codes[1] ^ mask) << 0 >>> 31 != 0 ? -901576862 * -1428019784
                                                : 0x67a79050 | 0x74d2e7b3) {
                                            case 2012739571:
                                                available = false;
                                                break;
                                            default:
                                                available = true;
                                                break;
                                        }
                                        idAvailable = available;
                                        idInput.setErrorText("");
                                        idInput.requestFocus();
                                        nextButton.setEnabledWithAlpha(false);
                                        updateNextButton();
                                        idInput.showMessage(getString(codes[2] ^ mask), codes[3] ^ mask);
                                        idInput.setBackground(
                                                ContextCompat.getDrawable(getApplicationContext(), codes[4] ^ mask));
                                        return;
                                    }
                                    // Status 1 sets an id error from codes[5] and refreshes
                                    // submit, which reads that error text.
                                    case 1:
                                        idInput.setErrorText(getString(codes[5] ^ mask));
                                        updateNextButton();
                                        return;
                                    // Any other status only shows a generic toast, and the id
                                    // state is left as it was.
                                    default:
                                        ToastHelper.show(getApplicationContext(), getString(codes[0] ^ mask), Toast.LENGTH_SHORT);
                                        return;
                                }
                        }
                    }
                    @Override
                    public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                        loadingDialog.dismiss();
                        Logger2.error(logTag, t.getMessage());
                    }
                });
    }
    /**
     * Builds and posts the join request, but only on the branch chosen by
     * SettingApp.requestPermission's result. The permission is named by valueOfExists, and the
     * request code is the top 16 bits of the unmasked codes[0]. The values come from localStore
     * and the in-memory password, so saveInputs has to store them first. It relies on the
     * joinService created by checkIdDuplicate.
     */
    private void requestJoin() {
        int[] codes = {-411131562, 331241747, 513275973};
        String permission = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfExists();
        int mask = codes[1] ^ codes[2];
        switch (!SettingApp.requestPermission(this, permission, (char) ((codes[0] ^ mask) << 0 >>> 16))
                ? 0xcc5cfb44 ^ 0xf33a9853
                : 0x400983dd & 0xd57e2316) {
            case 1074266900: {
                Map<String, Object> data = new ArrayMap<>();
                // The stored id goes out twice, once under the key from valuesMemoryCopy and once
                // under accountKey.
                data.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy(),
                        localStore.getString(WindowDecorActionBar$TabImplJsonNode$1.setShortLELongFunnel(), ""));
                // The password and the value stored under onFailureAccess$800 pass through
                // CryptoUtils2.encode, while the other entries are sent as stored.
                data.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.pearsonsCorrelationCoefficientWithValueHandler(),
                        CryptoUtils2.encode(password));
                data.put(CommonKeys.accountKey(),
                        localStore.getString(WindowDecorActionBar$TabImplJsonNode$1.setShortLELongFunnel(), ""));
                data.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bCreateFromParcel(),
                        localStore.getString(WindowDecorActionBar$TabImplJsonNode$1.invokeWriteBinary(), ""));
                // The device id comes from the SettingApp application object, so the application
                // context must be a SettingApp.
                data.put(AnnotationIntrospector$ReferenceProperty$TypeDefaultMemcacheContent.codeSetOnShareTargetSelectedListener(),
                        ((SettingApp) getApplicationContext()).getDeviceId());
                data.put(SettingsStringCache.encryptedKey(),
                        CryptoUtils2.encode(localStore.getString(WindowDecorActionBar$TabImplJsonNode$1.onFailureAccess$800(), "")));
                data.put(mPushMsgService$5.getSchemeClose(), StringUtils2.toText((Object) token));
                RequestBody body = RequestBuilder.toRequestBody(RequestBuilder.serialize(data));

                // Shows the dialog only when it is not already up, so a repeated call does not
                // show it a second time.
                switch (!loadingDialog.isShowing() ? 0x8f67a9a3 | 0x6def000c : 0x7eade187 ^ 0x7943a326) {
                    case 133055137:
                        break;
                    default:
                        loadingDialog.show();
                        break;
                }

                joinService.join(body)
                        .enqueue(new Callback<Map<String, Object>>(){
                            @Override
                            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                                int[] codes = {2129991093, 49812829, 2129990717, 2129990716, 2129990719, 2129990905,
                                        2129990718, 595109503, 578859810};
                                int mask = codes[7] ^ codes[8];
                                // Dismissed before any branch, so the dialog closes whatever the
                                // reply.
                                loadingDialog.dismiss();
                                switch (response.isSuccessful() ? 0xfdf0cfb8 & 0x35a0eea5 : 0x35270452 ^ 0xda722c4) {
                                    case 947922582:
                                        break;
                                    default:
                                        switch (StringUtils2.toInt(response.body()
                                                .get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()))) {
                                            // Status 0 clears every stored entry and the in-memory
                                            // password, then shows the step given by the top byte
                                            // of codes[1].
                                            case 0:
                                                localStore.clear();
                                                password = "";
                                                showStep((byte) ((codes[1] ^ mask) << 0 >>> 24));
                                                break;
                                            // Statuses 1, 2, 3, 5 and 19 each map to their own
                                            // message resource. Any other status shows the generic
                                            // message from codes[0].
                                            case 1:
                                                ToastHelper.show(JoinActivity.this, getString(codes[2] ^ mask), Toast.LENGTH_SHORT);
                                                break;
                                            case 2:
                                                ToastHelper.show(JoinActivity.this, getString(codes[3] ^ mask), Toast.LENGTH_SHORT);
                                                break;
                                            case 3:
                                                ToastHelper.show(JoinActivity.this, getString(codes[4] ^ mask), Toast.LENGTH_SHORT);
                                                break;
                                            case 5:
                                                ToastHelper.show(JoinActivity.this, getString(codes[5] ^ mask), Toast.LENGTH_SHORT);
                                                break;
                                            case 19:
                                                ToastHelper.show(JoinActivity.this, getString(codes[6] ^ mask), Toast.LENGTH_SHORT);
                                                break;
                                            default:
                                                ToastHelper.show(getApplicationContext(), getString(codes[0] ^ mask), Toast.LENGTH_SHORT);
                                                break;
                                        }
                                        break;
                                }
                            }
                            @Override
                            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                                // A network failure only logs; the stored inputs remain, so the
                                // request can be sent again.
                                loadingDialog.dismiss();
                                Logger2.error(logTag, t.getMessage());
                            }
                        });
                break;
            }
            default:
                break;
        }
    }

    /**
     * After the base class saves its inputs, stores the normalized code, the phone text and the
     * current phone under their keys, then calls requestJoin, which reads those keys back. The
     * stores must stay ahead of that call.
     */
    @Override
    protected void saveInputs() {
        super.saveInputs();
        localStore.putString(WindowDecorActionBar$TabImplJsonNode$1.invokeWriteBinary(),
                StringUtils2.toText((Object) normalizeInput(codeInput.getText())));
        localStore.putString(WindowDecorActionBar$TabImplJsonNode$1.onFailureAccess$800(), StringUtils2.toText(phoneInput.getText()));
        // This key holds getCurrentPhone's value, separate from the raw phone field text stored
        // just above.
        localStore.putString(WindowDecorActionBar$TabImplJsonNode$1.onResponseIterator(), getCurrentPhone());
        requestJoin();
    }

    /**
     * Routes system back through the step logic while the input section is showing. First, with
     * back visible and step compared against targetStep, it reuses the back button's handler
     * through performClick. Next, a similar test shows a step taken from the second byte of
     * codes[0]. Then, with the input section visible, it either shows step 0 or defers to the
     * default behaviour, depending on whether step equals inputStep; if none of these applies, the
     * default back handling runs.
     */
    @Override
    public void onBackPressed() {
        int[] codes = {72908736, 634542656, 579380608};
        int mask = codes[1] ^ codes[2];
        // targetStep is the top byte of the unmasked codes[0]. Other bits of the same word give
        // the step for the second block (shift 8) and inputStep (shift 16).
        byte targetStep = (byte) ((codes[0] ^ mask) << 0 >>> 24);

        clickBack:
        switch (inputLayout.getVisibility() == View.VISIBLE ? 0x300c0b31 | 0x98c284a2 : 0x23ec07f8 ^ 0x994bbb2d) {
            case -1163412267:
                break;
            default:
                switch (backButton.getVisibility() == View.VISIBLE ? 0xff21bc06 ^ 0x675cc0c0 : 2012655921 * 1398910659) {
                    case 334054995:
                        break;
                    default:
                        switch (step != targetStep ? 478552756 * -1555204959 : -1989444512 * -217660044) {
                            case 95042432:
                                break clickBack;
                            default:
                                // performClick runs the back listener's step switch, so system
                                // back and the on-screen button act the same here.
                                backButton.performClick();
                                return;
                        }
                }
                break;
        }

        stepBack:
        switch (inputLayout.getVisibility() == View.VISIBLE ? 0xc4f27879 ^ 0xc76c53e4 : -573115830 * 1971719041) {
            case -1435155126:
                break;
            default:
                switch (backButton.getVisibility() == View.VISIBLE ? 252954363 - 1614966021 : 0xcb170a64 & 0x61c92ccc) {
                    case 1090586692:
                        break;
                    default:
                        switch (step == targetStep ? 876504422 - 2124281318 : -575756592 - 18934141) {
                            case -594690733:
                                break stepBack;
                            default:
                                // Shows the step from the second byte of codes[0] directly instead
                                // of going through the back button.
                                showStep((byte) ((codes[0] ^ mask) << 8 >>> 24));
                                return;
                        }
                }
                break;
        }

        switch (inputLayout.getVisibility() == View.VISIBLE ? 0x9f28be0c | 0x87191606 : 139895202 * -1899051191) {
            case -1531640526:
                break;
            default: {
                int inputStep;
                switch ((codes[0] ^ mask) << 16 >>> 31 != 0 ? 0xecebcf41 ^ 0xfcec2266 : 464793864 * -143413479) {
                    case -1598733880:
                        inputStep = 0;
                        break;
                    default:
                        inputStep = 1;
                        break;
                }
                // Depending on whether step equals inputStep, the activity either closes through
                // the default handling or returns to the terms with showStep(0).
                switch (step == inputStep ? 0xd035cf9c ^ 0x172cb378 : -833040466 / 9592697) {
                    case -86:
                        super.onBackPressed();
                        return;
                    default:
                        showStep(0);
                        return;
                }
            }
        }
        super.onBackPressed();
    }

    /**
     * Order matters here. The content view must exist before bindViews looks up views, initHelpers
     * must create localStore and the validator before showStep uses them, and listeners are wired
     * before the first step is shown. step is 0 on a new instance, so the first screen is the
     * terms, and the saved state bundle is only passed on to the base class.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int[] codes = {2000714120, 2001107913, 721204146, 582470155};
        super.onCreate(savedInstanceState);
        int mask = codes[2] ^ codes[3];
        // The layout id and the dialog text id below are both unmasked with the same mask from the
        // last two entries.
        setContentView(codes[0] ^ mask);
        // The dialog built by DialogFactory is attached to this activity with a masked string
        // resource.
        DialogFactory.getInstance().builder().setText(getString(codes[1] ^ mask)).attach(this);
        initHelpers();
        bindViews();
        setClickListeners();
        showStep(step);
    }


    /**
     * Touches that no view consumes reach this method. If a view holds focus and has a window
     * token, the soft keyboard is hidden. Exceptions raised while doing so are logged rather than
     * thrown, and the return value comes from a bit of the unmasked codes[0].
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int[] codes = {-1498796783, 851222888, 337022073};
        int mask = codes[1] ^ codes[2];
        boolean done;
        switch ((codes[0] ^ mask) << 0 >>> 31 != 0 ? 1055215477 * 62565013 : 0xf3ecb334 | 0x7f348c77) {
            case -213129:
                done = false;
                break;
            default:
                done = true;
                break;
        }

        try {
            // getCurrentFocus is called again for each use, so both tests guard lookups of the
            // same focused view.
            switch (getCurrentFocus() != null ? -368936725 * 2072743030 : -1242976108 * -1654658250) {
                case 793713464:
                    break;
                default:
                    switch (getCurrentFocus().getWindowToken() != null ? 525744974 - -1886216054
                            : 1706164378 * 1907262635) {
                        case 417451742:
                            break;
                        default:
                            // The flags value 0 hides the keyboard with no extra conditions.
                            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            Logger2.error(logTag, e.getMessage());
        }
        return done;
    }
}
