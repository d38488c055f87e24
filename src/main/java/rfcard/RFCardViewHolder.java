/*
 * Holds a list row's name TextView and routes a tap on the row to an ItemClickListener along with
 * the position given at bind time.
 */
package rfcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import listener.ItemClickListener;

public class RFCardViewHolder extends RecyclerView.ViewHolder {
   public TextView nameText;

   public RFCardViewHolder(View view) {
      super(view);
      ImageView iconView = (ImageView)view.findViewById(R.id.iv_icon);
      this.nameText = (TextView)view.findViewById(R.id.tv_name);
      View newMemberIndicator = view.findViewById(R.id.view_new_member_indicator);
   }

   public static void dispatchItemClick(ItemClickListener listener, int position, View view) {
      listener.onItemClick(view, position);
   }

   /**
    * Each bind replaces the row's click listener, so a recycled view reports only the position
    * from its latest bind.
    */
   public void bindClickListener(int position, ItemClickListener listener) {
      this.itemView.setOnClickListener((view) -> {
          dispatchItemClick(listener, position, view);
      });
   }
}
