/*
 * Holds the term-name TextView of one terms row. A tap on the whole row is forwarded to the
 * listener with the position captured at bind time.
 */
package app.settings2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import listener.ItemClickListener;

public class TermViewHolder extends RecyclerView.ViewHolder {

  public TextView termNameText;

  public TermViewHolder(View view) {
    super(view);

    termNameText = view.findViewById(R.id.tv_term_name);
  }

  public void bindClickListener(int position, ItemClickListener listener) {
    itemView.setOnClickListener((view) -> TermViewHolder.dispatchClick(listener, position, view));
  }

  public static void dispatchClick(ItemClickListener listener, int position, View view) {
    listener.onItemClick(view, position);
  }
}
