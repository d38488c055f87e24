/*
 * Shows the user's DoorlockVO entries in the same layout and view holder as DeviceModelAdapter:
 * the device name as text and the bundled picture of its model. setDoorLocks must supply a
 * repository before any row is bound. It does not notify the adapter, so the caller refreshes the
 * list.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import java.util.List;

import app.doorlock2.AppUtils;
import listener.ItemClickListener;

/**
 * The inquiry's "my devices" rows: the lock's bundled model picture (getDeviceImageRes) and its
 * name; a tap reports the row's position to the listener.
 */
public class DoorLockAdapter extends RecyclerView.Adapter<DeviceModelAdapter.DeviceModelViewHolder> {

    public ItemClickListener listener;
    public List<DoorlockVO> doorLocks;
    public AppUtils repository;

    public DoorLockAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setDoorLocks(List<DoorlockVO> doorLocks, AppUtils repository) {
        this.doorLocks = doorLocks;
        this.repository = repository;
    }

    @Override
    public DeviceModelAdapter.DeviceModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceModelAdapter.DeviceModelViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_device_model, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceModelAdapter.DeviceModelViewHolder holder, int position) {
        DoorlockVO doorLock = doorLocks.get(position);
        holder.nameText.setText(doorLock.getDeviceNm());
        // 0 means the model has no bundled picture, and then nothing is loaded.
        int imageRes = repository.getDeviceImageRes(doorLock.getModelId());
        if (imageRes != 0) {
            Glide.with(holder.modelImage).load(imageRes).into(holder.modelImage);
        }
        // The listener gets the holder's position as it is at tap time, not the one captured at
        // bind.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return doorLocks == null ? 0 : doorLocks.size();
    }
}
