/*
 * Follows one banner view through AdManager's ad lifecycle. MainActivity and SearchActivity each
 * get their own banner, logging in as a non-premium member keeps it, and a purchase fed through
 * BillingClient's test hook removes it. Logging out brings back the very same View instance. setUp
 * starts the local ApiServer and MainActivity before each test; tearDown destroys the activity,
 * drains queued work and then stops the server.
 */
package com.velnetor.kamusarab.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.TestSupport;
import com.velnetor.kamusarab.common.FragmentProvider;
import com.velnetor.kamusarab.main.MainActivity;
import com.velnetor.kamusarab.searching.SearchActivity;
import com.velnetor.kamusarab.subscribe.SubscribeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiServer;

/** AdManager's banners on the main and search screens. */
@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {

    private ApiServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        TestSupport.idle();
    }

    @After
    public void tearDown() {
        // The activity is destroyed and queued work drained with idle before the server stops.
        controller.destroy();
        TestSupport.idle();
        server.stop();
    }

    @Test
    public void bannersShowUntilAPurchaseAndComeBackOnLogout() throws Exception {
        assertEquals("Iklan", TestSupport.allText(main.banner_container));
        // Kept so the test can check identity later: after logout the same View must come back,
        // not a rebuilt one.
        View banner = main.banner_container.getChildAt(0);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        LinearLayout second = search.findViewById(R.id.banner_container);
        assertEquals("Iklan", TestSupport.allText(second));
        // The search screen's banner is a different view, so each screen holds its own banner.
        assertNotSame(banner, second.getChildAt(0));

        // A member logs in (not premium: the banner stays), then buys: the main banner goes.
        logIn("ads@example.com", "rahasia1");
        // Still the same instance after login, because a member without premium keeps the ads.
        assertSame(banner, main.banner_container.getChildAt(0));
        // Queues an in-app item in the purchased state; SubscribeActivity is then opened, and the
        // banner goes asynchronously, hence waitFor.
        BillingClient.givePurchaseForTest(BillingClient.SkuType.INAPP,
                new Purchase("premium_1_month", "token-1", Purchase.PurchaseState.PURCHASED, true));
        Robolectric.buildActivity(SubscribeActivity.class).setup();
        TestSupport.waitFor(() -> main.banner_container.getChildCount() == 0);

        // Logging out brings it back.
        main.showMode(1);
        TestSupport.idle();
        // Mode 1 shows the fragment that holds the logout button; idle lets it build its view
        // before the click.
        FragmentProvider.getFragment(1).getView().findViewById(R.id.logout_btn).performClick();
        TestSupport.idle();
        assertSame(banner, main.banner_container.getChildAt(0));
        // After logout fragment 2, the one whose form logIn fills, is the resumed one.
        assertTrue(FragmentProvider.getFragment(2).isResumed());
    }

    /**
     * Registers the account on the server first, then switches MainActivity to mode 2 and fills
     * that fragment's login form through TestSupport.
     */
    private void logIn(String email, String password) throws java.io.IOException {
        TestSupport.register(email, password);
        main.showMode(2);
        TestSupport.idle();
        TestSupport.logIn(FragmentProvider.getFragment(2).getView(), email, password);
    }
}
