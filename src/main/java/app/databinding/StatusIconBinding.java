/*
 * Binding whose constructor takes an array of root views and uses the first as the base root. It
 * shows or hides an icon and a title according to the view model's isEmpty flag. The dirty bits
 * are 0x1 for a change in the observed isEmpty, 0x2 for a new view model and 0x4 for
 * invalidateAll. executeBindings reads and clears them under the lock, re-registers the
 * observable, and sets visibility whenever any of the three is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import rfcard.RFCardListViewModel;

public class StatusIconBinding extends InfoBindingBase {

    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = null;
    public long dirtyFlags = -1L;
    public StatusIconBinding(DataBindingComponent bindingComponent, View[] root) {
        // With VIEW_IDS null, the three slots hold the tagged views found under the root array,
        // passed to the base in slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public StatusIconBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 1
                , (ImageView) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(RFCardListViewModel viewModel) {
        // Stores the model first, then marks bit 0x2 so the next executeBindings reads isEmpty
        // from it.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public final boolean onStatusChanged(ObservableBoolean ObservableBoolean0, int fieldId) {
        if (fieldId == 0)  {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RFCardListViewModel viewModel = this.viewModel;
        ObservableBoolean statusObBoolean1 = null;
        boolean statusGet = false;
        int statusIsGone = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                statusObBoolean1 = viewModel.isEmpty;
            }
            // Re-registering field 0 on every such pass swaps the watched observable when the
            // model changes. A null model or a null isEmpty unregisters it, and the flag then
            // reads as false.
            updateRegistration(0, statusObBoolean1);

            statusGet = statusObBoolean1 != null ? statusObBoolean1.get() : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if (statusGet) {
                    dirtyFlags |= 0x10L;
                } else
                {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: isEmpty true makes the icon and title VISIBLE, while false or no model
            // makes them GONE. The visibility of valueText is never changed here.
            statusIsGone = statusGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.iconView.setVisibility(statusIsGone);
            this.titleView.setVisibility(statusIsGone);
        }
    }
}
