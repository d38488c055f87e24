/*
 * Binds the passcode entry layout, which has no data bound into its views. The public constructor
 * maps nineteen slots (the root plus eighteen views found by id) and passes eighteen of them to
 * the DialogBinding fields. These include the hidden EditText and four indicator groups, each made
 * of a layout, a circle and a line. setViewModel ignores its argument and does not touch the mask,
 * and executeBindings only clears the mask. hasPendingBindings is therefore true only between
 * construction, or a later invalidateAll, and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.lansabex.hms.iotdoorlock.R;

import app.ui.screenlock.SetScreenLockViewModel;

public class PasscodeBinding4 extends DialogBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root. Each indicator group n takes three consecutive slots: the layout at
    // 3n+3, the circle at 3n+4 and the line at 3n+5. For example, group 1 uses slots 6, 7 and 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline16, 1);
    sViewsWithIds.put(R.id.guideline17, 2);
    sViewsWithIds.put(R.id.lbl_set_passcode_label, 3);
    sViewsWithIds.put(R.id.hidden_pass_code, 4);
    sViewsWithIds.put(R.id.passcode_layout, 5);
    sViewsWithIds.put(R.id.layout_1, 6);
    sViewsWithIds.put(R.id.circle_1, 7);
    sViewsWithIds.put(R.id.line_1, 8);
    sViewsWithIds.put(R.id.layout_2, 9);
    sViewsWithIds.put(R.id.circle_2, 10);
    sViewsWithIds.put(R.id.line_2, 11);
    sViewsWithIds.put(R.id.layout_3, 12);
    sViewsWithIds.put(R.id.circle_3, 13);
    sViewsWithIds.put(R.id.line_3, 14);
    sViewsWithIds.put(R.id.layout_4, 15);
    sViewsWithIds.put(R.id.circle_4, 16);
    sViewsWithIds.put(R.id.line_4, 17);
    sViewsWithIds.put(R.id.tvPasscodeHint, 18);
  }
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public PasscodeBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots hold indices 0 to 18.
    this(bindingComponent, root, DialogBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public PasscodeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the four circles first (slots 7, 10, 13, 16), then the guidelines, the
    // hidden input, the four layouts (6, 9, 12, 15), the label, and the four lines (8, 11, 14,
    // 17).
    super(bindingComponent, root, 0
        , (View) bindings[7]
        , (View) bindings[10]
        , (View) bindings[13]
        , (View) bindings[16]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (EditText) bindings[4]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[15]
        , (TextView) bindings[3]
        , (View) bindings[8]
        , (View) bindings[11]
        , (View) bindings[14]
        , (View) bindings[17]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[18]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
  public void setViewModel(@Nullable SetScreenLockViewModel ViewModel) {
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
