/*
 * Binds one list row to a NetworkControlViewModel item and a click handler. setItem sets bit 0x2,
 * setClickHandler sets 0x4, a new value in the item's viewModelText LiveData sets 0x1 through
 * local field 0, and invalidateAll sets 0x8. executeBindings takes and clears the bits, then
 * updates only what the matching masks need. The detail text comes from viewModelText, the
 * subtitle from item.subtitle, and a wrapped click listener goes on the title view.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import app.network.NetworkControlViewModel;

public class SignalStrengthBinding extends ListItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image view is placed by id, into slot 4 of the five-slot bindings array; slot 0
        // holds the container.
        sViewsWithIds.put(R.id.signalStrengthImageView, 4);
    }
    // views
    public final ConstraintLayout mContainer;
    // variables
    public SignalStrengthClickHandler mClickHandler;
    /**
     * Bits: 0x1 viewModelText value changed, 0x2 item set, 0x4 click handler set, 0x8 full rebind.
     * The -1 start is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public SignalStrengthBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SignalStrengthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for the viewModelText LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);

        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in all three masks (0xb, 0xa, 0xc), so one full pass refreshes every
                // bound view.
                mDirtyFlags = 0x8L;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the viewModelText LiveData; any other id reports no change.
                return onChangeViewModelText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setItem(NetworkControlViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public final boolean onChangeViewModelText(MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        // A value change marks only 0x1, which appears only in the 0xb mask. So just the detail
        // text is refreshed, not the subtitle or the listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter that fires mid-pass sets
        // its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignalStrengthClickHandler clickHandlerAndroidViewViewOnClickListenerNull = null;
        java.lang.String viewModelTextGet = null;
        java.lang.String itemSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelText = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        NetworkControlViewModel item = this.item;

        // 0xb covers a value change, a new item and a full rebind. A new item may carry a
        // different LiveData, so registration is redone here.
        if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.viewModelText
                    viewModelText = item.viewModelText;
                }
                // Observing the LiveData as local field 0 routes its updates to onFieldChange, and
                // null drops the old registration. Data binding only observes LiveData while the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelText);

                // A null LiveData, or one with no value yet, leaves the string null and the detail
                // view is cleared.
                if (viewModelText != null) {
                    // read item.viewModelText.getValue()
                    viewModelTextGet = viewModelText.getValue();
                }
        }
        // subtitle is a plain field read, refreshed only when the item is set again or on a full
        // rebind.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.subtitle;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (clickHandler != null) {
                    // reuse the cached wrapper around clickHandler
                    SignalStrengthClickHandler clickHandlerWrapper = mClickHandler;
                    // The wrapper is created once and kept in mClickHandler; later passes only
                    // swap its inner listener.
                    if (clickHandlerWrapper == null) {
                        clickHandlerWrapper = new SignalStrengthClickHandler();
                        mClickHandler = clickHandlerWrapper;
                    }
                    clickHandlerAndroidViewViewOnClickListenerNull = clickHandlerWrapper.setListener(clickHandler);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.detailView, viewModelTextGet);
        }
        // Only the title view receives the listener. A null handler leaves the local null, which
        // removes any earlier listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleView.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerNull);
        }
    }
    public static class SignalStrengthClickHandler implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener mListener;

        public SignalStrengthClickHandler setListener(android.view.View.OnClickListener listener){
            this.mListener = listener;
            // Returns null for a null listener, so the caller installs no listener rather than a
            // wrapper with nothing to delegate to.
            return (listener == null)?null:this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mListener.onClick(arg0);
        }
    }
}
