/*
 * Formats phone input as the user types and decides whether a submit button is enabled. On each
 * change the base formatting watcher runs first. Then the button is enabled from the digit count
 * and an optional confirmation field. A ten-digit KR number that does not start with 0 is
 * rewritten through formatWithMask.
 */
package app.doorlock2;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

public class PhoneNumberWatcher extends PhoneNumberFormattingTextWatcher {

    public final Button submitButton;
    public final TextInputEditText phoneField;
    public final TextInputEditText confirmField;
    public final int minDigits;
    public final String countryCode;

    /**
     * Without a confirmation field, only the digit count decides whether submit is enabled.
     */
    public PhoneNumberWatcher(TextInputEditText phoneField, String countryCode, Button submitButton, int minDigits) {
        super(countryCode);
        this.phoneField = phoneField;
        this.submitButton = submitButton;
        this.minDigits = minDigits;
        this.confirmField = null;
        this.countryCode = countryCode;
    }

    public PhoneNumberWatcher(TextInputEditText phoneField, String countryCode, Button submitButton, int minDigits, TextInputEditText confirmField) {
        super(countryCode);
        this.phoneField = phoneField;
        this.submitButton = submitButton;
        this.minDigits = minDigits;
        this.confirmField = confirmField;
        this.countryCode = countryCode;
    }

    /**
     * Returns text with a trailing '-' removed, or unchanged when it is longer than the mask's
     * non-dash length, or otherwise laid out along the mask. "1012345678" with "##-####-####"
     * gives "10-1234-5678". "123" gives "12-3" because copying stops once the text runs out. Any
     * exception returns text as given.
     */
    public final String formatWithMask(String text, String mask) {
        try {
            // drop a trailing separator
            boolean isDel = text.endsWith("-");
            if (isDel) {
                return text.substring(0, text.length() - 1);
            }

            if (text.length() > mask.replaceAll("-", "").length()) {
                return text;
            }

            // copy one character per '#' and keep the mask's '-' separators
            StringBuilder escessStr = new StringBuilder();

            int i = 0;
            for (char m : mask.toCharArray()) {
                if (text.length() - 1 < i) {
                    break;
                }

                if (m == '#') {
                    escessStr.append(text.charAt(i));
                    i++;
                } else if (m == '-') {
                    escessStr.append(m);
                }
            }

            text = escessStr.toString();
            return text;
        } catch (Exception ignore) {
        }
        return text;
    }

    @Override
    public synchronized void afterTextChanged(Editable text) {
        super.afterTextChanged(text);
        if (text == null) {
            return;
        }
        String digitsOnly = text.toString().replaceAll("[^\\d]", "");
        boolean enableSubmit = false;

        // Only digits count toward minDigits, so separators added by formatting do not change the
        // outcome.
        if (digitsOnly.length() >= minDigits && (confirmField == null || (confirmField.getText() != null && confirmField.getText().length() > 0))) {
            enableSubmit = true;
        }

        submitButton.setEnabled(enableSubmit);

        String countryCode = this.countryCode;
        String phoneNumber = text.toString();
        // The rewritten text contains '-', so the afterTextChanged call that setText triggers
        // skips this branch instead of formatting again.
        if (!phoneNumber.contains("-"))
            if (countryCode.equalsIgnoreCase("KR") && phoneField != null && digitsOnly.length() == 10 && text.charAt(0) != '0') {
                String newPhoneStr = formatWithMask(digitsOnly, "##-####-####");
                phoneField.setText(newPhoneStr);
                // Puts the caret after the rewritten number.
                phoneField.setSelection(newPhoneStr.length());
            }
    }
}
