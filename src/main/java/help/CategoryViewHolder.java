/*
 * Holds the category label view of one FAQ row, looked up once when the holder is created so each
 * bind only sets its text.
 */
package help;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    public TextView categoryText;
    public CategoryViewHolder(@androidx.annotation.NonNull View itemView) {
        super(itemView);
        AppCompatImageView arrowImageView = itemView.findViewById(R.id.arrowImageView);
        categoryText = itemView.findViewById(R.id.categoryTextView);
    }
}
