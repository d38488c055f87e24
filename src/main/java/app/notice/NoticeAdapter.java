/*
 * Shows notices as expandable rows. At most one row is expanded at a time, and `expandedPosition`
 * holds that row or -1 when none is. A tap on a row header toggles its expansion. If the notice is
 * still unread (`newYn` empty or "Y"), the tap also asks the view model to mark it read and flips
 * the local flag to "N", so the unread indicator is gone at the next bind. `setNotices` must run
 * before rows bind, because binding formats dates with the `dateFormatter` it supplies.
 */
package app.notice;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.NoticeList;

import app.doorlock2.AppUtils;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeViewHolder> {

    public List<NoticeList> notices;

    public AppUtils dateFormatter;
    public int expandedPosition = -1;
    public NoticeViewModel viewModel;

    /**
     * `isExpanded` and `position` were captured when the row was bound, so a tap on the open row
     * collapses everything and a tap on any other row makes it the only open one. The notice comes
     * from the tag that `onBindViewHolder` set on the header.
     */
    private void onItemClick(boolean isExpanded, int position, View view) {
        NoticeList noticeItem = (NoticeList) view.getTag(R.id.notice_item);
        expandedPosition = isExpanded ? -1 : position;
        if(TextUtils.isEmpty(noticeItem.getNewYn()) || noticeItem.getNewYn().equalsIgnoreCase("Y")) {
            // Without a view model the notice is neither reported nor flagged locally, so its
            // indicator keeps showing.
            if(viewModel != null) {
                viewModel.updateNotice(noticeItem.getNewsId());
                noticeItem.setNewYn("N");
            }
        }
        // The whole list is redrawn because both the previously expanded row and the newly
        // expanded row change.
        notifyDataSetChanged();
    }

    /**
     * Replaces the list by reference and redraws. A null list shows zero rows.
     */
    public void setNotices(List<NoticeList> notices, AppUtils dateFormatter) {
        this.notices = notices;
        this.dateFormatter = dateFormatter;
        notifyDataSetChanged();
    }

    public void setViewModel(NoticeViewModel noticeViewModel) {
        this.viewModel = noticeViewModel;
    }

    @Override
    public int getItemCount() {
        return notices != null ? notices.size() : 0; // Handle null case by returning 0
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, final int position) {
        try {
            NoticeList notice = notices.get(position);
            holder.messageText.setText(notice.getTitleText());
            holder.dateTimeText.setText(dateFormatter.toLocalDateOnly( notice.getPostStartYmd()));

            if( !TextUtils.isEmpty(notice.getContentText())) {
                try {
                    holder.expandedWebView.loadDataWithBaseURL(null, notice.getContentText(), "text/html", "utf-8", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Blank HTML is loaded here so that a recycled holder does not keep showing the
                // previous notice's content.
                holder.expandedWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            }

            // For example, with `expandedPosition` 3 only row 3 shows its body and the up arrow,
            // and every other row is collapsed.
            boolean isExpanded = (position == expandedPosition);
            boolean isNewItem = TextUtils.isEmpty(notice.getNewYn()) || notice.getNewYn().equalsIgnoreCase("Y");

            holder.newIndicator.setVisibility(isNewItem ? View.VISIBLE : View.GONE);
            holder.expandedLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            holder.arrowIcon.setImageResource(isExpanded ? R.drawable.ic_arrow_up_14 : R.drawable.ic_dropdown_down_14);
            holder.itemView.setActivated(isExpanded);
            // This tag is how `onItemClick` gets the notice back from the clicked view.
            holder.header.setTag(R.id.notice_item, notice);
            holder.header.setOnClickListener((view) -> {
                onItemClick(isExpanded, position, view);
            });

        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View noticeItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_list, parent, false);
        return new NoticeViewHolder(noticeItem);
    }
}
