package app.doorlock;

import ui.base.BaseViewModel;

import network.ApiClient;

import disposable.DisposableManager;

/**
 * This view model only owns a DisposableManager and releases it when cleared.
 */
public class AuthSessionViewModel extends BaseViewModel {
    public DisposableManager apiService;

    // Constructs the auth session viewmodel with injected dependencies
    public AuthSessionViewModel(ApiClient apiService, DisposableManager scheduler) {
        super();
        // The ApiClient argument is not stored. The field holds the DisposableManager.
        this.apiService = scheduler;
    }

    // Dispose tracked disposables when viewmodel is cleared
    @Override
    public void onCleared() {
        super.onCleared();
        this.apiService.dispose();
    }
}
