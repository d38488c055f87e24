/*
 * Holds the edit state for one RF card key on a door lock and sends an update or delete request to
 * the server. Callers set deviceId and pinInfo first; setPinInfo seeds the bindable pinName and
 * keeps a copy in originalPinName. requestEdit and requestDelete only raise LiveData flags for an
 * observer to act on. sendUpdateRequest builds the request from deviceId, pinInfo and the current
 * pinName, then posts the server reply to updateResult or, for a delete, to cardDeleteResult. Each
 * subscription is added to the injected DisposableManager, which onCleared disposes.
 */
package rfcard;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import app.errors.DoorLockApi;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.UpdateOrDeleteRFCardKeyRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import ui.base.BaseViewModel;

import network.ApiClient;

import log.Logger;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import disposable.DisposableManager;

public class RFCardEditViewModel extends BaseViewModel {
   public ApiClient retrofit;
   public DisposableManager disposables;
   public AppUtils preferences;
   public PreferenceStore prefs;
   /**
    * Set to true by requestEdit and requestDelete; nothing in this class resets them to false.
    */
   public MutableLiveData<Boolean> editRequested = new MutableLiveData(false);
   public MutableLiveData<Boolean> deleteRequested = new MutableLiveData(false);
   public MutableLiveData<GeneralResponse> cardDeleteResult = new MutableLiveData();
   public MutableLiveData<String> pinName = new MutableLiveData("");
   public MutableLiveData<GeneralResponse> updateResult = new MutableLiveData();
   /**
    * Stays at the name captured by setPinInfo while pinName changes with edits, so the two can be
    * compared.
    */
   public String originalPinName = "";
   public String deviceId;
   public PinInfo pinInfo;

   public RFCardEditViewModel(ApiClient retrofit, DisposableManager disposables, AppUtils preferences, PreferenceStore prefs) {
      this.retrofit = retrofit;
      this.disposables = disposables;
      this.preferences = preferences;
      this.prefs = prefs;
   }

   /**
    * Static forwarder used by the delayed Handler in sendUpdateRequest to reach postDeleteResult.
    */
   public static void onHandlerResponse(RFCardEditViewModel viewModel, GeneralResponse response) {
      viewModel.postDeleteResult(response);
   }

   public void requestDelete() {
      this.deleteRequested.setValue(true);
   }

   /**
    * Uses setValue, so it must run on the main thread; the delayed Handler delivers it there.
    */
   public final void postDeleteResult(GeneralResponse response) {
      this.cardDeleteResult.setValue(response);
   }

   public void requestEdit() {
      this.editRequested.setValue(true);
   }

   /**
    * Sends the edited pinName as a non-delete update; the reply lands in updateResult.
    */
   public void updatePin() {
      this.sendUpdateRequest(false);
   }

   public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }

   /**
    * Must be called before sendUpdateRequest, which reads the pin id and type from pinInfo; a null
    * argument throws NullPointerException here.
    */
   public void setPinInfo(PinInfo pinInfo) {
      this.pinInfo = pinInfo;
      this.pinName.setValue(pinInfo.getPinName());
      this.preferences.isWithinOneDay(pinInfo.getPinRegDate(), true);
      // Read back from pinName right after setting it, so originalPinName equals
      // pinInfo.getPinName() at this point.
      this.originalPinName = this.pinName.getValue();
   }

   /**
    * When isDelete is false, the result goes to updateResult at once. When true, it goes to
    * cardDeleteResult one second later.
    */
   public void sendUpdateRequest(final boolean isDelete) {
      // Every callback path hides the progress again: on error at once, on update success at once,
      // on delete success only after the one-second delay.
      this.preferences.showProgress(true);
      // The name comes from pinName's current value, so edits bound to pinName are what get sent;
      // isDelete chooses between rename and removal on the server side.
      UpdateOrDeleteRFCardKeyRequest request = new UpdateOrDeleteRFCardKeyRequest(this.deviceId, this.preferences.getMemberId(), this.pinInfo.getPinId(), this.pinInfo.getPinType(), null, pinName.getValue(), isDelete, this.preferences.getUtcTimestamp());
      // The call runs on the io scheduler and its callbacks on the main thread, which is why the
      // callbacks may use setValue on LiveData.
      this.retrofit.create(DoorLockApi.class)
              .updateRfCardKey(this.preferences.getAuthHeader(true), request)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new SingleObserver<GeneralResponse>() {
                 @Override
                 public void onError(Throwable error) {
                    Logger.info("Update error: %s", error.getMessage());
                    RFCardEditViewModel.this.preferences.showProgress(false);
                    // No result LiveData is set on failure, so observers of updateResult or
                    // cardDeleteResult receive nothing; error handling is delegated to the base
                    // class.
                    RFCardEditViewModel.this.handleRequestError(error, RFCardEditViewModel.this.retrofit, RFCardEditViewModel.this.disposables, RFCardEditViewModel.this.preferences, RFCardEditViewModel.this.prefs);
                 }

                 @Override
                 public void onSuccess(GeneralResponse response) {
                    Logger.info("Response : %s", response);
                    if (!isDelete) {
                       RFCardEditViewModel.this.preferences.showProgress(false);
                       RFCardEditViewModel.this.updateResult.setValue(response);
                    } else {
                       // Report the result after a one-second delay
                       (new Handler() {
                          @Override
                          public void handleMessage(Message message) {
                             RFCardEditViewModel.this.preferences.showProgress(false);
                             RFCardEditViewModel.onHandlerResponse(RFCardEditViewModel.this, response);
                          }
                       }).sendEmptyMessageDelayed(0, 1000L);
                    }

                 }

                 @Override
                 public void onSubscribe(Disposable disposable) {
                    // Registering the subscription lets onCleared's dispose cancel a request still
                    // in flight.
                    disposables.add(disposable);
                 }
              });
   }

   @Override
   public void onCleared() {
      super.onCleared();
      this.disposables.dispose();
   }
}
