/*
 * Holds direct references to the views of one device list row. It looks them up once when the
 * holder is built, so binding a recycled row only has to set values. The public fields cover the
 * header details (icon, favorite flag, name, location, installer and a new-device marker), the
 * header and expandable sections, and four action areas. Whatever code binds the row reads and
 * writes these fields directly.
 */
package app.devicelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class DeviceViewHolder extends RecyclerView.ViewHolder {
    public ImageView deviceIcon;
    public AppCompatImageView favFlag;
    public TextView doorlockName;
    public TextView location;
    public TextView installedBy;
    public View newDeviceIndicator;
    /**
     * The header and the expandable part are kept as separate references so each section of the
     * row can be changed on its own.
     */
    public ConstraintLayout headerLayout,expandLayout;
    public LinearLayout manualLayout,historyLayout,controlLayout,settingLayout;

    public DeviceViewHolder(View itemView) {
        super(itemView);

        // Each lookup searches itemView's hierarchy, so an id that is absent from the inflated
        // layout leaves its field null rather than failing here.
        deviceIcon = (ImageView) itemView.findViewById(R.id.iv_device_icon);
        favFlag = (AppCompatImageView) itemView.findViewById(R.id.iv_fav_flag);
        doorlockName = (TextView) itemView.findViewById(R.id.tv_doorlock_name);
        location = (TextView) itemView.findViewById(R.id.tv_location);
        installedBy = (TextView) itemView.findViewById(R.id.tv_installed_by);
        newDeviceIndicator = itemView.findViewById(R.id.view_new_device_indicator);

        headerLayout = itemView.findViewById(R.id.cl_device_header);
        expandLayout = itemView.findViewById(R.id.cl_device_expand);

         ImageView settingsIcon = itemView.findViewById(R.id.iv_settings);
         ImageView historyIcon = itemView.findViewById(R.id.iv_history);
         TextView settingsText = itemView.findViewById(R.id.tv_settings);
         TextView historyText = itemView.findViewById(R.id.tv_history);

        ImageView userIcon = itemView.findViewById(R.id.iv_manual);
        TextView userText = itemView.findViewById(R.id.tv_manual);
        ImageView cameraIcon = itemView.findViewById(R.id.iv_control);
        TextView cameraText = itemView.findViewById(R.id.tv_control);
        // The four action containers are stored as fields so the binding code can reach each
        // action area of a row without another lookup.
        manualLayout = itemView.findViewById(R.id.llmanual);
        historyLayout = itemView.findViewById(R.id.llhistory);
        controlLayout = itemView.findViewById(R.id.llcontrol);
        settingLayout = itemView.findViewById(R.id.llSetting);

    }

}
