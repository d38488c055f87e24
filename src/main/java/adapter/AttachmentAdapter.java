/*
 * Shows each attached picture as a 64 dp square thumbnail loaded by Glide. The list lives in a
 * LiveData that the adapter reads on every count and bind without observing it, so changes appear
 * only after setFiles or another notify.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The pictures attached to a new inquiry, shown as a row of thumbnails (the picked files' paths
 * or URIs, as the gallery left them in the inquiry's selectedFiles).
 */
public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ThumbnailHolder> {

    public MutableLiveData<ArrayList<String>> files;

    public void setFiles(MutableLiveData<ArrayList<String>> files) {
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A missing LiveData and one with no value yet both mean no thumbnails.
        return files == null || files.getValue() == null ? 0 : files.getValue().size();
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 64 dp in pixels, e.g. 128 at density 2.0; the cast drops any fraction.
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ThumbnailHolder(image);
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, int position) {
        Glide.with(holder.itemView).load(files.getValue().get(position)).into((ImageView) holder.itemView);
    }

    public static class ThumbnailHolder extends RecyclerView.ViewHolder {
        public ThumbnailHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
