/*
 * Static text methods that each delegate to the data binding library's TextViewBindingAdapter. The
 * TextValue, getText and setTextChangedListener forms route through setText, getTextString and
 * setTextWatcher, so changing one of those three also changes its aliases.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Text binding adapters of the bindings: set a TextView's text, read it back and watch its changes. */
public class BindingAdapters {

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        // The three callbacks and the inverse listener are passed unchanged to the library's
        // watcher.
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static String getTextValue(TextView view) {
        return getTextString(view);
    }

    public static String getText(TextView view) {
        return getTextString(view);
    }

    public static void setTextChangedListener(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        // Same arguments and order as setTextWatcher.
        setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
