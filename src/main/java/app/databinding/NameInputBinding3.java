/*
 * Binds one name input and an action button to an invite-user-name view model's name LiveData in
 * both directions. The item's LiveData is observed as local field 0. executeBindings writes its
 * value into the input and sets the button's enabled state from whether the text is empty. A
 * watcher installed on full rebind pushes each edit back into the LiveData. A click listener is
 * wrapped in a reusable forwarder. setItem, setClickListener and LiveData updates set dirty bits
 * and request a rebind, and executeBindings uses them under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;

import adapters.BindingAdapters;
import app.invite.InviteUserNameViewModel;

public class NameInputBinding3 extends BaseScrollFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Reused across rebinds, so a new click listener only replaces the delegate.
     */
    public ClickForwarder clickForwarder;
    public InverseBindingListener nameWatcher;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout12;

    static {
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.nameInputLayout, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
    }

    public NameInputBinding3(DataBindingComponent _bindingComponent, View _root) {
        // 9 slots: 0 to 2 are bound views found by tag and cleared below, and 3 to 8 come from the
        // id table.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }

    public NameInputBinding3(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1, (ConstraintLayout) _bindings[4], (Button) _bindings[1], (TextInputEditText) _bindings[2], (Guideline) _bindings[7], (Guideline) _bindings[8], (TextInputLayout) _bindings[5], (NestedScrollView) _bindings[3], (TextView) _bindings[6]);
        this.nameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the edited text into the item's LiveData when both the item and the
                // LiveData exist. setValue is LiveData's main-thread setter, which fits a
                // text-change callback.
                String inputName = BindingAdapters.getTextValue(NameInputBinding3.this.inputText);
                InviteUserNameViewModel vm = NameInputBinding3.this.mItem;
                if ((vm != null ? 1 : 0) != 0) {
                    MutableLiveData<String> nameLive = vm.nameLive;
                    if ((nameLive == null ? 0 : 1) != 0) {
                        nameLive.setValue(inputName);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        this.actionButton.setTag((Object) null);
        this.inputText.setTag((Object) null);
        // Slot 0 is the root layout; it is cleared like the other tagged views.
        this.rootLayout12 = (ConstraintLayout) _bindings[0];
        this.rootLayout12.setTag((Object) null);
        this.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask of executeBindings (10, 13 and 8), so it refreshes text,
            // button state and click handler, and attaches the watcher.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the name LiveData, is watched; other ids report no change.
        return localFieldId == 0 && this.onNameFieldChange((MutableLiveData) object, fieldId);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setItem(InviteUserNameViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    public final boolean onNameFieldChange(MutableLiveData<String> nameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    // Dirty bits: 1 = name live data, 2 = click listener, 4 = item, 8 = full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.mClickListener;
        ClickForwarder clickForwarder = null;
        InviteUserNameViewModel item = this.mItem;
        boolean nameEmpty = false;
        String inputName = null;
        // With no listener the forwarder stays null, so the action button's click handler is
        // cleared below.
        if ((dirtyFlags & 10L) != 0L && clickListener != null) {
            if (this.clickForwarder == null) {
                this.clickForwarder = new ClickForwarder();
            }

            clickForwarder = this.clickForwarder.setListener(clickListener);
        }

        if ((dirtyFlags & 13L) != 0L) {
            MutableLiveData<String> inputNameField = null;
            if (item != null) {
                inputNameField = item.nameLive;
            }

            // Registering on each pass moves observation to the current item's LiveData, or drops
            // it when there is none.
            this.updateLiveDataRegistration(0, inputNameField);
            if (inputNameField != null) {
                inputName = inputNameField.getValue();
            }

            // A null value skips this check and leaves the flag false.
            if (inputName != null) {
                nameEmpty = inputName.isEmpty();
            }

            // After the flip the variable holds the enabled state for the button. Example: "Ann"
            // gives isEmpty false, flipped to true; "" gives true, flipped to false, so the button
            // is disabled.
            nameEmpty = !nameEmpty;
        }

        if ((dirtyFlags & 13L) != 0L) {
            // Text and button state come from the same read, so they agree within one pass.
            this.actionButton.setEnabled(nameEmpty);
            BindingAdapters.setTextValue(this.inputText, inputName);
        }

        if ((dirtyFlags & 10L) != 0L) {
            // Receives null when no listener is set, which removes any earlier handler.
            this.actionButton.setOnClickListener(clickForwarder);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Attached on full rebind only, so item or listener changes do not stack more
            // watchers.
            BindingAdapters.setTextChangedListener(this.inputText, null, null, null, this.nameWatcher);
        }

    }

    /**
     * Same swap-in delegate as the location form's forwarder. A null listener makes setListener
     * return null so the handler is cleared.
     */
    public static class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listenerDelegate;

        public ClickForwarder setListener(View.OnClickListener listener) {
            this.listenerDelegate = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listenerDelegate.onClick(view);
        }
    }
}
