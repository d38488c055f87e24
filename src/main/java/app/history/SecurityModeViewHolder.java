/*
 * Holds the duration text and now indicator of a security mode row. The adapter shows the
 * indicator only while the period has no end date.
 */
package app.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class SecurityModeViewHolder extends RecyclerView.ViewHolder {

    public TextView durationText;
    public View nowIndicator;

    public SecurityModeViewHolder(View itemView) {
        super(itemView);
        durationText = itemView.findViewById(R.id.tv_duration);
        nowIndicator = itemView.findViewById(R.id.now_indicator);
    }
}
