/*
 * Concrete binding for a list layout. It hands two Guidelines and a RecyclerView to
 * GuidelineListBinding and keeps the root ConstraintLayout in a field of its own.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

/**
 * Nothing is bound to its views. executeBindings() only clears the dirty bits, and onFieldChange returns false for every
 * field.
 */
public class NetworkListBinding extends GuidelineListBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   public NetworkListBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a four-slot array. Slot 0 is the root, and slots 1 to 3 are found
      // through the ids in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public NetworkListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass receives slot 2 (end_guideline), slot 3 (networkRecyclerView) and slot 1
      // (start_guideline), in that order.
      super(bindingComponent, root, 0, (Guideline)bindings[2], (RecyclerView)bindings[3], (Guideline)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag this class uses. It keeps hasPendingBindings() true until the
         // next executeBindings() clears it.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   static {
      sViewsWithIds.put(R.id.start_guideline, 1);
      sViewsWithIds.put(R.id.end_guideline, 2);
      sViewsWithIds.put(R.id.networkRecyclerView, 3);
   }
}
