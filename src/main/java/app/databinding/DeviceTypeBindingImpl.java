/*
 * Concrete binding for a layout with a continue button, several text views and two guidelines. The
 * first constructor has mapBindings fill a nine-slot array from the inflated tree, and the second
 * casts each slot for the BaseLayoutBinding constructor. Nothing is observed and no values are
 * written, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class DeviceTypeBindingImpl extends BaseLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is absent because the constructor
   * reads it as the root layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.continueId, 1);
    sViewsWithIds.put(R.id.textView33, 2);
    sViewsWithIds.put(R.id.deviceTypeName, 3);
    sViewsWithIds.put(R.id.textView35, 4);
    sViewsWithIds.put(R.id.textView32, 5);
    sViewsWithIds.put(R.id.viewIxvaFenTv, 6);
    sViewsWithIds.put(R.id.guideline24, 7);
    sViewsWithIds.put(R.id.guideline25, 8);
  }
  // views
  public final ConstraintLayout rootLayout;

  public DeviceTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root plus the eight ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DeviceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; a local field count of 0
    // means nothing is registered for change tracking.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding sets; executeBindings resets it to 0, which ends the
        // pending state.
        dirtyFlags = 0x1L;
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
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
