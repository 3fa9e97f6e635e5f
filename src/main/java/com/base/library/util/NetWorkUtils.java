/*
 * Reports whether the active network is connected and passes connectivity broadcasts on to a
 * receiver subclass. Both use the same isConnected check, so a broadcast is interpreted by reading
 * the current network state rather than the intent's extras. A receiver given to registerReceiver
 * should later go to unregisterReceiver with the same context.
 */
package com.base.library.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state: whether a connection is up, and a receiver told when it comes and goes.
 */
public class NetWorkUtils {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the absence of any active network both count as
        // disconnected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void registerReceiver(Context context, ConnectivityChangeReceiver receiver) {
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void unregisterReceiver(Context context, ConnectivityChangeReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    /** Calls onConnected or onDisconnected on every connectivity broadcast. */
    public abstract static class ConnectivityChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores any action other than connectivity change that the receiver may also be
            // registered for.
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
            if (isConnected(context)) {
                onConnected();
            } else {
                onDisconnected();
            }
        }

        public abstract void onConnected();

        public abstract void onDisconnected();
    }
}
