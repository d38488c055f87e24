/*
 * Renders temporary invite keys as rows, one TempKeyViewHolder per item. For each row,
 * onBindViewHolder first works out whether the key has expired and whether it is one-time. Those
 * two flags then pick the text colours, the date label and one of four icons, and the current
 * member's id decides the creator line. Clicks go to the ItemClickListener given at construction,
 * together with the row position.
 */
package app.tempkey2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.InviteKeyVO;
import com.lansabex.hms.iotdoorlock.utils.InviteDurationType;

import app.tempkey.TempKeyDateFormatter;

import app.doorlock2.CommonUtil;
import app.doorlock2.AppUtils;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import listener.ItemClickListener;

public class TempKeyAdapter extends RecyclerView.Adapter<TempKeyViewHolder> {
    public Context context;
    public ArrayList<InviteKeyVO> inviteKeys;
    public ItemClickListener clickListener;
    public TempKeyDateFormatter dateFormatter;
    public AppUtils appPreferences;

    public TempKeyAdapter(Context context, ArrayList<InviteKeyVO> inviteKeys, ItemClickListener clickListener, AppUtils appPreferences) {
        this.context = context;
        this.inviteKeys = inviteKeys;
        this.clickListener = clickListener;
        this.appPreferences = appPreferences;
        // The formatter is built from the AppUtils context, not from the context argument.
        this.dateFormatter = new TempKeyDateFormatter(appPreferences.getContext(), appPreferences);
    }

    @Override
    public void onBindViewHolder(TempKeyViewHolder holder, int position) {
        InviteKeyVO inviteKey = inviteKeys.get(position);

        // A key counts as expired when its invite end is no longer in the future, or when it has
        // an apply end that, converted from UTC, is no longer in the future. A null apply end
        // leaves only the first test.
        boolean isAfterExpiry = !appPreferences.isFutureDateTime(inviteKey.getInviteEndDt());
        boolean isUseAfterExpiry =
            inviteKey.getApplyEndDt() != null && !appPreferences.isFutureDateTime(
                dateFormatter.fromUtcDateTime(inviteKey.getApplyEndDt())
            );

        boolean isExpired = isAfterExpiry || isUseAfterExpiry;

        // Compared with the enum constant's name, so the duration code must match it exactly to
        // count as one-time.
        boolean isOneTime = inviteKey.getInviteDurCd().equals(InviteDurationType.ONE.name());

        holder.nameText.setText(inviteKey.getInviteNm());
        holder.nameText.setTextColor(
            ContextCompat.getColor(context, isExpired ? R.color.color_black_40 : R.color.color_black_100)
        );

        String startDate = dateFormatter.formatDateTime(inviteKey.getInviteStartDt());
        String endDate = dateFormatter.formatDateTime(inviteKey.getInviteEndDt());

        // A one-time key whose start and end format to the same text shows a single value instead
        // of a range; "X - X" collapses to "X".
        if (isOneTime && startDate.equals(endDate)) {
            holder.dateTimeText.setText(startDate);
        } else {
            holder.dateTimeText.setText(String.format("%s - %s", startDate, endDate));
        }

        holder.dateTimeText.setTextColor(
            ContextCompat.getColor(context, isExpired ? R.color.color_black_40 : R.color.color_black_80)
        );

        // Reset to VISIBLE first because a recycled holder may still carry GONE from an earlier
        // row.
        holder.createdByText.setVisibility(View.VISIBLE);
        // The line reads "by me" when the issuing member id equals the signed-in member's id.
        // Otherwise it names the issuer, and it is hidden when CommonUtil.toTrimmedString turns
        // the issuer name into an empty string.
        if (appPreferences.getMemberId().equals(inviteKey.getIssueMemberId())) {
            holder.createdByText.setText(context.getString(R.string.created_by_me_format));
        } else {
            if (CommonUtil.toTrimmedString(inviteKey.getIssueMemberNm()).equals("")) {
                holder.createdByText.setVisibility(View.GONE);
            } else {
                holder.createdByText.setText(
                    context.getString(
                        R.string.created_by_format,
                        inviteKey.getIssueMemberNm()
                    )
                );
            }
        }

        // Expired keys get an off icon and live keys an on icon; within each, one-time keys get
        // the one-key variant, which makes four combinations.
        int iconRes = isExpired ? isOneTime ? R.drawable.ic_one_key_off_20 :
            R.drawable.ic_key_off_20 : isOneTime ? R.drawable.ic_one_key_on_20 :
            R.drawable.ic_key_on_20;
        holder.iconView.setImageResource(iconRes);

        // Hidden for every temporary key, which also clears any indicator left on a recycled
        // holder.
        holder.newMemberIndicator.setVisibility(View.GONE);

        // Re-bound on every bind, so a recycled view reports its current position.
        holder.bindClickListener(position, clickListener);
    }

    @Override
    public TempKeyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
            LayoutInflater.from(context).inflate(R.layout.item_temp_key, parent, false);

        return new TempKeyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return inviteKeys != null ? inviteKeys.size() : 0;
    }
}
