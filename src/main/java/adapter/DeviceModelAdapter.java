/*
 * Lists DeviceModel rows from item_device_model with the model id as text and a picture picked by
 * which constructor built the adapter. With a SelectModelViewModel, the view model loads the icon;
 * otherwise the repository's bundled picture is shown, or none. Each constructor sets only one of
 * viewModel and repository, and binding checks viewModel first.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.DeviceModel;

import java.util.List;

import app.doorlock2.AppUtils;
import app.selectmodel.SelectModelViewModel;
import com.bumptech.glide.Glide;
import listener.ItemClickListener;

/**
 * The model picker's rows: the model's picture (through the view model's loadIcon, the bundled
 * picture of the model first) and its id; a tap reports the row's position to the listener.
 */
public class DeviceModelAdapter extends RecyclerView.Adapter<DeviceModelAdapter.DeviceModelViewHolder> {

    public Context context;
    public List<DeviceModel> models;
    public ItemClickListener listener;
    public SelectModelViewModel viewModel;
    /**
     * Null when the view-model constructor is used; it is read only when viewModel is null.
     */
    public AppUtils repository;

    public DeviceModelAdapter(Context context, List<DeviceModel> models, ItemClickListener listener, SelectModelViewModel viewModel) {
        this.context = context;
        this.models = models;
        this.listener = listener;
        this.viewModel = viewModel;
    }

    /**
     * The inquiry's model list, shown without a SelectModelViewModel: the model's bundled picture
     * (the repository's getDeviceImageRes), if it has one.
     */
    public DeviceModelAdapter(Context context, List<DeviceModel> models, ItemClickListener listener, AppUtils repository) {
        this.context = context;
        this.models = models;
        this.listener = listener;
        this.repository = repository;
    }

    @Override
    public DeviceModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceModelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_device_model, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceModelViewHolder holder, int position) {
        DeviceModel model = models.get(position);
        holder.nameText.setText(model.getModelId());
        if (viewModel != null) {
            // The view model gets the image URL, the target view and the model id, and sets the
            // picture itself.
            viewModel.loadIcon(model.getModelImageUrl(), holder.modelImage, model.getModelId());
        } else if (repository.getDeviceImageRes(model.getModelId()) != 0) {
            Glide.with(holder.modelImage).load(repository.getDeviceImageRes(model.getModelId())).into(holder.modelImage);
        } else {
            // Clearing cancels any pending Glide load into this recycled view and removes its old
            // picture, so a model without a picture shows none rather than the previous row's.
            Glide.with(holder.modelImage).clear(holder.modelImage);
            holder.modelImage.setImageDrawable(null);
        }
        // The position is read at tap time, so it follows rows that have moved.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    public static class DeviceModelViewHolder extends RecyclerView.ViewHolder {
        public final ImageView modelImage;
        public final TextView nameText;

        public DeviceModelViewHolder(View itemView) {
            super(itemView);
            modelImage = itemView.findViewById(R.id.modelImage);
            nameText = itemView.findViewById(R.id.modelName);
        }
    }
}
