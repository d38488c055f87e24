package rfcard;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import app.doorlock2.AppUtils;

import app.errors.DoorLockApi;

import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockKeysResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import ui.base.BaseViewModel;

import network.ApiClient;

import java.util.ArrayList;
import java.util.Collections;

import log.Logger;

import observers.ResponseObserver;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

import subscription.Disposable;

import disposable.DisposableManager;

/**
 * Loads the member's door-lock keys of type keyType and exposes the list, its count and whether it
 * is empty.
 */
public class RFCardListViewModel extends BaseViewModel {
   public MutableLiveData<Integer> pinCount = new MutableLiveData(0);
   public MutableLiveData<GetDoorLockKeysResponse> responseData = new MutableLiveData();
   public ApiClient retrofit;
   public MutableLiveData<String> errorMessage = new MutableLiveData();
   public DisposableManager disposables;
   public AppUtils preferences;
   public MutableLiveData<ArrayList<PinInfo>> pinInfoList = new MutableLiveData();
   public ObservableBoolean isEmpty = new ObservableBoolean(false);
   public String keyType = "RFC";
   /**
    * When true, the server's order is kept. When false, pins are sorted ascending by registration
    * date.
    */
   public boolean keepOrder = true;
   public String searchKeyword;

   public RFCardListViewModel(ApiClient retrofit, DisposableManager disposables, AppUtils preferences) {
      this.retrofit = retrofit;
      this.disposables = disposables;
      this.preferences = preferences;
   }

   public static void handleKeysResponse(RFCardListViewModel viewModel, GetDoorLockKeysResponse response) {
      viewModel.applyKeysResponse(response);
   }

   public static int comparePinsByRegDate(PinInfo first, PinInfo second) {
      // A null registration date on first throws NullPointerException. applyKeysResponse catches
      // it before any LiveData is set.
      return first.getPinRegDate().compareTo(second.getPinRegDate());
   }

   public String getSearchKeyword() {
      return this.searchKeyword;
   }

   public final void applyKeysResponse(GetDoorLockKeysResponse response) {
      try {
         if (!this.keepOrder) {
            // Sorts the response's own list in place, so responseData carries the sorted order
            // too.
            Collections.sort(response.getPinInfos(), (first, second) -> {
                return comparePinsByRegDate(first, second);
            });
         }

         this.pinInfoList.setValue(response.getPinInfos());
         this.pinCount.setValue(this.pinInfoList.getValue() != null ? this.pinInfoList.getValue().size() : 0);
         // A null list leaves isEmpty false while pinCount is 0.
         this.isEmpty.set(this.pinInfoList.getValue() != null && this.pinInfoList.getValue().isEmpty());
         this.responseData.setValue(response);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public void loadDoorLockKeys() {
      String currentDateTime = this.preferences.getCurrentDateTime();
      this.preferences.showProgress(true);
      // searchKeyword is null until set. The last argument is always sent as an empty string.
      this.retrofit.create(DoorLockApi.class).getDoorKeys(this.preferences.getAuthHeader(true), this.preferences.getMemberId(), this.searchKeyword, this.keyType, currentDateTime, "")
              .subscribeOn(IoScheduler.create())
              .observeOn(MainThreadScheduler.create())
              .subscribe(new ResponseObserver<GetDoorLockKeysResponse>() {
                 @Override
                 public void onError(Throwable error) {
                    Logger.error(error, "Get door lock keys error : ");
                    RFCardListViewModel.this.errorMessage.setValue(error.getLocalizedMessage());
                    RFCardListViewModel.this.preferences.showProgress(false);
                    // A null responseData signals a failed load. pinInfoList keeps its previous
                    // value.
                    RFCardListViewModel.this.responseData.setValue(null);
                 }

                 @Override
                 public void onNext(GetDoorLockKeysResponse response) {
                    Logger.info("Get door lock keys response : %s", response.getMessage());
                    RFCardListViewModel.this.preferences.showProgress(false);
                    RFCardListViewModel.handleKeysResponse(RFCardListViewModel.this, response);
                 }

                 @Override
                 public void onSubscribe(Disposable disposable) {
                    disposables.add(disposable);
                 }
              });
   }

   public void setSearchKeyword(String searchKeyword) {
      this.searchKeyword = searchKeyword;
   }

   @Override
   public void onCleared() {
      super.onCleared();
      this.disposables.dispose();
   }
}
