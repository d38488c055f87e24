/*
 * Shows GetTermsResultList entries in a RecyclerView as item_app_settings_term rows, each labelled
 * with the term's name. setTerms replaces the list and refreshes every row. Each bound row reports
 * taps with its position to the ItemClickListener passed to the constructor.
 */
package app.settings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.GetTermsResultList;

import java.util.List;

import listener.ItemClickListener;

public class TermsListAdapter extends RecyclerView.Adapter<TermViewHolder> {

  public List<GetTermsResultList> terms;

  public ItemClickListener itemClickListener;

  public TermsListAdapter(ItemClickListener listener) {
    itemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    // Stays zero until setTerms is called, which keeps onBindViewHolder from reading a null list.
    int size = 0;
    if (terms != null) {
      size = terms.size();
    }
    return size;
  }

  @Override
  public TermViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    View view = inflater.inflate(R.layout.item_app_settings_term, parent, false);

    return new TermViewHolder(view);
  }

  @Override
  public void onBindViewHolder(TermViewHolder holder, int position) {
    GetTermsResultList term = terms.get(position);

    holder.termNameText.setText(term.getTermsNm());
    holder.bindClickListener(position, itemClickListener);
  }

  public void setTerms(List<GetTermsResultList> terms) {
    this.terms = terms;
    // Redraws all rows, because no difference between the old and new list is computed.
    notifyDataSetChanged();
  }

}
