package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import c2.h_2;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.GetUserInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import viewholder.FingerprintViewHolder;

import gc.s_2;

import app.doorlock2.AppUtils;
import app.doorlock2.ViewUtils;

import app.ui.widget.k_2;

import java.util.ArrayList;

import l1.j_2;

import la.m_2;

import disposable.DisposableManager;

import callback.ItemClickListener;

import app.errors.DoorLockApi;

public class FingerprintListAdapter extends RecyclerView.Adapter<FingerprintViewHolder>
{
  public Context context;
  public ArrayList<PinInfo> pinList;
  public ItemClickListener itemListener;
  public AppUtils repository;
  public s_2 apiService;
  public DisposableManager disposables;
  public boolean showRegisterDate = true;

  public FingerprintListAdapter(Context context, ArrayList<PinInfo> pinList, ItemClickListener itemListener,
      AppUtils repository, s_2 apiService,  DisposableManager disposables, boolean showRegisterDate)
  {
    this.context = context;
    this.pinList = pinList;
    this.itemListener = itemListener;
    this.repository = repository;
    this.apiService = apiService;
    this.disposables = disposables;
    this.showRegisterDate = showRegisterDate;
  }

  @Override
  public FingerprintViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(context).inflate(R.layout.item_fingerprint_list, parent, false);
    return new FingerprintViewHolder(view);
  }

  @Override
  public void onBindViewHolder(FingerprintViewHolder holder, int position)
  {
    PinInfo pin = pinList.get(position);
    boolean newMember = false;
    if (!showRegisterDate){
      newMember = repository.isWithinOneDay(pin.getPinRegDate(), true);
    }
    if (TextUtils.isEmpty(pin.getPinName()))
    {
      pin.setPinName(context.getString(R.string.fingerprint) + " " + pin.getPinId());
    }
    holder.name.setText(pin.getPinName());
    holder.newMemberIndicator.setVisibility(newMember ? View.VISIBLE : View.GONE);
    holder.setClickListener(position, itemListener);
    if (!TextUtils.isEmpty(pin.getPinMemberNm())){
      holder.userName.setText(pin.getPinMemberNm());
      holder.userName.setVisibility(View.VISIBLE);
    } else {
      holder.userName.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(pin.getPinMemberId())) {
      loadMemberImage(pin.getPinMemberId(), holder.icon, pin.getPinMemberNm());
    }

  }

  public final void loadMemberImage(String sharerId, ImageView imageView, String userNm) {
    String url = repository.getProfilePicUrlFromMap(sharerId);
    if (!TextUtils.isEmpty(url)) {
      int placeholder = R.drawable.ic_fingerprint_40x40;

      f1.c_2.t(imageView.getContext())
              .w(url)
              .h(j_2.a)
              .a(h_2.m0())
              .W(placeholder)
              .y0(imageView);
    } else{
      try
      {
        if (userNm != null && !TextUtils.isEmpty(userNm)) {
          Drawable drawable = k_2.a()
                  .a()
                  .d(0)
                  .b().c(String.valueOf(userNm.charAt(0)).toUpperCase(),
                          repository.getMemberColor(sharerId));
          imageView.setImageDrawable(drawable);
        }
      }
      catch (Exception e)
      {
        sc.a_2.d(e, "GetUserInfoResponse Fail");
      }

      apiService.b(DoorLockApi.class)
              .getUserInfo(repository.getAuthHeader(true), repository.getMemberId(), repository.getUtcTimestamp(), "")
              .e(cb.a_2.a())
              .c(na.a_2.a())
              .a(new m_2<GetUserInfoResponse>() {
                @Override public void e(oa.b_2 d)
                {
                  disposables.add(d);
                }

                @Override public void b(GetUserInfoResponse response)
                {
                  sc.a_2.a("GetUserInfoResponse success %s", response);
                  if (response.getResult() && !TextUtils.isEmpty(response.getMemberVO().getPictureUrl())) {
                    ViewUtils.loadProfilePic(repository, apiService, response.getMemberVO().getPictureUrl(), imageView, response.getMemberVO().getMemberNm(), response.getMemberVO().getMemberId());
                  }
                }

                @Override public void a(Throwable e)
                {
                  sc.a_2.d(e, "GetUserInfoResponse Fail");
                }
              });
    }
  }

  @Override
  public int getItemCount()
  {
    return (pinList != null ? pinList.size() : 0);
  }

}
