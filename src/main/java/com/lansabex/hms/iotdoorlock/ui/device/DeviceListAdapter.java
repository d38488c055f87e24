/*
 * Shows a list of door locks as rows where tapping a row's header expands it, with only one row
 * expanded at a time as tracked by selectedPosition. The expanded area offers settings, remote
 * control, history and manual actions. setData supplies both the device list and the session that
 * onBindViewHolder reads, and getItemCount reports 0 until a list is set. The three static
 * navigate methods build their arguments and navigate from whichever view was tapped. The two
 * listener interfaces pass row selection and model taps back to whoever created the adapter.
 */
package com.lansabex.hms.iotdoorlock.ui.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import com.bumptech.glide.Glide;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.ViewUtils;

import java.util.List;

import app.devicelist.DeviceViewHolder;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceViewHolder> {

    public AppUtils session;
    public ItemSelectionListener itemSelectionListener;
    public ModelSelectionListener modelSelectionListener;

    /**
     * Passes the whole door lock as a parcelable, plus a flag telling the settings screen it was
     * opened from this list, and navigates straight to the destination id.
     */
    public static void navigateToSettings(DoorlockVO doorlock, View view) {
        Bundle args = new Bundle();
        args.putParcelable("doorlock_object", doorlock);
        args.putBoolean("KEY_FROM_DEVICE_LIST", true);
        NavController controller = Navigation.findNavController(view);
        controller.navigate(R.id.doorlockSettingsFragment, args);
    }

    /**
     * Uses the generated directions class, so only the device id travels to the history screen.
     */
    public static void navigateToHistoryList(DoorlockVO doorlock, View view) {
        DeviceFragmentDirections.ActionNavDeviceToHistoryListFragment action = DeviceFragmentDirections
                .actionNavDeviceToHistoryListFragment(doorlock.getDeviceId());

        NavController controller = Navigation.findNavController(view);
        controller.navigate(action);
    }

    public static void navigateToHomeDoorManage(DoorlockVO doorlock, View view) {
        // ignore the tap while auto re-lock is off and the door is unlocked
        if (doorlock.getDoorlockStatusVO().getSetAutoReLock() == 0 && !doorlock.getDoorlockStatusVO().getLocked()) {
            return;
        }
        // The control screen gets the status object, the device id and the current locked state as
        // separate entries.
        Bundle args = new Bundle();
        args.putParcelable("DOOR_LOCK_STATUS_DATA", doorlock.getDoorlockStatusVO());
        args.putString("deviceId", doorlock.getDeviceId());
        args.putBoolean("DOOR_LOCK_CURRENT_STATUS", doorlock.getDoorlockStatusVO().getLocked());

        // is_low_battery is put only at 20 percent or below; at 21 the key is absent and the
        // receiver sees its own default.
        if (ViewUtils.getBatteryPercent(doorlock.getDoorlockStatusVO().getBattery()) <= 20) {
            args.putBoolean("is_low_battery", true);
        }
        NavController controller = Navigation.findNavController(view);
        controller.navigate(R.id.action_nav_device_to_homeDoorManageFragment, args);
    }

    public List<DoorlockVO> devices;
    /**
     * -1 means no row is expanded.
     */
    public int selectedPosition = -1;

    public DeviceListAdapter(ItemSelectionListener itemSelectionListener, ModelSelectionListener modelSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
        this.modelSelectionListener = modelSelectionListener;
    }

    /**
     * isSelected is the value captured when the row was bound. Both the old expanded row and the
     * tapped row are redrawn. With selectedPosition 2, tapping row 5 redraws 2, sets 5, redraws 5
     * and calls onItemSelected(5). Tapping row 5 again sets -1 and makes no callback.
     */
    private void selectItem(boolean isSelected, int position, View v) {
        notifyItemChanged(selectedPosition);
        selectedPosition = isSelected ? -1 : position;
        notifyItemChanged(position);
        if (!isSelected) {
            itemSelectionListener.onItemSelected(position);
        }
    }

    private void onModelClicked(DoorlockVO doorlockVO, View view) {
        modelSelectionListener.onModelSelected(doorlockVO.getModelId());
    }

    @Override public void onBindViewHolder(DeviceViewHolder holder, int position) {
        // Any exception thrown while binding is only printed, and the row keeps whatever was set
        // before it.
        try {
            DoorlockVO doorlock = devices.get(position);

            holder.doorlockName.setText(doorlock.getDeviceNm());
            holder.location.setText(doorlock.getDeviceLoctChanged());
            // Shows the "installed by me" text when the session member id equals the registering
            // member id; otherwise the registering member's name is formatted into the other text.
            String curMemberId = session.getMemberId();
            if (curMemberId.equals(doorlock.getRgstMemberId())) {
                holder.installedBy.setText(R.string.installed_by_me_text);
            } else {
                holder.installedBy
                        .setText(
                                holder.installedBy.getContext().getString(R.string.installed_by_other_text, doorlock.getRgstMemberNm()));
            }

            // The new marker shows only when the current share user's registration date is within
            // one day; an empty date hides it.
            String shareRegDt = session.findCurrentShareUser(doorlock.getShareUserVOList()).getRgstDt();

            if (!TextUtils.isEmpty(shareRegDt)) {
                holder.newDeviceIndicator.setVisibility(session.isWithinOneDay(shareRegDt, true) ? View.VISIBLE : View.GONE);
            } else {
                holder.newDeviceIndicator.setVisibility(View.GONE);
            }

            // A null or empty favoriteYn hides favIcon; only "Y" in any
            // case shows it.
            if (doorlock.favoriteYn != null && !doorlock.favoriteYn.isEmpty()) {
                holder.favFlag.setVisibility(doorlock.favoriteYn.equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE);
            } else {
                holder.favFlag.setVisibility(View.GONE);
            }

            // Computed at bind time and captured by the header lambda, so selectItem gets the
            // row's state from its last bind.
            boolean isSelected = position == selectedPosition;

            holder.expandLayout.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            holder.itemView.setActivated(isSelected);

            View.OnClickListener settingClickListener = view -> navigateToSettings(doorlock, view);
            View.OnClickListener controlClickListener = view -> navigateToHomeDoorManage(doorlock, view);

            holder.settingLayout.setOnClickListener(settingClickListener);
            holder.controlLayout.setOnClickListener(controlClickListener);

            View.OnClickListener historyListener = view -> navigateToHistoryList(doorlock, view);

            holder.historyLayout.setOnClickListener(historyListener);
            // position is also captured at bind time, not read from the holder when tapped.
            holder.headerLayout.setOnClickListener(v -> selectItem(isSelected, position, v));
            holder.manualLayout.setOnClickListener(v -> onModelClicked(doorlock, v));

            //set device img acc to its model
            if (session.getDeviceImageRes(doorlock.getModelId()) != 0) {
                Glide.with(holder.deviceIcon)
                        .load(session.getDeviceImageRes(doorlock.getModelId()))
                        .override(200, 200)
                        .dontAnimate()
                        .into(holder.deviceIcon);
            }

            //hide location label when disabled
            if (!AppConfig.SHOW_LOCATION) {
                holder.location.setVisibility(View.GONE);
            }

            //hide remote control for dummy device
            holder.controlLayout.setVisibility(doorlock.getDoorlockStatusVO().getDummyMode() ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_list, parent, false);
        return new DeviceViewHolder(v);
    }

    /**
     * Sets both fields without notifying observers, so the list redraws only when the caller
     * notifies.
     */
    public void setData(List<DoorlockVO> devices, AppUtils session) {
        this.devices = devices;
        this.session = session;
    }

    @Override public int getItemCount() {
        return devices != null ? devices.size() : 0;
    }

    public interface ItemSelectionListener {
        void onItemSelected(int position);
    }

    public interface ModelSelectionListener {
        void onModelSelected(String modelId);
    }
}
