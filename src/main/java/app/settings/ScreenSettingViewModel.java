/*
 * Minimal settings view model that keeps only the DisposableManager from its constructor arguments
 * and clears it in onCleared.
 */
package app.settings;

import ui.base.BaseViewModel;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

public class ScreenSettingViewModel extends BaseViewModel {

    public DisposableManager disposables;

    public ScreenSettingViewModel(DisposableManager disposables, AppUtils userSession, PreferenceStore preferences) {
        this.disposables = disposables;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
