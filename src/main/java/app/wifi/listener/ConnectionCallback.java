package app.wifi.listener;

/**
 * Outcome of a Wi-Fi network request made through DoorlockRegFragment.requestNetwork: the
 * network came up and the process is bound to it, no network was found, it was lost, or nothing
 * was bound in time. The other hooks are ones the screens declare; requestNetwork does not call them.
 */
public interface ConnectionCallback {
    default void onConnected() {
    }

    default void onUnavailable() {
    }

    default void onDisconnected() {
    }

    default void onTimeout() {
    }

    default void onRequested() {
    }

    default void onLost() {
    }

    default void onCancel() {
    }

    default void onSuccess() {
    }

    default void onAvailable() {
    }
}
