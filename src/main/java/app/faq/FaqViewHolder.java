/*
 * Keeps the question TextView of one FAQ row. It is found once by id when the holder is created,
 * so binding only has to set its text.
 */
package app.faq;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class FaqViewHolder extends RecyclerView.ViewHolder {
    public TextView questionText;
    public FaqViewHolder(View itemView) {
        super(itemView);
        AppCompatImageView imageView =itemView.findViewById(R.id.arrowImageView);
        questionText= itemView.findViewById(R.id.questionTextView);
    }


}
