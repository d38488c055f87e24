/*
 * A view model that keeps only the PreferenceStore it is given. The API client, disposable manager
 * and AppUtils arguments are not stored.
 */
package app.onboarding;

import androidx.lifecycle.MutableLiveData;

import ui.base.BaseViewModel;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

public class OnboardingViewModel extends BaseViewModel {

    public String title;
    public PreferenceStore repository;

    public OnboardingViewModel(ApiClient session, DisposableManager api, PreferenceStore repo, AppUtils settings) {
        repository = repo;
        new MutableLiveData<>();

    }

}
