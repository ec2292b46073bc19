/*
 * Shares text together with an image of the whole window. The root of the given view is captured
 * as a bitmap and passed, with the text plus the app link, to ShareUtils.share.
 */
package com.velnetor.kamusarab.searching.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import app.share.ShareUtils;
import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.data.arabic.WordEntry;

public class ScreenshotSharer implements ShareHandler{

    private Activity activity;
    private View view;

    public ScreenshotSharer(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void shareItem(WordEntry item) {
        shareScreenshot(item.toString());
    }

    @Override
    public void shareText(String text) {
        shareScreenshot(text);
    }

    private void shareScreenshot(String text){
        text = text+"\n \n";
        String link = activity.getString(R.string.app_link);
        // capture the whole screen as an image to share along with the text
        View rootView = view.getRootView();
        // The drawing cache is enabled only long enough to read it. Bitmap.createBitmap copies it,
        // so the bitmap stays usable after the cache is turned off.
        rootView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        ShareUtils.share(activity, bitmap, text+link);
    }

}
