/*
 * Tests connectivity handling two ways: broadcasts delivered to a running MainActivity, and
 * ConnectivityReceiver called directly with hand-built intents. network sets the shadow
 * ConnectivityManager's active network to a connected or disconnected Wi-Fi network. change builds
 * a CONNECTIVITY_ACTION intent carrying the no-connectivity flag. Because the two are set apart, a
 * test can make them disagree. The server starts only once the first test comes back online, which
 * is why stop checks it for null.
 */
package com.velnetor.kamusarab.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;

import app.collection.DoublyLinkedList;
import app.network.ConnectivityReceiver;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.TestSupport;
import com.velnetor.kamusarab.login.LoginResultListener;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.manager.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** Connectivity broadcasts as Android delivers them to the main screen, and the receiver's rules. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    private void network(boolean up) {
        // Always a Wi-Fi network whose detailed state and state agree with up.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(up
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    private static Intent change(boolean noConnectivity) {
        return new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, noConnectivity);
    }

    @Test
    public void lostAndRegainedConnectionIsShownAndRetried() {
        // Starting offline means the ads are not set up, so the banner container is empty.
        network(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, activity.banner_container.getChildCount());

        context.sendBroadcast(change(true));
        TestSupport.idle();
        assertEquals(activity.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());

        // Back online: the session is validated again (a stored token the server rejects), the
        // product list fetched again, and the ads set up, so the banner shows.
        server = TestSupport.startServer();
        // A token the server will reject, so coming back online must report a login failure.
        BaseApp.getPreferences().putString("access_token", "stale");
        List<String> failures = new ArrayList<>();
        ((DoublyLinkedList) SessionManager.getLoginListeners()).add(new LoginResultListener() {
            public void onLoginResult(String message) {
            }

            public void onLoginFailure(String message) {
                failures.add(message);
            }
        });
        // Nothing was fetched while offline, so there is no product list yet.
        assertNull(BaseApp.getSubscriptionManager().getSubscriptions());
        // The active network is made connected before the broadcast, since the receiver consults
        // it as well as the flag.
        network(true);
        context.sendBroadcast(change(false));
        TestSupport.idle();
        assertEquals(activity.getString(R.string.network_available), ShadowToast.getTextOfLatestToast());
        // The banner is in place as soon as the looper is idle; the product list and the
        // validation failure come from the server later, hence the wait.
        assertEquals(1, activity.banner_container.getChildCount());
        TestSupport.waitFor(() -> BaseApp.getSubscriptionManager().getSubscriptions() != null && !failures.isEmpty());
    }

    @Test
    public void receiverRules() {
        List<String> calls = new ArrayList<>();
        ConnectivityReceiver receiver = new ConnectivityReceiver();
        // Adding a callback makes no call while the state is still unknown.
        receiver.addCallback(new ConnectivityReceiver.ConnectivityCallback() {
            public void onConnected() {
                calls.add("up");
            }

            public void onDisconnected() {
                calls.add("down");
            }
        });
        // Nothing known yet: no call on adding; an intent without extras is ignored.
        receiver.onReceive(context, null);
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A connected active network wins over the broadcast's flag.
        network(true);
        receiver.onReceive(context, change(true));
        // No active network: only the flag says the connection is gone; without it the state stays.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        receiver.onReceive(context, change(false));
        receiver.onReceive(context, change(true));
        // The connected network gives the first "up" despite the flag; with no network and the
        // flag false, the kept connected state is reported again as the second "up"; the flag set
        // with no network gives "down". The null intent and the intent without extras added
        // nothing.
        assertEquals(List.of("up", "up", "down"), calls);
    }
}
