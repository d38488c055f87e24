/*
 * Binds a loading overlay whose layout has several root views. The view model's loading flag shows
 * or hides the container, and its refreshing flag shows or hides a text view. Both flags are
 * observable booleans registered as local fields 0 and 1, so a change to either reaches
 * onFieldChange, which sets that field's dirty bit. executeBindings then re-reads and re-registers
 * only the flags whose bits are set, or all of them when the model or full-rebind bit is set, and
 * updates the matching visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;
import ui.base.BaseViewModel;

public class ProgressOverlayBinding extends ProgressWebBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the progress bar is found by id, in slot 2; slot 0 is the container and slot 1 the
        // text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public long mDirtyFlags = -1L;
    public final android.widget.TextView mTextView;

    public ProgressOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Maps bindings across all roots into 3 slots. The base class receives only the first
        // root, and 2 observable fields are tracked.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    public ProgressOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 2
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.mTextView = (android.widget.TextView) bindings[1];
        this.mTextView.setTag(null);
        this.container.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both the 0xd and 0xe masks, so one full pass updates both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 is loading and
        // 1 is refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeTopFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBottomFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopFlag(androidx.databinding.ObservableBoolean TopFlag, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the observable as a whole changed, and returning true asks for a
            // rebind. Any other id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBottomFlag(androidx.databinding.ObservableBoolean BottomFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty bit 0x1: viewModel.loading, 0x2: viewModel.refreshing, 0x4: viewModel
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        BaseViewModel viewModel = this.viewModel;
        // viewModel.refreshing.get() ? View.VISIBLE : View.GONE
        int viewModelRefreshingVisibility = 0;
        // viewModel.loading.get() ? View.VISIBLE : View.GONE
        int viewModelLoadingVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means loading, view model or full rebind. For example, when loading flips, the
            // flags become 0x1: 0x1 & 0xd is non-zero and 0x1 & 0xe is zero, so only the container
            // changes.
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.loading
                androidx.databinding.ObservableBoolean viewModelLoading = null;
                // viewModel.loading.get()
                boolean viewModelLoadingGet = false;

                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Points listener slot 0 at the current observable and drops the previous one.
                // With no view model, null is registered and the container becomes GONE.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                viewModelLoadingVisibility = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.refreshing
                androidx.databinding.ObservableBoolean viewModelRefreshing = null;
                // viewModel.refreshing.get()
                boolean viewModelRefreshingGet = false;

                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                }
                // Slot 1 works the same way: a null or false refreshing flag hides the text view.
                updateRegistration(1, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelRefreshingGet) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                viewModelRefreshingVisibility = ((viewModelRefreshingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each setVisibility is gated by its own mask, so a view changes only when its inputs did.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mTextView.setVisibility(viewModelRefreshingVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.container.setVisibility(viewModelLoadingVisibility);
        }
    }
}
