/*
 * Caches the views of one notice row, looked up once by id when the row is inflated so that each
 * bind skips the tree search. `header` takes the click listener, `expandedLayout` and its
 * `WebView` show the notice's HTML body, and `newIndicator` marks an unread notice.
 */
package app.notice;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class NoticeViewHolder extends RecyclerView.ViewHolder  {
    public TextView dateTimeText;
    public TextView messageText;
    public ImageView arrowIcon;
    public View newIndicator;
    public ConstraintLayout expandedLayout;
    public  ConstraintLayout header;
    public WebView expandedWebView;
    /**
     * Each field is null if the inflated layout lacks the matching id.
     */
    public NoticeViewHolder(View view) {
        super(view);
        arrowIcon = view.findViewById(R.id.ivArrow);
        newIndicator = view.findViewById(R.id.view_new_device_indicator);
        header = view.findViewById(R.id.clHeader);
        expandedLayout = view.findViewById(R.id.expandedLayout);
        messageText = view.findViewById(R.id.tv_message_text);
        dateTimeText = view.findViewById(R.id.tv_date_time);
        TextView expandedTextView = view.findViewById(R.id.expandedTextView);
        expandedWebView = view.findViewById(R.id.expanded_webview);
    }
}
