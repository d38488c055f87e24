/*
 * Binds a lock-failure screen. Its only bound value is the click listener, which reaches
 * actionButton through a reused RootClickListener wrapper. setClickListener sets bit 1 and
 * invalidateAll sets bit 4 in mDirtyFlags under the object's lock, then each requests a rebind.
 * executeBindings takes and clears the bits under the same lock and rebinds the button when either
 * bit is set. setViewModel has an empty body, so the view model never reaches a view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;
import screenlock.ScreenLockFailViewModel;

public class LockFailureBinding extends ButtonBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Made on the first non-null listener and then reused; a later listener only replaces its
    * delegate.
    */
   public LockFailureBinding.RootClickListener clickListenerWrapper;
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   public LockFailureBinding(DataBindingComponent bindingComponent, View root) {
      // The six-slot array holds the root in slot 0 and actionButton in slot 1. Slots 2 to 5 are
      // the views listed in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   public LockFailureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Superclass arguments are taken from slots 5, 2, 1, 3 and 4 in that order. A change to the
      // layout's views must update this call and sViewsWithIds together.
      super(bindingComponent, root, 0, (ImageView)bindings[5], (View)bindings[2], (Button)bindings[1], (TextView)bindings[3], (TextView)bindings[4]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.actionButton.setTag(null);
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
         // Here the full-refresh bit is 4, not 2 as in ActionButtonBinding. executeBindings picks
         // it up through mask 5.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setClickListener(OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(30);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      OnClickListener clickListener;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      clickListener = this.clickListener;
      // Mask 5 is bits 1 and 4. After setClickListener the flags hold 1, and 1 & 5 = 1, so the
      // listener is rebound. After invalidateAll they hold 4, and 4 & 5 = 4, with the same result.
      boolean dirtyFlagsClickListenerClickListener = (dirtyFlags & 5L) != 0L;
      LockFailureBinding.RootClickListener androidViewViewOnClickListenerClickListener = null;
      if (dirtyFlagsClickListenerClickListener && clickListener != null) {
         if (this.clickListenerWrapper == null) {
            this.clickListenerWrapper = new LockFailureBinding.RootClickListener();
         }

         androidViewViewOnClickListenerClickListener = this.clickListenerWrapper.wrap(clickListener);
      }

      // A null listener skips the wrapper, and setOnClickListener(null) clears the button's
      // listener.
      if (dirtyFlagsClickListenerClickListener) {
         this.actionButton.setOnClickListener(androidViewViewOnClickListenerClickListener);
      }

   }

   @Override
   public void setViewModel(ScreenLockFailViewModel viewModel) {
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.include2, 2);
      sViewsWithIds.put(R.id.txtScrlockFail, 3);
      sViewsWithIds.put(R.id.txtScrlockFailDetail, 4);
      sViewsWithIds.put(R.id.imgLock, 5);
   }

   public static class RootClickListener implements OnClickListener {
      public OnClickListener delegate;

      /**
       * Stores the delegate and returns this, or null when the listener is null, so the result can
       * go straight to setOnClickListener.
       */
      public LockFailureBinding.RootClickListener wrap(OnClickListener listener) {
         this.delegate = listener;
         return listener == null ? null : this;
      }

      @Override
      public void onClick(View v) {
         // Not null when installed through executeBindings(), which wraps only non-null listeners.
         this.delegate.onClick(v);
      }
   }
}
