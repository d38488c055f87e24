/*
 * Holds the four collaborators that BaseViewModel.getUserInfo needs and passes them in when the
 * screen calls loadUserInfo. onCleared clears the same DisposableManager that the request uses.
 */
package app.changephone;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import disposable.DisposableManager;
import network.ApiClient;
import ui.base.BaseViewModel;

/**
 * The account-info screen's model: what it needs to load the signed-in user's information
 * (BaseViewModel.getUserInfo, posted to userInfoLoaded).
 */
public class ViewStateModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public AppUtils session;
    public PreferenceStore preferences;

    public ViewStateModel(ApiClient apiClient, DisposableManager disposables, AppUtils session, PreferenceStore preferences) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.session = session;
        this.preferences = preferences;
    }

    public void loadUserInfo() {
        // The final true goes to getUserInfo unchanged, and its meaning is set there.
        getUserInfo(apiClient, disposables, session, preferences, true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
