/*
 * Declares the view handles and a model slot for a layout that combines a CalendarPickerView,
 * start and end boxes, an included time section, a RangeSeekBar with min and max labels, a toggle
 * and an apply button. The constructor only stores views that are already inflated. Binding the
 * TempKeyAddViewModel to these views is left to a concrete subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.tempkey.TempKeyAddViewModel;

import com.lansabex.hms.iotdoorlock.ui.customviews.RangeSeekBar;
import com.lansabex.hms.iotdoorlock.ui.customviews.rangecalender.CalendarPickerView;

public abstract class CalendarSettingsBinding extends ViewDataBinding {
    public final CalendarPickerView calendarView;
    public final View headerView;
    public final TextView startLabel;
    public final LinearLayout startBox;
    public final TextView endLabel;
    /**
     * timeSection is the binding object of an included checkbox list, not a plain view, so its
     * inner views are reached through that binding.
     */
    public final CheckboxListBinding timeSection;
    public final TextView summaryView;
    public final View summaryDivider;
    public final LinearLayout endBox;
    public final TextView endValue;
    public final Button applyButton;
    public final TextView minLabel;
    public final TextView maxLabel;
    public final Group rangeGroup;
    public final Switch enableToggle;
    public final RangeSeekBar rangeSeekBar;
    public final TextView countLabel;
    public final View footerDivider;

    /**
     * Nothing in this class assigns or reads viewModel, so it stays null until code outside this
     * class sets it.
     */
    public TempKeyAddViewModel viewModel;

    /**
     * Each field takes its argument by position. For example, minLabel takes textView5 and
     * maxLabel takes textView9, so reordering the parameters would swap which label each field
     * names.
     */
    public CalendarSettingsBinding(Object object, View view, int n, CalendarPickerView calendarPickerView, ConstraintLayout constraintLayout, View view2, View view3, TextView textView, LinearLayout linearLayout, TextView textView2, Guideline guideline, CheckboxListBinding checkboxListBinding, TextView textView3, View view4, LinearLayout linearLayout2, TextView textView4, Guideline guideline2, Button button, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, Group group, Switch switchView, RangeSeekBar rangeSeekBar, TextView textView10, View view5) {
        super(object, view, n);
        this.calendarView = calendarPickerView;
        this.headerView = view3;
        this.startLabel = textView;
        this.startBox = linearLayout;
        this.endLabel = textView2;
        this.timeSection = checkboxListBinding;
        this.summaryView = textView3;
        this.summaryDivider = view4;
        this.endBox = linearLayout2;
        this.endValue = textView4;
        this.applyButton = button;
        this.minLabel = textView5;
        this.maxLabel = textView9;
        this.rangeGroup = group;
        this.enableToggle = switchView;
        this.rangeSeekBar = rangeSeekBar;
        this.countLabel = textView10;
        this.footerDivider = view5;
    }

    public abstract void setViewModel(TempKeyAddViewModel tempKeyAddViewModel);
}
