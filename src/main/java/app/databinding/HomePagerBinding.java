package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.customviews.CustomViewPager;
import tabs.TabData;

/**
 * No expressions are bound. v() only clears the dirty bits, and setTabs keeps nothing, so no view
 * changes.
 */
public class HomePagerBinding extends TabsBinding {
   public static final ViewDataBinding.i_2 sIncludes = null;
   /**
    * Created in its declaration, which runs before the static block below fills it, because static
    * initializers run in source order.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   public HomePagerBinding(androidx.databinding.f_2 bindingComponent, View root) {
      // 4 is one more than the highest bindings index used, 3.
      this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public HomePagerBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (CustomViewPager)bindings[1], (TabLayout)bindings[2], (TabLayout)bindings[3]);
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.U(root);
      this.H();
   }

   @Override
   public boolean G() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void H() {
      synchronized(this) {
         // The only bit this class uses.
         this.mDirtyFlags = 2L;
      }

      this.Q();
   }

   @Override
   public boolean M(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void v() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public void setTabs(TabData tabs) {
   }

   static {
      sViewsWithIds.put(R.id.homeViewPager, 1);
      sViewsWithIds.put(R.id.tabDots, 2);
      sViewsWithIds.put(R.id.tabDotsModeOn, 3);
   }
}
