/*
 * Shows the empty-state screen used when a device has no fingerprints, with an add button and an
 * options menu item. Both call navigateToAddFingerprint, which clears the timeout flag in the
 * fragment's own arguments and forwards them to the fingerprint intro screen. Whether the menu
 * appears comes from the product's FINGERPRINT_SUPPORTED setting, read in onCreate.
 */
package com.lansabex.hms.iotdoorlock.ui.fingerprint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.SmartDoorApplication;
import fingerprint.FingerprintNoFragmentArgs;
import fingerprint.FingerprintNoFragmentDirections;
import app.databinding.ActionCardBinding;
import app.doorlock.keys.DoorLockKeysViewModel;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import java.util.Map;
import java.util.Objects;

public class FingerprintNoFragment extends BaseFragment implements View.OnClickListener {

    public ViewModelProvider.Factory viewModelFactory;

    public ActionCardBinding binding;
    public DoorLockKeysViewModel viewModel;
    public Map<String, Object> productInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // The device id is not kept; this call only makes creation fail fast when arguments are
        // missing.
        FingerprintNoFragmentArgs.fromBundle(Objects.requireNonNull(bundle)).getDeviceId();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DoorLockKeysViewModel.class);
        productInfo = SmartDoorApplication.getProductInfo(getArguments().getString("productId"));
        // isLoading here holds the FINGERPRINT_SUPPORTED product setting, with true passed as the
        // fallback, and onCreateView uses it to decide whether to show the options menu.
        viewModel.isLoading.set(CommonUtil.boolValue(productInfo.get(AppConfig.FINGERPRINT_SUPPORTED), true));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_tempkey, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar is set up before the layout is inflated, and setHasOptionsMenu gets the flag set in onCreate.
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHasOptionsMenu(viewModel.isLoading.get());
        setHomeTitleResource(R.string.fingerprint_manage_title);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fingerprint_no, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addFGPBtn:
                navigateToAddFingerprint();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item comes from the temp key menu resource inflated above, yet it leads to the
        // fingerprint flow.
        if (item.getItemId() == R.id.action_add_tempkey) {
            navigateToAddFingerprint();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void navigateToAddFingerprint() {
        FingerprintNoFragmentDirections.toFingerprintFragment();
        if (getArguments() != null) {
            // The flag is written into this fragment's own bundle before it is passed on, so the
            // intro screen opens in its normal, non-timeout form.
            getArguments().putBoolean("is_fgp_session_timeout", false);
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_fingerprintNoFragment_to_fingerprintFragment, getArguments());
        }
    }
}
