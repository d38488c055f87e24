/*
 * An autocomplete text field with a second, modal ListPopupWindow that is used when the field
 * accepts no typed input and touch exploration is on; otherwise the inherited dropdown is shown.
 * Picking an item in that popup writes the item's text without starting a new filter, passes the
 * click on to any listener set on the field, and closes the popup. setAdapter keeps the popup's
 * adapter in step with the field's, and getHint reports the hint of an enclosing TextInputLayout
 * when that layout supplies it.
 */
package dropdown;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AdapterView;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

public class AutoCompleteDropdown extends AppCompatAutoCompleteTextView {

    public final AccessibilityManager accessibilityManager;
    public final ListPopupWindow popup;

    public AutoCompleteDropdown(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.autoCompleteTextViewStyle);
    }

    public AutoCompleteDropdown(Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        popup = new ListPopupWindow(getContext());
        popup.setModal(true);
        popup.setAnchorView(this);
        popup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        // Picks up whatever adapter the field has at construction; the setAdapter override
        // replaces it later.
        popup.setAdapter(getAdapter());
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A negative position means no list row was given, so the popup's current
                // selection is used instead.
                Object selectedItem = position < 0 ? popup.getSelectedItem() : getAdapter().getItem(position);
                setTextFromSelection(selectedItem);

                AdapterView.OnItemClickListener userOnItemClickListener = getOnItemClickListener();
                if (userOnItemClickListener != null) {
                    // The same substitution keeps the forwarded view, position and id consistent
                    // with the item written above.
                    if (view == null || position < 0) {
                        view = popup.getSelectedView();
                        position = popup.getSelectedItemPosition();
                        id = popup.getSelectedItemId();
                    }
                    userOnItemClickListener.onItemClick(popup.getListView(), view, position, id);
                }
                popup.dismiss();
            }
        });
    }
    /**
     * Climbs every ancestor, not just the direct parent, and returns null when no TextInputLayout
     * encloses the field.
     */
    public final TextInputLayout getTextInputLayout() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    public final <T extends ListAdapter & Filterable> void setTextFromSelection(Object selectedItem) {
        // On API 17 and later, setText with false skips filtering; older versions lack that
        // overload, so the adapter is detached for the write and restored afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setText(convertSelectionToString(selectedItem), false);
        } else {
            ListAdapter currentAdapter = getAdapter();
            setAdapter(null);
            setText(convertSelectionToString(selectedItem));
            setAdapter((T) currentAdapter);
        }
    }

    @Override
    public CharSequence getHint() {
        TextInputLayout textInputLayout = getTextInputLayout();
        // When an enclosing layout exists and provides the hint, the layout's hint is reported instead of
        // the field's own.
        if (textInputLayout != null && textInputLayout.isProvidingHint()) {
            return textInputLayout.getHint();
        }
        return super.getHint();
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        // Passes what the field stored rather than the argument, so both lists show the same
        // adapter.
        popup.setAdapter(getAdapter());
    }


    @Override
    public void showDropDown() {
        // The custom popup is used only when all three hold: the input type is TYPE_NULL, an
        // accessibility manager exists, and touch exploration is enabled.
        if (getInputType() != InputType.TYPE_NULL
                || accessibilityManager == null
                || !accessibilityManager.isTouchExplorationEnabled()) {
            super.showDropDown();
        } else {
            popup.show();
        }
    }
}
