/*
 * Turns connectivity broadcasts into a single online/offline flag and pushes it to registered
 * listeners. Each broadcast that has extras registers this receiver once for the Wi-Fi supplicant
 * connection-change action, derives the state, and then notifies every listener. A listener added
 * later is told the current state at once, if one is known.
 */
package com.gc.qtc.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gc.qtc.common.Helper;

import java.util.HashSet;
import java.util.Set;

public class NetworkStatusReceiver extends BroadcastReceiver {
    /**
     * A raw set holding NetworkStatusReceiverListener objects. Adding the same listener twice
     * keeps one entry, and a null entry is never called.
     */
    protected Set listeners = new HashSet();
    /**
     * Stays null until the first broadcast that decides the state. While it is null, no listener
     * is called.
     */
    protected Boolean lastNetworkState = null;// Network state; false - offline, true - online
    /**
     * Static, so the extra registration happens at most once per process, across all receiver
     * instances.
     */
    private static boolean supplicantFilterRegistered = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without extras are ignored completely, including the one-time registration.
        if (intent == null || intent.getExtras() == null)
            return;
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("android.net.wifi.supplicant.CONNECTION_CHANGE");
        if (!supplicantFilterRegistered) {
            supplicantFilterRegistered = true;
            context.getApplicationContext().registerReceiver(this, iFilter);
        }

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = manager.getActiveNetworkInfo();
        // On a connected Wi-Fi network, Helper.IsInternetConnectionActive decides. Any other
        // connected type counts as online. If there is no connection and no EXTRA_NO_CONNECTIVITY
        // flag, the previous state is kept.
        if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED)// connection exists
        {
            if (ni.getType() == ConnectivityManager.TYPE_WIFI)// wifi connection, check if it has internet access
                lastNetworkState = Helper.IsInternetConnectionActive();
            else
                lastNetworkState = true;
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) // no connection
            lastNetworkState = false;

        // Runs on every accepted broadcast, so listeners may receive the same state repeatedly.
        notifyStateToAll();
    }

    private void notifyState(NetworkStatusReceiverListener listener) {
        if (lastNetworkState == null || listener == null)
            return;
        if (lastNetworkState)
            listener.networkAvailable();
        else
            listener.networkUnavailable();
    }

    public void addListener(NetworkStatusReceiverListener listener) {
        listeners.add(listener);
        notifyState(listener);
    }

    public void notifyStateToAll() {
        // Listeners must not add or remove listeners from inside their callback. The HashSet would
        // change while being iterated and throw ConcurrentModificationException.
        for (Object listener : listeners)
            notifyState((NetworkStatusReceiverListener) listener);
    }

    public void removeListener(NetworkStatusReceiverListener listener) {
        listeners.remove(listener);
    }

    public interface NetworkStatusReceiverListener {
        void networkAvailable();

        void networkUnavailable();
    }
}
