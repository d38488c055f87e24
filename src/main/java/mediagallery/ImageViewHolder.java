/*
 * Keeps the thumbnail and check icon views of one gallery grid cell, looked up by id once when the
 * holder is created, along with the cell's root view.
 */
package mediagallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {

	public ImageView thumbnail;
	public ImageView checkIcon;
	public final View rootView;

	public ImageViewHolder(View itemView) {
		super(itemView);
		rootView = itemView;
		thumbnail = (ImageView) itemView.findViewById(R.id.ivImg);
		checkIcon = itemView.findViewById(R.id.checkGalleryProfile);
	}

	public View getRootView(){
		return rootView;
	}
}
