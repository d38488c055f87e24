/*
 * Backs the splash screen with two preference flags: whether permissions were accepted and whether
 * the app was updated. acceptPermission stores the accepted flag and pushes true to
 * permissionGranted for observers.
 */
package app.login.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import ui.base.BaseViewModel;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

public class SplashViewModel extends BaseViewModel {

    public DisposableManager disposables;
    public PreferenceStore preferences;
    /**
     * Starts as false, so observers see false until acceptPermission runs.
     */
    public MutableLiveData<Boolean> permissionGranted = new MutableLiveData<>(false);

    /**
     * Only the disposables and preferences are kept.
     */
    public SplashViewModel(DisposableManager disposables, PreferenceStore preferences, AppUtils sessionManager, Context context) {
        this.disposables = disposables;
        this.preferences = preferences;
    }

    /**
     * Returns false when the key was never written.
     */
    public boolean isPermissionAccepted() {
        return preferences.getBoolean("PERMISSON_ACCEPTED", false);
    }

    public boolean isAppUpdated() {
        return preferences.getBoolean("APP_UPDATED", false);
    }

    /**
     * Writes the preference before updating LiveData, so an observer reacting to true already
     * finds the flag stored.
     */
    public void acceptPermission() {
        preferences.putBoolean("PERMISSON_ACCEPTED", true);
        permissionGranted.setValue(true);
    }


    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
