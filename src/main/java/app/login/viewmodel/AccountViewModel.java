package app.login.viewmodel;

import ui.base.BaseViewModel;
import ui.base.SingleLiveEvent;

import disposable.DisposableManager;

import util.PreferenceStore;

/**
 * View model exposing a single Boolean result event; the constructor keeps none of its arguments.
 */
public class AccountViewModel extends BaseViewModel {

    public SingleLiveEvent<Boolean> resultEvent = new SingleLiveEvent<>();

    public AccountViewModel(gc.s_2 apiClient, DisposableManager repository, PreferenceStore preferences) {

    }

}
