/*
 * Looks up the five row views of a temporary-key item once per holder, so TempKeyAdapter can fill
 * them on every bind without repeated lookups, and forwards row clicks together with their
 * position.
 */
package app.tempkey2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import listener.ItemClickListener;

public class TempKeyViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView nameText;
    public TextView createdByText;
    public TextView dateTimeText;
    public View newMemberIndicator;

    public TempKeyViewHolder(View itemView) {
        super(itemView);
        iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
        nameText = (TextView) itemView.findViewById(R.id.tv_name);
        createdByText = (TextView) itemView.findViewById(R.id.tv_created_by);
        dateTimeText = (TextView) itemView.findViewById(R.id.tv_date_time);
        newMemberIndicator = itemView.findViewById(R.id.view_new_member_indicator);
    }

    /**
     * Replaces any earlier click listener on the item view, so a recycled holder reports only the
     * position from its latest bind.
     */
    public void bindClickListener(int position, ItemClickListener listener) {
        itemView.setOnClickListener((view) -> {
            listener.onItemClick(view, position);
        });
    }
}
