/*
 * Checks two behaviours of PhoneNumberWatcher: its mask formatting, and its enabling of a submit
 * button once the phone field has enough digits and the confirmation field has text. All views are
 * real widgets on a themed context.
 */
package app.doorlock2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputEditText;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.Button;

import com.lansabex.hms.iotdoorlock.R;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberWatcherTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void masksDigitsAndDropsATrailingSeparator() {
        PhoneNumberWatcher watcher = new PhoneNumberWatcher(new TextInputEditText(context),
                "KR", new Button(context), 10);
        // Ten digits fill the ten "#" slots exactly, giving "10" + "-" + "1234" + "-" + "5678".
        assertEquals("10-1234-5678", watcher.formatWithMask("1012345678", "##-####-####"));
        // Formatting stops at the last digit, so four digits give "10-12" with no separator after
        // them.
        assertEquals("10-12", watcher.formatWithMask("1012", "##-####-####"));
        // The dashes already in the input are expected to be skipped, and the trailing one
        // dropped.
        assertEquals("10-12", watcher.formatWithMask("10-12-", "##-####-####"));
        // Fourteen digits overflow the mask's ten slots and are expected back unformatted.
        assertEquals("10123456789999", watcher.formatWithMask("10123456789999", "##-####-####"));
    }

    @Test
    public void enablesSubmitOnlyWithEnoughDigitsAndAConfirmation() {
        Button submit = new Button(context);
        TextInputEditText phone = new TextInputEditText(context);
        TextInputEditText confirm = new TextInputEditText(context);
        // The five-argument form adds the confirmation field; the minimum length is 10.
        phone.addTextChangedListener(new PhoneNumberWatcher(phone, "US", submit, 10, confirm));
        phone.setText("555123456");
        assertFalse(submit.isEnabled());
        phone.setText("5551234567");
        // Ten digits but an empty confirmation keep the button off.
        assertFalse(submit.isEnabled());
        confirm.setText("1");
        // The watcher listens only to the phone field, so the phone text is changed again after
        // the confirmation is filled; that re-runs the check.
        phone.setText("5551234568");
        assertTrue(submit.isEnabled());
    }
}
