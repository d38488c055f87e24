/*
 * Binds the FAQ list screen by copying the view model's category display name into the title text.
 * The two constructors work together: the public one has mapBindings fill an eight-slot view array
 * from the id table, and the other one hands those views to the superclass fields. Work waiting to
 * be done is kept in a long bitmask. setViewModel ORs in bit 0x1 and invalidateAll overwrites the
 * mask with 0x2; both then request a rebind. executeBindings reads and clears the mask under the
 * lock and sets the title when either bit is set. A null view model or category gives null title
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqCategory;

import app.faq.FaqListViewModel;

public class FaqBinding2 extends RecyclerListBinding2 {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout view ids to their slots in the bindings array. Slots 0 and 1, the root and the
    // title, are not in this table, so mapBindings has to find them another way.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.helpYouLabel, 3);
    sViewsWithIds.put(R.id.guideline16, 4);
    sViewsWithIds.put(R.id.guideline17, 5);
    sViewsWithIds.put(R.id.faqList, 6);
    sViewsWithIds.put(R.id.stillNeedHelpBtn, 7);
  }
  // dirty bits: 0x1 view model, 0x2 initial bind
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public FaqBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover indices 0 to 7, and 7 is the highest slot in the id table.
    this(bindingComponent, root, RecyclerListBinding2.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FaqBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, so nothing in the view model is watched for changes and
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (RecyclerView) bindings[6]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (TextView) bindings[3]
        , (Button) bindings[7]
        );
    // The title and root were found through their tags, so the tags are cleared once each view has
    // its slot.
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view.
    setRootTag(root);
    // Schedules the first full bind, so the title is set even if no view model is ever supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the mask instead of ORing into it. Any pending 0x1 is replaced by 0x2,
        // which the 0x3 mask in executeBindings still covers.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The mask is nonzero from construction until the first executeBindings, so a new binding
        // always reports pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable FaqListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and cleared in one locked step. A setViewModel that runs during binding
      // then sets a new bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FaqCategory viewModelCategory = null;
    String viewModelCategoryGetComGrpDtlNm = null;
    FaqListViewModel viewModel = mViewModel;

    // 0x3 covers a view model change (0x1) or the initial bind (0x2). For example, right after
    // construction the mask is 0x2 with no view model, so the title is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelCategory = viewModel.category;
      }
      if (viewModelCategory != null) {
        viewModelCategoryGetComGrpDtlNm = viewModelCategory.getComGrpDtlNm();
      }

      if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelCategoryGetComGrpDtlNm);
      }
    }
  }
}
