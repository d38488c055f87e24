/*
 * Abstract binding for a status layout. It keeps the message text view and the left and right
 * panel containers as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBindingBase extends ViewDataBinding {

    public final TextView messageView;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;

    public StatusBindingBase(final Object o,
                             final View view,
                             final int n,
                             final ImageView statusImageView,
                             final TextView titleView,
                             final TextView messageView,
                             final ConstraintLayout leftPanel,
                             final ConstraintLayout rightPanel,
                             final TextView footnoteText) {
        // n is passed on to ViewDataBinding as the number of observed local fields.
        super(o, view, n);

        // Only these three views are reachable through this base type.
        this.messageView = messageView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
