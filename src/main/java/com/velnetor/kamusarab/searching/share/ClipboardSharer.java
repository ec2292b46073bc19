/*
 * Shares dictionary text by copying it to the system clipboard with the app link appended, after
 * first showing a "copied" toast. Both entry points go through copyWithLink, and an entry is
 * shared by its toString.
 */
package com.velnetor.kamusarab.searching.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.velnetor.kamusarab.common.AppUtils;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.data.arabic.WordEntry;

public class ClipboardSharer implements ShareHandler{

    private Context context;

    public ClipboardSharer(Context context) {
        this.context = context;
    }

    @Override
    public void shareItem(WordEntry item) {
        AppUtils.showToast(context.getString(R.string.copied),context);
        String text = item.toString();
        copyWithLink(text);
    }

    @Override
    public void shareText(String text) {
        AppUtils.showToast(context.getString(R.string.copied), context);
        copyWithLink(text);
    }

    private void copyWithLink(String text){
        // A blank line separates the text from the link. For example, "abc" becomes "abc\n \n"
        // followed by the link string.
        text = text+"\n \n";
        String link = context.getString(R.string.app_link);
        String msg = text+link;
        ClipboardManager mClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the plain-text payload is set.
        ClipData mClipData = ClipData.newPlainText("", msg);
        mClipboard.setPrimaryClip(mClipData);
    }
}
