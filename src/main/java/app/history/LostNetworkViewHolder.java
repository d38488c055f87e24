/*
 * Holds the duration text and FAQ button of a network loss row. HistoryListAdapter fills the
 * duration and sets the button to open the FAQ list.
 */
package app.history;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class LostNetworkViewHolder extends RecyclerView.ViewHolder {

    public TextView durationText;

    public Button faqButton;

    public LostNetworkViewHolder(View itemView) {
        super(itemView);
        durationText = itemView.findViewById(R.id.tv_duration);
        faqButton = itemView.findViewById(R.id.btn_check_faq);
    }
}
