/*
 * Binds an RF card list panel to the view model held in panelState. The panel's isEmpty flag
 * toggles the visibility of the count text and the list, pinCount fills the count text, and the
 * view model is also handed to an included info layout. Three observable slots are watched, with
 * dirty bits 0x1, 0x2 and 0x4: slot 0 for the included binding, slot 1 for isEmpty and slot 2 for
 * the pinCount LiveData. setPanelState sets 0x10 and invalidateAll sets 0x20. executeBindings
 * reads only the groups those bits reach, then always runs the child's pending bindings.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class RfCardListBinding extends ListPanelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes fragment_rfcard_no, whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"fragment_rfcard_no"}
            , new int[] {4}
            , new int[] {R.layout.fragment_rfcard_no});
        // Views with ids but no expressions take slots 3, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public RfCardListBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 7 slots, because the highest index used is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RfCardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 to 2, which onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (app.databinding.InfoBindingBase) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers the included binding as a child, so that executeBindingsOn and invalidation
        // reach it.
        setContainedBinding(this.infoLayout);
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Triggers a full refresh here and in the child; hasPendingBindings also reports
                // the child's own pending state.
                mDirtyFlags = 0x20L;
        }
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

@Override
public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding, so LiveData observed there follows the
        // same lifecycle as the LiveData observed in slot 2 here.
        super.setLifecycleOwner(lifecycleOwner);
        this.infoLayout.setLifecycleOwner(lifecycleOwner);
}
@Override
public void setPanelState(rfcard.RFCardListViewModel panelState) {
        this.panelState = panelState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedFragment((app.databinding.InfoBindingBase) object, fieldId);
            case 1 :
                return onChangeObservableFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                // The cast is unchecked. Slot 2 is only ever registered with the pinCount LiveData
                // in executeBindings.
                return onChangeCountLiveData((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedFragment(app.databinding.InfoBindingBase IncludedFragment, int fieldId) {
        switch (fieldId) {
            // 0 means every property changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in none of the masks in executeBindings. It keeps
                        // hasPendingBindings true until the next bind, and the child's own updates
                        // run through executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeObservableFlag(androidx.databinding.ObservableBoolean ObservableFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCountLiveData(MutableLiveData<java.lang.Integer> CountLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so changes that arrive during the
            // bind set bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean panelIsEmpty = null;
        rfcard.RFCardListViewModel panelState = this.panelState;
        java.lang.Integer panelStateCountLiveDataValue = null;
        int panelIsEmptyIntValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> panelStateCountLiveData = null;
        java.lang.String rfCardCountTextAndroidStringNumberOfRfCardsFormatViewPanelStateCountLiveDataGetValueRfCardCountTextResourcesGetStringRIdNumberOfRfCardsFormatPanelStateCountLiveDataGetValue = null;
        boolean panelIsEmptyGet = false;

        // 0x36 covers isEmpty, pinCount, panelState and full refresh, so a change to the included
        // binding alone skips this block.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (panelState != null) {
                        // read panelState.isEmpty
                        panelIsEmpty = panelState.isEmpty;
                    }
                    // Moves slot 1's watch to the current model's isEmpty, or drops it when that
                    // is null.
                    updateRegistration(1, panelIsEmpty);


                    if (panelIsEmpty != null) {
                        // read panelState.isEmpty.get()
                        panelIsEmptyGet = panelIsEmpty.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(panelIsEmptyGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // read panelIsEmpty.get() ? View.GONE : View.VISIBLE
                    panelIsEmptyIntValueViewGONEViewVISIBLE = ((panelIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // For example, when pinCount changes to 3, onFieldChange sets 0x4. Then 0x4 & 0x32 is
            // 0, so visibility is untouched; 0x4 & 0x34 is nonzero, so the text is reformatted
            // with 3; and 0x4 & 0x30 is 0, so the child keeps its model.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (panelState != null) {
                        // read panelState.pinCount
                        panelStateCountLiveData = panelState.pinCount;
                    }
                    // Observes the LiveData in slot 2, so that a new value reaches onFieldChange
                    // and sets bit 0x4.
                    updateLiveDataRegistration(2, panelStateCountLiveData);


                    if (panelStateCountLiveData != null) {
                        // read panelState.pinCount.getValue()
                        panelStateCountLiveDataValue = panelStateCountLiveData.getValue();
                    }


                    // Formats number_of_rf_cards_format with the current value, which stays null
                    // when the model or the LiveData is null.
                    rfCardCountTextAndroidStringNumberOfRfCardsFormatViewPanelStateCountLiveDataGetValueRfCardCountTextResourcesGetStringRIdNumberOfRfCardsFormatPanelStateCountLiveDataGetValue = emptyText.getResources().getString(R.string.number_of_rf_cards_format, panelStateCountLiveDataValue);
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {

            this.emptyText.setVisibility(panelIsEmptyIntValueViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(panelIsEmptyIntValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, rfCardCountTextAndroidStringNumberOfRfCardsFormatViewPanelStateCountLiveDataGetValueRfCardCountTextResourcesGetStringRIdNumberOfRfCardsFormatPanelStateCountLiveDataGetValue);
        }
        // Only a new panelState or a full refresh hands the model to the child.
        if ((dirtyFlags & 0x30L) != 0) {

            this.infoLayout.setViewModel(panelState);
        }
        // Always runs, so changes pending in the child are applied even when none of this
        // binding's bits were set.
        executeBindingsOn(infoLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
