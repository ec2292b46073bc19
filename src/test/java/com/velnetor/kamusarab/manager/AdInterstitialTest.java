/*
 * Tests the interstitial of BaseApp's AdManager. A search from SearchActivity shows the ad as a
 * dialog, tapping it closes it and loads the next one, and the next search answer shows that one.
 * ShadowDialog's shown list only grows during the test, so the counts 1, 2 and 3 track every
 * interstitial shown. setUp and tearDown start and stop MainActivity and the local ApiServer
 * around each test.
 */
package com.velnetor.kamusarab.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.TestSupport;
import com.velnetor.kamusarab.main.MainActivity;
import com.velnetor.kamusarab.searching.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiServer;

/** AdManager's interstitial (its own class: the stale AdManagers of earlier tests stay in the static lists). */
@RunWith(RobolectricTestRunner.class)
public class AdInterstitialTest {

    private ApiServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
    }

    @After
    public void tearDown() {
        controller.destroy();
        TestSupport.idle();
        server.stop();
    }

    @Test
    public void searchWithAdsShowsTheInterstitialAndClosingLoadsTheNext() {
        SearchView bar = Robolectric.buildActivity(SearchActivity.class).setup().get().findViewById(R.id.search_view);
        // Submitting the query starts the search, and its answer arrives asynchronously, so the
        // test waits for the first dialog.
        bar.setQuery("كتب", true);
        TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().size() == 1);
        Dialog first = ShadowDialog.getShownDialogs().get(0);
        assertTrue(first.isShowing());
        assertEquals("Iklan", TestSupport.allText(first.getWindow().getDecorView()));

        // Closing it (a tap) loads the next, which the next search answer shows.
        ((ViewGroup) first.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(first.isShowing());
        bar.setQuery("علم", true);
        TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().size() == 2);
        assertTrue(ShadowDialog.getShownDialogs().get(1).isShowing());

        // While one is shown none is loaded: showAd loads one, and the next showAd shows it.
        BaseApp.getAdManager().showAd();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        BaseApp.getAdManager().showAd();
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }
}
