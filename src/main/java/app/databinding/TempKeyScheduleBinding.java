/*
 * Binds a temporary-key schedule screen to a TempKeyAddViewModel and drives an included binding,
 * timeSection, as a child. LiveData values are observed under local ids 0, 1, 2, 4 and 5, with id
 * 3 handled as a change of the included binding. Each change, the view model setter or
 * invalidateAll ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the instance lock and recomputes only the view groups those bits feed.
 * isEveryDay swaps the colors and visibilities of the header and summary views and, with
 * isWeekdaysSelected, decides whether the day rows show. Three click listeners report back through
 * onClick, and the switch writes back into isWeekdaysSelected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.customviews.RangeSeekBar;
import com.lansabex.hms.iotdoorlock.ui.customviews.rangecalender.CalendarPickerView;

import callback.BindingClickListener;
import app.tempkey.TempKeyAddViewModel;

@SuppressWarnings("unchecked")
public class TempKeyScheduleBinding extends CalendarSettingsBinding implements BindingClickListener.ClickCallback {
    /**
     * 28 slots for mapBindings. setIncludes places layout_row_temp_key_days inside the view in
     * slot 1 and its binding in slot 18, which the constructor casts to CheckboxListBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1
                , new String[]{"layout_row_temp_key_days"}
                , new int[]{18}
                , new int[]{R.layout.layout_row_temp_key_days});
        // Views that are only referenced, with their slots; the remaining slots up to 16 are bound
        // views found through layout tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_step_count, 17);
        sViewsWithIds.put(R.id.tempKeyScreenTitle, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.calenderViewParent, 21);
        sViewsWithIds.put(R.id.calenderView, 22);
        sViewsWithIds.put(R.id.tempKeyTimeCycleSettingLabel, 23);
        sViewsWithIds.put(R.id.tempKeyTimeSettingLabel, 24);
        sViewsWithIds.put(R.id.timeRange, 25);
        sViewsWithIds.put(R.id.leftGuideLine, 26);
        sViewsWithIds.put(R.id.rightGuideLine, 27);
    }

    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final ImageView pickerArrow;
    /**
     * Bits: 0x1 isWeekdaysSelected, 0x2 isEveryDay, 0x4 isTimeSet, 0x8 the included binding, 0x10
     * startTime, 0x20 endTime, 0x40 view model replaced, 0x80 full invalidation. Higher bits are
     * only set on executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;
    /**
     * Two-way path for enableToggle: its checked state is written into isWeekdaysSelected, and
     * nothing is written if the view model or that LiveData is null.
     */
    public InverseBindingListener switchCheckedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchCheckedCallback1 = enableToggle.isChecked();
            TempKeyAddViewModel vM = (viewModel);
            boolean n = (vM != null);
            if (n) {
                MutableLiveData<Boolean> yyy = vM.isWeekdaysSelected;
                boolean yyy1 = !(yyy == null);
                if (yyy1) {
                    yyy.setValue(switchCheckedCallback1);
                }
            }
        }
    };

    public TempKeyScheduleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    public TempKeyScheduleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 6 is the count of local observable ids, 0 to 5, as dispatched in onFieldChange.
        super(bindingComponent, view, 6
                , (CalendarPickerView) bindings[22]
                , (ConstraintLayout) bindings[21]
                , (View) bindings[20]
                , (View) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[8]
                , (Guideline) bindings[26]
                , (CheckboxListBinding) bindings[18]
                , (TextView) bindings[11]
                , (View) bindings[7]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (Guideline) bindings[27]
                , (Button) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[14]
                , (Group) bindings[16]
                , (Switch) bindings[12]
                , (RangeSeekBar) bindings[25]
                , (TextView) bindings[9]
                , (View) bindings[17]
        );
        this.headerView.setTag(null);
        this.startLabel.setTag(null);
        this.startBox.setTag(null);
        this.countLabel.setTag(null);
        this.topLayout = (ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.pickerArrow = (ImageView) bindings[10];
        this.pickerArrow.setTag(null);
        // Registers the included binding as a contained child of this one.
        setContainedBinding(this.timeSection);
        this.summaryView.setTag(null);
        this.summaryDivider.setTag(null);
        this.endBox.setTag(null);
        this.endValue.setTag(null);
        this.applyButton.setTag(null);
        this.minLabel.setTag(null);
        this.maxLabel.setTag(null);
        this.rangeGroup.setTag(null);
        this.enableToggle.setTag(null);
        this.endLabel.setTag(null);
        setRootTag(view);
        // listeners
        this.firstClickListener = new BindingClickListener(this, 1);
        this.secondClickListener = new BindingClickListener(this, 2);
        this.thirdClickListener = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 passes every mask in executeBindings except the one testing 0x1000000 alone.
            // The child is invalidated too, so its own views are rebuilt.
            mDirtyFlags = 0x80L;
        }
        timeSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding still has bindings to run.
        if (timeSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 isWeekdaysSelected, 1
        // isEveryDay, 2 isTimeSet, 4 startTime, 5 endTime, and 3 is the included binding. Each
        // handler ORs its own bit and returns true only for field id 0.
        switch (localFieldId) {
            case 0:
                return onChangeSwitchState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSeekEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeToggleState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeIncludedLayout((CheckboxListBinding) object, fieldId);
            case 4:
                return onChangeStartLabel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeEndLabel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStartLabel(androidx.lifecycle.MutableLiveData<String> StartLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSeekEnabled(androidx.lifecycle.MutableLiveData<Boolean> SeekEnabled, int fieldId) {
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

    public final boolean onChangeToggleState(androidx.lifecycle.MutableLiveData<Boolean> ToggleState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 is tested by no mask in executeBindings, so a change reported through id 3 leaves
     * this binding's own views as they are.
     */
    public final boolean onChangeIncludedLayout(CheckboxListBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSwitchState(androidx.lifecycle.MutableLiveData<Boolean> SwitchState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEndLabel(androidx.lifecycle.MutableLiveData<String> EndLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding's LiveData observations follow the same
        // lifecycle.
        timeSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(TempKeyAddViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // viewModel.setEveryDay(false)
                TempKeyAddViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setEveryDay(false)
                    viewModel.setEveryDay(false);
                }
                break;
            }
            case 2: {
                // viewModel.setEveryDay(true)
                TempKeyAddViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setEveryDay(true)
                    viewModel.setEveryDay(true);
                }
                break;
            }
            case 3: {
                //	viewModel.issueTempKey()
                TempKeyAddViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    //	viewModel.issueTempKey()
                    viewModel.issueTempKey();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so changes arriving during the pass set fresh
            // bits and trigger another.
            mDirtyFlags = 0;
        }
        TempKeyAddViewModel viewModel = (this.viewModel);
        int androidxDatabindingViewDataBindingSafeUnboxIsWeekdaysSelectedSeekbarGroupVisibleSeekbarGroupGone = 0;
        boolean isEveryDay = false;
        boolean isWeekdaysSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValue = false;
        int startDividerColor = 0;
        int summaryDividerColor = 0;
        int startLabelColor = 0;
        int endValueColor = 0;
        int notEveryDayVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsEveryDayVISIBLEINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsEveryDayINVISIBLEVISIBLE = 0;
        LiveData<Boolean> viewModelIsTimeSet = null;
        Boolean viewModelValue = null;

        LiveData<Boolean> viewModelIsEveryDay = null;
        LiveData<Boolean> viewModelIsWeekdaysSelected = null;
        Boolean viewModelValue1 = null;

        LiveData<String> viewModelStartTime = null;
        LiveData<String> viewModelEndTime = null;
        String startValue = null;
        String maxLabelResourcesGetStringRStringDurationFormatStartValueEndValue = null;

        // 0xf7 covers every input bit except 0x8, so a pass triggered only by the included binding
        // skips all value reads.
        if ((dirtyFlags & 0xf7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                viewModelIsWeekdaysSelected = ((viewModel != null) ? viewModel.isWeekdaysSelected : null);
                // Moves the id-0 observation to the current view model's isWeekdaysSelected; a
                // null view model leaves id 0 observing nothing.
                updateLiveDataRegistration(0, viewModelIsWeekdaysSelected);
                viewModelValue1 = ((viewModelIsWeekdaysSelected != null) ? viewModelIsWeekdaysSelected.getValue() : null);
                // safeUnbox turns a null Boolean into false, so a missing value hides the range
                // group.
                isWeekdaysSelected = ViewDataBinding.safeUnbox(viewModelValue1);
                if ((dirtyFlags & 0x10000c1L) != 0) {
                    if (isWeekdaysSelected) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // VISIBLE when weekdays are selected, GONE otherwise; this also becomes the day
                // rows' visibility when the key is not every day.
                androidxDatabindingViewDataBindingSafeUnboxIsWeekdaysSelectedSeekbarGroupVisibleSeekbarGroupGone = ((isWeekdaysSelected) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0xc3L) != 0) {
                viewModelIsEveryDay = ((viewModel != null) ? viewModel.isEveryDay : null);
                updateLiveDataRegistration(1, viewModelIsEveryDay);
                // Read when isWeekdaysSelected changes as well, because the day-row visibility
                // below depends on both flags.
                isEveryDay = ViewDataBinding.safeUnbox((viewModelIsEveryDay != null) ? viewModelIsEveryDay.getValue() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (isEveryDay) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc3L) != 0) {
                    if (isEveryDay) {
                        // 0x1000000 records that isEveryDay is false. It makes the later block
                        // read isWeekdaysSelected even when this pass was triggered only by
                        // isEveryDay.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    boolean notEveryDay = !isEveryDay;
                    androidxDatabindingViewDataBindingSafeUnboxIsEveryDayVISIBLEINVISIBLE = ((isEveryDay) ? View.VISIBLE : View.INVISIBLE);
                    // When every day is set, headerView and startLabel get color_black_40 while
                    // summaryDivider and endValue get purplish_blue; otherwise each pair gets the
                    // other color.
                    startDividerColor = ((isEveryDay) ? ViewDataBinding.getColorFromResource(this.headerView, R.color.color_black_40) : ViewDataBinding.getColorFromResource(this.headerView, R.color.purplish_blue));
                    summaryDividerColor = ((isEveryDay) ? ViewDataBinding.getColorFromResource(this.summaryDivider, R.color.purplish_blue) : ViewDataBinding.getColorFromResource(this.summaryDivider, R.color.color_black_40));
                    startLabelColor = ((isEveryDay) ? ViewDataBinding.getColorFromResource(this.startLabel, R.color.color_black_40) : ViewDataBinding.getColorFromResource(this.startLabel, R.color.purplish_blue));
                    // headerView shows only when not every day, while summaryView and
                    // summaryDivider show only when every day; INVISIBLE keeps their space in the
                    // layout.
                    androidxDatabindingViewDataBindingSafeUnboxIsEveryDayINVISIBLEVISIBLE = ((isEveryDay) ? View.INVISIBLE : View.VISIBLE);
                    endValueColor = ((isEveryDay) ? ViewDataBinding.getColorFromResource(this.endValue, R.color.purplish_blue) : ViewDataBinding.getColorFromResource(this.endValue, R.color.color_black_40));
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (notEveryDay) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    // countLabel, pickerArrow and endLabel share this visibility.
                    notEveryDayVisibility = ((notEveryDay) ? View.VISIBLE : View.INVISIBLE);
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                viewModelIsTimeSet = ((viewModel != null) ? viewModel.isTimeSet : null);
                updateLiveDataRegistration(2, viewModelIsTimeSet);
                viewModelValue = ((viewModelIsTimeSet != null) ? viewModelIsTimeSet.getValue() : null);
                // A null isTimeSet unboxes to false, which leaves the apply button disabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelValue = ViewDataBinding.safeUnbox(viewModelValue);
            }
            if ((dirtyFlags & 0xf0L) != 0) {
                viewModelStartTime = ((viewModel != null) ? viewModel.startTime : null);
                viewModelEndTime = ((viewModel != null) ? viewModel.endTime : null);
                // Both time values are observed, so a change to either rebuilds the label.
                updateLiveDataRegistration(4, viewModelStartTime);
                updateLiveDataRegistration(5, viewModelEndTime);

                startValue = ((viewModelStartTime != null) ? viewModelStartTime.getValue() : null);
                String endValueResourcesGetStringRStringDurationFormatEndValue = ((viewModelEndTime != null) ? viewModelEndTime.getValue() : null);
                // startTime and endTime are the first and second format arguments in that order;
                // null values are passed through unchanged.
                maxLabelResourcesGetStringRStringDurationFormatStartValueEndValue = this.maxLabel.getResources().getString(R.string.duration_format, startValue, endValueResourcesGetStringRStringDurationFormatEndValue);
            }
        }

        // Weekday selection is only needed when the key is not valid every day
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                viewModelIsWeekdaysSelected = viewModel.isWeekdaysSelected;
            }
            updateLiveDataRegistration(0, viewModelIsWeekdaysSelected);
            // With no LiveData it falls back to the value read earlier, and a null there still
            // unboxes to false.
            isWeekdaysSelected = ViewDataBinding.safeUnbox(((viewModelIsWeekdaysSelected != null) ? viewModelIsWeekdaysSelected.getValue() : viewModelValue1));
            if ((dirtyFlags & 0x10000c1L) != 0) {

                if (isWeekdaysSelected) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }

            }
            androidxDatabindingViewDataBindingSafeUnboxIsWeekdaysSelectedSeekbarGroupVisibleSeekbarGroupGone = ((isWeekdaysSelected) ? View.VISIBLE : View.GONE);
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsEveryDayANullAndroidxDatabindingViewDataBindingSafeUnboxIsEveryDayVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxIsWeekdaysSelectedSeekbarGroupVisibleSeekbarGroupGone = 0;
        if ((dirtyFlags & 0xc3L) != 0) {
            // Day rows and minLabel are GONE when every day is set, otherwise they follow the
            // range group. isEveryDay false with weekdays true gives VISIBLE, false with false
            // gives GONE, and true with either gives GONE.
            androidxDatabindingViewDataBindingSafeUnboxIsEveryDayANullAndroidxDatabindingViewDataBindingSafeUnboxIsEveryDayVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxIsWeekdaysSelectedSeekbarGroupVisibleSeekbarGroupGone = ((!isEveryDay) ? (androidxDatabindingViewDataBindingSafeUnboxIsWeekdaysSelectedSeekbarGroupVisibleSeekbarGroupGone) : (View.GONE));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.headerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEveryDayINVISIBLEVISIBLE);
            ViewBindingAdapter.setBackground(this.headerView, Converters.convertColorToDrawable(startDividerColor));
            this.startLabel.setTextColor(startLabelColor);
            this.countLabel.setVisibility(notEveryDayVisibility);
            this.pickerArrow.setVisibility(notEveryDayVisibility);
            this.summaryView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEveryDayVISIBLEINVISIBLE);
            this.summaryDivider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEveryDayVISIBLEINVISIBLE);
            ViewBindingAdapter.setBackground(this.summaryDivider, Converters.convertColorToDrawable(summaryDividerColor));
            this.endValue.setTextColor(endValueColor);
            this.endLabel.setVisibility(notEveryDayVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Click listeners and the switch's inverse listener are attached only on a full
            // invalidation; later passes leave them in place.
            this.startBox.setOnClickListener(firstClickListener);
            this.endBox.setOnClickListener(secondClickListener);
            this.applyButton.setOnClickListener(thirdClickListener);
            CompoundButtonBindingAdapter.setListeners(this.enableToggle, null, switchCheckedCallback);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            this.timeSection.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEveryDayANullAndroidxDatabindingViewDataBindingSafeUnboxIsEveryDayVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxIsWeekdaysSelectedSeekbarGroupVisibleSeekbarGroupGone);
            this.minLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEveryDayANullAndroidxDatabindingViewDataBindingSafeUnboxIsEveryDayVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxIsWeekdaysSelectedSeekbarGroupVisibleSeekbarGroupGone);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands the same view model to the included binding when it is replaced or on a full
            // pass.
            this.timeSection.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.applyButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelValue);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            TextViewBindingAdapter.setText(this.maxLabel, maxLabelResourcesGetStringRStringDurationFormatStartValueEndValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.rangeGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsWeekdaysSelectedSeekbarGroupVisibleSeekbarGroupGone);
            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches, so a value that came from switchCheckedCallback does not bounce back.
            CompoundButtonBindingAdapter.setChecked(this.enableToggle, isWeekdaysSelected);
        }
        // Runs the included binding's pending work inside this pass, after its view model was set
        // above.
        executeBindingsOn(this.timeSection);
    }
}
