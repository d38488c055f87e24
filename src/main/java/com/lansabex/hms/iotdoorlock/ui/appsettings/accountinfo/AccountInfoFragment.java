/*
 * Shows the login id and mobile number of a member passed in the fragment arguments, and turns
 * taps on four text views into navigation that carries that member on. onViewCreated reads the
 * member before showMember fills the two text views, so the member is in place before anything is
 * displayed. Each tap in onClick builds a new argument bundle. The two verify-password routes also
 * add a type code to that bundle, and taps on views outside the four ids do nothing.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.Member;

import app.changephone.ViewStateModel;
import app.databinding.MultiLayoutBinding;

/**
 * Account information: the login id and phone number of the member handed in by the settings
 * menu (KEY_MEMBER_DATA), and the ways on from here. Changing the phone number (1502) or the
 * password (1501) first asks for the current password; unregistering opens its own screen.
 */
public class AccountInfoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * onCreate reads this factory to build the view model, so it has to be assigned before
     * onCreate runs; nothing shown here sets it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public ViewStateModel viewModel;
    public MultiLayoutBinding binding;
    public Member member;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModelProvider is scoped to this fragment, so the same ViewStateModel instance is
        // returned for as long as the fragment's ViewModelStore lives.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ViewStateModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_info, container, false);
        binding.setViewState(viewModel);
        // The layout gets this fragment as its click handler, and onViewCreated also sets it
        // directly as the listener of the four tappable views.
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(R.color.color_white);
        // Without arguments, member stays null: showMember then leaves the inflated texts
        // unchanged, and onClick passes a null member on.
        if (getArguments() != null) {
            member = getArguments().getParcelable("KEY_MEMBER_DATA");
        }
        for (int id : new int[]{R.id.tv_phone_number, R.id.tv_account_info_contact_number,
                R.id.tv_account_info_contact_password, R.id.tv_account_info_unregister_from_doorlock}) {
            view.findViewById(id).setOnClickListener(this);
        }
        // This runs after the member is read, and getView() already returns the inflated root by
        // the time onViewCreated is called.
        showMember();
    }

    public final void showMember() {
        // Both the member and its MemberVO can be absent; in either case neither text view is
        // touched.
        if (member != null && member.getMemberVO() != null) {
            ((TextView) getView().findViewById(R.id.tv_userId)).setText(member.getMemberVO().getLoginId());
            ((TextView) getView().findViewById(R.id.tv_phone_number)).setText(member.getMemberVO().getMobileNum());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A new bundle is built for every tap, so a type code from an earlier tap never leaks into
        // the next navigation.
        Bundle args = new Bundle();
        args.putParcelable("KEY_MEMBER_DATA", member);
        // The phone number text itself and the contact-number row lead to the same password check
        // with code 1502.
        if (id == R.id.tv_phone_number || id == R.id.tv_account_info_contact_number) {
            args.putInt("KEY_CONFIRM_PWD_TYPE", 1502);
            NavHostFragment.findNavController(this).navigate(R.id.verifyPasswordFragment, args);
        } else if (id == R.id.tv_account_info_contact_password) {
            args.putInt("KEY_CONFIRM_PWD_TYPE", 1501);
            NavHostFragment.findNavController(this).navigate(R.id.verifyPasswordFragment, args);
        } else if (id == R.id.tv_account_info_unregister_from_doorlock) {
            // Unregistering gets the member but no KEY_CONFIRM_PWD_TYPE, since it does not go
            // through the password check.
            NavHostFragment.findNavController(this).navigate(R.id.unregisterDoorlockFragment, args);
        }
    }
}
