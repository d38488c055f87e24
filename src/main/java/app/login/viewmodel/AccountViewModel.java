/*
 * Exposes one Boolean result event, built on SingleLiveEvent, in a view model created from an API
 * client, a disposable manager and a preference store.
 */
package app.login.viewmodel;

import retrofit2.Retrofit;

import ui.base.BaseViewModel;
import ui.base.SingleLiveEvent;

import disposable.DisposableManager;

import app.doorlock2.PreferenceStore;

public class AccountViewModel extends BaseViewModel {

    public SingleLiveEvent<Boolean> resultEvent = new SingleLiveEvent<>();

    public AccountViewModel(Retrofit apiClient, DisposableManager repository, PreferenceStore preferences) {

    }

}
