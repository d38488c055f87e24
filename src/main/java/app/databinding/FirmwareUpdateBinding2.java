/*
 * Binds the firmware update layout, which has no data to push into its views. The public
 * constructor maps twelve slots (the root plus eleven views found by id) and passes eleven of them
 * to the ItemInfoBinding fields. setViewModel neither stores its argument nor touches the mask,
 * and executeBindings only clears the mask. As a result, hasPendingBindings is true from
 * construction until the first executeBindings and false after it, unless invalidateAll runs
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.lansabex.hms.iotdoorlock.R;

import app.firmware.FirmwareDetailViewModel;

public class FirmwareUpdateBinding2 extends ItemInfoBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; slots 1 to 11 are found by these ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_guideline, 1);
    sViewsWithIds.put(R.id.end_guideline, 2);
    sViewsWithIds.put(R.id.currentLblTextView, 3);
    sViewsWithIds.put(R.id.firmwareImageView, 4);
    sViewsWithIds.put(R.id.currentVersionTextView, 5);
    sViewsWithIds.put(R.id.latestVersionLblTextView, 6);
    sViewsWithIds.put(R.id.latestVersionLayout, 7);
    sViewsWithIds.put(R.id.latestLblTextView, 8);
    sViewsWithIds.put(R.id.latestVersionTextView, 9);
    sViewsWithIds.put(R.id.updateNowTextView, 10);
    sViewsWithIds.put(R.id.updatingLblTextView, 11);
  }
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout9;

  public FirmwareUpdateBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots hold indices 0 to 11.
    this(bindingComponent, root, ItemInfoBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public FirmwareUpdateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, slot 3
    // (currentLbl) comes first and the end guideline (slot 2) comes before the start guideline
    // (slot 1).
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (Guideline) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (Guideline) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    // The root is kept here because the superclass constructor does not take it.
    this.rootLayout9 = (ConstraintLayout) bindings[0];
    this.rootLayout9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit ever set, because setViewModel leaves the mask alone.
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
  public void setViewModel(@Nullable FirmwareDetailViewModel ViewModel) {
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the mask is all this pass does; it ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
