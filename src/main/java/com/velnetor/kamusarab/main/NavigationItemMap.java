/*
 * A HashMap from drawer menu ids to the MenuAction run when that item is chosen. The constructor
 * fills it, building each action with the owning activity.
 */
package com.velnetor.kamusarab.main;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.main.menu.AboutMenuAction;
import com.velnetor.kamusarab.main.menu.EmailFeedbackAction;
import com.velnetor.kamusarab.main.menu.FacebookGroupAction;
import com.velnetor.kamusarab.main.menu.MenuAction;
import com.velnetor.kamusarab.main.menu.RateAppAction;
import com.velnetor.kamusarab.main.menu.ShareInvitationAction;
import com.velnetor.kamusarab.main.menu.SubscribeMenuAction;
import com.velnetor.kamusarab.main.menu.ToolbarMenuAction;

import java.util.HashMap;

class NavigationItemMap extends HashMap<Integer, MenuAction> {
    final MainActivity activity;

    NavigationItemMap(MainActivity activity) {
        this.activity = activity;
        // An id that is not put here maps to null, and DrawerItemSelectedListener catches that as
        // an error and reports it with a toast.
        this.put(R.id.nav_account, new ToolbarMenuAction(activity));
        this.put(R.id.nav_subscribe, new SubscribeMenuAction(activity));
        this.put(R.id.nav_contact_us, new EmailFeedbackAction(activity));
        this.put(R.id.nav_forum, new FacebookGroupAction(activity));
        this.put(R.id.nav_share, new ShareInvitationAction(activity));
        this.put(R.id.nav_rate_us, new RateAppAction(activity));
        this.put(R.id.nav_about, new AboutMenuAction(activity));
    }
}
