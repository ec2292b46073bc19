/*
 * Starts MainActivity and checks three things: the toolbar shows the app name, onClickDrawer opens
 * the drawer listing every item of the drawer menu, and back closes the drawer without finishing
 * the activity.
 */
package com.velnetor.kamusarab.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.widget.PopupMenu;

import androidx.core.view.GravityCompat;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.TestSupport;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAndOpensTheDrawerWithItsSevenItems() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        // bar_main is the bar's custom view: its title and the drawer button.
        assertTrue(TestSupport.allText(activity.toolbar).contains(activity.getString(R.string.app_name)));
        assertFalse(activity.drawer.isDrawerOpen(GravityCompat.START));

        activity.onClickDrawer(null);
        assertTrue(activity.drawer.isDrawerOpen(GravityCompat.START));
        // The drawer menu is inflated into a separate PopupMenu's Menu so the expected titles and
        // count come from the menu resource itself, not from the NavigationView under test.
        Menu menu = new PopupMenu(activity, activity.toolbar).getMenu();
        activity.getMenuInflater().inflate(R.menu.activity_main_drawer, menu);
        int[] items = {R.id.nav_account, R.id.nav_subscribe, R.id.nav_contact_us, R.id.nav_forum,
                R.id.nav_rate_us, R.id.nav_share, R.id.nav_about};
        assertEquals(items.length, menu.size());
        List<String> shown = TestSupport.texts(activity.navigationView);
        for (int id : items) {
            assertTrue(shown.contains(menu.findItem(id).getTitle().toString()));
        }

        // With the drawer open, back only closes it and leaves the activity running.
        activity.onBackPressed();
        assertFalse(activity.drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }
}
