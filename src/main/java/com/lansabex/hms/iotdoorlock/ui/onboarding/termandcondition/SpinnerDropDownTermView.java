/*
 * A text view that behaves like a spinner: each tap builds a new PopupWindow under the view,
 * holding a SpinnerRecyclerTermView that lists termList as "[version] date" rows. Tapping a row
 * dismisses the popup and passes the row position to itemClickListener. The caller owns the list
 * and must supply it through setList before the tap. The adapter reads termList only when rows are
 * bound, so a null or empty list opens an empty popup.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.GetTermsResultList;

import app.doorlock2.DateUtils2;

import java.util.List;

import listener.ItemClickListener;

public class SpinnerDropDownTermView extends AppCompatTextView implements View.OnClickListener {

    /**
     * Read by the adapter at bind time; positions sent to itemClickListener index into this list.
     */
    public List<GetTermsResultList> termList;
    public ItemClickListener itemClickListener;
    /**
     * Replaced with a new adapter on every createPopup call, so it always belongs to the most
     * recently opened popup.
     */
    public RecyclerView.Adapter adapter;

    public SpinnerDropDownTermView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindClickListener();
    }

    public final void bindClickListener() {
        setOnClickListener(this);
    }

    public final PopupWindow createPopup(Context context) {

        PopupWindow popup = new PopupWindow(context);
        // The popup takes the width this view has when tapped, so it lines up under the view.
        popup.setWidth(getWidth());

        adapter = new RecyclerView.Adapter<TermViewHolder>() {
            @NonNull
            @Override
            public TermViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View row = layoutInflater.inflate(R.layout.layout_row_terms_version, parent, false);
                return new TermViewHolder(row);
            }

            @Override
            public void onBindViewHolder(@NonNull TermViewHolder holder, int position) {

                holder.textView.setText(formatTerm(termList.get(position)));
                // The listener is set again on every bind, so a recycled row reports the position
                // it currently shows, not the one it first held.
                holder.textView.setOnClickListener(view -> {
                    // Dismiss happens before the callback, so a listener that opens another popup
                    // or changes the text does so after this one is closed.
                    popup.dismiss();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return termList == null ? 0 : termList.size();
            }
        };

        // The cast requires the root of layout_term_recycler_view to be a SpinnerRecyclerTermView;
        // inflating with a null parent drops the root's layout params.
        SpinnerRecyclerTermView recyclerView = (SpinnerRecyclerTermView) LayoutInflater.from(context)
                .inflate(R.layout.layout_term_recycler_view, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        popup.setFocusable(true);
        // WRAP_CONTENT lets the list decide the height, and SpinnerRecyclerTermView caps that
        // height.
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setContentView(recyclerView);
        return popup;
    }

    /**
     * Builds "[" + version + "] " + the start date rewritten from yyyy-MM-dd HH:mm:ss to
     * yyyy.MM.dd. For example, version 1.2 becomes "[1.2] " followed by the converted date.
     */
    public final String formatTerm(GetTermsResultList term) {
        String formattedTerm = "[".concat(term.getTermsVer()).concat("]");
        formattedTerm = formattedTerm.concat(" ");
        formattedTerm = formattedTerm.concat(DateUtils2.convertDateFormat(term.getApplyStartYmd(),
                "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
        return formattedTerm;
    }

    public class TermViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public TermViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener is registered only on this view, so this check passes for its own taps.
        if (v == this) {
            PopupWindow popup = createPopup(v.getContext());
            // Zero offsets anchor the popup at the bottom-left corner of this view.
            popup.showAsDropDown(this, 0, 0);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public ItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setList(List<GetTermsResultList> termList) {
        this.termList = termList;
    }
}
