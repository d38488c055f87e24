package notification.list;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import db.a_2;

import gc.s_2;

import ka.c_2;

import disposable.DisposableManager;

/**
 * Builds a fresh NotificationListViewModel on every get(), pulling each dependency from its
 * provider at that moment.
 */
public final class NotificationListViewModelFactory implements c_2<NotificationListViewModel> {
    public final a_2<s_2> apiClientProvider;
    public final a_2<DisposableManager> disposablesProvider;
    public final a_2<PreferenceStore> errorHandlerProvider;
    public final a_2<AppUtils> sessionProvider;

    public NotificationListViewModelFactory(a_2<s_2> apiClientProvider, a_2<DisposableManager> disposablesProvider, a_2<PreferenceStore> errorHandlerProvider, a_2<AppUtils> sessionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.disposablesProvider = disposablesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public NotificationListViewModel get() {
        NotificationListViewModel instance = new NotificationListViewModel(
                apiClientProvider.get(),
                disposablesProvider.get(),
                errorHandlerProvider.get()
        );
        // The session has no constructor parameter, so it must be injected here before the
        // instance is handed out. Without this step every load method fails on a null session.
        SessionInjector.injectSession(instance, sessionProvider.get());
        return instance;
    }

    /**
     * Static shorthand for the constructor.
     */
    public static NotificationListViewModelFactory create(a_2<s_2> apiClientProvider, a_2<DisposableManager> disposablesProvider, a_2<PreferenceStore> errorHandlerProvider, a_2<AppUtils> sessionProvider){
        return new NotificationListViewModelFactory(apiClientProvider, disposablesProvider, errorHandlerProvider, sessionProvider);
    }
}
