/*
 * Robolectric tests that start DetailActivity with one of its two intent extras and check both
 * what it shows and what its buttons do. The first test builds a WordEntry from a hand-written
 * Parcel and starts a stub ApiServer through TestSupport. It then presses copy, share, report and
 * back in that order, calling TestSupport.idle after each so that posted work runs before the next
 * assertion. The second test passes an IndoGroup parsed by Gson under the other extra key and
 * checks the swapped top and bottom fields. The server field is shared with the @After method so
 * that any server a test started gets stopped.
 */
package com.velnetor.kamusarab.searching.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.Gson;
import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.TestSupport;
import com.velnetor.kamusarab.searching.data.arabic.WordEntry;
import com.velnetor.kamusarab.searching.dictionary.indo.IndoGroup;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Only the first test sets this, so it stays null in the second and the teardown guards
     * against that.
     */
    private ApiServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /**
     * Fields are written in the sequence WordEntry.CREATOR reads them back; moving one write would
     * shift every later read.
     */
    private static WordEntry entry() {
        // As a search result hands it on: decoded form and display line, meanings.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("كِتَابٌ");
        parcel.writeString("");
        parcel.writeString(null);
        parcel.writeStringArray(new String[]{"كُتُبٌ"});
        parcel.writeByte((byte) 0);
        parcel.writeStringList(Arrays.asList("buku", "kitab"));
        parcel.writeString("كِتَابٌ (ج كُتُبٌ)");
        // Rewinding is needed because createFromParcel reads from the current position, which sits
        // at the end after the writes.
        parcel.setDataPosition(0);
        return WordEntry.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void showsAnEntryWithItsConjugationsAndActs() {
        server = TestSupport.startServer();
        // The "arabic_indo" key fills arabTop and indoBottom, while the second test's
        // "indo_arabic" key fills indoTOp and arabBottom.
        Intent intent = new Intent().putExtra("arabic_indo", entry());
        // visible() attaches the window so the GridView lays out its children; getChildAt below
        // needs them, and the second test, which never calls visible(), only checks the adapter
        // count.
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().visible().get();
        TestSupport.idle();
        assertEquals("كِتَابٌ (ج كُتُبٌ)", activity.arabTop.getText().toString());
        // The meanings "buku" and "kitab" are numbered from 1, and each is followed by ". ",
        // including a trailing space after the last.
        assertEquals("1. buku. 2. kitab. ", activity.indoBottom.getText().toString());
        // tasrif.json's ten forms in two columns: madhi beside isim maf'ul.
        GridView grid = activity.findViewById(R.id.tasrif_countainer);
        assertEquals(10, grid.getAdapter().getCount());
        assertEquals(List.of("كَتَبَ", "Fi'il Madhi"), TestSupport.texts(grid.getChildAt(0)));
        assertEquals(List.of("مَكْتُوبٌ", "Isim Maf'ul"), TestSupport.texts(grid.getChildAt(1)));

        // This is the display line, a newline, then the numbered meanings. Copy and share add "\n
        // \n" and the app link, but the report carries only this text.
        String text = "كِتَابٌ (ج كُتُبٌ)\n1. buku. 2. kitab. ";
        String link = activity.getString(R.string.app_link);
        activity.findViewById(R.id.copy_btn).performClick();
        TestSupport.idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text + "\n \n" + link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.share_btn).performClick();
        TestSupport.idle();
        // The share goes through a chooser, so the started intent wraps the real share intent
        // under EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text + "\n \n" + link, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("image/png", share.getType());

        activity.findViewById(R.id.report_btn).performClick();
        TestSupport.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.description)).setText("salah");
        dialog.findViewById(R.id.sendBtn).performClick();
        // The report is sent asynchronously, so the test polls until both the server has recorded
        // it and the success toast has appeared.
        TestSupport.waitFor(() -> !server.getReports().isEmpty() && ShadowToast.showedToast(activity.getString(R.string.report_success)));
        // Each recorded report is an array: index 0 holds the entry text and index 1 holds the
        // typed description.
        assertEquals(text, server.getReports().get(0)[0]);
        assertEquals("salah", server.getReports().get(0)[1]);

        activity.findViewById(R.id.back_btn).performClick();
        TestSupport.idle(); // lets ButterKnife's debouncing take clicks again
        assertTrue(activity.isFinishing());
        // Back finishes with RESULT_OK and sets slide_in_left as the enter animation.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void showsAnIndonesianGroup() {
        // The JSON has "Indo" for the Indonesian word and an "Arabs" list of objects, each with
        // one "Arab" string.
        IndoGroup group = new Gson().fromJson("{\"Indo\":\"buku\",\"Arabs\":[{\"Arab\":\"كِتَابٌ\"},{\"Arab\":\"مُصْحَفٌ\"}]}", IndoGroup.class);
        Intent intent = new Intent().putExtra("indo_arabic", group);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("buku", activity.indoTOp.getText().toString());
        // The Arabic words are joined with the Arabic comma U+060C followed by a space.
        assertEquals("كِتَابٌ\u060c مُصْحَفٌ", activity.arabBottom.getText().toString());
        // A group also gets the ten-item tasrif grid.
        assertEquals(10, ((GridView) activity.findViewById(R.id.tasrif_countainer)).getAdapter().getCount());
        // Its actions take the group's text.
        activity.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // startsWith is used because the copied text continues past group.toString() with the
        // appended app link.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(group.toString()));
    }
}
