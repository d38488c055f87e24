/*
 * Binding in which the cancel button, the confirm button and the icon all forward clicks to one
 * handler supplied through setClickHandler. The dirty bits are 0x1 for a new handler and 0x4 for
 * invalidateAll. executeBindings reads and clears them under the lock, and when either bit is set
 * it wraps the current handler in a reused ListenerHolder and attaches it to all three views. No
 * observable is registered, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.changephone.PhoneNumberViewModel;

import com.lansabex.hms.iotdoorlock.R;

public class VerifyPhoneBinding extends DialogBindingBase {

    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        // include2 is mapped as a plain View in slot 4, not as an included binding, because
        // INCLUDES is null.
        VIEW_IDS.put(R.id.include2, 4);
        VIEW_IDS.put(R.id.txtVerifyPhone, 5);
        VIEW_IDS.put(R.id.txtVerifyPhoneDetail, 6);
        VIEW_IDS.put(R.id.imgLock, 7);
    }
    public VerifyPhoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    public VerifyPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Button) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        // Marks bit 0x1 after storing the handler so the next executeBindings picks it up.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PhoneNumberViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays null when the handler is null, so the three setOnClickListener calls below then
        // clear the views' listeners.
        ListenerHolder listenerHolder = null;
        View.OnClickListener clickHandler = this.clickHandler;
        if ((dirtyFlags & 0x5L) != 0
                && clickHandler != null) {
            // One holder is created on first use and then kept, so later handlers only replace its
            // inner listener. Example: after handler A is bound, setClickHandler(B) marks 0x1, and
            // the next pass points the same holder at B before reattaching it.
            if (this.listenerHolder == null) {
                this.listenerHolder = new ListenerHolder();
            }
            listenerHolder = this.listenerHolder.setListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cancelButton.setOnClickListener(listenerHolder);
            this.confirmButton.setOnClickListener(listenerHolder);
            this.iconView.setOnClickListener(listenerHolder);
        }
    }
    public final ConstraintLayout rootLayout;
    public ListenerHolder listenerHolder;

    // Reused wrapper that forwards clicks to the currently bound handler.
    public static class ListenerHolder implements View.OnClickListener {
        public View.OnClickListener listener;

        /**
         * Stores the listener even when it is null, but then returns null so the caller attaches
         * no wrapper.
         */
        public ListenerHolder setListener(View.OnClickListener listener) {
            this.listener = listener;
            if (listener == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
