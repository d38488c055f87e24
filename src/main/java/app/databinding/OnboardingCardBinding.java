/*
 * Concrete binding for an onboarding card whose button forwards clicks to
 * TempKeyAddViewModel.navigateNext. The constructor maps seven views, creates a single
 * BindingClickListener with this binding as its callback, and requests a first rebind.
 * executeBindings attaches that listener to nextButton only on a full invalidation (bit 2).
 * onClick reads this.viewModel at click time, so a model set after the listener was attached still
 * receives the clicks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import callback.BindingClickListener;
import app.tempkey.TempKeyAddViewModel;

/**
 * Acts as its own click callback: the listener in mCallback4 calls back into onClick.
 */
public class OnboardingCardBinding extends ButtonFooterBinding implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * Created once in the constructor with this binding as the callback and 1 as its id. The same
     * instance is set on nextButton at every full rebind.
     */
    public final View.OnClickListener mCallback4;

    /**
     * Root layout taken from slot 0.
     */
    public final ConstraintLayout mboundView0;

    static {
        // Slot 1 is missing from this map. mapBindings fills it from the layout's binding tag, and
        // the constructor passes it in as the Button.
        VIEWS_WITH_IDS.put(R.id.start_guideline, 2);
        VIEWS_WITH_IDS.put(R.id.end_guideline, 3);
        VIEWS_WITH_IDS.put(R.id.iv_icon, 4);
        VIEWS_WITH_IDS.put(R.id.tv_title, 5);
        VIEWS_WITH_IDS.put(R.id.tv_description, 6);
    }

    public OnboardingCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, the tagged button in slot 1, and the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public OnboardingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Guideline) bindings[3], (ImageView) bindings[4], (Guideline) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
        // All bits start set. invalidateAll then replaces them with 2.
        this.mDirtyFlags = -1L;
        // nextButton is declared in ButtonFooterBinding. Its binding tag is cleared once
        // mapBindings has found it.
        nextButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener already exists when the first
        // executeBindings attaches it.
        this.mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        return false;
    }

    @Override
    public void setViewModel(TempKeyAddViewModel viewModel) {
        // Stored before the flags change, so a click arriving during the rebind already sees the
        // new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks a new view model. executeBindings only acts on bit 2, so the model takes
            // effect through onClick reading this.viewModel.
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }
        // Notifies observers with property id 48, then schedules a rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void onClick(int view, View v) {
        TempKeyAddViewModel viewModel = this.viewModel;
        // A click before any view model is set, or after it is set to null, does nothing.
        boolean z = (viewModel != null ? 1 : 0) != 0;
        if (z) {
            viewModel.navigateNext();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during this pass
            // schedule another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listener is attached only when bit 2 is present. For example, captured flags of 1
        // from setViewModel alone skip this step, while 3 attaches the listener.
        if ((dirtyFlags & 2) != 0) {
            this.nextButton.setOnClickListener(this.mCallback4);
        }
    }
}
