/*
 * Binds a seven-entry boolean array of selected days, held in TempKeyAddViewModel's
 * selectedDaysLive, to seven checkboxes and their labels in both directions. executeBindings reads
 * the array, sets each box's checked state, and colors its label white when selected or with the
 * unselected color otherwise. The seven InverseBindingListeners copy each box's state back into
 * the same array. Dirty bits link the paths: 0x1 when the observed LiveData changes, 0x2 when
 * setViewModel runs, and 0x4 on full invalidation. Any of these refreshes every view on the next
 * pass, and only 0x4 attaches the listeners. The boxes do not map to array indices in order.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lansabex.hms.iotdoorlock.R;

import app.tempkey.TempKeyAddViewModel;

public class RepeatDaysBinding extends CheckboxListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds all fifteen views through their binding tags: slot 0 is
     * the root, and slots 1 to 14 are the checkboxes and labels.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    // Each listener writes its checkbox state back into the view model's day array
    public InverseBindingListener index5CheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // firstCheckBox maps to index 5. The other listeners pair secondCheckBox with 1, third
            // with 6, fourth with 0, fifth with 4, sixth with 2 and seventh with 3, which matches
            // the reads in executeBindings.
            boolean checked = firstCheckBox.isChecked();
            // this.viewModel is read once, so the null check and the write use the same model even if
            // setViewModel runs meanwhile.
            TempKeyAddViewModel viewModel = RepeatDaysBinding.this.viewModel;
            if (viewModel != null) {
                LiveData selectedDaysLive = viewModel.selectedDaysLive;
                if (selectedDaysLive != null) {
                    // setTo writes into the array in place and does nothing if the array is null
                    // or the index is outside it. The LiveData value itself is not replaced, so
                    // its observers are not notified by this write.
                    ViewDataBinding.setTo((boolean[]) selectedDaysLive.getValue(), 5, checked);
                }
            }
        }
    };
    public InverseBindingListener index1CheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = secondCheckBox.isChecked();
            TempKeyAddViewModel viewModel = RepeatDaysBinding.this.viewModel;
            if (viewModel != null) {
                LiveData selectedDaysLive = viewModel.selectedDaysLive;
                if (selectedDaysLive != null) {
                    ViewDataBinding.setTo((boolean[]) selectedDaysLive.getValue(), 1, checked);
                }
            }
        }
    };
    public InverseBindingListener index6CheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = thirdCheckBox.isChecked();
            TempKeyAddViewModel viewModel = RepeatDaysBinding.this.viewModel;
            if (viewModel != null) {
                LiveData selectedDaysLive = viewModel.selectedDaysLive;
                if (selectedDaysLive != null) {
                    ViewDataBinding.setTo((boolean[]) selectedDaysLive.getValue(), 6, checked);
                }
            }
        }
    };
    public InverseBindingListener index0CheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = fourthCheckBox.isChecked();
            TempKeyAddViewModel viewModel = RepeatDaysBinding.this.viewModel;
            if (viewModel != null) {
                LiveData selectedDaysLive = viewModel.selectedDaysLive;
                if (selectedDaysLive != null) {
                    ViewDataBinding.setTo((boolean[]) selectedDaysLive.getValue(), 0, checked);
                }
            }
        }
    };
    public InverseBindingListener index4CheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = fifthCheckBox.isChecked();
            TempKeyAddViewModel viewModel = RepeatDaysBinding.this.viewModel;
            if (viewModel != null) {
                LiveData selectedDaysLive = viewModel.selectedDaysLive;
                if (selectedDaysLive != null) {
                    ViewDataBinding.setTo((boolean[]) selectedDaysLive.getValue(), 4, checked);
                }
            }
        }
    };
    public InverseBindingListener index2CheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = sixthCheckBox.isChecked();
            TempKeyAddViewModel viewModel = RepeatDaysBinding.this.viewModel;
            if (viewModel != null) {
                LiveData selectedDaysLive = viewModel.selectedDaysLive;
                if (selectedDaysLive != null) {
                    ViewDataBinding.setTo((boolean[]) selectedDaysLive.getValue(), 2, checked);
                }
            }
        }
    };
    public InverseBindingListener index3CheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = seventhCheckBox.isChecked();
            TempKeyAddViewModel viewModel = RepeatDaysBinding.this.viewModel;
            if (viewModel != null) {
                LiveData selectedDaysLive = viewModel.selectedDaysLive;
                if (selectedDaysLive != null) {
                    ViewDataBinding.setTo((boolean[]) selectedDaysLive.getValue(), 3, checked);
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4, so the
     * first pass both fills the views and attaches the listeners.
     */
    public long mDirtyFlags = -1L;

    public RepeatDaysBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root plus seven checkboxes and seven labels.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public RepeatDaysBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the selected-days LiveData.
        // The casts are positional: checkbox slots 11, 3, 13, 1, 9 and 5 come first, then the
        // label slots, with the checkbox in slot 7 last; the superclass parameter order decides
        // which field each view lands in.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            );
        // Each view's marker tag is cleared after mapping. The root is kept in this class's own
        // rootLayout field rather than passed to the superclass.
        this.firstCheckBox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.fourthCheckBox.setTag(null);
        this.fifthCheckBox.setTag(null);
        this.sixthCheckBox.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        this.seventhLabel.setTag(null);
        this.seventhCheckBox.setTag(null);
        // invalidateAll must come after every field is assigned, because it schedules the first
        // executeBindings, which touches all fifteen views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(TempKeyAddViewModel ViewModel) {
        // The field is written before the dirty bit is set and the rebind is requested, so the
        // pass this triggers reads the new model. executeBindings copies the model into a local
        // once, so each pass uses a single model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires this binding's own property-change notification with property id 6 for anything
        // observing the binding, then schedules a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass runs, and again whenever setViewModel,
            // onDaysChanged or invalidateAll sets a bit.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced. That is
            // harmless because 0x4 alone makes executeBindings refresh every view and also attach
            // the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected-days LiveData registered in executeBindings. No other
        // local id is registered, so any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onDaysChanged((MutableLiveData<boolean[]>) object, fieldId);
                default :
                    return false;
        }
    }
    /**
     * Called only from onFieldChange. The LiveData argument is not read, because the next pass
     * fetches the array again through the current model.
     */
    public final boolean onDaysChanged(MutableLiveData<boolean[]> ViewModelSelectedDaysLive, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the days dirty; returning true tells
        // the base class to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, and the views are updated outside it. A
        // bit set while this pass runs therefore survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TempKeyAddViewModel viewModel = RepeatDaysBinding.this.viewModel;
        boolean selectedDays5 = false;
        boolean selectedDays1;
        boolean selectedDays4;
        boolean selectedDays0;
        boolean selectedDays3;
        boolean selectedDays6;
        boolean selectedDays2;
        int firstLabelColor;
        int secondLabelColor;
        int thirdLabelColor;
        int fourthLabelColor;
        int fifthLabelColor;
        int sixthLabelColor;
        int seventhLabelColor;
        // The 0x7 mask covers days data (0x1), model (0x2) and full invalidation (0x4); any one of
        // them recomputes all seven days.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData selectedDaysLive;
            if (viewModel != null) {
                selectedDaysLive = viewModel.selectedDaysLive;
            } else {
                selectedDaysLive = null;
            }
            // Re-registering on every pass moves observation to the current model's LiveData. With
            // no model, this passes null, which drops the old registration.
            updateLiveDataRegistration(0, selectedDaysLive);
            boolean[] selectedDays;
            if (selectedDaysLive != null) {
                selectedDays = (boolean[]) selectedDaysLive.getValue();
            } else {
                selectedDays = null;
            }
            // getFromArray returns false for an index outside the array, so a shorter array leaves
            // the missing days unselected instead of throwing. With a null array every day is
            // unselected; selectedDays5 already starts false, which is why it is absent from the
            // else branch.
            if (selectedDays != null) {
                selectedDays5 = ViewDataBinding.getFromArray(selectedDays, 5);
                selectedDays1 = ViewDataBinding.getFromArray(selectedDays, 1);
                selectedDays4 = ViewDataBinding.getFromArray(selectedDays, 4);
                selectedDays0 = ViewDataBinding.getFromArray(selectedDays, 0);
                selectedDays3 = ViewDataBinding.getFromArray(selectedDays, 3);
                selectedDays6 = ViewDataBinding.getFromArray(selectedDays, 6);
                selectedDays2 = ViewDataBinding.getFromArray(selectedDays, 2);
            } else {
                selectedDays0 = false;
                selectedDays2 = false;
                selectedDays1 = false;
                selectedDays4 = false;
                selectedDays3 = false;
                selectedDays6 = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(selectedDays5) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(selectedDays1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(selectedDays4) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(selectedDays0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(selectedDays3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(selectedDays6) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(selectedDays2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Example: with the array {true,false,false,false,false,true,false}, indices 0 and 5
            // are set, so fourthLabel and firstLabel get color_white and the other five labels get
            // the unselected color. Each color is resolved through its label's own context.
            firstLabelColor = selectedDays5 ? ViewDataBinding.getColorFromResource(firstLabel, R.color.color_white)
                    : ViewDataBinding.getColorFromResource(firstLabel, R.color.temp_key_calendar_days_checkbox_unselected);
            secondLabelColor = selectedDays1 ? ViewDataBinding.getColorFromResource(secondLabel, R.color.color_white)
                    : ViewDataBinding.getColorFromResource(secondLabel, R.color.temp_key_calendar_days_checkbox_unselected);
            fifthLabelColor = selectedDays4 ? ViewDataBinding.getColorFromResource(fifthLabel, R.color.color_white)
                    : ViewDataBinding.getColorFromResource(fifthLabel, R.color.temp_key_calendar_days_checkbox_unselected);
            fourthLabelColor = selectedDays0 ? ViewDataBinding.getColorFromResource(fourthLabel, R.color.color_white)
                    : ViewDataBinding.getColorFromResource(fourthLabel, R.color.temp_key_calendar_days_checkbox_unselected);
            seventhLabelColor = selectedDays3 ? ViewDataBinding.getColorFromResource(seventhLabel, R.color.color_white)
                    : ViewDataBinding.getColorFromResource(seventhLabel, R.color.temp_key_calendar_days_checkbox_unselected);
            if (selectedDays6) {
                thirdLabelColor = ViewDataBinding.getColorFromResource(thirdLabel, R.color.color_white);
            } else {
                thirdLabelColor = ViewDataBinding.getColorFromResource(thirdLabel, R.color.temp_key_calendar_days_checkbox_unselected);
            }
            if (selectedDays2) {
                sixthLabelColor = ViewDataBinding.getColorFromResource(sixthLabel, R.color.color_white);
            } else {
                sixthLabelColor = ViewDataBinding.getColorFromResource(sixthLabel, R.color.temp_key_calendar_days_checkbox_unselected);
            }
        } else {
            // When no bit in 0x7 is set, these defaults are never applied, because the view
            // updates below check the same mask.
            selectedDays0 = false;
            firstLabelColor = 0;
            secondLabelColor = 0;
            fifthLabelColor = 0;
            fourthLabelColor = 0;
            selectedDays2 = false;
            selectedDays1 = false;
            thirdLabelColor = 0;
            sixthLabelColor = 0;
            selectedDays4 = false;
            seventhLabelColor = 0;
            selectedDays6 = false;
            selectedDays3 = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter's setChecked changes the box only when its state differs, so pushing the
            // array back into a box does not refire its listener in a loop.
            CompoundButtonBindingAdapter.setChecked(firstCheckBox, selectedDays5);
            firstCheckBox.setEnabled(selectedDays5);
            CompoundButtonBindingAdapter.setChecked(secondCheckBox, selectedDays1);
            secondCheckBox.setEnabled(selectedDays1);
            CompoundButtonBindingAdapter.setChecked(thirdCheckBox, selectedDays6);
            thirdCheckBox.setEnabled(selectedDays6);
            CompoundButtonBindingAdapter.setChecked(fourthCheckBox, selectedDays0);
            fourthCheckBox.setEnabled(selectedDays0);
            CompoundButtonBindingAdapter.setChecked(fifthCheckBox, selectedDays4);
            fifthCheckBox.setEnabled(selectedDays4);
            CompoundButtonBindingAdapter.setChecked(sixthCheckBox, selectedDays2);
            sixthCheckBox.setEnabled(selectedDays2);
            firstLabel.setTextColor(firstLabelColor);
            secondLabel.setTextColor(secondLabelColor);
            thirdLabel.setTextColor(thirdLabelColor);
            fourthLabel.setTextColor(fourthLabelColor);
            fifthLabel.setTextColor(fifthLabelColor);
            sixthLabel.setTextColor(sixthLabelColor);
            seventhLabel.setTextColor(seventhLabelColor);
            CompoundButtonBindingAdapter.setChecked(seventhCheckBox, selectedDays3);
            seventhCheckBox.setEnabled(selectedDays3);
        }
        // Listeners are attached only on full invalidation (0x4), not on data or model changes.
        // They read this.viewModel when fired, so they follow a later setViewModel without being
        // reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            // Passing null as the second argument installs a checked-change listener that only
            // calls the inverse listener, so no other callback is chained.
            CompoundButtonBindingAdapter.setListeners(firstCheckBox, null, index5CheckListener);
            CompoundButtonBindingAdapter.setListeners(secondCheckBox, null, index1CheckListener);
            CompoundButtonBindingAdapter.setListeners(thirdCheckBox, null, index6CheckListener);
            CompoundButtonBindingAdapter.setListeners(fourthCheckBox, null, index0CheckListener);
            CompoundButtonBindingAdapter.setListeners(fifthCheckBox, null, index4CheckListener);
            CompoundButtonBindingAdapter.setListeners(sixthCheckBox, null, index2CheckListener);
            CompoundButtonBindingAdapter.setListeners(seventhCheckBox, null, index3CheckListener);
        }
    }
}
