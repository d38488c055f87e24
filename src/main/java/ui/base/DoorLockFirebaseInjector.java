/*
 * Static setters that each write one collaborator, a disposable manager, preference store, API
 * client or session helper, into a public field of the given DoorLockFirebaseService, so that
 * service is wired from outside and uses whatever was assigned last.
 */
package ui.base;

import com.lansabex.hms.iotdoorlock.base.DoorLockFirebaseService;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

public final class DoorLockFirebaseInjector {

    /**
     * Despite its name, this assigns the disposable manager, not the API client.
     */
    public static void setApiClient(DoorLockFirebaseService doorLockFirebaseService, DisposableManager disposableManager) {
        doorLockFirebaseService.disposable = disposableManager;
    }

    public static void setPreferences(DoorLockFirebaseService doorLockFirebaseService, PreferenceStore preferenceStore) {
        doorLockFirebaseService.prefs = preferenceStore;
    }

    public static void setNetworkClient(DoorLockFirebaseService doorLockFirebaseService, ApiClient apiClient) {
        doorLockFirebaseService.apiClient = apiClient;
    }

    public static void setSessionManager(DoorLockFirebaseService doorLockFirebaseService, AppUtils sessionManager) {
        doorLockFirebaseService.session = sessionManager;
    }

}
