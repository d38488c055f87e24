package callbacks;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

/**
 * Receives the one result or the error of a GeneralResponse call (BaseViewModel.subscribeGeneral).
 */
public interface ApiResultCallback {
    void onSuccess(GeneralResponse response);

    void onError(Throwable throwable);
}
