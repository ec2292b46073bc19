/*
 * Exercises the main screen's navigation three ways: each drawer item tapped as a user would,
 * DrawerItemSelectedListener called directly, and the search button's round trip through
 * SearchActivity's result. choose clicks the drawer row whose text matches a menu title and
 * returns the intent that one tap started, if any. FragmentProvider's fragments are shared between
 * tests. For that reason the tests check that a fragment's activity is this test's activity, not
 * only the fragment's type.
 */
package com.velnetor.kamusarab.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.TestSupport;
import com.velnetor.kamusarab.about.AboutActivity;
import com.velnetor.kamusarab.account.AccountFragment;
import com.velnetor.kamusarab.account.MessageListener;
import com.velnetor.kamusarab.common.FragmentProvider;
import com.velnetor.kamusarab.login.LoginFragment;
import com.velnetor.kamusarab.login.LoginPresenterImpl;
import com.velnetor.kamusarab.searching.SearchActivity;
import com.velnetor.kamusarab.searching.SearchFragment;
import com.velnetor.kamusarab.subscribe.SubscribeActivity;
import com.velnetor.kamusarab.test.ServerFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The drawer's items, the search button and its result, modes 0 and 100. The tests share FragmentProvider's fragments, so each shows other modes. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private MainActivity activity;

    /**
     * Opens the drawer and scans NavigationView's direct children, each cast to TextView, for the
     * title. It clicks the match, idles, checks that the drawer closed and returns the next
     * started intent, or null when the item starts no activity. It fails when no row matches.
     */
    private Intent choose(int id) {
        String title = item(id).getTitle().toString();
        activity.onClickDrawer(null);
        for (int i = 0; i < activity.navigationView.getChildCount(); i++) {
            View row = activity.navigationView.getChildAt(i);
            if (((TextView) row).getText().toString().equals(title)) {
                row.performClick();
                TestSupport.idle();
                assertFalse(activity.drawer.isDrawerOpen(GravityCompat.START));
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Titles come from inflating the drawer menu into a PopupMenu; for an id the menu lacks, a
     * placeholder titled "x" is added, so the listener still gets a real MenuItem carrying that
     * id.
     */
    private MenuItem item(int id) {
        PopupMenu popup = new PopupMenu(activity, activity.toolbar);
        activity.getMenuInflater().inflate(R.menu.activity_main_drawer, popup.getMenu());
        MenuItem item = popup.getMenu().findItem(id);
        return item != null ? item : popup.getMenu().add(0, id, 0, "x");
    }

    @Test
    public void drawerItemsDoWhatTheySay() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // Account starts no activity when logged out; it shows the login fragment (mode 2) in this
        // activity.
        assertNull(choose(R.id.nav_account));
        assertSame(activity, FragmentProvider.getFragment(2).getActivity());
        assertTrue(FragmentProvider.getFragment(2) instanceof LoginFragment);

        Intent subscribe = choose(R.id.nav_subscribe);
        assertEquals(SubscribeActivity.class.getName(), subscribe.getComponent().getClassName());
        // Leaving for another screen uses the slide-in-right and slide-out-left transition.
        assertEquals(R.anim.slide_in_right, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_left, shadow.getPendingTransitionExitAnimationResourceId());

        Intent mail = choose(R.id.nav_contact_us);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());

        Intent forum = choose(R.id.nav_forum);
        assertEquals(Intent.ACTION_VIEW, forum.getAction());
        assertEquals("https://www.facebook.com/groups/exampleforum/", forum.getDataString());

        Intent rate = choose(R.id.nav_rate_us);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(activity.getString(R.string.app_link), rate.getDataString());

        Intent chooser = choose(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share is wrapped in a chooser; the real ACTION_SEND intent travels as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertEquals(activity.getString(R.string.share_invitation) + "\n" + activity.getString(R.string.app_link),
                share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image is an actual non-empty file at the stream URI's path.
        assertTrue(new File(image.getPath()).length() > 0);

        Intent about = choose(R.id.nav_about);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(R.anim.slide_in_right, shadow.getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void drawerRules() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Built directly, so each selection's return value can be checked.
        DrawerItemSelectedListener listener = new DrawerItemSelectedListener(activity);

        // An item the map has no action for: the failure message, false, and the drawer stays open.
        activity.onClickDrawer(null);
        // 12345 has no action, so the listener returns false.
        assertFalse(listener.onNavigationItemSelected(item(12345)));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed! "));
        assertTrue(activity.drawer.isDrawerOpen(GravityCompat.START));

        // A member's Account item shows the account page (mode 1) and closes the drawer.
        for (MessageListener l : (app.collection.DoublyLinkedList<MessageListener>) LoginPresenterImpl.getAccountListeners()) {
            // Each account listener receives a login reply in JSON as if from the server, so the
            // session counts as a member before Account is chosen.
            l.onMessage("{\"access_token\":\"t\",\"token_type\":\"Bearer\",\"userName\":\"a@b.example\","
                    + "\"membershipType\":0,\"duration\":\"3\",\"periods\":\"30\",\"message\":\"ok\"}");
        }
        // The same Account item now shows the account page (mode 1) and returns true.
        assertTrue(listener.onNavigationItemSelected(item(R.id.nav_account)));
        TestSupport.idle();
        assertFalse(activity.drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(FragmentProvider.getFragment(1) instanceof AccountFragment);
        assertSame(activity, FragmentProvider.getFragment(1).getActivity());
    }

    @Test
    public void searchOpensAndItsResultShowsAMode() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_search).performClick();
        // SearchActivity is started for a result, so its reply comes back to this activity.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), started.intent.getComponent().getClassName());

        // Back on the search screen finishes it with RESULT_OK and no mode: the main screen stays.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started.intent).setup().get();
        search.onBackPressed();
        assertTrue(search.isFinishing());
        // Back reports RESULT_OK even though no mode was chosen; the result intent carries no
        // mode.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        TestSupport.idle();
        // A result without a mode shows nothing, so the back stack stays empty.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        // A result naming mode 100 shows the server screen; mode 0 the deprecated search layout.
        Intent result = new Intent(activity, MainActivity.class).putExtra("fragment", 100);
        // The result's "fragment" extra names the mode to show, here 100.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        TestSupport.idle();
        ServerFragment server = (ServerFragment) FragmentProvider.getFragment(100);
        assertSame(activity, server.getActivity());
        // The fragment's serverIp field is the very view with the server_ip id now in the
        // activity.
        assertSame(server.serverIp, activity.findViewById(R.id.server_ip));

        activity.showMode(0);
        TestSupport.idle();
        SearchFragment old = (SearchFragment) FragmentProvider.getFragment(0);
        assertSame(activity, old.getActivity());
        assertSame(old.getView(), ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildAt(0));
        // Two back-stack entries, one for mode 100 and one for mode 0, since the result without a
        // mode added none.
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
