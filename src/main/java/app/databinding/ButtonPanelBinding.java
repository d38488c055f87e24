/*
 * Abstract data-binding base for a button panel layout. The constructor hands the component, root
 * view and local field count to ViewDataBinding, and keeps the panel's ConstraintLayout as
 * rootLayout for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ButtonPanelBinding(Object obj, View rootView, int numDummies, Button buttonPanelCancelBtn, ConstraintLayout buttonPanelLayout, ImageView buttonPanelOkBtn, TextView buttonPanelUsageSuggestions, TextView addFriendHintTv) {
        super(obj, rootView, numDummies);
        this.rootLayout = buttonPanelLayout;
    }
}
