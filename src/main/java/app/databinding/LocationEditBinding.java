/*
 * Two-way binds the model's locationName to the inputEdit text field. executeBindings writes
 * locationName into the field when the model changes or on a full invalidation. On a full
 * invalidation only, it also attaches nameTextWatcher, which copies the field's text back into
 * locationName as the user edits. setModel and invalidateAll only set flag bits under the lock and
 * request a rebind. Bit 2 marks a new model and bit 4 a full invalidation.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;

import adapters.BindingAdapters;
import app.location.LocationSettingViewModel;

public class LocationEditBinding extends InputFieldBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public InverseBindingListener nameTextWatcher;
    public long dirtyFlags;

    public LocationEditBinding(DataBindingComponent objects, View view) {
        // mapBindings fills 9 slots: 0 is the root, 1 the input field, and 2 to 8 the views in
        // sViewsWithIds.
        this(objects, view, ViewDataBinding.mapBindings(objects, view, 9, sIncludes, sViewsWithIds));
    }

    public LocationEditBinding(DataBindingComponent objects, View view, Object[] objs) {
        super(objects, view, 0, (CardView) objs[7], (Guideline) objs[4], (Guideline) objs[3], (ImageView) objs[8], (TextView) objs[2], (TextInputEditText) objs[1], (TextView) objs[5], (TextInputLayout) objs[6]);
        // 将输入框的文字回写至页面模式物件
        this.nameTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textBindingHelperGetText = BindingAdapters.getText(LocationEditBinding.this.inputEdit);
                LocationSettingViewModel viewModel = LocationEditBinding.this.mModel;
                // Edits made while no model is set are not written anywhere by this listener.
                if (viewModel != null) {
                    viewModel.locationName = textBindingHelperGetText;
                }
            }
        };
        // -1 marks every bit dirty. The watcher above is assigned before invalidateAll() runs, so the first
        // pass can attach it.
        this.dirtyFlags = -1L;
        this.inputEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_location, 2);
        sViewsWithIds.put(R.id.guideline4, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.nameCharCount, 5);
        sViewsWithIds.put(R.id.til_location, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.imageView21, 8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean zOk;
            if (this.dirtyFlags != 0L) {
                zOk = true;
            } else {
                zOk = false;
            }
            return zOk;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks of executeBindings(), so this call both writes the text and attaches the
            // watcher.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        // The 0 passed to super registers no observed slots, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public void setModel(LocationSettingViewModel viewModel) {
        // The model is stored before the bit is set, so the rebind requested below reads the new
        // model.
        this.mModel = viewModel;
        synchronized (this) {
            // Bit 2 is inside mask 6 but not mask 4, so a new model rewrites the text without
            // attaching the watcher again.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String locationName = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocationSettingViewModel model = this.mModel;
        // Example: after only setModel, j is 2. 6 & 2 is nonzero, so the text is written, and 2 &
        // 4 is zero, so the watcher step is skipped.
        long outIndex = 6L & j;
        if (outIndex != 0L) {
            if (null != model) {
                locationName = model.locationName;
            }
        }
        if (outIndex != 0L) {
            // A null model still reaches this call, with locationName null, so the field is
            // written on every pass that carries bit 2 or 4.
            BindingAdapters.setText(this.inputEdit, locationName);
        }
        if ((j & 4L) != 0L) {
            // The watcher is attached only on passes with bit 4, set only by invalidateAll(). Later setModel
            // calls do not attach it again.
            BindingAdapters.setTextWatcher(this.inputEdit, null, null, null, this.nameTextWatcher);
        }
    }
}
