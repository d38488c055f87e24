/*
 * Shows FAQ entries as one question text per row and forwards row clicks to an ItemClickListener.
 * setFaqList replaces the whole list and triggers a full rebind.
 */
package app.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqModel;

import java.util.List;

import listener.ItemClickListener;

public class FaqAdapter extends RecyclerView.Adapter<FaqViewHolder> {

    public List<FaqModel> faqList;
    public ItemClickListener itemClickListener;

    public FaqAdapter(Context context, ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void onItemClick (int position, View view){
        // The listener takes the view first and the position second, the reverse of this method's
        // parameter order.
        itemClickListener.onItemClick(view,position);
    }

    public void setFaqList(List<FaqModel> faqList) {
        this.faqList = faqList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // While no list has been set the count is 0, so onBindViewHolder is never asked for a row
        // before setFaqList runs.
        return faqList != null ?faqList.size():0;
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder,  int position) {

        FaqModel faqModel =faqList.get(position);

        holder.questionText.setText(faqModel.getQstnText());

        // The position is captured at bind time. The notifyDataSetChanged in setFaqList rebinds
        // every row, which keeps these captured values current after a list swap.
        holder.itemView.setOnClickListener(v ->{
           onItemClick(position,v);

        });

    }
    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View itemView = inflater.inflate(R.layout.item_faq_list,parent,false);

        return new FaqViewHolder(itemView);
    }
}
