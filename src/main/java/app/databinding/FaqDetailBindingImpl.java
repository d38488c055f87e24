/*
 * Concrete FaqDetailBinding built from a 13-slot view array: slots 0 and 1 become the root and
 * footer layouts, and the rest are cast and forwarded to the parent constructor in its parameter
 * order. No observable is registered and executeBindings writes nothing, so a pass only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.help.inquiry.InquiryDetailViewModel;

import com.lansabex.hms.iotdoorlock.R;

public class FaqDetailBindingImpl extends FaqDetailBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 0 and 1 are missing from this map because the constructor reads them directly as the
   * root and footer layouts.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.divider1, 3);
    sViewsWithIds.put(R.id.faqCatTV, 4);
    sViewsWithIds.put(R.id.dateTimeTV, 5);
    sViewsWithIds.put(R.id.queryTV, 6);
    sViewsWithIds.put(R.id.inqStatusTV, 7);
    sViewsWithIds.put(R.id.inqAnsDateTimeTV, 8);
    sViewsWithIds.put(R.id.queryAnsTV, 9);
    sViewsWithIds.put(R.id.guideline16, 10);
    sViewsWithIds.put(R.id.guideline17, 11);
    sViewsWithIds.put(R.id.stillNeedHelpBtn, 12);
  }
  // views
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout footerLayout;

  public FaqDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 slots: root, footer and the eleven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public FaqDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent's parameters, not slot numbers; for example, the
    // dateTimeTV view in slot 5 comes first because the parent's first view parameter is
    // dateTimeText.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[12]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The footer's tag is cleared the same way as the root's before setRootTag tags the root with
    // this binding.
    this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.footerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings sets it back to 0.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public void setViewModel(InquiryDetailViewModel ViewModel) {
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
