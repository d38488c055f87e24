/*
 * Looks up the terms-and-conditions layout's views for the fields of TermsAndConditionBinding: the
 * term dropdown, the agreement check box, the personal information form and the submit button. No
 * data is bound. setTermsViewModel discards its argument and executeBindings only clears the
 * pending mask, so this class does no more than find the views and hand them to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.SpinnerDropDownTermView;

import app.terms.TermAndConditionViewModel;

public class TermsConditionBinding extends TermsAndConditionBinding {

    /**
     * The layout has no include tags, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 27 are found by id. Slot 0, the root, is not listed and becomes mainLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.open_source, 1);
        viewIds.put(R.id.guideline_start, 2);
        viewIds.put(R.id.guideline_end, 3);
        viewIds.put(R.id.requiredText, 4);
        viewIds.put(R.id.terms_dropdown, 5);
        viewIds.put(R.id.termsNameText, 6);
        viewIds.put(R.id.agree_layout, 7);
        viewIds.put(R.id.check_agree, 8);
        viewIds.put(R.id.term_scrollview, 9);
        viewIds.put(R.id.termDetailsText, 10);
        viewIds.put(R.id.request_personal_info, 11);
        viewIds.put(R.id.nestedScrollView, 12);
        viewIds.put(R.id.constraintLayout, 13);
        viewIds.put(R.id.guideline_start_req, 14);
        viewIds.put(R.id.guideline_end_req, 15);
        viewIds.put(R.id.title, 16);
        viewIds.put(R.id.summary_text, 17);
        viewIds.put(R.id.number_one, 18);
        viewIds.put(R.id.name_input_layout, 19);
        viewIds.put(R.id.et_name, 20);
        viewIds.put(R.id.email_input_layout, 21);
        viewIds.put(R.id.et_email, 22);
        viewIds.put(R.id.information_chk_box, 23);
        viewIds.put(R.id.number_two, 24);
        viewIds.put(R.id.privacy_code_layout, 25);
        viewIds.put(R.id.support_text, 26);
        viewIds.put(R.id.submit_btn, 27);
    }

    /**
     * Any non-zero value counts as pending. The constructor's invalidateAll replaces the start
     * value with 2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mainLayout;
    public TermsConditionBinding(DataBindingComponent bindingComponent, View root) {
        // 28 slots: the root plus the 27 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewIds));
    }

    public TermsConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 7
        // (agree_layout) comes first and slot 0 is not passed at all. Changing a view's type or
        // slot means updating the matching cast here and the entry in viewIds together.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (CheckBox) bindings[8]
                , (ConstraintLayout) bindings[13]
                , (TextInputLayout) bindings[21]
                , (TextInputEditText) bindings[22]
                , (TextInputEditText) bindings[20]
                , (Guideline) bindings[3]
                , (Guideline) bindings[15]
                , (Guideline) bindings[2]
                , (Guideline) bindings[14]
                , (CheckBox) bindings[23]
                , (TextInputLayout) bindings[19]
                , (NestedScrollView) bindings[12]
                , (TextView) bindings[18]
                , (TextView) bindings[24]
                , (View) bindings[1]
                , (LinearLayout) bindings[25]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[4]
                , (Button) bindings[27]
                , (TextView) bindings[17]
                , (TextView) bindings[26]
                , (TextView) bindings[10]
                , (ScrollView) bindings[9]
                , (SpinnerDropDownTermView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
        );
        this.mainLayout = (ConstraintLayout) bindings[0];
        // The root is the only view found without an id, and it is the only one whose tag is
        // cleared.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Leaves one binding pass pending, which does nothing more than clear the mask.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class ever sets.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so a change is never reported as handled and causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so the pass only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }
    /**
     * The argument is dropped: nothing is stored and no bit is set, so giving a view model changes
     * nothing on screen.
     */
    @Override
    public void setTermsViewModel(TermAndConditionViewModel TermsViewModel) {
    }
}
