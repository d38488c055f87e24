/*
 * Binds a list of Country objects to rows inflated from item_country, with the name and dialling
 * code in two TextViews. The list is kept as given, not copied, so the caller must notify the
 * adapter after changing it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import java.util.ArrayList;

import listener.ItemClickListener;
import model.Country;

/**
 * The country picker's rows: the country's name and its dialling code; a tap reports the row's
 * position to the listener.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    public Context context;
    public ArrayList<Country> countries;
    public ItemClickListener listener;

    public CountryAdapter(Context context, ArrayList<Country> countries, ItemClickListener listener) {
        this.context = context;
        this.countries = countries;
        this.listener = listener;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new CountryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        Country country = countries.get(position);
        holder.nameText.setText(country.getName());
        holder.codeText.setText(country.getDialCode());
        // The position is read at tap time, so it stays right after rows move. It can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView codeText;

        public CountryViewHolder(View itemView) {
            super(itemView);
            // The name goes into the view with id countryCodeText and the dialling code into
            // countrySTDCodeText.
            nameText = itemView.findViewById(R.id.countryCodeText);
            codeText = itemView.findViewById(R.id.countrySTDCodeText);
        }
    }
}
