package app.doorlock;

import ui.base.BaseViewModel;

import network.ApiClient;

import disposable.DisposableManager;

/**
 * This view model only owns a DisposableManager and releases it when cleared.
 */
public class AuthSessionViewModel extends BaseViewModel {
    public DisposableManager disposables;

    // Constructs the auth session viewmodel with injected dependencies
    public AuthSessionViewModel(ApiClient apiService, DisposableManager disposables) {
        super();
        // The ApiClient argument is not stored. The field holds the DisposableManager.
        this.disposables = disposables;
    }

    // Dispose tracked disposables when viewmodel is cleared
    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }
}
