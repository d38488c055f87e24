package com.lansabex.hms.iotdoorlock.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.SignInRequest;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDAndPasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIdFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindPasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.SignInContactFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.doorlock2.CommonUtil;

/**
 * Find ID and reset password from the start: the sign-in screen's find link opens the two tabs.
 * Find ID: the member's phone, the stand-in's SMS code, and the ID is shown. Find password: ID and
 * phone, the SMS code, a new password, and the stand-in takes the new password at sign-in. An ID
 * with another phone is refused; a phone no member has leads to sign-up. Contact us opens the
 * contact screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FindAccountScreenTest {

    /**
     * Used for the member made in setUp, the ID typed in the password tab, the ID expected on
     * screen and the ID signsIn uses.
     */
    static final String LOGIN_ID = "finder6";

    OnBoardingRun run;
    FindIDAndPasswordFragment tabs;

    @Before
    public void setUp() throws Exception {
        run = new OnBoardingRun().pastFirstStart();
        // The member exists before start(). Its phone is the one the find tests verify, and its
        // old password is the one signsIn later expects to be refused.
        run.member(LOGIN_ID, "+16502530006", "OldPass7x3k");
        run.start();
        // Each click waits for its destination, so the click and the cast act on the screen that
        // has arrived.
        run.waitForDestination(R.id.signInFragment);
        run.click(R.id.btnFindIdPwd);
        run.waitForDestination(R.id.findIDAndPasswordFragment);
        tabs = (FindIDAndPasswordFragment) run.current();
        run.idle(200);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    Fragment page(Class<? extends Fragment> type) {
        // Searches the tab screen's child fragments by type and throws an AssertionError naming
        // the type if that page is not attached.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    /** Runs the pager's scroll to the page as the screen's frames do (computeScroll is called on each drawn frame). */
    void pageShown(int page) {
        ViewPager pager = tabs.binding.viewPager;
        // The poll itself advances the scroller until the page's offset is reached. For example,
        // page 1 on a pager 1080 pixels wide waits for scrollX 1080.
        SignedInHome.waitFor(() -> {
            pager.computeScroll();
            return pager.getScrollX() == page * pager.getWidth();
        });
        run.idle(200);
    }

    /** The find-password tab with the member's ID typed. */
    FindPasswordFragment passwordTab() {
        // Tab 1 is the find-password page.
        SignedInHome.tap(tabs.binding.tabLayout.getTabAt(1).view);
        pageShown(1);
        FindPasswordFragment findPw = (FindPasswordFragment) page(FindPasswordFragment.class);
        findPw.binding.pinInput.setText(LOGIN_ID);
        return findPw;
    }

    /** Types a US phone number, sends, types the stand-in's SMS code and verifies it. */
    void verifyBySms(String number, EditText phone, Button send, EditText[] digits, Button verify) {
        phone.setText(number);
        assertTrue(send.isEnabled());
        SignedInHome.tap(send);
        SignedInHome.waitFor(() -> run.backend.smsCode("+1" + number) != null);
        String code = run.backend.smsCode("+1" + number);
        run.idle(200);
        // Fills one character per field, so the code must have six characters; verify is asserted
        // enabled only after all six are typed.
        for (int i = 0; i < 6; i++) digits[i].setText(code.substring(i, i + 1));
        assertTrue(verify.isEnabled());
        // Climbs from the button to the view directly inside the NestedScrollView, then scrolls by
        // that view's height so the button is in view before the tap.
        View form = verify;
        while (!(form.getParent() instanceof NestedScrollView)) form = (View) form.getParent();
        ((NestedScrollView) form.getParent()).scrollTo(0, form.getHeight());   // the user scrolls the form up to the button
        run.idle(200);
        SignedInHome.tap(verify);
    }

    @Test
    public void findIdByPhoneShowsTheId() {
        FindIdFragment findId = (FindIdFragment) page(FindIdFragment.class);
        assertEquals(View.GONE, findId.binding.keypadLayout.getVisibility());
        // The argument order maps these bindings to the phone field, the send button, the digit
        // fields and the verify button.
        verifyBySms("6502530006", findId.binding.passcodeEdit, findId.binding.deleteButton, findId.digitFields, findId.binding.submitButton);

        SignedInHome.waitFor(() -> findId.binding.keypadLayout.getVisibility() == View.VISIBLE);
        assertEquals(LOGIN_ID, findId.binding.nextButton.getLayout().getText().toString());   // as drawn
        assertEquals(View.GONE, findId.binding.codeLayout.getVisibility());
    }

    @Test
    public void resetPasswordBySmsCodeLetsTheNewPasswordSignIn() {
        FindPasswordFragment findPw = passwordTab();
        // Same mapping as in the find-ID test: phone field, send, digits, verify.
        verifyBySms("6502530006", findPw.binding.emailInput, findPw.binding.buttonThree, findPw.digitFields, findPw.binding.buttonOne);

        // The new-password fields appear only after verification succeeds.
        SignedInHome.waitFor(() -> findPw.binding.topLayout.getVisibility() == View.VISIBLE);
        findPw.binding.newPasswordInput.setText("NewPass8w2q");
        findPw.binding.confirmPasswordInput.setText("NewPass8w2q");
        assertTrue(findPw.binding.buttonTwo.isEnabled());
        SignedInHome.tap(findPw.binding.buttonTwo);

        SignedInHome.waitFor(() -> findPw.binding.middleLayout.getVisibility() == View.VISIBLE);
        assertTrue(signsIn("NewPass8w2q"));
        assertFalse(signsIn("OldPass7x3k"));
    }

    @Test
    public void sendAndConfirmWaitForTheTypedInput() {
        FindIdFragment findId = (FindIdFragment) page(FindIdFragment.class);
        // With nothing typed, neither send nor verify may be enabled on either tab.
        assertFalse(findId.binding.deleteButton.isEnabled() || findId.binding.submitButton.isEnabled());
        SignedInHome.tap(tabs.binding.tabLayout.getTabAt(1).view);
        pageShown(1);
        FindPasswordFragment findPw = (FindPasswordFragment) page(FindPasswordFragment.class);
        assertFalse(findPw.binding.buttonThree.isEnabled() || findPw.binding.buttonOne.isEnabled());
    }

    @Test
    public void sendWaitsForTheFewestDigitsOfTheRegionsNumber() {
        FindIdFragment findId = (FindIdFragment) page(FindIdFragment.class);
        // Each expected string has one more mark than the number has digits, and only its last is
        // '+'. So send is expected to enable only once the full number is typed.
        assertEquals("----------+", OnBoardingRun.sendStates(findId.binding.passcodeEdit, findId.binding.deleteButton, "6502530006"));   // US, the phone's
        OnBoardingRun.pickRegion(findId, R.id.countrySTDCodeText, 0);   // KR: nine digits
        assertEquals("---------+", OnBoardingRun.sendStates(findId.binding.passcodeEdit, findId.binding.deleteButton, "112345678"));

        // passwordTab types the member's ID first, so only the phone's digits govern the send
        // button here.
        FindPasswordFragment findPw = passwordTab();
        assertEquals("----------+", OnBoardingRun.sendStates(findPw.binding.emailInput, findPw.binding.buttonThree, "6502530006"));
        OnBoardingRun.pickRegion(findPw, R.id.countryCodeText, 3);   // CN: eleven digits
        assertEquals("-----------+", OnBoardingRun.sendStates(findPw.binding.emailInput, findPw.binding.buttonThree, "13812345678"));
    }

    @Test
    public void anIdNotOwningThePhoneIsRefused() {
        FindPasswordFragment findPw = passwordTab();
        findPw.binding.emailInput.setText("6502530007");
        SignedInHome.tap(findPw.binding.buttonThree);
        SignedInHome.waitFor(() -> findPw.binding.emailInputLayout.getError() != null);
        assertEquals(run.app.getString(R.string.find_password_not_match_id_hp_msg), findPw.binding.emailInputLayout.getError().toString());
        assertEquals(View.GONE, findPw.binding.topLayout.getVisibility());
    }

    @Test
    public void anUnknownPhoneOffersSignUp() {
        FindIdFragment findId = (FindIdFragment) page(FindIdFragment.class);
        // No member holds this number. After verification an alert appears, and its positive
        // button leads to sign-up.
        verifyBySms("6502530008", findId.binding.passcodeEdit, findId.binding.deleteButton, findId.digitFields, findId.binding.submitButton);
        SignedInHome.tap(OnBoardingRun.alert().findViewById(R.id.tv_positive_btn));
        run.waitForDestination(R.id.signUpFragment);
    }

    @Test
    public void contactUsOpensTheContactScreenWhoseAddressIsCopied() {
        SignedInHome.tap(run.activity.getContactUsView());
        run.waitForDestination(R.id.signInContactFragment2);
        SignInContactFragment contact = (SignInContactFragment) run.current();
        // Tapping the right panel copies the shown message text to the clipboard. While the
        // contact screen is open, the activity's contact-us link is hidden.
        SignedInHome.tap(contact.binding.rightPanel);
        ClipboardManager clipboard = (ClipboardManager) run.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(contact.binding.messageView.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(View.GONE, run.activity.getContactUsView().getVisibility());
    }

    boolean signsIn(String password) {
        // Signs in through the API with the SHA-512 hex of the given password and returns only the
        // result flag.
        return run.api().signIn("CUL", new SignInRequest("2", LOGIN_ID, "2.0.33", 0, "US", "en_US", "35", "", "imei",
                CommonUtil.sha512Hex(password), true, "A", "", "N", "", null, "0")).blockingGet().getResult();
    }
}
