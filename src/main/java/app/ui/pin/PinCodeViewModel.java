/*
 * Joins the text of each pin EditText, in array order, into one code; e.g. fields 1,2,3,4 give
 * "1234". setPinFields must run before getPinCode.
 */
package app.ui.pin;

import android.widget.EditText;

import adapters.BindingAdapters;

import ui.base.BaseViewModel;

public class PinCodeViewModel extends BaseViewModel {

    public EditText[] pinFields;

    public String getPinCode() {
        StringBuffer buffer = new StringBuffer();
        for (EditText field : pinFields) {
            buffer.append(BindingAdapters.getTextString(field));
        }
        return buffer.toString();
    }

    public void setPinFields(EditText[] pinFields) {
        this.pinFields = pinFields;
    }
}
