/*
 * Binds the intro screen, which holds a pager, tab dots, two guidelines and the join and sign-in
 * buttons, with no data bound into them. The public constructor maps seven slots and passes six
 * views to the ViewPagerTabsBinding fields. The root goes into this class's own field.
 * invalidateAll sets the single bit 0x1 because this layout has no variables. executeBindings only
 * clears the mask, so hasPendingBindings goes from true to false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.customviews.CustomViewPager;

public class IntroBinding3 extends ViewPagerTabsBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; slots 1 to 6 are found by these ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_guideline, 1);
    sViewsWithIds.put(R.id.right_guideline, 2);
    sViewsWithIds.put(R.id.introViewPager, 3);
    sViewsWithIds.put(R.id.tabDots, 4);
    sViewsWithIds.put(R.id.join_button, 5);
    sViewsWithIds.put(R.id.signin_button, 6);
  }
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public IntroBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewPagerTabsBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public IntroBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The pager in slot 3 comes first and the tab dots in slot 4 come last, following the
    // superclass parameter order.
    super(bindingComponent, root, 0
        , (CustomViewPager) bindings[3]
        , (Button) bindings[5]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (Button) bindings[6]
        , (TabLayout) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass, since no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
