/*
 * Asks the system for a network matching a given request and, once it is available, binds the
 * whole process to it so later sockets use it. The outcome goes to a ConnectionCallback as
 * onConnected, onUnavailable, onDisconnected or onTimeout. A delayed Handler message acts as a
 * watchdog: each system callback removes it first, and if it still runs it checks whether the
 * process is really bound to the network stored by onAvailable. Call requestNetwork first;
 * unbindNetwork undoes the binding and the registration later.
 */
package com.lansabex.hms.iotdoorlock.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import app.wifi.listener.ConnectionCallback;

import timber.log.Timber;

/**
 * The callback, handler, network and manager are static, so every instance shares them.
 * unbindNetwork on any instance releases whatever request was made last, and a new requestNetwork
 * first releases the previous request (its callback and its pending timeout).
 */
public class DoorlockRegFragment extends BaseFragment {
    /**
     * Filled lazily from requireContext(), so the first requestNetwork or unbindNetwork call needs
     * the fragment to be attached.
     */
    public static ConnectivityManager connectivityManager;
    public static ConnectivityManager.NetworkCallback networkCallback;
    public static Handler handler;
    /**
     * Set only by onAvailable; the timeout handler compares it with the network the process is
     * actually bound to.
     */
    public static Network network;

    public void requestNetwork(NetworkRequest networkRequest, final ConnectionCallback callback) {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        // Cleared before the new request so a network left from an earlier request cannot satisfy
        // the timeout check.
        network = null;
        // The old callback may already have been unregistered by its own onUnavailable or onLost;
        // ConnectivityManager then throws IllegalArgumentException, which is only logged here.
        if (networkCallback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (IllegalArgumentException e) {
                Timber.tag("DoorlockRegFragment").d(e.getMessage());
            }
        }
        // Drops the previous request's pending timeout so it cannot report onTimeout against this
        // new request.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                Timber.tag("DoorlockRegFragment").d("onAvailable called / network: " + (network == null ? "null" : network.toString()));

                // Any system callback cancels the watchdog, so onTimeout can only come from a
                // request that got no callback at all.
                if (getHandler() != null) {
                    getHandler().removeCallbacksAndMessages(null);
                }

                // When the helper says the door lock Wi-Fi is not the current connection, nothing
                // is bound and no callback method is called; the watchdog was already removed
                // above.
                if (!connectionHelper.isDoorLockWifiConnected()) {
                    return;
                }

                setNetwork(network);
                // bindProcessToNetwork exists from API 23 (M); older releases use the static
                // setProcessDefaultNetwork, which is deprecated later on.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ConnectivityManager.setProcessDefaultNetwork(network);
                } else {
                    getConnectivityManager().bindProcessToNetwork(network);
                }
                callback.onConnected();
            }

            @Override
            public void onUnavailable() {
                Timber.tag("DoorlockRegFragment").d("onUnavailable called");

                if (getHandler() != null) {
                    getHandler().removeCallbacksAndMessages(null);
                }

                // The static manager can be null here if another instance cleared it through
                // setConnectivityManager.
                if (getConnectivityManager() == null) {
                    setConnectivityManager((ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE));
                }

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ConnectivityManager.setProcessDefaultNetwork(null);
                } else {
                    getConnectivityManager().bindProcessToNetwork(null);
                }
                // Unregistering ends the request, so the system stops delivering callbacks to this
                // object.
                if (getNetworkCallback() != null) {
                    getConnectivityManager().unregisterNetworkCallback(getNetworkCallback());
                }

                callback.onUnavailable();
            }

            @Override
            public void onLost(Network network) {
                Timber.tag("DoorlockRegFragment").d("onLost called / network: " + (network == null ? "null" : network.toString()));

                if (getHandler() != null) {
                    getHandler().removeCallbacksAndMessages(null);
                }

                // A lost network only counts as a disconnect when the door lock Wi-Fi is no longer
                // connected; otherwise the binding and registration stay.
                if (!connectionHelper.isDoorLockWifiConnected()) {

                    if (getConnectivityManager() == null) {
                        setConnectivityManager((ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE));
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        ConnectivityManager.setProcessDefaultNetwork(null);
                    } else {
                        getConnectivityManager().bindProcessToNetwork(null);
                    }
                    if (getNetworkCallback() != null) {
                        getConnectivityManager().unregisterNetworkCallback(getNetworkCallback());
                    }

                    callback.onDisconnected();
                }
            }
        };

        // Registers before the watchdog is created; a callback that arrives first finds the
        // previous handler, which was already emptied above.
        connectivityManager.requestNetwork(networkRequest, networkCallback);

        // Reports a timeout when the process is not bound to the requested network in time
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Timber.tag("DoorlockRegFragment").d("onTimeout");

                Network networkUsing;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    networkUsing = ConnectivityManager.getProcessDefaultNetwork();
                } else {
                    networkUsing = getConnectivityManager().getBoundNetworkForProcess();
                }

                // Networks are compared by their string form. Example: onAvailable never ran, so
                // getNetwork() is null and onTimeout fires even if the process is bound to some
                // other network.
                if (networkUsing == null ||
                        getNetwork() == null ||
                        !networkUsing.toString().equals(getNetwork().toString())) {
                    callback.onTimeout();
                }
            }
        };
        // The watchdog waits 15000 ms on API 29 (Q) and newer and 5000 ms on older releases; the
        // message code 0 is not read by handleMessage.
        handler.sendEmptyMessageDelayed(0, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 15000L : 5000L));
    }

    /**
     * Clears the process binding and unregisters the current callback. Every exception is caught
     * and logged, including the IllegalArgumentException thrown when the callback was already
     * unregistered. The static fields and any pending watchdog message stay as they are until the
     * next requestNetwork.
     */
    public void unbindNetwork() {
        Timber.tag("DoorlockRegFragment").d("unbindNetwork called / networkCallback: " + (networkCallback == null ? "null" : "not null"));
        try {
            if (connectivityManager == null) {
                connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ConnectivityManager.setProcessDefaultNetwork(null);
            } else {
                connectivityManager.bindProcessToNetwork(null);
            }
            if (networkCallback != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        } catch (Exception e) {
            Timber.tag("DoorlockRegFragment").d(e.getMessage());
        }
    }

    public static ConnectivityManager.NetworkCallback getNetworkCallback() {
        return networkCallback;
    }

    public static ConnectivityManager getConnectivityManager() {
        return connectivityManager;
    }

    /**
     * Stores the manager for all instances and returns the same value, so the assignment can be
     * used inline.
     */
    public static ConnectivityManager setConnectivityManager(ConnectivityManager connectivityManager) {
        DoorlockRegFragment.connectivityManager = connectivityManager;
        return connectivityManager;
    }

    public static Network getNetwork() {
        return network;
    }

    /**
     * Returns its argument after storing it; onAvailable uses it to record the network that was
     * bound.
     */
    public static Network setNetwork(Network network) {
        DoorlockRegFragment.network = network;
        return network;
    }

    public static Handler getHandler() {
        return handler;
    }
}
