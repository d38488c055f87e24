/*
 * Shows the list of terms passed in the arguments, with an extra age-confirmation entry placed
 * first, and lets the user tick terms one by one or all at once through the "agree to all" row.
 * The continue button is enabled only when the running count of ticked required terms (those whose
 * getEsstYn is "Y", in any case) equals requiredCount. Each position's choice is recorded in map,
 * and onResume uses it to rebuild the adapter rows after returning from the detail screen. On
 * continue, map becomes a list of AgreementList entries that is sent with the login data to
 * profile setup.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.AgreementList;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.GetTermsResultList;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import app.databinding.ListDialogBinding;

import app.doorlock2.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;

import app.termslist.TermsListItemData;

import listener.ItemClickListener;

import adapter.TermListAdapter;

public class TermAndConditionFragment extends BaseFragment implements ItemClickListener, AdapterView.OnItemClickListener, View.OnClickListener {

    public ListDialogBinding binding;

    public View rootView;
    public ArrayList<GetTermsResultList> termList;
    public ArrayList<TermsListItemData> termItems;

    public String loginId;
    public String password;

    public TermListAdapter termAdapter;
    /**
     * Number of terms whose getEsstYn is "Y", counting the prepended age entry; populateItems
     * recomputes it.
     */
    public int requiredCount;
    /**
     * Raised or lowered by single-row taps and set directly by the "agree to all" toggle; the
     * button is enabled only when it equals requiredCount.
     */
    public int checkedRequiredCount;

    // Selection state per term position: 1 = agreed, 0 = not agreed
    public HashMap<Integer, Integer> map = new HashMap<>();

    private void navigateBack(View view) {
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readArguments must run first because populateItems loops over termList; if termList is
        // null, the loop's exception is caught, leaving termItems empty and requiredCount at 0.
        readArguments();
        populateItems(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_termandcondition, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        connectionHelper.hideKeyboard(getActivity(), getView());
        // Runs again when returning from the detail screen, so rows are rebuilt from map rather
        // than from the adapter's earlier state.
        refreshItemsFromSelection();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
        setupToolbarAndList();
    }

    /**
     * Adapter callback that opens the detail screen for one term; position indexes termList, so
     * position 0 is the prepended age entry.
     */
    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("REQUEST_TYPE", "SIGN_UP");
        bundle.putString("TERMS_NAME_TEXT", termList.get(position).getTermsNm());
        bundle.putString("TERMS_REQUIRED_TEXT", termList.get(position).getEsstYn());
        bundle.putString("TERMS_DETAILS_TEXT", termList.get(position).getTermsText());
        Navigation.findNavController(view).navigate(R.id.termAndConditionDetailsFragment, bundle);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iAgreeToAllImageLayout:
                // The checkbox state is read before it is flipped. Items, map and
                // checkedRequiredCount are then all set to the new state, so later single-row taps
                // count from a consistent base. With 3 required terms, checking all sets the count
                // to 3; unticking one required row makes it 2 and disables the button.
                boolean was = binding.checkBox.isChecked();
                binding.checkBox.setChecked(!was);
                populateItems(!was);
                setAllSelections(!was);
                checkedRequiredCount = was ? 0 : requiredCount;
                // populateItems replaced termItems with a new list, so the adapter must be given
                // the new instance.
                termAdapter.setTermItems(termItems);
                termAdapter.notifyDataSetChanged();

                if (!was) {
                    binding.actionButton.setBackgroundResource(R.drawable.btn_normal);
                    binding.actionButton.setEnabled(true);
                } else {
                    binding.actionButton.setBackgroundResource(R.drawable.button_disabled);
                    binding.actionButton.setEnabled(false);
                }
                break;

            case R.id.agreeAndContinue:
                proceedToProfileSetup(view);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // Flips the tapped row using the adapter's own checked state, then applies the same value
        // to termItems, the row checkbox, the adapter and map. Only rows whose getEsstYn is "Y"
        // change checkedRequiredCount.
        CheckBox box = view.findViewById(R.id.termsOfServiceImage);
        if (termAdapter.isItemChecked(position)) {
            termItems.get(position).setClicked(false);
            box.setChecked(false);
            termAdapter.setItemChecked(position, false);
            if (termList.get(position).getEsstYn().equalsIgnoreCase("Y")) {
                checkedRequiredCount--;
            }
            map.put(position, 0);
        } else {
            termItems.get(position).setClicked(true);
            box.setChecked(true);
            termAdapter.setItemChecked(position, true);
            if (termList.get(position).getEsstYn().equalsIgnoreCase("Y")) {
                checkedRequiredCount++;
            }
            map.put(position, 1);
        }

        // Keeps the "agree to all" box in step with whether every row is now checked.
        binding.checkBox.setChecked(termAdapter.isAllChecked());
        updateAgreeButtonState();
    }

    /**
     * With requiredCount 2 and one required term ticked, the counts differ, so the button is drawn
     * disabled and cannot be pressed.
     */
    public final void updateAgreeButtonState() {
        if (checkedRequiredCount == requiredCount) {
            binding.actionButton.setBackgroundResource(R.drawable.btn_normal);
            binding.actionButton.setEnabled(true);
        } else {
            binding.actionButton.setBackgroundResource(R.drawable.button_disabled);
            binding.actionButton.setEnabled(false);
        }
    }

    /**
     * Builds a fresh list in which every row has the same state. requiredCount is reset before
     * counting so that repeated calls do not add up.
     */
    public final void populateItems(boolean state) {
        termItems = new ArrayList<>();
        requiredCount = 0;
        try {
            for (int i = 0; i < termList.size(); i++) {
                if (termList.get(i).getEsstYn().equalsIgnoreCase("Y")) {
                    requiredCount++;
                }
                TermsListItemData data = new TermsListItemData(state, i);
                termItems.add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires an arguments bundle; getArguments() is dereferenced without a null check.
     */
    public final void readArguments() {
        termList = getArguments().getParcelableArrayList("TERM_LIST");
        loginId = getArguments().getString("LOGIN_ID");
        password = getArguments().getString("PASSWORD");

        if (termList != null) {
            // Required age confirmation entry shown first in the list
            GetTermsResultList data = new GetTermsResultList("CB00000000", "999", getString(R.string.over_14_years_old_msg), "Y", "", "", "", "N", "");
            // The entry is inserted into a copy, leaving the list held by the arguments unchanged.
            termList = new ArrayList<>(termList);
            termList.add(0, data);
        }
    }

    /**
     * Casts the host to OnBoardingActivity, so this fragment works only inside that activity. The
     * adapter uses the termList and termItems prepared in onCreate.
     */
    public final void setupToolbarAndList() {
        ((OnBoardingActivity) getActivity()).setHomeButtonMode(View.VISIBLE);
        ((OnBoardingActivity) getActivity()).setToolbarVisibility(View.VISIBLE);
        ((OnBoardingActivity) getActivity()).getToolbar().setNavigationOnClickListener(view -> navigateBack(view));
        ((OnBoardingActivity) getActivity()).getContactUsView().setText("");

        termAdapter = new TermListAdapter(termList, this);
        termAdapter.setTermItems(termItems);
        binding.listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        binding.listView.setAdapter(termAdapter);
        binding.listView.setOnItemClickListener(this);
    }

    /**
     * Does nothing until at least one choice is in map. Positions missing from map show as
     * unchecked; for example, with 3 terms and map {0:1, 2:0}, the rows become checked, unchecked,
     * unchecked. Only the adapter's list is replaced, not termItems.
     */
    public final void refreshItemsFromSelection() {
        try {
            if (!map.isEmpty()) {
                ArrayList<TermsListItemData> items = new ArrayList<>();
                for (int i = 0; i < termList.size(); i++) {
                    if (map.get(i) == null) {
                        items.add(new TermsListItemData(false, i));
                    } else {
                        items.add(new TermsListItemData(map.get(i) == 1, i));
                    }
                }
                termAdapter.setTermItems(items);
                termAdapter.notifyDataSetChanged();
                updateAgreeButtonState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes an entry for every position, so later lookups in refreshItemsFromSelection and
     * proceedToProfileSetup never find a gap.
     */
    public final void setAllSelections(boolean select) {
        try {
            for (int i = 0; i < termList.size(); i++) {
                if (select) {
                    map.put(i, 1);
                } else {
                    map.put(i, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void proceedToProfileSetup(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("LOGIN_ID", loginId);
        bundle.putString("PASSWORD", password);
        // The site code is taken from index 0, which is the prepended entry whenever termList was
        // non-null.
        bundle.putString("SITE_CD", termList.get(0).getSiteCd());

        ArrayList<AgreementList> agreementLists = new ArrayList<>();
        try {
            for (int i = 0; i < termList.size(); i++) {
                Integer selection = map.get(i);
                // A missing entry counts as not agreed, the same as 0.
                String n = (selection != null && selection == 1) ? "Y" : "N";
                String m = termList.get(i).getTermsCd();
                String v = termList.get(i).getTermsVer();
                // Terms whose version trims to empty are left out of the agreement list, whatever
                // their selection.
                if (!CommonUtil.toTrimmedString(v).equals("")) {
                    agreementLists.add(new AgreementList(n, m, v));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bundle.putParcelableArrayList("TERMS", agreementLists);
        Navigation.findNavController(view).navigate(R.id.profileSetupFragment, bundle);
    }

}
