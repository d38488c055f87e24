/*
 * Binds a list of fingerprint PIN records to RecyclerView rows, showing each entry's name, its
 * optional member name, a new-member indicator and an icon. onBindViewHolder fills in a blank pin
 * name and then picks an icon. With no member id the icon is a plain fingerprint drawable;
 * otherwise loadMemberImage supplies it. That method uses a profile URL the repository already
 * holds, or else draws a round initial and asks the server for the member's info, loading the
 * returned picture on success. Each subscription is added to the shared DisposableManager so its
 * owner can cancel it.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.GetUserInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import viewholder.FingerprintViewHolder;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.ViewUtils;

import com.amulyakhare.textdrawable.TextDrawable;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import disposable.DisposableManager;

import listener.ItemClickListener;

import app.errors.DoorLockApi;

public class FingerprintListAdapter extends RecyclerView.Adapter<FingerprintViewHolder>
{
  public Context context;
  public ArrayList<PinInfo> pinList;
  public ItemClickListener itemListener;
  public AppUtils repository;
  public ApiClient apiService;
  public DisposableManager disposables;
  /**
   * Overwritten by the constructor; when false, rows check the pin's register date to decide
   * whether to show the new-member indicator.
   */
  public boolean showRegisterDate = true;

  public FingerprintListAdapter(Context context, ArrayList<PinInfo> pinList, ItemClickListener itemListener,
      AppUtils repository, ApiClient apiService,  DisposableManager disposables, boolean showRegisterDate)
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
    // With register dates shown, newMember stays false and the indicator is always hidden.
    if (!showRegisterDate){
      newMember = repository.isWithinOneDay(pin.getPinRegDate(), true);
    }
    if (TextUtils.isEmpty(pin.getPinName()))
    {
      // Writes the fallback name back into the shared PinInfo, so it persists beyond this row; for
      // pin id 3 the name becomes the fingerprint string, a space and 3.
      pin.setPinName(context.getString(R.string.fingerprint) + " " + pin.getPinId());
    }
    holder.name.setText(pin.getPinName());
    // Visibility is set on every bind because holders are recycled and would otherwise keep the
    // previous row's state.
    holder.newMemberIndicator.setVisibility(newMember ? View.VISIBLE : View.GONE);
    holder.setClickListener(position, itemListener);
    if (!TextUtils.isEmpty(pin.getPinMemberNm())){
      holder.userName.setText(pin.getPinMemberNm());
      holder.userName.setVisibility(View.VISIBLE);
    } else {
      // Hidden explicitly so a recycled row does not keep another pin's member name.
      holder.userName.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(pin.getPinMemberId())) {
      loadMemberImage(pin.getPinMemberId(), holder.icon, pin.getPinMemberNm());
    } else {
      // Clearing the Glide request first stops an earlier load for this recycled view from
      // replacing the default icon later.
      Glide.with(holder.icon.getContext()).clear(holder.icon);
      holder.icon.setImageResource(R.drawable.ic_fingerprint_40x40);
    }

  }

  public final void loadMemberImage(String sharerId, ImageView imageView, String userNm) {
    String url = repository.getProfilePicUrlFromMap(sharerId);
    if (!TextUtils.isEmpty(url)) {
      int placeholder = R.drawable.ic_fingerprint_40x40;

      // Caches both the downloaded and the transformed image on disk, crops it to a circle and
      // shows the fingerprint icon while loading.
      Glide.with(imageView.getContext())
              .load(url)
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .apply(RequestOptions.circleCropTransform())
              .placeholder(placeholder)
              .into(imageView);
    } else{
      try
      {
        // Only a non-empty name yields an initial; its first character is uppercased and coloured
        // by member id, so one member keeps one colour across rows.
        if (userNm != null && !TextUtils.isEmpty(userNm)) {
          Drawable drawable = TextDrawable.builder()
                  .beginConfig()
                  .withBorder(0)
                  .endConfig().buildRound(String.valueOf(userNm.charAt(0)).toUpperCase(),
                          repository.getColorForKey(sharerId));
          imageView.setImageDrawable(drawable);
        }
      }
      catch (Exception e)
      {
        Timber.e(e, "GetUserInfoResponse Fail");
      }

      // Runs after the initial is drawn; the initial stays unless the server reports success with
      // a non-empty picture URL.
      apiService.create(DoorLockApi.class)
              .getUserInfo(repository.getAuthHeader(true), sharerId, repository.getUtcTimestamp(), "")
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new SingleObserver<GetUserInfoResponse>() {
                @Override public void onSubscribe(Disposable d)
                {
                  // Registered so the owner of the manager can cancel the lookup.
                  disposables.add(d);
                }

                @Override public void onSuccess(GetUserInfoResponse response)
                {
                  Timber.d("GetUserInfoResponse success %s", response);
                  if (response.getResult() && !TextUtils.isEmpty(response.getMemberVO().getPictureUrl())) {
                    ViewUtils.loadProfilePic(repository, apiService.retrofit, response.getMemberVO().getPictureUrl(), imageView, response.getMemberVO().getMemberNm(), response.getMemberVO().getMemberId());
                  }
                }

                @Override public void onError(Throwable e)
                {
                  Timber.e(e, "GetUserInfoResponse Fail");
                }
              });
    }
  }

  @Override
  public int getItemCount()
  {
    // A null list shows no rows instead of throwing.
    return (pinList != null ? pinList.size() : 0);
  }

}
