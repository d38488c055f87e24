/*
 * Shows a list of FAQ categories as rows labelled with each category's name, and reports row taps
 * to an ItemClickListener as the tapped view and its position. The list is always replaced whole
 * through setCategories, and each row's click handler is attached when the row is bound.
 */
package help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqCategory;

import java.util.List;

import listener.ItemClickListener;

public class FaqCategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

    public List<FaqCategory> categories;
    public ItemClickListener listener;

    public FaqCategoryAdapter(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is called with the view first and the position second, the reverse of this
     * method's parameters.
     */
    private void onItemClick(int position, View v) {
        listener.onItemClick(v,position);
    }

    public void setCategories(List<FaqCategory> categories) {
        this.categories = categories;
        // Replacing the list is followed by notifyDataSetChanged(), with no partial updates.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called before categories is set.
        return categories != null ? categories.size() : 0;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull CategoryViewHolder holder, int position) {
        // RecyclerView only passes positions from 0 to getItemCount() - 1, so categories is
        // non-null whenever this runs.
        FaqCategory category = categories.get(position);

        holder.categoryText.setText(category.getComGrpDtlNm());

        // set on click listener
        holder.itemView.setOnClickListener(
                v -> onItemClick(position, v)
        );
    }

    @androidx.annotation.NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's params are resolved against it.
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_help_category, parent, false);

        return new CategoryViewHolder(item);
    }
}
