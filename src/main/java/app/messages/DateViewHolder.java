/*
 * Holds a RecyclerView row's date TextView, looked up once by R.id.tv_date when the holder is
 * created, so binding code can set text directly.
 */
package app.messages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class DateViewHolder extends RecyclerView.ViewHolder {
    public TextView dateText;

    public DateViewHolder(View itemView) {
        super(itemView);
        dateText = itemView.findViewById(R.id.tv_date);
    }
}
