/*
 * Shows the install check step for the chosen product. The product type label and model id come
 * from the arguments. Continue goes on to the naming screen, and model A30 also gets a caption
 * link to another screen. onViewCreated reads the arguments before setting up the views, because
 * the label and caption depend on them.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import app.databinding.BaseLayoutBinding;

public class CheckInstallFragment extends BaseFragment implements View.OnClickListener {

    public Bundle arguments;
    public String productTypes;
    public String modelId;
    public BaseLayoutBinding binding;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_install, container, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        setupViews();
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.continueId:
                navigateToNameScreen(v);
                break;
            case R.id.viewIxvaFenTv:

                // The next screen gets the model id and the label text as currently shown.
                Bundle args = new Bundle();
                args.putString("KEY_DEVICE_MODEL_ID", modelId);
                args.putString("DOORLOCK_MODEL_NAME", binding.mLabel.getText().toString());

                NavController navCon = Navigation.findNavController(v);
                navCon.navigate(R.id.action_checkInstallFragment_to_ixvaFenFragment, args);

                break;
        }
    }

    public final void readArguments() {

        // Without arguments, arguments, productTypes and modelId stay null. navigateToNameScreen
        // then throws on putString, which is caught and printed, so no navigation happens.
        if (getArguments() != null) {
            arguments = getArguments();
            productTypes = arguments.getString("selected_product_types");
            modelId = arguments.getString("selected_model_id");
        }
    }

    public final void setupViews() {
        binding.mButton.setOnClickListener(this);
        binding.mCaption.setOnClickListener(this);

        binding.mLabel.setText(productTypes);

        // Comparing from the literal keeps a null modelId from throwing. For other models the
        // caption keeps the layout's visibility.
        if ("A30".equals(modelId)) {
            binding.mCaption.setVisibility(View.VISIBLE); //show option for a30
        }
    }

    public final void navigateToNameScreen(View view) {
        try {

            // Adds the model id to the same bundle that was received, so the naming screen gets
            // the original entries plus selected_model_type.
            arguments.putString("selected_model_type", modelId);

            NavController navCon = Navigation.findNavController(view);
            navCon.navigate(R.id.createDoorlockNameFragment, arguments);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
