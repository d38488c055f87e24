/*
 * Holds only a DisposableManager and clears it in onCleared; the ApiClient given to the
 * constructor is not kept.
 */
package app.wifisetup;

import disposable.DisposableManager;
import network.ApiClient;
import ui.base.BaseViewModel;

public class RegisterViewModel extends BaseViewModel {


    public DisposableManager resourceManager;

    public RegisterViewModel(ApiClient apiService, DisposableManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        resourceManager.clear();
    }


}
