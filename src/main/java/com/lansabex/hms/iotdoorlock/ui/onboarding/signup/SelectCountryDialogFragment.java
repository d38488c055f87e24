/*
 * Shows a full-width country list in a dialog, built from AppConfig.getCountries using the prefs
 * supplied by the injected AppUtils. onAttach injects the fields first; onCreateView then resolves
 * the target-fragment callback, finds the views, wires the close button and loads the list into
 * the adapter. A tapped row stores its position in PreferenceStore, passes that row's dial code
 * and ISO code to the callback, and dismisses the dialog.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.signup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import adapter.CountryAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import model.Country;

import callback.CountrySelectListener;
import listener.ItemClickListener;

import dagger.android.support.AndroidSupportInjection;

/**
 * Country picker dialog. The target fragment must implement CountrySelectListener. A pick is saved
 * as a list position, reported as code and name, and then the dialog closes.
 */
public class SelectCountryDialogFragment extends DialogFragment implements
        View.OnClickListener, ItemClickListener {
    /**
     * Used in onItemClick to remember the chosen row.
     */
    @Inject
    public PreferenceStore preferences;
    /**
     * Supplies the prefs that AppConfig.getCountries reads in loadCountries.
     */
    @Inject
    public AppUtils repository;
    public ImageView closeButton;
    public CountrySelectListener callback;
    /**
     * Filled by loadCountries; onItemClick indexes this same list, so a position always matches
     * the row the adapter showed.
     */
    public ArrayList<Country> countries;
    public RecyclerView countryList;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_select_country, container, false);
        // A target that doesn't implement the listener fails here with a clearer message. Casting
        // null succeeds, so without a target fragment callback is null.
        try {
            callback = (CountrySelectListener) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    "Calling fragment must implement Callback interface");
        }
        callback = (CountrySelectListener) getTargetFragment();
        initViews();
        setListeners();
        loadCountries();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sets full width and content height again after the dialog is shown, because the size
            // set in loadCountries comes before the dialog is shown.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before the window gets content, and onCreateDialog runs before
        // the fragment's view is added, so this is the place to remove the title bar.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog don't close it; the close icon and the dialog's default
        // cancel paths still do.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The stored value is a list index, not a country code, so it only stays meaningful while
        // AppConfig.getCountries returns the same order.
        preferences.putInt("KEY_COUNTRY_CODE_POSITION", position);
        callback.onCountrySelected(countries.get(position).getDialCode(), countries.get(position).getIsoCode());
        dismiss();
    }

    public final void setUpAdapter() {
        // The method reference sends adapter row taps to onItemClick.
        CountryAdapter adapter = new CountryAdapter(getActivity(), countries, this::onItemClick);
        countryList.setAdapter(adapter);
    }

    public final void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        countryList = rootView.findViewById(R.id.rv_country_list);
        // A RecyclerView lays out nothing without a layout manager.
        countryList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public final void loadCountries() {
        // Called from onCreateView, after onAttach has injected repository.
        countries = AppConfig.getCountries(repository.getPrefs());
        setUpAdapter();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public final void setListeners() {
        // closeButton is only assigned in initViews, so onCreateView must call initViews before
        // this.
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection happens here so that preferences and repository are ready before onCreateView
        // uses them.
        AndroidSupportInjection.inject(this);
    }
}
