package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.GetTermsResultList;

import java.util.ArrayList;

import app.termslist.TermsListItemData;
import listener.ItemClickListener;

/**
 * The sign-up terms list: one row per term with its agree box, its name marked required or
 * optional, and an arrow that opens the term's text (listener.onItemClick with the row position).
 * The checked state of each row is kept here, by position.
 */
public class TermListAdapter extends BaseAdapter {

    public ArrayList<GetTermsResultList> termList;
    public ItemClickListener listener;
    public ArrayList<TermsListItemData> termItems = new ArrayList<>();

    public TermListAdapter(ArrayList<GetTermsResultList> termList, ItemClickListener listener) {
        this.termList = termList;
        this.listener = listener;
    }

    /**
     * Takes the checked state of every row from the given items (a missing list leaves all rows
     * unchecked).
     */
    public void setTermItems(ArrayList<TermsListItemData> items) {
        termItems = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            termItems.add(new TermsListItemData(items != null && i < items.size() && items.get(i).isClicked(), i));
        }
    }

    public boolean isItemChecked(int position) {
        return position < termItems.size() && termItems.get(position).isClicked();
    }

    public void setItemChecked(int position, boolean checked) {
        if (position < termItems.size()) {
            termItems.set(position, new TermsListItemData(checked, position));
        }
    }

    public boolean isAllChecked() {
        for (int i = 0; i < getCount(); i++) {
            if (!isItemChecked(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getCount() {
        return termList == null ? 0 : termList.size();
    }

    @Override
    public GetTermsResultList getItem(int position) {
        return termList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_terms_list, parent, false);
        GetTermsResultList term = termList.get(position);
        CheckBox box = row.findViewById(R.id.termsOfServiceImage);
        box.setChecked(isItemChecked(position));
        String mark = parent.getContext().getString("Y".equalsIgnoreCase(term.getEsstYn()) ? R.string.required : R.string.optional);
        ((TextView) row.findViewById(R.id.termsNameText)).setText("[" + mark + "] " + term.getTermsNm());
        View arrow = row.findViewById(R.id.termsDetailArrow);
        arrow.setOnClickListener(v -> listener.onItemClick(v, position));
        return row;
    }
}
