/*
 * Binds a device-list container. Its title follows the deviceCountText field of a DeviceViewModel,
 * and the same model is passed to an included no_device_layout binding. The dirty bits are 1 for a
 * change in the included binding, 2 for a change in deviceCountText, 4 for a new model from
 * setItems and 8 for invalidateAll. executeBindings clears them under the lock, re-registers the
 * observed field, sets the title and forwards the model. It then runs the included binding's own
 * pending work.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import adapters.BindingAdapters;
import app.devicelist.DeviceViewModel;

public class NoDeviceContainerBinding extends ListBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   public NoDeviceContainerBinding(DataBindingComponent bindingComponent, View root) {
      // Seven slots: 0 is the root and 1 is titleText. Slot 3 is the included layout named in
      // sIncludes, and slots 2, 4, 5 and 6 come from sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   public NoDeviceContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // localFieldCount 2 matches the two ids handled in onFieldChange: 0 for the included layout and 1 for
      // deviceCountText.
      super(bindingComponent, root, 2, (RecyclerView)bindings[6], (View)bindings[2], (Guideline)bindings[4], (Guideline)bindings[5], (ClickableFormBinding)bindings[3], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      // setContainedBinding links includedLayout to this binding as its container.
      this.setContainedBinding(this.includedLayout);
      this.titleText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding counts as pending here too. That check runs after
      // this object's lock has been released.
      if (this.includedLayout.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      // The included binding is invalidated as well, so both bindings rebuild fully on the next
      // pass.
      this.includedLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onLayoutListener((ClickableFormBinding)object, fieldId);
      case 1:
         return this.onPasscodeChanged((ObservableField)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void setItems(DeviceViewModel items) {
      this.items = items;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(8);
      super.requestRebind();
   }

   public final boolean onPasscodeChanged(ObservableField<String> passcode, int index) {
      // Only a change reported with fieldId 0 sets bit 2. Any other id returns false and leaves
      // the flags alone.
      if (index != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   public final boolean onLayoutListener(ClickableFormBinding layout, int index) {
      // No mask in executeBindings includes bit 1. The included binding's own updates run through
      // executeBindingsOn at the end of that method.
      if (index != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      DeviceViewModel items;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      items = this.items;
      String text = null;
      // Mask 14 is bits 2, 4 and 8. After setItems the flags hold 4: 4 & 14 = 4 refreshes the
      // title, and 4 & 12 = 4 forwards the model. After a deviceCountText change they hold 2, so
      // only the title is refreshed.
      boolean dirtyFlagsItems = (dirtyFlags & 14L) != 0L;
      ObservableField<String> passcode = null;
      if (dirtyFlagsItems) {
         // With null items, passcode stays null. Registering null for id 1 drops any earlier
         // observation, and the title is set to null text.
         passcode = items != null ? items.deviceCountText : null;
         // Id 1 is the id onFieldChange routes to onPasscodeChanged.
         this.updateRegistration(1, passcode);
         text = passcode != null ? passcode.get() : null;
      }

      // Mask 12 is bits 4 and 8, so the model is forwarded only on setItems or a full refresh.
      if ((dirtyFlags & 12L) != 0L) {
         this.includedLayout.setViewModel(items);
      }

      if (dirtyFlagsItems) {
         BindingAdapters.setText(this.titleText, text);
      }

      // This runs after setViewModel above, so the included binding applies the model it was just
      // given in the same pass.
      ViewDataBinding.executeBindingsOn(this.includedLayout);
   }

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(7);
      sIncludes.setIncludes(0, new String[]{"no_device_layout"}, new int[]{3}, new int[]{R.layout.no_device_layout});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.divider, 2);
      sViewsWithIds.put(R.id.guideline16, 4);
      sViewsWithIds.put(R.id.guideline17, 5);
      sViewsWithIds.put(R.id.deviceList, 6);
   }
}
