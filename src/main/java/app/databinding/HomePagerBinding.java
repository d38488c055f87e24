/*
 * Concrete binding for a tab-pager layout. It maps the root, a CustomViewPager and two TabLayouts
 * from the inflated view tree into the fields of TabsBinding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.customviews.CustomViewPager;
import app.doorlock.viewmodel.HomeViewModel;

/**
 * No expressions are bound. executeBindings() only clears the dirty bits, and setTabs keeps nothing, so no view
 * changes.
 */
public class HomePagerBinding extends TabsBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   public HomePagerBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a four-slot array. Slot 0 is the root, found without an id, and slots 1
      // to 3 come from the ids in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public HomePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (CustomViewPager)bindings[1], (TabLayout)bindings[2], (TabLayout)bindings[3]);
      // invalidateAll() below replaces this -1 with 2. hasPendingBindings() therefore reports true
      // until the first executeBindings() clears it.
      this.mDirtyFlags = -1L;
      // rootLayout is not declared in this class, so this is the inherited field the superclass
      // constructor set from slot 0.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      // Reads mDirtyFlags under the same lock that invalidateAll() and executeBindings() write it
      // under.
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is ever registered here and the local field count is 0, so no field change
      // can apply.
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public void setTabs(HomeViewModel tabs) {
   }

   static {
      sViewsWithIds.put(R.id.homeViewPager, 1);
      sViewsWithIds.put(R.id.tabDots, 2);
      sViewsWithIds.put(R.id.tabDotsModeOn, 3);
   }
}
