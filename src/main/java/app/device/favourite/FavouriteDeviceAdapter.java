/*
 * Shows each door-lock record as a row with its name, location, who installed it, a "new" marker
 * and a model image, and lets the user switch each row's favourite flag on and off. The number of
 * favourites lives in favouriteCount. getItemCount counts the records whose favoriteYn contains
 * "Y", stopping at 3, and writes the result as "n/3" into the shared label field. The click
 * handler then raises or lowers the count and keeps it between 1 and 3. setDevices must be called
 * before any row binds, because onBindViewHolder reads devices without a null check.
 */
package app.device.favourite;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.SnackbarHelper;

import listener.ItemClickListener;
import com.bumptech.glide.Glide;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import java.util.List;

public class FavouriteDeviceAdapter extends RecyclerView.Adapter<FavouriteDeviceViewHolder> {

    public Context context;
    public List<DoorlockVO> devices;
    public ItemClickListener listener;
    /**
     * Reset and recounted on every getItemCount call; between recounts, onFavouriteClicked adds or
     * removes one.
     */
    public int favouriteCount = 0;
    /**
     * Receives text such as "2/3" each time getItemCount runs.
     */
    public ObservableField<String> favouriteCountField;
    public AppUtils session;

    public FavouriteDeviceAdapter(Context context, ItemClickListener listener, ObservableField<String> favouriteCountField, AppUtils session) {
        this.context = context;
        this.listener = listener;
        this.favouriteCountField = favouriteCountField;
        this.session = session;
    }

    @Override
    public FavouriteDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(context)
            .inflate(R.layout.item_favourite_device_list, parent, false);
        return new FavouriteDeviceViewHolder(itemLayoutView);
    }

    @Override public void onBindViewHolder(FavouriteDeviceViewHolder holder, int position) {
        final DoorlockVO device = devices.get(position);
        // onFavouriteClicked finds the record through this tag rather than through a lookup of the
        // view's place in the list.
        holder.favouriteIcon.setTag(R.id.favPosition, position);

        holder.nameText.setText(device.getDeviceNm());
        holder.locationText.setText(device.getDeviceLoctChanged());
        // session.getMemberId() must not be null, because equals is called on it; a null
        // registrant id simply takes the else branch.
        if (session.getMemberId().equals(device.getRgstMemberId())) {
            holder.installedByText.setText(R.string.installed_by_me_text);
        } else {
            holder.installedByText.setText(holder.installedByText.getContext().getString(R.string.installed_by_other_text, device.getRgstMemberNm()));
        }

        // A flag counts as favourite if it contains "Y" anywhere, so both "Y" and the "YC" set on
        // click count, while "NC" and null do not.
        holder.favouriteIcon.setSelected(device.favoriteYn != null && device.favoriteYn.contains("Y"));
        holder.favouriteIcon.setOnClickListener(v -> onFavouriteClicked(position, holder, v));

        // The result must not be null, because its registration date is read on the next line to
        // decide the new-device marker.
        ShareUserVO user = session.findCurrentShareUser(device.getShareUserVOList());

        final String symbolMainUser = user.getRgstDt();
        // TextUtils.isEmpty treats null as empty, so a missing date hides the marker instead of
        // being passed to isWithinOneDay.
        if (!TextUtils.isEmpty(symbolMainUser)) {
            boolean showIndicator = session.isWithinOneDay(symbolMainUser, true);
            holder.newDeviceIndicator.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
        } else {
            holder.newDeviceIndicator.setVisibility(View.GONE);
        }

        // Only hides the view; when the flag is on, visibility is left as it is.
        if (!AppConfig.SHOW_LOCATION) {
            holder.locationText.setVisibility(View.GONE);
        }

        int imageRes = session.getDeviceImageRes(device.getModelId());
        // A zero resource id means nothing is loaded; otherwise Glide loads the image at 200x200
        // with no animation.
        if (imageRes != 0) {
            Glide.with(holder.deviceIcon)
                .load(session.getDeviceImageRes(device.getModelId()))
                .override(200, 200)
                .dontAnimate()
                .into(holder.deviceIcon);
        }
    }

    /**
     * Switches the tapped record's favourite flag while keeping the count between 1 and 3. The
     * record is changed in place to "YC" or "NC", the listener is told the bound position, and
     * notifyDataSetChanged makes getItemCount recount and refresh the label.
     */
    private void onFavouriteClicked(int adapterPosition, FavouriteDeviceViewHolder holder, View v) {
        // Same index that onBindViewHolder stored on the icon.
        final int favPos = (int) v.getTag(R.id.favPosition);
        final DoorlockVO device = devices.get(favPos);

        if (device.favoriteYn != null && device.favoriteYn.contains("Y")) {
            // With 2 favourites, switching one off leaves 1; with only 1, the snackbar refuses and
            // nothing changes.
            if (favouriteCount > 1) {
                device.favoriteYn = "NC";
                favouriteCount--;
                listener.onItemClick(v, adapterPosition);
                notifyDataSetChanged();
            } else {
                SnackbarHelper.showSnackbar(holder.favouriteIcon, R.string.select_favorite_at_least_msg);
            }
        } else { // toggle favourite ON
            // With 2 favourites, switching one on makes 3; a fourth is refused with the maximum
            // message.
            if (favouriteCount < 3) {
                device.favoriteYn = "YC";
                favouriteCount++;
                listener.onItemClick(v, adapterPosition);
                notifyDataSetChanged();
            } else {
                SnackbarHelper.showSnackbar(holder.favouriteIcon, R.string.select_favorite_max_msg);
            }
        }

    }

    /**
     * Only swaps the list reference; the caller must trigger a refresh to redraw rows.
     */
    public void setDevices(List<DoorlockVO> devices) {
        this.devices = devices;
    }

    // Also recounts the favourites (stopping at 3) and updates the counter label.
    @Override public int getItemCount() {
        if (devices == null) {
            return 0;
        } else {
            // Worked case: five records flagged "Y" give a count of 3 and the label "3/3", because
            // the loop breaks at 3. A null list returns 0 without touching the count or the label.
            favouriteCount = 0;
            for (DoorlockVO device : devices) {
                if (favouriteCount == 3) {
                    break;
                } else if (device.favoriteYn != null && device.favoriteYn.contains("Y")) {
                    favouriteCount++;
                }
            }

            favouriteCountField.set(favouriteCount + "/3");
            return devices.size();
        }
    }

    public List<DoorlockVO> getDevices() {
        return devices;
    }

    /**
     * Value from the most recent recount or click, whichever happened last.
     */
    public int getFavouriteCount() {
        return favouriteCount;
    }
}
