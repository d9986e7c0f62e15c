/*
 * LiveData that reports connectivity by listening for CONNECTIVITY_ACTION broadcasts only while it
 * has active observers, posting a ConnectionModel with the connected flag.
 */
package com.gc.qtc.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

public class ConnectionLiveData extends LiveData<ConnectionLiveData.ConnectionModel> {
    private final Context context;

    public ConnectionLiveData(Context context) {
        this.context = context;
    }

    @Override
    protected void onActive() {
        super.onActive();
        IntentFilter networkStateFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on active and unregistered on inactive, so the two calls stay paired with the
        // observer lifecycle.
        context.registerReceiver(networkReceiver, networkStateFilter);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        context.unregisterReceiver(networkReceiver);
    }

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @SuppressWarnings("ConstantConditions")
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without extras are ignored and post nothing.
            if (intent.getExtras() != null) {
                NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (ni != null && ni.isConnectedOrConnecting()) {
                    // Only Wi-Fi and mobile connections post true; other connected types post
                    // nothing, which leaves the last value in place.
                    switch (ni.getType()) {
                        case ConnectivityManager.TYPE_WIFI:
                        case ConnectivityManager.TYPE_MOBILE:
                            postValue(new ConnectionModel(true));
                            break;
                    }
                } else {
                    // A missing or disconnected NetworkInfo posts false.
                    postValue(new ConnectionModel(false));
                }
            }
        }
    };


    /**
     * Immutable value carried by the LiveData.
     */
    public static class ConnectionModel {
        public final boolean IsConnected;

        public ConnectionModel(boolean isConnected) {
            IsConnected = isConnected;
        }
    }
}
