/*
 * Binds a terms screen to a ReagreementViewModel. Whether the terms are required drives the
 * title's text and colour and the action button's visibility, the model's terms text fills the
 * footer, and two buttons send an agreement answer back to the model. The dirty bits are 0x1 for a
 * change in the observed termsRequired, 0x4 for a new view model and 0x8 for invalidateAll.
 * executeBindings copies and clears them under the lock, then tests masks of these bits to choose
 * which views to update. Clicks come back through onClick carrying the id each
 * BindingClickListener was created with.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import reagreement.ReagreementViewModel;
import callback.BindingClickListener;

import com.lansabex.hms.iotdoorlock.R;

public class TermsBinding extends WebViewBindingBase implements BindingClickListener.ClickCallback {

    public static final IncludedLayouts INCLUDES = null;
    /**
     * These ids fill slots 5 to 9. Slots 0 to 4 hold the root and the tagged views, making the ten
     * passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    static {
        VIEW_IDS.put(R.id.start_guideline, 5);
        VIEW_IDS.put(R.id.end_guideline, 6);
        VIEW_IDS.put(R.id.term_layout, 7);
        VIEW_IDS.put(R.id.arrowButton, 8);
        VIEW_IDS.put(R.id.term_change_guide_webview, 9);
    }
    public TermsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    public TermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (ImageView) bindings[8]
                , (Guideline) bindings[6]
                , (TextView) bindings[1]
                , (Button) bindings[4]
                , (Guideline) bindings[5]
                , (WebView) bindings[9]
                , (LinearLayoutCompat) bindings[7]
                , (TextView) bindings[2]
        );
        this.backButton.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // The listener ids match the cases in onClick: 1 for the back button and 2 for the action
        // button. Both are built before invalidateAll, so the 0x8 pass that attaches them finds
        // them already set.
        secondClickListener = new BindingClickListener(this, 2);
        firstClickListener = new BindingClickListener(this, 1);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRequiredChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(ReagreementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks, 0xd and 0xc. A new model therefore refreshes the
            // required-dependent views and the footer text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void onClick(int number, View view) {
        ReagreementViewModel viewModel;
        switch (number) {
            case 1 : {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitAgreement("Y");
                }
                break;
            }
            case 2 : {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitAgreement("A");
                }
                break;
            }
        }
    }

    public final boolean onRequiredChanged(ObservableBoolean ObservableBoolean0, int fieldId) {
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
        ReagreementViewModel viewModel = this.viewModel;
        String termsGet0 = null;
        ObservableBoolean statusObBoolean1 = null;
        String titleViewText = null;
        int titleViewTextColor = 0;
        int actionButtonVisibility = 0;
        // 0xd combines 0x1, 0x4 and 0x8, so a termsRequired change, a new model or a full
        // invalidation each recompute the title and the action button.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xc leaves out 0x1, so the terms text is reread only for a new model or an
            // invalidation, not when termsRequired alone changes.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    termsGet0 = viewModel.termsText;
                }
            }
            if (viewModel != null) {
                statusObBoolean1 = viewModel.termsRequired;
            }
            // Field 0 is re-registered on each such pass so that a replaced model's termsRequired
            // becomes the watched observable. With no model it is unregistered, and statusGet
            // falls back to false.
            updateRegistration(0, statusObBoolean1);

            boolean statusGet = statusObBoolean1 != null ? statusObBoolean1.get() : false;
            if ((dirtyFlags & 0xdL) != 0) {
                if (statusGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else
                {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // Example: termsRequired true gives the required string in purplish blue, while false
            // or no model gives the optional string in black and leaves the action button visible.
            titleViewText = statusGet ? this.titleView.getResources().getString(R.string.required) : this.titleView.getResources().getString(R.string.optional);
            // required terms hide the action button
            actionButtonVisibility = statusGet ? View.GONE : View.VISIBLE;
            titleViewTextColor = statusGet ? ViewDataBinding.getColorFromResource(this.titleView, R.color.purplish_blue) : ViewDataBinding.getColorFromResource(this.titleView, R.color.color_black_100);
        }
        // Only a full invalidation (0x8) attaches the click listeners; setting a view model never
        // touches them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(this.firstClickListener);
            this.actionButton.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewText);
            this.titleView.setTextColor(titleViewTextColor);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.footerView, termsGet0);
        }
    }
    public final ConstraintLayout rootLayout;
}
