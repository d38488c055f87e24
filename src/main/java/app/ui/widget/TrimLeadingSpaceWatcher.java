/*
 * TextWatcher that forwards every edit to a Listener. Whenever the field's text starts with a
 * space, it replaces the text with the trimmed version before notifying the listener.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

public class TrimLeadingSpaceWatcher implements TextWatcher {

    public TextInputEditText editText;
    public Listener listener;

    public TrimLeadingSpaceWatcher(TextInputEditText editText, Listener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.listener.onTextChanged(s);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        this.listener.beforeTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

        try {
            Editable editable = this.editText.getText();
            // Only a leading space triggers trimming, yet trim then strips both ends: " ab "
            // becomes "ab", while "ab " is left alone.
            if (editable != null && editable.toString().startsWith(" ")) {
                //To remove the Text watcher form input box because when text changed programmatically it will call this method again and will cause recursive loop
                this.editText.removeTextChangedListener(this);
                this.editText.setText(editable.toString().trim());  // remove leading and trailing spaces
                // The listener receives the trimmed text read back from the field, not the stale
                // Editable passed in. Because the watcher is detached during setText, the before
                // and on callbacks for that programmatic change are not forwarded.
                this.listener.afterTextChanged(this.editText.getText());
                this.editText.addTextChangedListener(this);
            } else {
                this.listener.afterTextChanged(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface Listener {
        void onTextChanged(CharSequence charSequence);

        void beforeTextChanged(CharSequence charSequence);

        void afterTextChanged(Editable editable);
    }
}
