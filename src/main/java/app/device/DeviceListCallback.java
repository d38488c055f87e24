package app.device;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

import network.ApiClient;

import ui.base.BaseViewModel;

/**
 * View model of the user-manual screen (manual/ManualFragment): holds what the screen hands to
 * BaseViewModel's manual-list, menu-tree and user-info requests.
 */
public class DeviceListCallback extends BaseViewModel {
    public ApiClient apiClient;
    public DisposableManager disposables;
    public AppUtils session;
    public PreferenceStore prefs;

    public DeviceListCallback(ApiClient apiClient, DisposableManager disposables, AppUtils session, PreferenceStore prefs) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.session = session;
        this.prefs = prefs;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
