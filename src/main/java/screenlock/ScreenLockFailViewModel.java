package screenlock;

import androidx.lifecycle.MutableLiveData;

import ui.base.BaseViewModel;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

public class ScreenLockFailViewModel extends BaseViewModel {
    public DisposableManager disposables;

    public ScreenLockFailViewModel(ApiClient repository, DisposableManager disposables, PreferenceStore preferenceStore, AppUtils sessionStore) {
        new MutableLiveData<>();
        this.disposables = disposables;
    }


    /**
     * disposables is the only dependency this view model stores, so it is the only one cleared here.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
