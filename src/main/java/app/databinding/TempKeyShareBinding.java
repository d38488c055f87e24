/*
 * Fills a temporary-key sharing screen from a TempKeyAddViewModel and forwards clicks on the
 * action button to a supplied listener. Four LiveData values (keyName, isEveryDay, endDate,
 * password) are registered at local ids 0 to 3. Their callbacks, the two setters and invalidateAll
 * only set low bits of mDirtyFlags and ask for a rebind. executeBindings turns those bits into
 * higher branch bits as it evaluates isEveryDay (held as isOneTime), isDaysValid and
 * isDefaultTime, and each later block runs only when its bits are set. isOneTime chooses one-time
 * or period icons, message, duration and repeat texts; the other two choose everyday or weekday
 * text and hide or show the two day-range rows.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.tempkey.TempKeyAddViewModel;
import app.tempkey.TempKeyDateFormatter;
import com.lansabex.hms.iotdoorlock.R;

public class TempKeyShareBinding extends HomeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 14 have no entry here; the constructor clears the tag of each of them it
        // keeps.
        sViewsWithIds.put(R.id.tempKeyShareLayout, 15);
        sViewsWithIds.put(R.id.guideline_start_sub, 16);
        sViewsWithIds.put(R.id.guideline_end_sub, 17);
        sViewsWithIds.put(R.id.tempKeyDetailsParent, 18);
        sViewsWithIds.put(R.id.tv_pending_invitation, 19);
        sViewsWithIds.put(R.id.tv_share_msg, 20);
        sViewsWithIds.put(R.id.tv_exp_time_label, 21);
        sViewsWithIds.put(R.id.guideline17, 22);
        sViewsWithIds.put(R.id.guideline16, 23);
    }
    public OnClickListenerImpl mClickListenerImpl;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TempKeyShareBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public TempKeyShareBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the number of observed fields, one for each LiveData local id 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.backIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.sixthText.setTag(null);
        this.fifthText.setTag(null);
        this.fourthText.setTag(null);
        this.secondText.setTag(null);
        this.eighthText.setTag(null);
        this.seventhText.setTag(null);
        this.thirdText.setTag(null);
        this.firstText.setTag(null);
        this.ninthText.setTag(null);
        this.tenthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask that reads the view model or listener (0xa0, 0xc1, 0xc2,
                // 0xc6, 0xc8, 0xc0), so the next pass recomputes every view. Assigning, not
                // OR-ing, replaces any pending bits.
                mDirtyFlags = 0x80L;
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x20 reaches only the 0xa0 checks, so a new listener rewires actionButton without
            // recomputing any text.
            mDirtyFlags |= 0x20L;
        }
        // 30 is the property id of the click listener variable
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TempKeyAddViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every 0xc* mask, so a new view model re-reads keyName, isEveryDay and
            // password and recomputes the texts built from its plain getters.
            mDirtyFlags |= 0x40L;
        }
        // 48 is the property id of the view model variable
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the slot passed to updateLiveDataRegistration: 0 keyName, 1
        // isEveryDay, 2 endDate, 3 password.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRepeat((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    public final boolean onChangeViewModelEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reaches the duration texts through the 0xc6 mask but none of the 0xc2
                    // checks, so a new end date leaves the icons, message and repeat texts alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStartText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 refreshes only titleText and firstText, through the 0xc1 mask.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in both 0xc2 and 0xc6, so a change of isEveryDay rebuilds the icons,
                    // message, durations, repeat texts and day-row visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRepeat(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRepeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 only feeds the 0xc8 mask that writes seventhText and thirdText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Bits 0x1-0x8 follow the view model's live data, 0x20 the click listener and 0x40 the view model;
    // the higher bits mark which dependent expressions have to be recomputed.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot-and-clear under the lock. The higher bits OR-ed into the local copy below
            // never reach mDirtyFlags, so each pass starts from low bits only.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = TempKeyShareBinding.this.clickListener;
        TempKeyAddViewModel viewModel = TempKeyShareBinding.this.viewModel;
        OnClickListenerImpl clickListenerImpl;
        // The wrapper is created once and reused across passes. A null listener leaves
        // clickListenerImpl null, which later removes the button's listener.
        if ((dirtyFlags & 0xa0L) != 0 && clickListener != null) {
            OnClickListenerImpl listenerImpl = mClickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                mClickListenerImpl = listenerImpl;
            }
            // Returns the wrapper itself here, since clickListener is non-null on this path.
            clickListenerImpl = listenerImpl.setValue(clickListener);
        } else {
            clickListenerImpl = null;
        }
        String startText;
        boolean isOneTime;
        String keyMessage;
        Drawable keyIcon;
        Drawable logoIcon;
        boolean isDefaultTime;
        String repeatText;
        // 0xcf covers the four LiveData bits, the view model bit and invalidation; a listener-only
        // change (0x20) skips this whole block.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData startTextData;
                if (viewModel != null) {
                    startTextData = viewModel.keyName;
                } else {
                    startTextData = null;
                }
                // Registers slot 0 on the current view model's keyName; with no view model the
                // slot is registered with null.
                updateLiveDataRegistration(0, startTextData);
                if (startTextData != null) {
                    startText = (String) startTextData.getValue();
                } else {
                    startText = null;
                }
            } else {
                startText = null;
            }
            if ((dirtyFlags & 0xc6L) != 0) {
                LiveData oneTimeData;
                if (viewModel != null) {
                    oneTimeData = viewModel.isEveryDay;
                } else {
                    oneTimeData = null;
                }
                updateLiveDataRegistration(1, oneTimeData);
                // safeUnbox maps a null value or a missing LiveData to false, so the non-one-time
                // branch is taken.
                isOneTime = ViewDataBinding.safeUnbox(oneTimeData != null ? (Boolean) oneTimeData.getValue() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (isOneTime) {
                        // The true side marks one-time work, including 0x200000000 for the day-row
                        // visibility block. The false side sets 0x400000, 0x100000000 and
                        // 0x4000000000, which later trigger the isDaysValid block and the
                        // everyday/weekday texts.
                        dirtyFlags = dirtyFlags | 0x200L | 0x80000L | 0x200000L | 0x800000L | 0x200000000L | 0x8000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x40000L | 0x100000L | 0x400000L | 0x100000000L | 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0xc6L) != 0) {
                    if (isOneTime) {
                        // Set whenever 0xc6 is dirty, even for an endDate-only change. 0x8000000
                        // and 0x800000000 ask for start-only duration strings; 0x4000000 and
                        // 0x400000000 ask for start-to-end ones.
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x800000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    // One flag picks the message and both drawables together, so the three always
                    // agree.
                    keyMessage = isOneTime ? eighthText.getResources().getString(R.string.temp_key_msg_one)
                            : eighthText.getResources().getString(R.string.temp_key_msg_period);
                    keyIcon = isOneTime
                            ? AppCompatResources.getDrawable(backIcon.getContext(), R.drawable.ic_one_temp_key_80x80)
                            : AppCompatResources.getDrawable(backIcon.getContext(), R.drawable.ic_temp_key_80);
                    logoIcon = AppCompatResources.getDrawable(logoImage.getContext(),
                            isOneTime ? R.drawable.ic_one_key_nor : R.drawable.ic_key_60);
                } else {
                    keyIcon = null;
                    keyMessage = null;
                    logoIcon = null;
                }
            } else {
                isOneTime = false;
                keyIcon = null;
                keyMessage = null;
                logoIcon = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData repeatData;
                if (viewModel != null) {
                    // password feeds both seventhText and thirdText and is registered at slot 3.
                    repeatData = viewModel.password;
                } else {
                    repeatData = null;
                }
                updateLiveDataRegistration(3, repeatData);
                if (repeatData != null) {
                    repeatText = (String) repeatData.getValue();
                } else {
                    repeatText = null;
                }
            } else {
                repeatText = null;
            }
            // isDefaultTime is a plain getter and is not observed. It is re-read only when a pass
            // reaches this block or the two later blocks that call it again.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    isDefaultTime = viewModel.isDefaultTime();
                } else {
                    isDefaultTime = false;
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (isDefaultTime) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if (isDefaultTime) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x202000000L) != 0) {
                    if (isDefaultTime) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // 0x10000000 and 0x40000000 mark the non-default case; only then is
                // getTimeRangeText read, under mask 0x50000000.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (isDefaultTime) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x40000000L;
                    }
                }
            } else {
                isDefaultTime = false;
            }
        } else {
            startText = null;
            isOneTime = false;
            keyIcon = null;
            keyMessage = null;
            logoIcon = null;
            repeatText = null;
            isDefaultTime = false;
        }
        String expOneTimeText;
        String periodOneTimeText;
        String expDurationText;
        boolean isDaysValid;
        TempKeyDateFormatter dateFormatter;
        String periodDurationText;
        int daysVisibility;
        // 0x4f0c400000 is the union of the duration and isDaysValid branch bits set above.
        if ((dirtyFlags & 0x4f0c400000L) != 0) {
            String startDateText;
            if ((dirtyFlags & 0xc0c000000L) != 0) {
                String startDate;
                if (viewModel != null) {
                    dateFormatter = viewModel.dateFormatter;
                    startDate = viewModel.startDate;
                } else {
                    dateFormatter = null;
                    startDate = null;
                }
                if (dateFormatter != null) {
                    // startDate is a plain field, formatted with the view model's dateFormatter;
                    // with no formatter the text stays null.
                    startDateText = dateFormatter.formatDisplayDateTime(startDate);
                } else {
                    startDateText = null;
                }
                if ((dirtyFlags & 0x800000000L) != 0) {
                    // duration_format_onetime takes only the start date, while the duration_format
                    // strings below take both start and end.
                    expOneTimeText = fourthText.getResources().getString(R.string.duration_format_onetime, startDateText);
                } else {
                    expOneTimeText = null;
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    periodOneTimeText = secondText.getResources().getString(R.string.duration_format_onetime, startDateText);
                } else {
                    periodOneTimeText = null;
                }
            } else {
                periodOneTimeText = null;
                dateFormatter = null;
                startDateText = null;
                expOneTimeText = null;
            }
            if ((dirtyFlags & 0x404000000L) != 0) {
                LiveData endDateData;
                if (viewModel != null) {
                    endDateData = viewModel.endDate;
                } else {
                    endDateData = null;
                }
                // endDate is registered at slot 2 only on the start-to-end path, reached through
                // 0x4000000 or 0x400000000.
                updateLiveDataRegistration(2, endDateData);
                String endDate = endDateData != null ? (String) endDateData.getValue() : null;
                String endDateText;
                // This block's bits are a subset of the date block's mask (0xc0c000000), so
                // dateFormatter was just assigned above.
                if (dateFormatter != null) {
                    endDateText = dateFormatter.formatDisplayDateTime(endDate);
                } else {
                    endDateText = null;
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    periodDurationText = secondText.getResources().getString(R.string.duration_format, startDateText, endDateText);
                } else {
                    periodDurationText = null;
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    expDurationText = fourthText.getResources().getString(R.string.duration_format, startDateText, endDateText);
                } else {
                    expDurationText = null;
                }
            } else {
                periodDurationText = null;
                expDurationText = null;
            }
            // isDaysValid is needed only on the non-one-time path. Each result sets the bit that
            // selects the next text. For example, true with 0x400000 sets 0x8000 (everyday text
            // for tenthText), and false sets 0x4000 (weekday text).
            if ((dirtyFlags & 0x4100400000L) != 0) {
                if (viewModel != null) {
                    isDaysValid = viewModel.isDaysValid();
                } else {
                    isDaysValid = false;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (isDaysValid) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    if (isDaysValid) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    if (isDaysValid) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                isDaysValid = false;
            }
            // 0x200000000 comes from the one-time branch; there, isDefaultTime alone decides
            // whether the day rows are hidden.
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (viewModel != null) {
                    isDefaultTime = viewModel.isDefaultTime();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (isDefaultTime) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if (isDefaultTime) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x202000000L) != 0) {
                    if (isDefaultTime) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (isDefaultTime) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x40000000L;
                    }
                }
                if (isDefaultTime) {
                    daysVisibility = View.GONE;
                } else {
                    daysVisibility = View.VISIBLE;
                }
            } else {
                // Without the one-time bit the rows default to VISIBLE here; the everyday block
                // may change that later.
                daysVisibility = View.VISIBLE;
            }
        } else {
            periodDurationText = null;
            expDurationText = null;
            isDaysValid = false;
            daysVisibility = View.VISIBLE;
            expOneTimeText = null;
            periodOneTimeText = null;
            dateFormatter = null;
        }
        // For a one-time key the start-only strings replace the start-to-end ones built above.
        // When 0xc6 is clean both stay null, and their writes below are skipped.
        if ((dirtyFlags & 0xc6L) != 0) {
            if (isOneTime) {
                periodDurationText = periodOneTimeText;
            }
            if (isOneTime) {
                expDurationText = expOneTimeText;
            }
        } else {
            periodDurationText = null;
            expDurationText = null;
        }
        String tenthValue;
        String ninthWeeklyText;
        // 0x4000 (tenthText) or 0x1000000000 (ninthText) means isDaysValid was false. Both rows
        // then get weekly_repeat_text_format filled with formatWeekdays of weekdaysText.
        if ((dirtyFlags & 0x1000004000L) != 0) {
            String weeklyDays;
            if (viewModel != null) {
                dateFormatter = viewModel.dateFormatter;
                weeklyDays = viewModel.weekdaysText;
            } else {
                weeklyDays = null;
            }
            String weekNames;
            if (dateFormatter != null) {
                weekNames = dateFormatter.formatWeekdays(weeklyDays);
            } else {
                weekNames = null;
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                ninthWeeklyText = ninthText.getResources().getString(R.string.weekly_repeat_text_format, weekNames);
            } else {
                ninthWeeklyText = null;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                tenthValue = tenthText.getResources().getString(R.string.weekly_repeat_text_format, weekNames);
            } else {
                tenthValue = null;
            }
        } else {
            ninthWeeklyText = null;
            tenthValue = null;
        }
        String tenthEverydayText;
        String ninthValue;
        // 0x8000 (tenthText), 0x2000000000 (ninthText) or 0x2000000 (visibility) means isDaysValid
        // was true; isDefaultTime then picks everydayeverytime over everyday.
        if ((dirtyFlags & 0x2002008000L) != 0) {
            if (viewModel != null) {
                isDefaultTime = viewModel.isDefaultTime();
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (isDefaultTime) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (isDefaultTime) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x202000000L) != 0) {
                if (isDefaultTime) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (isDefaultTime) {
                    dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000000L | 0x40000000L;
                }
            }
            tenthEverydayText = (dirtyFlags & 0x8000L) != 0
                    ? tenthText.getResources()
                    .getString(isDefaultTime ? R.string.everydayeverytime : R.string.everyday) : null;
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (isDefaultTime) {
                    ninthValue = ninthText.getResources().getString(R.string.everydayeverytime);
                } else {
                    ninthValue = ninthText.getResources().getString(R.string.everyday);
                }
            } else {
                ninthValue = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                // On the non-one-time path with valid days, the rows hide only on a default time.
                // For example, isDaysValid true and isDefaultTime false keeps them VISIBLE.
                daysVisibility = isDefaultTime ? View.GONE : View.VISIBLE;
            }
        } else {
            ninthValue = null;
            tenthEverydayText = null;
        }
        // tenthText gets the everyday text when days are valid, and otherwise keeps the weekly
        // text from above; it is null off the non-one-time path.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (isDaysValid) {
                tenthValue = tenthEverydayText;
            }
        } else {
            tenthValue = null;
        }
        // Uses the computed visibility only when days are valid; with invalid days a non-one-time
        // key shows the day rows.
        int validDaysVisibility = (dirtyFlags & 0x100000000L) != 0 && isDaysValid ? daysVisibility : View.VISIBLE;
        // ninthText mirrors tenthText's choice through its own bits 0x4000000000, 0x2000000000 and
        // 0x1000000000.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (!isDaysValid) {
                ninthValue = ninthWeeklyText;
            }
        } else {
            ninthValue = null;
        }
        long oneTimeDirty = dirtyFlags & 0xc2L;
        // On 0xc2 a one-time key replaces both repeat texts with
        // temkey_calender_onetime_title_text and keeps the visibility from the one-time block;
        // otherwise validDaysVisibility applies.
        if (oneTimeDirty != 0) {
            if (isOneTime) {
                tenthValue = tenthText.getResources().getString(R.string.temkey_calender_onetime_title_text);
            }
            if (!isOneTime) {
                daysVisibility = validDaysVisibility;
            }
            if (isOneTime) {
                ninthValue = ninthText.getResources().getString(R.string.temkey_calender_onetime_title_text);
            }
        } else {
            ninthValue = null;
            daysVisibility = View.VISIBLE;
            tenthValue = null;
        }
        String daysText;
        // The 0x50000000 bits are set only when isDefaultTime is false, so getTimeRangeText is not
        // called for a default time.
        if ((dirtyFlags & 0x50000000L) != 0 && viewModel != null) {
            daysText = viewModel.getTimeRangeText();
        } else {
            daysText = null;
        }
        long defaultTimeDirty = dirtyFlags & 0xc0L;
        String daysContentText;
        if (defaultTimeDirty != 0) {
            // fifthText and sixthText both get the everytime string on a default time and
            // getTimeRangeText otherwise.
            daysContentText = isDefaultTime ? fifthText.getResources().getString(R.string.everytime) : daysText;
            if (isDefaultTime) {
                daysText = sixthText.getResources().getString(R.string.everytime);
            }
        } else {
            daysText = null;
            daysContentText = null;
        }

        // Each group of writes is gated by the same mask that computed its values, so values left
        // null by a skipped block are not written.
        if (oneTimeDirty != 0) {
            ViewBindingAdapter.setBackground(this.backIcon, keyIcon);
            ViewBindingAdapter.setBackground(this.logoImage, logoIcon);
            // fifthText and sixthText share one visibility value.
            this.sixthText.setVisibility(daysVisibility);
            this.fifthText.setVisibility(daysVisibility);
            TextViewBindingAdapter.setText(this.eighthText, keyMessage);
            TextViewBindingAdapter.setText(this.ninthText, ninthValue);
            TextViewBindingAdapter.setText(this.tenthText, tenthValue);
        }
        // A new listener or a full invalidation rewires the button; a null wrapper removes its
        // listener.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.actionButton.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, startText);
            TextViewBindingAdapter.setText(this.firstText, startText);
        }
        if (defaultTimeDirty != 0) {
            TextViewBindingAdapter.setText(this.sixthText, daysText);
            TextViewBindingAdapter.setText(this.fifthText, daysContentText);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            TextViewBindingAdapter.setText(this.fourthText, expDurationText);
            TextViewBindingAdapter.setText(this.secondText, periodDurationText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.seventhText, repeatText);
            TextViewBindingAdapter.setText(this.thirdText, repeatText);
        }
    }

    /**
     * Lets one listener object stay attached while the wrapped listener is swapped. setValue
     * returns null for a null value, so the caller clears the button's listener instead.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // The wrapper is attached only after setValue with a non-null listener, so value is
            // set whenever a click arrives.
            value.onClick(view);
        }
    }

    /**
     * Starts with all bits set; the constructor replaces this with 0x80 through invalidateAll
     * before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
