/*
 * Shows help inquiries in a RecyclerView, one row per Inquiry, and can keep a separate count label
 * in step with the list. setInquiries replaces the whole list and asks for a full rebind.
 * getItemCount returns the size and, as a side effect, rewrites the count label, so the label
 * follows each layout pass. Each bound row sends its clicks to the ItemClickListener together with
 * the row's position.
 */
package app.help.inquiry2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.help.Inquiry;

import app.doorlock2.AppUtils;

import java.util.List;

import listener.ItemClickListener;

public class InquiryListAdapter extends RecyclerView.Adapter<InquiryViewHolder> {

    public List<Inquiry> inquiries;
    /**
     * Optional label; while it is null, getItemCount only returns the count.
     */
    public TextView countView;
    public Context context;
    public ItemClickListener itemClickListener;
    public AppUtils dateFormatter;

    public InquiryListAdapter(Context context, ItemClickListener listener, AppUtils dateFormatter) {
        this.context = context;
        this.itemClickListener = listener;
        this.dateFormatter = dateFormatter;
    }

    public void setCountView(TextView countView) {
        this.countView = countView;
    }

    public void setInquiries(List<Inquiry> inquiries) {
        this.inquiries = inquiries;
        notifyDataSetChanged();
    }

    @Override
    public InquiryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inquiry_list, parent, false);
        return new InquiryViewHolder(view);

    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (inquiries != null) {
            count = inquiries.size();
        }
        // A count of exactly 1 uses R.string.inquiry and any other count, including 0, uses
        // R.string.inquiries, giving text such as "3 " followed by the plural word.
        if (countView != null)
            countView.setText(count + " " + (count == 1 ? context.getString(R.string.inquiry) : context.getString(R.string.inquiries)));
        return count;
    }

    @Override
    public void onBindViewHolder(final InquiryViewHolder holder, final int position) {
        // RecyclerView binds a row only when getItemCount returned more than zero, and that
        // happens only when inquiries is non-null.
        Inquiry inquiry = inquiries.get(position);
        holder.questionView.setText(inquiry.getQueryText());
        // The text is "<device> > <category>". An empty device name falls back to
        // R.string.something_else. An empty category leaves just the device name followed by a
        // space.
        holder.categoryView.setText(String.format("%s %s",
                TextUtils.isEmpty(inquiry.getQueryDeviceNm()) ? context.getString(R.string.something_else) : inquiry.getQueryDeviceNm(),
                TextUtils.isEmpty(inquiry.getCtgrNm()) ? "" : "> " + inquiry.getCtgrNm()));
        holder.dateView.setText(dateFormatter.normalizeDateTimeSeconds(inquiry.getRgstDt()));
        // The status depends only on whether a reply date is present, not on its value.
        if (TextUtils.isEmpty(inquiry.getReplyDt())) {
            holder.statusView.setText(R.string.txt_in_progress);
        } else {
            holder.statusView.setText(R.string.txt_complete);
        }
        // The listener receives the position this row had when it was bound.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View view) {
        itemClickListener.onItemClick(view, position);
    }
}
