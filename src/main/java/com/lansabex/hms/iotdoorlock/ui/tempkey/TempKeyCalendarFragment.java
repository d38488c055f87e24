/*
 * Collects the validity window for a temporary key: a single day or a date range on a calendar, a
 * daily time window on a half-hour range slider, and optional weekdays. Results go into an
 * activity-scoped view model as "yyyy-MM-dd HH:mm:ss" date strings plus an eight-digit timeRange.
 * onCreateView binds the layout and fetches the view model, then onViewCreated runs initViews,
 * which labels the weekday boxes, builds the calendar, wires the slider and subscribes the
 * observers. The calendar listener, slider listener and day checkboxes each rewrite startDate,
 * endDate or timeRange and recompute isTimeSet. Observers handle navigation to the detail step,
 * key-issue errors, the post-sign-in reload and generic errors.
 */
package com.lansabex.hms.iotdoorlock.ui.tempkey;

import timber.log.Timber;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.IssueTemporaryKeyResponse;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.customviews.RangeSeekBar;
import com.lansabex.hms.iotdoorlock.ui.customviews.rangecalender.CalendarPickerView;

import app.databinding.CalendarSettingsBinding;
import app.doorlock2.CommonUtil;
import app.tempkey.TempKeyAddViewModel;

import androidx.core.util.Pair;

