/*
 * RecyclerView adapter that shows one row per PinInfo with the card name and reports a row tap to
 * the ItemClickListener along with that row's position. Rows are inflated from item_rf_card_list,
 * and RFCardViewHolder supplies the name view and the click wiring.
 */
package rfcard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.doorlock2.AppUtils;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import network.ApiClient;

import java.util.ArrayList;

import disposable.DisposableManager;

import listener.ItemClickListener;

public class RFCardListAdapter extends RecyclerView.Adapter<RFCardViewHolder> {
   public Context context;
   public ArrayList<PinInfo> pinInfos;
   public ItemClickListener clickListener;

   public RFCardListAdapter(Context context, ArrayList<PinInfo> pinInfos, ItemClickListener clickListener, AppUtils preferences, ApiClient retrofit, DisposableManager disposables) {
      this.context = context;
      this.pinInfos = pinInfos;
      this.clickListener = clickListener;
   }

   @Override
   public int getItemCount() {
      // A null list is shown as zero rows rather than throwing.
      return this.pinInfos != null ? this.pinInfos.size() : 0;
   }

   @Override
   public void onBindViewHolder(RFCardViewHolder holder, int position) {
      PinInfo pinInfo = this.pinInfos.get(position);
      // Fallback name, e.g. an empty name with pinId 7 becomes the rf_card string plus " 7". It is
      // written back into the PinInfo object held in the caller's list, so later reads of that
      // item see it too.
      if (TextUtils.isEmpty(pinInfo.getPinName())) {
         pinInfo.setPinName(this.context.getString(R.string.rf_card) + " " + pinInfo.getPinId());
      }

      holder.nameText.setText(pinInfo.getPinName());
      // The position is captured at bind time and is passed to the listener when the row is
      // tapped.
      holder.bindClickListener(position, this.clickListener);
   }

   @Override
   public RFCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.item_rf_card_list, parent, false);
      return new RFCardViewHolder(view);
   }
}
