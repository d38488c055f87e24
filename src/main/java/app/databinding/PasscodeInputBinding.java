/*
 * Drives a two-field form whose text stays in step with HomeKeyViewModel's email and password.
 * Each setter stores its value, sets a dirty bit under the object's lock and requests a rebind.
 * executeBindings takes and clears the bits under that lock. It then pushes model text into the
 * fields, attaches text watchers on a full refresh and installs the click listener. Typing flows
 * back the other way: each watcher calls its InverseBindingListener, which reads the field and
 * writes the model.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;
import adapters.BindingAdapters;
import app.homekey.HomeKeyViewModel;

/**
 * Binds emailInput and passwordInput both ways with HomeKeyViewModel and routes submitButton clicks
 * through a reused wrapper. Dirty bits: 1 is the click listener, 2 the view model and 4 a full
 * refresh.
 */
public class PasscodeInputBinding extends FormBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Made on the first non-null listener and reused afterwards; a later listener only swaps the
    * delegate.
    */
   public PasscodeInputBinding.DelegatingClickListener clickListenerWrapper;
   /**
    * Fired through the watcher on emailInput. It copies the field's text into viewModel.email, or
    * drops it when no model is set.
    */
   public InverseBindingListener newPasscodeListener;
   /**
    * The same as newPasscodeListener, but for passwordInput and viewModel.password.
    */
   public InverseBindingListener confirmPasscodeListener;
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   public PasscodeInputBinding(DataBindingComponent bindingComponent, View root) {
      // Eleven slots. Slot 0 is the root, slots 1 to 3 are found without ids, and slots 4 to 10
      // are found through sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   public PasscodeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments are taken by slot number, not in slot order. Each cast must match the view type
      // the layout places at that slot.
      super(bindingComponent, root, 0, (TextInputLayout)bindings[8], (ConstraintLayout)bindings[5], (Guideline)bindings[10], (Guideline)bindings[9], (NestedScrollView)bindings[4], (TextInputLayout)bindings[7], (TextInputEditText)bindings[2], (TextInputEditText)bindings[1], (Button)bindings[3], (TextView)bindings[6]);
      this.newPasscodeListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String text = BindingAdapters.getText(PasscodeInputBinding.this.emailInput);
            // The model is read when the text changes, not when the listener is made. Text typed
            // while no model is set is not stored anywhere.
            HomeKeyViewModel viewModel = PasscodeInputBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
               viewModel.email = text;
            }

         }
      };
      this.confirmPasscodeListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String text = BindingAdapters.getText(PasscodeInputBinding.this.passwordInput);
            HomeKeyViewModel viewModel = PasscodeInputBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
               viewModel.password = text;
            }

         }
      };
      // invalidateAll() at the end of this constructor replaces this with 4.
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.emailInput.setTag(null);
      this.passwordInput.setTag(null);
      this.submitButton.setTag(null);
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
         // This assigns rather than ORs, so pending bits 1 and 2 are dropped. Bit 4 alone still
         // makes executeBindings() redo everything, because every mask it tests includes 4.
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
   public void setViewModel(HomeKeyViewModel viewModel) {
      // The model's email and password are not read here. They reach the fields only on the next
      // executeBindings().
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(48);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      OnClickListener clickListener;
      HomeKeyViewModel viewModel;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      clickListener = this.clickListener;
      viewModel = this.viewModel;
      // Mask 5 is bits 1 and 4. The button is rebound on a new listener or a full refresh, but not
      // on a model change alone.
      boolean dirtyFlagsClickListener = (dirtyFlags & 5L) != 0L;
      PasscodeInputBinding.DelegatingClickListener androidViewViewOnClickListenerClickListener = null;
      if (dirtyFlagsClickListener && clickListener != null) {
         if (this.clickListenerWrapper == null) {
            this.clickListenerWrapper = new PasscodeInputBinding.DelegatingClickListener();
         }

         androidViewViewOnClickListenerClickListener = this.clickListenerWrapper.wrap(clickListener);
      }

      String text = null;
      String password = null;
      // Mask 6 is bits 2 and 4. After setViewModel the flags hold 2: 2 & 6 = 2 refreshes both
      // fields, while 2 & 5 = 0 and 2 & 4 = 0 leave the button and the watchers as they are.
      boolean dirtyFlagsViewModel = (dirtyFlags & 6L) != 0L;
      // A null model leaves text and password null, so both fields are given null text.
      if (dirtyFlagsViewModel && viewModel != null) {
         password = viewModel.password;
         text = viewModel.email;
      }

      if (dirtyFlagsViewModel) {
         // On the first pass these writes happen before the watchers below are attached.
         BindingAdapters.setText(this.emailInput, text);
         BindingAdapters.setText(this.passwordInput, password);
      }

      // Watchers are attached only under bit 4, which among this class's methods only invalidateAll() sets.
      if ((dirtyFlags & 4L) != 0L) {
         BindingAdapters.setTextWatcher(this.emailInput, null, null, null, this.newPasscodeListener);
         BindingAdapters.setTextWatcher(this.passwordInput, null, null, null, this.confirmPasscodeListener);
      }

      if (dirtyFlagsClickListener) {
         // With a null listener no wrapper is made, and the button's listener is cleared.
         this.submitButton.setOnClickListener(androidViewViewOnClickListenerClickListener);
      }

   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.nestedScrollView, 4);
      sViewsWithIds.put(R.id.constraintLayout, 5);
      sViewsWithIds.put(R.id.textViewChangeHomeLabel, 6);
      sViewsWithIds.put(R.id.newPasscodeInputLayout, 7);
      sViewsWithIds.put(R.id.confirmPasscodeInputLayout, 8);
      sViewsWithIds.put(R.id.guideline4, 9);
      sViewsWithIds.put(R.id.guideline3, 10);
   }

   public static class DelegatingClickListener implements OnClickListener {
      public OnClickListener delegate;

      /**
       * Stores the delegate and returns this, or null for a null listener, so the result can be
       * passed straight to setOnClickListener.
       */
      public PasscodeInputBinding.DelegatingClickListener wrap(OnClickListener listener) {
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