import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TempKeyCalendarFragment extends BaseFragment {
    /**
     * Log tag used when applyTimeToDates fails.
     */
    public String tag = this.getClass().getSimpleName();
    public CalendarSettingsBinding binding;
    public TempKeyAddViewModel viewModel;
    public View rootView;

    /**
     * Factory handed to ViewModelProvider in onCreateView to build or fetch TempKeyAddViewModel.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public CalendarPickerView calendarPicker;
    public RangeSeekBar rangeSeekBar;
    /**
     * Format of the stored start and end strings; applyTimeToDates depends on its single space
     * separating the date from the time.
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Parses the four-digit strings from formatTimeSlot. The parser is lenient by default, so
     * "2400" parses to the following midnight and formats as "00:00", which is why callers map
     * "00:00" to "24:00".
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HHmm", Locale.getDefault());

    /**
     * Abbreviated month and day without the year, used for the from/to and summary labels.
     */
    public int dateFlags = DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR;

    /**
     * Slider thumb label callbacks that turn slot indexes into 24-hour time text.
     */
    public RangeSeekBar.LabelFormatter minLabelFormatter = value -> formatMinLabel(value);
    public RangeSeekBar.LabelFormatter maxLabelFormatter = value -> formatMaxLabel(value);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.tag("bswbsw").d("TempKeyCalendarFragment onCreateView() called");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tempkey_calender, container, false);
        // Scoped to the activity, so the fragment reached by navigation works on the same view
        // model instance.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(TempKeyAddViewModel.class);
        binding.setViewModel(viewModel);
        // Needed so LiveData values bound in the layout refresh with the view lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public final void initViews() {
        Timber.tag("bswbsw").d("TempKeyCalendarFragment initViews() called");
        connectionHelper.hideKeyboard(getActivity(), rootView);
        ((TextView) binding.footerDivider).setText(getString(R.string.process_step_count_text, "3/3"));
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);

        // 캘린더설정 화면 세부컨텐츠
        calendarPicker = binding.calendarView;
        rangeSeekBar = binding.rangeSeekBar;
        // "EEEEE" yields the narrow weekday name. Setting DAY_OF_WEEK moves cal within the current
        // week, so only the weekday matters.
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEEE", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        // The label slots are not in weekday order: Monday is second, Tuesday sixth, Wednesday
        // seventh, Thursday fifth, Friday first, Saturday third, Sunday fourth. dayClickListener
        // maps the checkbox ids to the same slots.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        binding.timeSection.secondLabel.setText(dayFormat.format(cal.getTime()));
        cal.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        binding.timeSection.sixthLabel.setText(dayFormat.format(cal.getTime()));
        cal.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        binding.timeSection.seventhLabel.setText(dayFormat.format(cal.getTime()));
        cal.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        binding.timeSection.fifthLabel.setText(dayFormat.format(cal.getTime()));
        cal.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        binding.timeSection.firstLabel.setText(dayFormat.format(cal.getTime()));
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        binding.timeSection.thirdLabel.setText(dayFormat.format(cal.getTime()));
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        binding.timeSection.fourthLabel.setText(dayFormat.format(cal.getTime()));
        binding.timeSection.fourthCheckBox.setOnClickListener(dayClickListener);
        binding.timeSection.secondCheckBox.setOnClickListener(dayClickListener);
        binding.timeSection.sixthCheckBox.setOnClickListener(dayClickListener);
        binding.timeSection.seventhCheckBox.setOnClickListener(dayClickListener);
        binding.timeSection.fifthCheckBox.setOnClickListener(dayClickListener);
        binding.timeSection.firstCheckBox.setOnClickListener(dayClickListener);
        binding.timeSection.thirdCheckBox.setOnClickListener(dayClickListener);
        // isEveryDay must already hold a value, because the unboxing here throws on null.
        setupCalendar(viewModel.isEveryDay.getValue().booleanValue());
        rangeSeekBar.setSeekBarChangeListener(new RangeSeekBar.SeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch() {}

            @Override
            public void onProgressChanged(int minThumbValue, int maxThumbValue) {
                String min = formatTimeSlot(minThumbValue);
                String max = formatTimeSlot(maxThumbValue);
                setTimeRange(min, max);
            }

            @Override
            public void onStopTrackingTouch() {}
        });
        rangeSeekBar.setMinLabelValueFormatter(minLabelFormatter);
        rangeSeekBar.setMaxLabelValueFormatter(maxLabelFormatter);
        // LiveData sends the current isEveryDay value to its observer once the view lifecycle
        // becomes active, so setupCalendar runs a second time at that point.
        observeViewModel();
        Timber.tag("bswbsw").d("TempKeyCalendarFragment initViews() finish");
    }

    public final void observeViewModel() {
        viewModel.isEveryDay.observe(getViewLifecycleOwner(), this::onSingleDateModeChanged);
        viewModel.isNextStepEnabled.observe(getViewLifecycleOwner(), this::onCreateDetailRequested);
        viewModel.issueResult.observe(getViewLifecycleOwner(), this::onIssueKeyResult);
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::onReloadRequested);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onError);
        viewModel.isWeekdaysSelected.observe(getViewLifecycleOwner(), this::onDateSelectionChanged);
    }

    /**
     * Converts a slot index into localized 24-hour text for the lower thumb; if parsing fails, the
     * raw "HHmm" string is shown.
     */
    private String formatMinLabel(int progress) {
        String timeValue = formatTimeSlot(progress);
        try {
            Date date = timeFormat.parse(timeValue);
            timeValue = DateUtils.formatDateTime(getContext(), date.getTime(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeValue;
    }

    private String formatMaxLabel(int progress) {
        String timeValue = formatTimeSlot(progress);
        try {
            Date date = timeFormat.parse(timeValue);
            timeValue = DateUtils.formatDateTime(getContext(), date.getTime(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
            // Index 48 gives "2400", which the lenient parser turns into midnight. It is shown as
            // "24:00" so the end of the day is not mistaken for its start.
            if (timeValue.equals("00:00")) timeValue = "24:00";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeValue;
    }

    // Each slider step is half an hour; returns the time as "HHmm"
    public final String formatTimeSlot(int value) {
        // Even slots map to whole hours and odd slots to half hours: 6 gives 300 ("0300") and 5
        // gives 30 + 4*50 = 230 ("0230"). Indexes 0 to 48 cover "0000" to "2400".
        int time = value % 2 == 0 ? value * 50 : 30 + (value - 1) * 50;
        return String.format(Locale.getDefault(), "%04d", time);
    }

    /**
     * Rebuilds the picker for the given mode and resets every selection: dates, slider, timeRange,
     * labels and isTimeSet. Each mode switch therefore starts the user over.
     */
    public final void setupCalendar(boolean everyDay) {
        Calendar nextYear = Calendar.getInstance();
        // The selectable span runs from now to ten years ahead.
        nextYear.add(Calendar.YEAR, 10);
        Calendar today = Calendar.getInstance();

        calendarPicker
                .init(new Date(), nextYear.getTime(), new SimpleDateFormat("MMMM", Locale.getDefault()))
                .inMode(everyDay ? CalendarPickerView.SelectionMode.SINGLE : CalendarPickerView.SelectionMode.RANGE);
        calendarPicker.selectDate(today.getTime());

        viewModel.startDate = null;
        viewModel.endDate.setValue(null);

        rangeSeekBar.setMinThumbValue(0);
        rangeSeekBar.setMaxThumbValue(48);
        // "00002359" is the full-day default. The date listener skips applyTimeToDates for it, so
        // dates keep the time produced by dateTimeFormat.
        viewModel.timeRange = "00002359";
        setTimeRange("0000", "2400");
        updateDateLabels(null, null);
        viewModel.isTimeSet.setValue(false);

        // The listener captures everyDay, so a mode change needs setupCalendar to install a new
        // listener.
        calendarPicker.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                Timber.d("Date selected: %s", date.toString());

                if (everyDay) {
                    // 매일 모드: 시작일과 종료일 동일 처리
                    viewModel.startDate = dateTimeFormat.format(date);
                    viewModel.endDate.setValue(dateTimeFormat.format(date));
                    // Only a non-default eight-character range is applied. For example, "08301800"
                    // splits into start "0830" and end "1800".
                    if (viewModel.timeRange != null && !viewModel.timeRange.equals("00002359") && viewModel.timeRange.length() == 8) {
                        applyTimeToDates(viewModel.timeRange.substring(0, 4), viewModel.timeRange.substring(4));
                    }
                    viewModel.isTimeSet.setValue(true); // 매일 모드: 날짜만 선택되면 완료 버튼 활성화
                    updateDateLabels(date, date);
                } else {
                    // In range mode the first tap sets the start. While startDate is set, every
                    // later tap replaces the end date.
                    if (viewModel.startDate == null) {
                        viewModel.startDate = dateTimeFormat.format(date);
                        setFromDateLabel(date);
                        viewModel.isTimeSet.setValue(false);
                        if (viewModel.timeRange != null && !viewModel.timeRange.equals("00002359") && viewModel.timeRange.length() == 8) {
                            applyTimeToDates(viewModel.timeRange.substring(0, 4), viewModel.timeRange.substring(4));
                        }
                    } else {
                        viewModel.endDate.setValue(dateTimeFormat.format(date));
                        if (viewModel.timeRange != null && !viewModel.timeRange.equals("00002359") && viewModel.timeRange.length() == 8) {
                            applyTimeToDates(viewModel.timeRange.substring(0, 4), viewModel.timeRange.substring(4));
                        }

                        // With the weekday toggle on, completion also needs at least one weekday,
                        // meaning formatWeekdays must return a non-empty string.
                        if(!binding.enableToggle.isChecked()) viewModel.isTimeSet.setValue(true);
                        else viewModel.isTimeSet.setValue(!viewModel.formatWeekdays(viewModel.selectedDaysLive.getValue()).equals(""));

                        setToDateLabel(date);
                    }
                }
            }

            @Override
            public void onDateUnselected(Date date) {
                // Any unselection clears both dates, resets the labels and disables completion.
                Timber.d("Date unselected: %s", date.toString());
                viewModel.startDate = null;
                viewModel.endDate.setValue(null);
                viewModel.isTimeSet.setValue(false);
                updateDateLabels(null, null);
            }
        });
    }

    /**
     * Every-day mode also clears the weekday-selection flag, which onDateSelectionChanged then
     * receives as false.
     */
    private void onSingleDateModeChanged(Boolean everyDay) {
        setupCalendar(everyDay);
        if (everyDay) viewModel.isWeekdaysSelected.setValue(false);
    }

    private void onDateSelectionChanged(Boolean weekdaysSelected) {
        if (!weekdaysSelected) {
            // 요일체크박스가 체크되어 있지 않을 경우
            if (!viewModel.isTimeSet.getValue().booleanValue() && !CommonUtil.nullToEmpty(viewModel.startDate).equals("")
                    && viewModel.endDate.getValue() != null) {
                viewModel.isTimeSet.setValue(true);
            }
            if (viewModel.endDate == null || dateTimeFormat == null) {
                return;
            }

            // A range needs at least two selected dates. The end is re-derived from the last one,
            // so its time part comes from dateTimeFormat again.
            if (calendarPicker == null
                    || calendarPicker.getSelectedDates() == null || calendarPicker.getSelectedDates().size() <= 1) {
                return;
            }
            viewModel.endDate.setValue(dateTimeFormat.format(calendarPicker.getSelectedDates().get(calendarPicker.getSelectedDates().size() - 1)));
        } 
        else {
            // 요일체크박스가 체크되어 있을 경우
            if (!viewModel.isTimeSet.getValue().booleanValue()) return;
            if (!viewModel.formatWeekdays(viewModel.selectedDaysLive.getValue()).equals("")) {
                return;
            }
            viewModel.isTimeSet.setValue(false);
        }
    }

    /**
     * Recolors the label of the clicked day (white when checked, the unselected color otherwise)
     * and recomputes isTimeSet. A view that is not a CheckBox counts as unchecked.
     */
    public View.OnClickListener dayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean checked = (v instanceof CheckBox) && ((CheckBox) v).isChecked();
            switch (v.getId()) {
                case R.id.fri:
                    binding.timeSection.firstLabel.setTextColor(checked ?
                            ContextCompat.getColor(getContext(), R.color.color_white) :
                            ContextCompat.getColor(getContext(), R.color.temp_key_calendar_days_checkbox_unselected));
                    break;
                case R.id.mon:
                    binding.timeSection.secondLabel.setTextColor(checked ?
                            ContextCompat.getColor(getContext(), R.color.color_white) :
                            ContextCompat.getColor(getContext(), R.color.temp_key_calendar_days_checkbox_unselected));
                    break;
                case R.id.sat:
                    binding.timeSection.thirdLabel.setTextColor(checked ?
                            ContextCompat.getColor(getContext(), R.color.color_white) :
                            ContextCompat.getColor(getContext(), R.color.temp_key_calendar_days_checkbox_unselected));
                    break;
                case R.id.sun:
                    binding.timeSection.fourthLabel.setTextColor(checked ?
                            ContextCompat.getColor(getContext(), R.color.color_white) :
                            ContextCompat.getColor(getContext(), R.color.temp_key_calendar_days_checkbox_unselected));
                    break;
                case R.id.thu:
                    binding.timeSection.fifthLabel.setTextColor(checked ?
                            ContextCompat.getColor(getContext(), R.color.color_white) :
                            ContextCompat.getColor(getContext(), R.color.temp_key_calendar_days_checkbox_unselected));
                    break;
                case R.id.tues:
                    binding.timeSection.sixthLabel.setTextColor(checked ?
                            ContextCompat.getColor(getContext(), R.color.color_white) :
                            ContextCompat.getColor(getContext(), R.color.temp_key_calendar_days_checkbox_unselected));
                    break;
                case R.id.wed:
                    binding.timeSection.seventhLabel.setTextColor(checked ?
                            ContextCompat.getColor(getContext(), R.color.color_white) :
                            ContextCompat.getColor(getContext(), R.color.temp_key_calendar_days_checkbox_unselected));
                    break;
            }

            // Update isTimeSet from the checked days and the selected dates
            if (checked) {
                if (viewModel.isTimeSet.getValue()) return;
                if (viewModel.startDate == null || viewModel.startDate.equals("") || viewModel.endDate.getValue() == null) {
                    return;
                }
                viewModel.isTimeSet.setValue(true);
            } else {
                if (!viewModel.isTimeSet.getValue()) return;
                if (!viewModel.formatWeekdays(viewModel.selectedDaysLive.getValue()).equals("")) {
                    return;
                }
                viewModel.isTimeSet.setValue(false);
            }
        }
    };

    /**
     * Hides the keyboard, then moves to the detail step.
     */
    private void onCreateDetailRequested(Boolean nextStepEnabled) {
        if (nextStepEnabled) {
            viewModel.sessionManager.hideKeyboard(getActivity(), getView());
            NavHostFragment.findNavController(TempKeyCalendarFragment.this)
                    .navigate(R.id.action_tempKeyCalendarFragment_to_tempKeyCreateDetailFragment);
            // Resets the flag after navigating; otherwise LiveData would resend true when the
            // observer resubscribes and navigate again.
            viewModel.hideNextStep();
        }
    }

    /**
     * A first value of true means a failure to report. The response's messages are shown when it
     * is present, and a network error dialog otherwise.
     */
    private void onIssueKeyResult(Pair<Boolean, IssueTemporaryKeyResponse> result) {
        if (result.first != null && result.first) {
            if (result.second != null) {
                showErrorDialog(result.second.getMessage(), result.second.getErrorMessage());
            } else {
                showNetworkErrorDialog("");
            }
            // Resets the result so a resent value does not show the dialog twice.
            viewModel.issueResult.setValue(new Pair<>(false, null));
        }
    }

    /**
     * After sign-in the flag is reset first. The fragment then navigates to itself with the same
     * arguments, popping the current instance inclusively so a fresh copy replaces it.
     */
    private void onReloadRequested(Boolean signedIn) {
        if (signedIn) {
            viewModel.signedIn.setValue(false);
            NavHostFragment.findNavController(this).navigate(
                    R.id.tempKeyCalendarFragment,
                    getArguments(),
                    new NavOptions.Builder().setPopUpTo(R.id.tempKeyCalendarFragment, true).build()
            );
        }
    }

    private void onError(Throwable error) {
        if (error != null) {
            handleError(error);
            // Clearing the event makes each error handled once.
            viewModel.errorEvent.setValue(null);
        }
    }

    /**
     * Shows the start date in endLabel and the summary. Setting countLabel to the accent color
     * marks the end date as the next input. With null, the "from" placeholder returns and the
     * accent moves back to endLabel.
     */
    public void setFromDateLabel(Date fromDate) {
        if (fromDate != null) {
            String fromString = DateUtils.formatDateTime(getContext(), fromDate.getTime(), dateFlags);
            binding.endLabel.setText(fromString);
            binding.endLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_100));
            binding.summaryView.setText(fromString);
            binding.summaryView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_100));
            binding.countLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.purplish_text_color));
        } else {
            binding.endLabel.setText(R.string.from);

            binding.endLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.purplish_text_color));
            binding.countLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_100));
        }
    }

    /**
     * Shows the end date in countLabel and the summary. With null, the "to" placeholder and the
     * "select date" prompt return.
     */
    public void setToDateLabel(Date toDate) {
        if (toDate != null) {
            String toString = DateUtils.formatDateTime(getContext(), toDate.getTime(), dateFlags);
            binding.countLabel.setText(toString);
            binding.countLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_100));
            binding.summaryView.setText(toString);
            binding.summaryView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_100));
        } else {
            binding.countLabel.setText(R.string.to);
            binding.summaryView.setText(R.string.select_date);
            binding.summaryView.setTextColor(ContextCompat.getColor(getContext(), R.color.purplish_text_color));
        }
    }

    public final void updateDateLabels(Date from, Date to) {
        setFromDateLabel(from);
        setToDateLabel(to);
    }

    /**
     * Stores the range with the "2400" end written as "2359", e.g. ("0830", "2400") becomes
     * "08302359". The displayed times are parsed and localized, and the raw strings are kept if
     * parsing fails.
     */
    public final void setTimeRange(String min, String max) {
        viewModel.timeRange = min + max.replace("2400", "2359");
        String minTime = min, maxTime = max;
        try {
            minTime = DateUtils.formatDateTime(getContext(), timeFormat.parse(minTime).getTime(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
            maxTime = DateUtils.formatDateTime(getContext(), timeFormat.parse(maxTime).getTime(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        viewModel.startTime.setValue(minTime);
        // The lenient parse turns "2400" into "00:00", shown here as "24:00".
        viewModel.endTime.setValue(maxTime.equals("00:00") ? "24:00" : maxTime);
    }

    /**
     * Replaces the time part of the stored dates: start "D 00:00:00" with from "0830" becomes "D
     * 08:30:00". The end gets seconds ":59", so "1800" gives "D 18:00:59", unless the hour is
     * "24", which gets ":00". A string without exactly one space is left unchanged.
     */
    public final void applyTimeToDates(String from, String to) {
        try {
            if (viewModel.startDate != null && viewModel.startDate.split(" ").length == 2 && from.length() == 4) {
                viewModel.startDate = viewModel.startDate.split(" ")[0].concat(" ").concat(from.substring(0, 2)).concat(":").concat(from.substring(2)).concat(":00");
            }
            if (viewModel.endDate.getValue() != null && viewModel.endDate.getValue().split(" ").length == 2 && to.length() == 4) {
                viewModel.endDate.setValue(viewModel.endDate.getValue().split(" ")[0].concat(" ").concat(to.substring(0, 2)).concat(":").concat(to.substring(2)).concat(to.substring(0, 2).equals("24") ? ":00" : ":59"));
            }
        } catch (Exception e) {
            // Any failure is logged, and the dates keep whatever values they held before the
            // failing step.
            Timber.tag(tag).e(e.getMessage());
        }
    }
}
