/*
 * ViewModel whose constructor takes an ApiClient but does not store it.
 */
package app.doorlock.viewmodel;

import network.ApiClient;

import ui.base.BaseViewModel;

public class RepositoryViewModel extends BaseViewModel{

    public RepositoryViewModel(ApiClient repository) {
    }
}
