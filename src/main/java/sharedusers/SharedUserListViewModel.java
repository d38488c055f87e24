package sharedusers;

import com.lansabex.hms.iotdoorlock.network.models.GetSharedUserListResponse;

import app.doorlock2.AppUtils;

import network.ApiClient;

import ui.base.BaseViewModel;

import disposable.DisposableManager;

/**
 * userSession is not set by the constructor; the provider assigns it right after construction.
 */
public class SharedUserListViewModel extends BaseViewModel {
    public DisposableManager disposables;
    public AppUtils userSession;
    public GetSharedUserListResponse sharedUserList;

    public SharedUserListViewModel(ApiClient apiClient, DisposableManager disposables) {
        this.disposables = disposables;
    }

    @Override
    public void u() {
        super.u();
        disposables.clear();
    }
}
