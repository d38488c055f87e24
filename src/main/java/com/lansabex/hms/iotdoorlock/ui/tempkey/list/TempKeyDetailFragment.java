/*
 * Shows one temporary passcode in detail and lets the user delete it. onAttach injects the
 * factory, and onCreate reads the "tempkey" parcelable and "deviceId" from the arguments into the
 * view model. onCreateView then builds the title, validity period and repeat rows from the view
 * model's flags. onViewCreated sets up the toolbar and subscribes to three LiveData streams. The
 * delete button opens a confirm dialog, and confirming calls deleteTempKey. Its result either
 * navigates back up or shows an error. A true signedIn value reloads this same destination, and
 * each error is handled once and then cleared.
 */
package com.lansabex.hms.iotdoorlock.ui.tempkey.list;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.InviteKeyVO;

import app.doorlock2.CommonUtil;
import app.databinding.InviteKeyBinding;
import dagger.android.support.AndroidSupportInjection;
import app.tempkey2.TempKeyDetailViewModel;

import javax.inject.Inject;

public class TempKeyDetailFragment extends BaseFragment implements View.OnClickListener {
	@Inject
	public ViewModelProvider.Factory viewModelFactory;
	public InviteKeyBinding binding;

	public TempKeyDetailViewModel viewModel;
	public InviteKeyVO inviteKey;


	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			      @Nullable Bundle savedInstanceState) {
		// Relies on onCreate having already created viewModel and bound the invite key, since
		// every binding and flag below reads from it.
		binding = DataBindingUtil.inflate(inflater,
				R.layout.fragment_temp_key_detail, container, false);
		binding.setLifecycleOwner(this);
		binding.setKeyStatus(viewModel);
		binding.setInviteKey(viewModel.inviteKey);
		binding.setViewModel(viewModel.dateFormatter);
		binding.setClickHandler(this);
		String title =
				getString(viewModel.isOneTime ? R.string.onetime_passcode : R.string.duration_passcode);
		binding.ownerText.setText(title);

		// An expired key shows only the expired label, and the time and note rows are hidden, so
		// none of the date formatting below runs.
		if (viewModel.isExpired) {
			binding.timeText.setVisibility(View.GONE);
			binding.noteText.setVisibility(View.GONE);
			binding.dateText.setText(getString(R.string.temp_key_expired));
		} else {
			String start = viewModel.dateFormatter.formatDisplayDateTime(viewModel.inviteKey.getInviteStartDt());
			String end = viewModel.dateFormatter.formatDisplayDateTime(viewModel.inviteKey.getInviteEndDt());
			// A one-time key whose start and end format to the same display string shows that
			// single value instead of "X - X".
			if (viewModel.isOneTime && start.equals(end)) {
				binding.timeText.setText(start);
			} else {
				binding.timeText.setText(String.format("%s - %s", start, end));
			}
			if (viewModel.isFullDay) {
				binding.noteText.setTextColor(ContextCompat.getColor(getContext(),
						R.color.color_black_100));
				binding.noteText.setText(R.string.everytime);
			} else {
				// Repeat times are stored as "HHmmHHmm"
				String startTime = viewModel.inviteKey.getDayRpt().substring(0, 4);
				// For example "09001800" splits into "0900" and "1800".
				String endTime = viewModel.inviteKey.getDayRpt().substring(4, 8);

				// If conversion fails, the raw four-digit strings stay and are shown as they are.
				try {
					startTime = connectionHelper.getTimeFromHhmm(startTime);
					endTime = connectionHelper.getTimeFromHhmm(endTime);
				} catch (Exception e) {
					e.printStackTrace();
				}

				binding.noteText.setText(getString(R.string.duration_format, startTime, endTime));
			}

			// The date row depends on the key type. A one-time full-day key hides the note, and a
			// weekly-repeat full-day key collapses both rows into one label.
			if (viewModel.isOneTime) {
				binding.dateText.setText(R.string.temkey_calender_onetime_title_text);
				if (viewModel.isFullDay) {
					binding.noteText.setVisibility(View.GONE);
				}
			} else {
				if (viewModel.isWeeklyRepeat && viewModel.isFullDay) {
					binding.dateText.setText(R.string.everydayeverytime);
					binding.noteText.setVisibility(View.GONE);
				} else if (viewModel.isWeeklyRepeat) {
					binding.dateText.setText(R.string.everyday);
				} else {
					// Any other recurring key lists its weekdays, formatted from the week repeat
					// value.
					binding.dateText.setText(getString(R.string.weekly_repeat_text_format,
							viewModel.dateFormatter.formatWeekdays(viewModel.inviteKey.getWeekRpt())));
				}
			}
		}

		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume. If the issuer is the signed-in member the row says "created by
		// me", otherwise it shows the issuer's name if that is non-empty, otherwise it is hidden.
		if (viewModel.appPreferences.getMemberId().equals(inviteKey.getIssueMemberId())) {
			binding.titleText.setText(getString(R.string.created_by_me_format));
		} else if (!CommonUtil.nullToEmpty(inviteKey.getIssueMemberNm()).equals("")) {
			binding.titleText.setText(getString(R.string.created_by_format,
					inviteKey.getIssueMemberNm()));
		} else {
			binding.titleText.setVisibility(View.GONE);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setStatusBarColor(R.color.color_white);
		setToolbarBackground(R.color.color_white);
		setHasOptionsMenu(true);
		setHomeTitleResource(R.string.temp_passcode_detail_title);

		observeViewModel();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both keys match the ones TempKeyListFragment.onItemClick puts into the bundle.
		inviteKey = getArguments().getParcelable("tempkey");

		viewModel = new ViewModelProvider(this, viewModelFactory).get(TempKeyDetailViewModel.class);
		viewModel.deviceId = getArguments().getString("deviceId");
		viewModel.bindInviteKey(inviteKey);
	}

	@Override
	public void onAttach(@NonNull Context context) {
		// Injecting before super.onAttach makes viewModelFactory available by the time onCreate
		// builds the view model.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.deletePasscodeBtn:
				showDeleteDialog();
				break;
		}
	}

	public final void observeViewModel() {
		// Observers are bound to the view lifecycle, so they stop when the view is destroyed even
		// though the view model lives on.
		viewModel.result.observe(getViewLifecycleOwner(), response -> {
			handleDeleteResult(response);
		});
		viewModel.signedIn.observe(getViewLifecycleOwner(), refreshRequest -> {
			handleRefreshRequest(refreshRequest);
		});
		viewModel.errorEvent.observe(getViewLifecycleOwner(), error -> {
			handleErrorEvent(error);
		});
	}

	private void handleDeleteResult(GeneralResponse response) {
		// A null response is treated as a network failure. A true result returns to the previous
		// screen, and anything else shows the server's message.
		if (response != null) {
			if (response.getResult() != null && response.getResult()) {
				NavHostFragment.findNavController(this).navigateUp();
			} else {
				showErrorDialog(response.getMessage(), response.getErrorMessage());
			}
		} else {
			showNetworkErrorDialog("");
		}
	}

	private void handleRefreshRequest(Boolean refreshRequest) {
		if (refreshRequest) {
			// The flag is reset first, because LiveData redelivers its last value to new observers
			// and would otherwise trigger the reload again. Popping this destination inclusively
			// recreates it with the same arguments instead of stacking a copy.
			viewModel.signedIn.setValue(Boolean.FALSE);

			NavOptions navOptions = new NavOptions.Builder()
					.setPopUpTo(R.id.tempKeyDetailFragment, true)
					.build();
			NavHostFragment.findNavController(this).navigate(
					R.id.tempKeyDetailFragment, getArguments(), navOptions);
		}
	}

	private void handleErrorEvent(Throwable error) {
		if (error != null) {
			handleError(error);
			// Clearing the event stops the same error from being shown again when the observer is
			// re-subscribed.
			viewModel.errorEvent.setValue(null);
		}
	}

	public final void showDeleteDialog() {
		showAlertDialog(getActivity(), null, getString(R.string.delete_alert_msg),
				getString(R.string.delete), getString(R.string.cancel), confirmed -> {
					handleDeleteConfirm(confirmed);
				});
	}

	private void handleDeleteConfirm(boolean confirmed) {
		// Cancelling the dialog does nothing.
		if (confirmed) {
			viewModel.deleteTempKey();
		}
	}
}
