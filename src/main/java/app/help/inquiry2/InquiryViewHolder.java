/*
 * Holds the four text views of one inquiry row. They are looked up once when the row view is
 * created, so the adapter can bind text without searching the view tree again.
 */
package app.help.inquiry2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class InquiryViewHolder extends RecyclerView.ViewHolder {
    public TextView questionView, categoryView, dateView, statusView;

    public InquiryViewHolder(View view) {
        super(view);
        questionView = view.findViewById(R.id.questionTextView);
        categoryView = view.findViewById(R.id.faqCatTV);
        dateView = view.findViewById(R.id.dateTimeTV);
        statusView = view.findViewById(R.id.statusTV);
    }
}
