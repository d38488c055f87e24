/*
 * Binds an action-button layout. Its only bound value is a click listener, which reaches
 * actionButton through a reused wrapper. setClickListener and invalidateAll set bits in
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings takes and clears
 * those bits under the same lock, and touches the button only when a tested bit was set. Bit 1
 * marks a new listener and bit 2 a full refresh.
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

public class ActionButtonBinding extends ActionBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Created on the first non-null listener and reused afterwards, so a later listener only swaps
    * its delegate instead of making a new object.
    */
   public ActionButtonBinding.ButtonClickListener clickListenerWrapper;
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a five-slot array. Slot 0 is the root and slot 1 the action button.
      // Slots 2 to 4 are found through the ids in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   public ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[3], (ImageView)bindings[2], (Button)bindings[1]);
      // The -1 is replaced by invalidateAll() at the end of this constructor, which leaves only
      // bit 2 set. The first executeBindings() therefore does a full pass.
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
         this.mDirtyFlags = 2L;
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
      // Mask 3 covers bit 1 (new listener) and bit 2 (full refresh). Right after construction the
      // flags hold 2, and 2 & 3 = 2, so the listener is applied on the first pass.
      boolean dirtyFlagsClickListenerClickListener = (dirtyFlags & 3L) != 0L;
      ActionButtonBinding.ButtonClickListener androidViewViewOnClickListenerClickListener = null;
      if (dirtyFlagsClickListenerClickListener && clickListener != null) {
         if (this.clickListenerWrapper == null) {
            this.clickListenerWrapper = new ActionButtonBinding.ButtonClickListener();
         }

         androidViewViewOnClickListenerClickListener = this.clickListenerWrapper.wrap(clickListener);
      }

      // With a null listener no wrapper is made, and setOnClickListener(null) removes whatever
      // listener the button had.
      if (dirtyFlagsClickListenerClickListener) {
         this.actionButton.setOnClickListener(androidViewViewOnClickListenerClickListener);
      }

   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.imageView11, 2);
      sViewsWithIds.put(R.id.fgpTitle, 3);
      sViewsWithIds.put(R.id.fgpSubTitle, 4);
   }

   public static class ButtonClickListener implements OnClickListener {
      public OnClickListener delegate;

      /**
       * Stores the listener as delegate and returns this wrapper, or null for a null listener. The
       * caller can hand the result straight to setOnClickListener.
       */
      public ActionButtonBinding.ButtonClickListener wrap(OnClickListener listener) {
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
