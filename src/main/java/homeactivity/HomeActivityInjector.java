/*
 * Static setters that each write one dependency into a HomeActivity field, with no required order
 * among them and no null check.
 */
package homeactivity;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import disposable.DisposableManager;

import network.ApiClient;

/**
 * Fills HomeActivity's own fields (the component's HomeActivity injection calls these after the
 * base-class fields).
 */
public final class HomeActivityInjector {

    private HomeActivityInjector() {
    }

    public static void injectApiClient(HomeActivity instance, ApiClient apiClient) {
        instance.apiService = apiClient;
    }

    public static void injectAppUtils(HomeActivity instance, AppUtils appUtils) {
        // The AppUtils instance goes into the field userSession and the ApiClient into apiService,
        // so field names do not follow type names.
        instance.userSession = appUtils;
    }

    public static void injectPreferenceStore(HomeActivity instance, PreferenceStore preferenceStore) {
        instance.prefs = preferenceStore;
    }

    public static void injectDisposableManager(HomeActivity instance, DisposableManager disposables) {
        instance.disposables = disposables;
    }
}
