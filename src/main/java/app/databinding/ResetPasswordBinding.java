/*
 * Binds two password inputs to a reset-password view model in both directions. executeBindings
 * copies the item's inputPassword into secondInput and confirmedPassword into firstInput. On a
 * full rebind it installs two watchers that copy each field's text back into the same properties
 * as the user types. Nothing on the item is observed, so model changes reach the inputs only
 * through setItem or invalidateAll, which set dirty bits and request a rebind.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;

import adapters.BindingAdapters;
import app.login.viewmodel.ResetPasswordViewModel;

public class ResetPasswordBinding extends BaseInputFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public InverseBindingListener passwordWatcher;
    public InverseBindingListener usernameWatcher;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.guideline9, 5);
        sViewsWithIds.put(R.id.guideline10, 6);
        sViewsWithIds.put(R.id.reset_password_title, 7);
        sViewsWithIds.put(R.id.createAccountPasswordLayout, 8);
        sViewsWithIds.put(R.id.confirmPasswordIdLayout, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
    }

    public ResetPasswordBinding(DataBindingComponent _bindingComponent, View _root) {
        // 11 slots: 0 to 2 are bound views found by tag and cleared below, and 3 to 10 come from
        // the id table.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, sIncludes, sViewsWithIds));
    }

    public ResetPasswordBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // 0 observable fields, which is why onFieldChange never reports a change.
        super(_bindingComponent, _root, 0, (Button) _bindings[10], (TextInputEditText) _bindings[2], (TextInputLayout) _bindings[9], (ConstraintLayout) _bindings[4], (TextInputEditText) _bindings[1], (TextInputLayout) _bindings[8], (Guideline) _bindings[6], (Guideline) _bindings[5], (NestedScrollView) _bindings[3], (TextView) _bindings[7]);
        // Copies secondInput text into the item's inputPassword, or does nothing while no item is
        // set. A plain field assignment triggers no rebind.
        this.passwordWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String passwordField = BindingAdapters.getTextValue(ResetPasswordBinding.this.secondInput);
                ResetPasswordViewModel vm = ResetPasswordBinding.this.mItem;
                if ((vm != null ? 1 : 0) != 0) {
                    vm.inputPassword = passwordField;
                }
            }
        };
        // Copies firstInput text into the item's confirmedPassword under the same no-item rule.
        this.usernameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String OldpasswordField = BindingAdapters.getTextValue(ResetPasswordBinding.this.firstInput);
                ResetPasswordViewModel vm = ResetPasswordBinding.this.mItem;
                if ((vm != null ? 1 : 0) != 0) {
                    vm.confirmedPassword = OldpasswordField;
                }
            }
        };
        this.dirtyFlags = -1L;
        this.secondInput.setTag((Object) null);
        this.firstInput.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag((Object) null);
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
            // Bit 2 is in both masks of executeBindings (3 and 2), so a full rebind refreshes the
            // text and attaches the watchers.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object Etobject, int fieldId) {
        // No local fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void setItem(ResetPasswordViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    // Dirty bits: 1 = item, 2 = full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0L;
        String messagePassword = null;
        String messageConfirmPassword = null;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ResetPasswordViewModel item = this.mItem;
        // With no item both values stay null and are still passed to setTextValue below.
        if ((dirtyFlagsLocal & 3L) != 0L && item != null) {
            messagePassword = item.inputPassword;
            messageConfirmPassword = item.confirmedPassword;

        }

        // Example: setItem leaves 1, and 1 & 3 = 1, so both inputs are refreshed. But 1 & 2 = 0,
        // so the watchers are not installed again.
        if ((dirtyFlagsLocal & 3L) != 0L) {
            BindingAdapters.setTextValue(this.secondInput, messagePassword);
            BindingAdapters.setTextValue(this.firstInput, messageConfirmPassword);
        }

        if ((dirtyFlagsLocal & 2L) != 0L) {
            // Attached on full rebind only, so a new item reuses the existing watchers.
            BindingAdapters.setTextChangedListener(this.secondInput, null, null, null, this.passwordWatcher);
            BindingAdapters.setTextChangedListener(this.firstInput, null, null, null, this.usernameWatcher);
        }

    }
}
