package com.lansabex.hms.iotdoorlock.ui.customviews.galleryview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansabex.hms.iotdoorlock.R;

import java.util.ArrayList;
import java.util.List;

import app.doorlock2.AppUtils;
import mediagallery.GalleryItem;
import mediagallery.ImageViewHolder;

/**
 * The gallery grid: position 0 is the capture tile, the rest are device images (paths). With a
 * page limit of 0 (profile and signup) a tap hands the image to the listener for its preview;
 * with a page limit (inquiry) a tap toggles the image in the selection. The check mark shows new
 * picks and the paths carried over in selectedPaths; unchecking a carried path drops it there.
 */
public class GalleryAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(GalleryItem item, Integer index);

        void onSelectionUpdate();
    }

    public final ArrayList<GalleryItem> items;
    public int pageLimit;
    public final AppUtils repository;
    public final OnItemClickListener listener;
    public boolean hasMoreItems;
    public ArrayList<String> selectedPaths;

    public GalleryAdapter(ArrayList<GalleryItem> items, int pageLimit, AppUtils repository,
                          OnItemClickListener listener) {
        this.items = items;
        this.pageLimit = pageLimit;
        this.repository = repository;
        this.listener = listener;
    }

    /**
     * The list already holds the new page: newSize is its size after the append, count the page's
     * size.
     */
    public void notifyItemsInserted(int newSize, int count) {
        notifyItemRangeInserted(newSize - count, count);
    }

    public List<GalleryItem> getSelectedItems() {
        List<GalleryItem> selected = new ArrayList<>();
        for (int i = 1; i < items.size(); i++) {
            if (items.get(i).isSelected()) selected.add(items.get(i));
        }
        return selected;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gallery_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        GalleryItem item = items.get(position);
        Glide.with(holder.thumbnail).load(item.getName()).into(holder.thumbnail);
        boolean checked = position != 0 && (item.isSelected()
                || (selectedPaths != null && selectedPaths.contains(item.getName())));
        holder.checkIcon.setVisibility(checked ? View.VISIBLE : View.GONE);
        holder.getRootView().setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
    }

    private void onItemClick(int position) {
        if (position == RecyclerView.NO_POSITION) return;
        GalleryItem item = items.get(position);
        if (position == 0 || pageLimit <= 0) {
            listener.onItemClick(item, position);
            return;
        }
        if (selectedPaths != null && selectedPaths.remove(item.getName())) {
            item.setSelected(false);
        } else {
            item.setSelected(!item.isSelected());
        }
        notifyItemChanged(position);
        listener.onSelectionUpdate();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
