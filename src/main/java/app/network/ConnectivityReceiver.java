/*
 * Turns connectivity broadcasts into connected or disconnected calls on registered callbacks. Each
 * broadcast updates the last known state and then notifies every callback. A callback added later
 * is told the current state at once, if one is known.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

public class ConnectivityReceiver extends BroadcastReceiver {

    public interface ConnectivityCallback
    {
        void onConnected();
        void onDisconnected();
    }

    protected Set<ConnectivityCallback> callbacks = new HashSet<>();

    /**
     * Stays null until the first conclusive broadcast, so nothing is reported before then.
     */
    protected Boolean connected = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent==null || intent.getExtras()==null) {
            return;
        }

        ConnectivityManager manager =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = manager.getActiveNetworkInfo();

        // When no active network is connected and the no-connectivity extra is absent or false,
        // the previous state is kept and sent again.
        if(ni!=null && ni.getState()==NetworkInfo.State.CONNECTED) {
            connected = true;
        } else if(intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
            connected = false;
        }

        for (ConnectivityCallback callback : callbacks) {
            notifyCallback(callback);
        }
    }

    private void notifyCallback(ConnectivityCallback callback)
    {
        if(connected==null || callback==null) {
            return;
        }

        if (connected) {
            callback.onConnected();
        }
        else {
            callback.onDisconnected();
        }
    }

    public void addCallback(ConnectivityCallback callback) {
        callbacks.add(callback);
        notifyCallback(callback);
    }
}
