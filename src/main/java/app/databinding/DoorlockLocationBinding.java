/*
 * Binds a name-and-location form to a door-lock name view model in both directions. From model to
 * view, executeBindings copies the item's name and a location string into two text inputs and
 * enables the submit button from the item's observable name-valid flag. It also routes clicks on
 * the location input and the submit button through one reusable forwarder. From view to model, a
 * text watcher installed on a full rebind copies the typed name back into the item. setItem,
 * setClickListener and changes to the observed flag set dirty bits, which executeBindings reads
 * and clears under the lock.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;

import adapters.BindingAdapters;
import app.doorlock.DoorLockNameViewModel;

public class DoorlockLocationBinding extends BaseFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Reused across rebinds, so a new click listener only swaps the delegate instead of allocating
     * a new forwarder.
     */
    public ClickForwarder clickForwarder;
    public InverseBindingListener nameWatcher;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_step_count, 5);
        sViewsWithIds.put(R.id.lbl_create_doorlock_name, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.doorlockNameTi, 9);
        sViewsWithIds.put(R.id.til_location, 10);
        sViewsWithIds.put(R.id.lbl_location_disclaimer, 11);
    }

    public DoorlockLocationBinding(DataBindingComponent _bindingComponent, View _root) {
        // 12 slots: 0 to 4 are bound views found by tag and cleared below, and 5 to 11 come from
        // the id table above.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
    }

    public DoorlockLocationBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1, (ConstraintLayout) _bindings[1], (TextInputEditText) _bindings[3], (TextInputLayout) _bindings[9], (Guideline) _bindings[8], (Guideline) _bindings[7], (TextView) _bindings[6], (TextView) _bindings[11], (TextInputEditText) _bindings[4], (NestedScrollView) _bindings[0], (Button) _bindings[2], (TextInputLayout) _bindings[10], (View) _bindings[5]);
        // Runs when the user edits the name field and stores its text in the item's nameInput,
        // doing nothing while no item is set. It assigns a plain field, so no rebind follows.
        this.nameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String inputName = BindingAdapters.getTextValue(DoorlockLocationBinding.this.emailInput);
                DoorLockNameViewModel vm = DoorlockLocationBinding.this.mItem;
                if ((vm != null ? 1 : 0) != 0) {
                    vm.nameInput = inputName;
                }
            }
        };
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        this.passwordInput.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.submitButton.setTag((Object) null);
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
            // Every mask tested in executeBindings (10, 13, 12 and 8) contains bit 8. Setting it
            // alone therefore refreshes everything and installs the name watcher.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The name-valid flag is the only observed field, registered as local field 0.
        if (localFieldId == 0) {
            return this.onLocationFieldChange((ObservableBoolean) object, fieldId);
        } else {
            return false;
        }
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
    public void setItem(DoorLockNameViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    public final boolean onLocationFieldChange(ObservableBoolean Locationfield, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    // Dirty bits: 1 = name-valid flag, 2 = click listener, 4 = item, 8 = full rebind,
    // 16/32 = which location text to show.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        DoorLockNameViewModel item = this.mItem;
        ClickForwarder clickForwarder;
        // Mask 10 means click listener or full rebind. With no listener the forwarder stays null,
        // so the views below have their click handlers cleared.
        if ((dirtyFlags & 10L) != 0L && clickListener != null) {
            ClickForwarder forwarder = this.clickForwarder;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                this.clickForwarder = forwarder;
            }
            clickForwarder = forwarder.setListener(clickListener);
        } else {
            clickForwarder = null;
        }

        boolean isAddressMissing = false;
        boolean validName;
        String nameInput;
        // Mask 13 means flag, item or full rebind. A flag change alone (bit 1) reads validity
        // again without touching the text fields, because the inner mask 12 excludes bit 1.
        if ((dirtyFlags & 13L) != 0L) {
            ObservableBoolean nameValid;
            if (item != null) {
                nameValid = item.nameValidLiveData;
            } else {
                nameValid = null;
            }
            // Registering on each pass moves observation to the current item's flag, or drops it
            // when there is none.
            this.updateRegistration(0, nameValid);
            // A missing item or flag counts as not valid, which disables the submit button below.
            validName = nameValid != null ? nameValid.get() : false;

            if ((dirtyFlags & 12L) != 0L) {
                if (item != null) {
                    nameInput = item.nameInput;
                    isAddressMissing = item.isAddressMissing();
                } else {
                    nameInput = null;
                }

                // Bits 16 and 32 exist only in this local copy and choose the location text.
                // Example: dirty 4 with an address present adds 16, so the current-location text
                // is built below.
                if ((dirtyFlags & 12L) != 0L) {
                    if (isAddressMissing) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
            } else {
                nameInput = null;
            }
        } else {
            nameInput = null;
            validName = false;
        }

        String tempCurrentLocation;
        if ((dirtyFlags & 16L) != 0L) {
            String addressText = item != null ? item.address : null;
            // Appends the item's address directly to the current_location resource string.
            tempCurrentLocation = this.passwordInput.getResources().getString(R.string.current_location) + addressText;
        } else {
            tempCurrentLocation = null;
        }

        // A missing address replaces the text with the empty_location string. When neither item
        // nor full rebind is dirty, the value is discarded, and the fields below are not updated.
        if ((dirtyFlags & 12L) != 0L) {
            if (isAddressMissing) {
                tempCurrentLocation = this.passwordInput.getResources().getString(R.string.empty_location);
            }
        } else {
            tempCurrentLocation = null;
        }

        if ((dirtyFlags & 12L) != 0L) {
            BindingAdapters.setTextValue(this.emailInput, nameInput);
            BindingAdapters.setTextValue(this.passwordInput, tempCurrentLocation);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Attached on full rebind only, which the constructor triggers through invalidateAll.
            // Later item or listener changes do not add more watchers.
            BindingAdapters.setTextChangedListener(this.emailInput, null, null, null, this.nameWatcher);
        }

        if ((dirtyFlags & 10L) != 0L) {
            // The location field and submit button share one forwarder, so both deliver clicks to
            // the same listener with the clicked view as argument.
            this.passwordInput.setOnClickListener(clickForwarder);
            this.submitButton.setOnClickListener(clickForwarder);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // Also runs on a flag change alone, so the button follows validation without a full
            // rebind.
            this.submitButton.setEnabled(validName);
        }

    }

    /**
     * A stable listener whose target can be swapped. setListener returns null for a null listener,
     * so its result can go straight to setOnClickListener and clear the handler.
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
