package callbacks;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

/**
 * Receives the items, the end and the error of a GeneralResponse stream (BaseViewModel.subscribeGeneralResponse).
 */
public interface ApiCallback {
    void onSuccess(GeneralResponse response);

    void onError(Throwable throwable);

    void onComplete();
}
