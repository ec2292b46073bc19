/*
 * Shares an invitation when its menu item is picked: it loads a promotional image and joins the
 * invitation text with the app link, then hands both to ShareUtils.
 */
package com.velnetor.kamusarab.main.menu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MenuItem;

import app.share.ShareUtils;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.main.view.MainView;

public class ShareInvitationAction extends MenuAction {
    public ShareInvitationAction(MainView view) {
        super(view);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        Activity activity = view.getActivity();
        // The bitmap is decoded again on every pick and is not cached between shares.
        Bitmap promo = BitmapFactory.decodeResource(activity.getResources(), R.drawable.img_promotion);

        // The text is the invitation string, a newline, then the same app_link that RateAppAction
        // opens.
        String msg = activity.getString(R.string.share_invitation) + "\n" + activity.getString(R.string.app_link);
        ShareUtils.share(activity,promo,msg);
    }
}
