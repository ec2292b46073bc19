/*
 * A base activity that shows a message and notifies listeners when the network drops or comes
 * back. onCreate registers a ConnectivityReceiver for connectivity broadcasts with this activity
 * as its callback, and onDestroy detaches and unregisters it. The listener list is static, so
 * every instance and subclass shares it, and it outlives any single activity. Nothing here removes
 * a listener once it is added.
 */
package app.network;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.velnetor.kamusarab.common.AppUtils;

import com.velnetor.kamusarab.R;

import java.util.ArrayList;

public class ConnectivityActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityCallback {

    private ConnectivityReceiver receiver;
    /**
     * Starts true, so a connected report right after creation shows nothing. Only an earlier
     * onDisconnected arms the reconnect message.
     */
    protected boolean connected = true;

    private static ArrayList<ConnectivityListener> listeners = new ArrayList<>();

    public interface ConnectivityListener
    {
        void onConnected();
        void onDisconnected();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        receiver.callbacks.remove(this);
        unregisterReceiver(receiver);
    }

    public static void addListener(ConnectivityListener listener)
    {
        listeners.add(listener);
    }

    @Override
    public void onConnected() {
        // Only react to a change from disconnected to connected
        if (connected)
        {
            return;
        }

        AppUtils.showMessage(findViewById(android.R.id.content), getString(R.string.network_available));
        connected = true;

        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onConnected();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = new ConnectivityReceiver();
        receiver.addCallback(this);
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * Unlike onConnected, this runs on every disconnected report, so repeated broadcasts repeat
     * the message and the listener calls.
     */
    @Override
    public void onDisconnected() {
        connected = false;
        AppUtils.showMessage(findViewById(android.R.id.content), getString(R.string.network_unavailable));

        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onDisconnected();
            }
        }
    }
}
