package com.lansabex.hms.iotdoorlock.ui.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.InviteKeyVO;
import com.lansabex.hms.iotdoorlock.network.models.IssueTemporaryKeyRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.ui.customviews.RangeSeekBar;
import com.lansabex.hms.iotdoorlock.ui.notification.NotificationListFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCalendarFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateInfoFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateNameFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreatePwdFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Temporary keys through their screens, reached as the program leads there: the notification of a key
 * issued for the lock (from the member's other phone), tapped in the list under the drawer's bell,
 * opens the lock's temporary keys (their entry in the lock's menu shows only where a product's info
 * allows temp keys, and nothing fills product info). From the list the three creation steps (name,
 * passcode with a generated number, a range on the calendar) to the share screen, back to the list
 * and a second key the same way, and a key's detail from the list, where it is deleted; the passcode
 * rules (4 to 12 digits, the confirmation must match) as the passcode step shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class TempKeyScreensTest {

    SignedInHome h;
    DoorlockVO lock;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("tempkeys", "+15550001101");
        lock = h.register("DLTK01", "Front");
        // a key issued from the member's other phone leaves the notification that leads to the list
        assertTrue(h.api.addTempKey(h.auth, new IssueTemporaryKeyRequest(lock.getDeviceId(), h.memberId, null, null, "Plumber", "Y",
                "2030-01-01 09:00:00", "2030-01-02 09:00:00", "", "", "N", "ONE", "2030-01-01 09:00:00", "", SignedInHome.now())).blockingGet().getResult());
        h.home();
    }

    /** The bell in the drawer's header, then the notification of the key issued: the lock's temporary keys, once loaded. */
    TempKeyListFragment list() {
        NotificationListFragment notices = h.bell();
        SignedInHome.waitFor(() -> issued(notices) >= 0);
        SignedInHome.tapRow(notices.binding.recyclerView, issued(notices));
        TempKeyListFragment list = Screens.await(h, TempKeyListFragment.class);
        SignedInHome.waitFor(() -> Boolean.TRUE.equals(list.viewModel.loadSuccess.getValue()));
        return list;
    }

    /** The position of the notification of a temporary key issued, or -1 while none is listed. */
    static int issued(NotificationListFragment notices) {
        for (int i = 0; i < notices.adapter.getEvents().size(); i++) {
            if ("626_NUM".equals(notices.adapter.getEvents().get(i).getMsgCd())) return i;
        }
        return -1;
    }

    @After
    public void tearDown() {
        h.stop();
    }

    List<InviteKeyVO> keys() {
        return h.api.getInviteKeys(h.auth, h.memberId, lock.getDeviceId(), SignedInHome.now(), "").blockingGet().getInviteKeyList();
    }

    InviteKeyVO key(String name) {
        for (InviteKeyVO key : keys()) if (name.equals(key.getInviteNm())) return key;
        throw new AssertionError("no key " + name);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)     // text at its real size: the calendar's place on the screen is checked
    public void createTwoKeysFromTheListAndOpenOne() throws Exception {
        list();
        createKey("Cleaner");
        assertEquals(2, keys().size());
        InviteKeyVO cleaner = key("Cleaner");
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 2);
        assertTrue(cleaner.getInviteStartDt().startsWith(ymd.format(new Date())));
        assertEquals(ymd.format(end.getTime()) + " 23:59:59", cleaner.getInviteEndDt());

        // up leaves the finished steps: the list, and a second key the same way
        SignedInHome.tap(SignedInHome.toolbarButton(h.activity.toolbar2));
        Screens.await(h, TempKeyListFragment.class);
        createKey("Gardener");
        assertEquals(3, keys().size());

        TempKeyListFragment shown = back(TempKeyListFragment.class);
        SignedInHome.waitFor(() -> shown.binding.recyclerView.getAdapter() != null && shown.binding.recyclerView.getAdapter().getItemCount() == 3);
        List<InviteKeyVO> rows = shown.viewModel.inviteKeys.getValue();
        int row = 0;
        while (!"Cleaner".equals(rows.get(row).getInviteNm())) row++;
        Screens.clickRow(h, shown.binding.recyclerView, row);
        TempKeyDetailFragment detail = Screens.await(h, TempKeyDetailFragment.class);
        assertEquals(h.activity.getString(R.string.duration_passcode), detail.binding.ownerText.getText().toString());
        Screens.click(h, detail.binding.actionButton);            // delete, and confirm
        Screens.confirm(h);
        Screens.await(h, TempKeyListFragment.class);
        assertEquals(2, keys().size());
        key("Gardener");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)     // as above: createKey checks the calendar's place on the screen
    public void theShareSheetDoesNotOpenAgainWhenTheScreenTurns() throws Exception {
        list();
        createKey("Cleaner");                                       // shared once
        Configuration turned = new Configuration(h.activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        h.controller.configurationChange(turned);
        h.activity = h.controller.get();
        Screens.await(h, TempKeyCreateDetailFragment.class);
        h.idle(500);
        assertNull(shadowOf(h.activity).peekNextStartedActivity());
    }

    /** From the list's add item through name, a generated passcode and a range on the calendar to sharing the key. */
    void createKey(String keyName) throws Exception {
        TempKeyCreatePwdFragment pwd = passcodeStep(keyName);
        Screens.click(h, pwd.binding.loginButton);                 // generate a number
        SignedInHome.waitFor(() -> pwd.binding.passwordEditText.getText().length() > 0);
        String code = pwd.binding.passwordEditText.getText().toString();
        assertTrue(code, code.matches("\\d{8}"));
        assertEquals(code, pwd.binding.emailEditText.getText().toString());
        Screens.click(h, pwd.binding.signupButton);

        TempKeyCalendarFragment calendar = Screens.await(h, TempKeyCalendarFragment.class);
        // the month lies whole above the Save button, none of its days under it
        int[] month = new int[2], save = new int[2];
        calendar.calendarPicker.getLocationInWindow(month);
        calendar.binding.applyButton.getLocationInWindow(save);
        assertTrue(month[1] + calendar.calendarPicker.getHeight() <= save[1]);
        tapDay(calendar, 0);
        tapDay(calendar, 2);
        Screens.click(h, calendar.binding.applyButton);

        TempKeyCreateDetailFragment share = Screens.await(h, TempKeyCreateDetailFragment.class);
        ArrayList<View> shown = new ArrayList<>();                  // the key shows once, as it is shared
        share.getView().findViewsWithText(shown, code, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        Screens.share(h, share.binding.actionButton);              // share the passcode
        SignedInHome.waitFor(() -> shadowOf(h.activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(h.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = sent.getParcelableExtra(Intent.EXTRA_STREAM);       // the passcode card as an image
        assertEquals(h.activity.getPackageName() + ".fileprovider", image.getAuthority());
    }

    /** From the list's add item in the toolbar (the list holds keys) past the introduction and the name step to the passcode step. */
    TempKeyCreatePwdFragment passcodeStep(String keyName) {
        Screens.click(h, h.activity.toolbar2.findViewById(R.id.action_add_tempkey));

        TempKeyCreateInfoFragment info = Screens.await(h, TempKeyCreateInfoFragment.class);
        Screens.click(h, info.binding.nextButton);

        TempKeyCreateNameFragment name = Screens.await(h, TempKeyCreateNameFragment.class);
        assertFalse(name.binding.saveButton.isEnabled());           // no name yet
        name.binding.nameInput.setText(keyName);
        h.idle(100);
        assertTrue(name.binding.saveButton.isEnabled());
        Screens.click(h, name.binding.saveButton);

        return Screens.await(h, TempKeyCreatePwdFragment.class);
    }

    /** Presses the back key, screen by screen, until this screen shows. */
    <T extends Fragment> T back(Class<T> screen) {
        for (int i = 0; i < 8 && !(screen.isInstance(h.current()) && h.current().getView() != null); i++) {
            h.activity.onBackPressed();
            h.idle(200);
        }
        return Screens.await(h, screen);
    }

    @Test
    public void aShortOrMismatchedPasscodeIsRefused() {
        list();
        TempKeyCreatePwdFragment pwd = passcodeStep("Cleaner");
        String tooShort = h.activity.getString(R.string.hint_temp_key_passcode_create_error);
        String mismatch = h.activity.getString(R.string.error_passcode_match);

        pwd.binding.passwordEditText.setText("123");
        h.idle(100);
        assertEquals(tooShort, String.valueOf(pwd.binding.passwordLayout.getError()));
        pwd.binding.passwordEditText.setText("1234567890123");
        h.idle(100);
        assertEquals(tooShort, String.valueOf(pwd.binding.passwordLayout.getError()));

        pwd.binding.passwordEditText.setText("2580");
        pwd.binding.emailEditText.setText("2581");
        h.idle(100);
        assertNull(pwd.binding.passwordLayout.getError());
        assertEquals(mismatch, String.valueOf(pwd.binding.emailLayout.getError()));
        assertFalse(pwd.binding.signupButton.isEnabled());

        pwd.binding.emailEditText.setText("2580");
        h.idle(100);
        assertNull(pwd.binding.emailLayout.getError());
        assertTrue(pwd.binding.signupButton.isEnabled());
    }

    @Test
    public void theHoursOpenAgainAfterTheirStartIsDraggedToTheDaysEnd() {
        list();
        TempKeyCreatePwdFragment pwd = passcodeStep("Cleaner");
        pwd.binding.passwordEditText.setText("2580");
        pwd.binding.emailEditText.setText("2580");
        h.idle(100);
        Screens.click(h, pwd.binding.signupButton);
        TempKeyCalendarFragment calendar = Screens.await(h, TempKeyCalendarFragment.class);
        Screens.click(h, calendar.binding.enableToggle);            // the hours show with the chosen days
        RangeSeekBar bar = calendar.rangeSeekBar;
        SignedInHome.waitFor(() -> bar.isShown() && bar.getWidth() > 0 && !bar.isLayoutRequested());
        float density = bar.getResources().getDisplayMetrics().density;
        float[] ends = {bar.getPaddingLeft() + 26 * density, bar.getWidth() - bar.getPaddingRight() - 26 * density};
        for (int i = 0; i < 2; i++) {        // the start thumb to the day's end, then from there back to its start
            float from = ends[i], to = ends[1 - i];
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                        action == MotionEvent.ACTION_DOWN ? from : to, bar.getHeight() / 2f, 0);
                bar.dispatchTouchEvent(event);
                event.recycle();
            }
            assertEquals(i == 0 ? "24002359" : "00002359", calendar.viewModel.timeRange);
        }
    }

    /** Taps the day `offset` days from today on the calendar's month grid. */
    void tapDay(TempKeyCalendarFragment calendar, int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, offset);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int months = (day.get(Calendar.YEAR) - first.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - first.get(Calendar.MONTH);
        calendar.calendarPicker.scrollToPosition(months);
        SignedInHome.waitFor(() -> calendar.calendarPicker.findViewHolderForAdapterPosition(months) != null && !calendar.calendarPicker.isLayoutRequested());
        View month = calendar.calendarPicker.findViewHolderForAdapterPosition(months).itemView;
        Calendar monthStart = (Calendar) day.clone();
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        int blanks = (monthStart.get(Calendar.DAY_OF_WEEK) - monthStart.getFirstDayOfWeek() + 7) % 7;
        int cell = blanks + day.get(Calendar.DAY_OF_MONTH) - 1;
        float density = month.getResources().getDisplayMetrics().density;
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7f;
        float y = 40 * density + (cell / 7 + 0.5f) * 40 * density;
        // the screen scrolled to the day's cell, as a finger does (the calendar runs below the window)
        month.requestRectangleOnScreen(new Rect((int) (x - month.getWidth() / 14f), (int) (y - 20 * density),
                (int) (x + month.getWidth() / 14f), (int) (y + 20 * density)), true);
        h.idle(100);
        Screens.tap(month, x, y);
        h.idle(100);
    }
}
