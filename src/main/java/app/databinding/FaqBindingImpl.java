/*
 * Binds the FAQ detail layout by mapping seven views into a slot array and passing them in the
 * order FaqBinding expects. executeBindings only clears mDirtyFlags, so a rebind sets no view
 * values. invalidateAll and hasPendingBindings both work on that single flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import app.faq.detail.FaqDetailViewModel;

public class FaqBindingImpl extends FaqBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 6 come from this id table; slot 0, read as the root ConstraintLayout, is not
     * listed here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline16, 1);
        VIEWS_WITH_IDS.put(R.id.guideline17, 2);
        VIEWS_WITH_IDS.put(R.id.stillNeedHelpBtn, 3);
        VIEWS_WITH_IDS.put(R.id.faqQuestionTV, 4);
        VIEWS_WITH_IDS.put(R.id.faqAnsTV, 5);
        VIEWS_WITH_IDS.put(R.id.faqAnsWebview, 6);
    }
    public final ConstraintLayout rootLayout;

    public FaqBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public FaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the id placed in that slot: 5 is faqAnsTV, 6 faqAnsWebview, 4
        // faqQuestionTV, 1 and 2 the guidelines, 3 stillNeedHelpBtn.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (WebView) bindings[6]
            , (TextView) bindings[4]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (Button) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings report true until executeBindings clears
                // the word.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(FaqDetailViewModel viewModel) {
    }

    /**
     * Begins with all bits set and is overwritten by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
