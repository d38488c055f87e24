package screenlock;

import androidx.lifecycle.p_2;

import ui.base.BaseViewModel;

import network.ApiClient;

import app.doorlock2.AppUtils;
import util.PreferenceStore;

import disposable.DisposableManager;

public class ScreenLockFailViewModel extends BaseViewModel {
    public DisposableManager navigator;

    public ScreenLockFailViewModel(ApiClient repository, DisposableManager navigator, PreferenceStore preferenceStore, AppUtils sessionStore) {
        new p_2<>();
        this.navigator = navigator;
    }


    /**
     * navigator is the only dependency this view model stores, so it is the only one cleared here.
     */
    @Override
    public void u() {
        super.u();
        navigator.clear();
    }
}
