/*
 * End-to-end tests of SearchActivity's dictionary tab against the local ApiServer. Each test opens
 * the screen through the main screen's search button, types into the SearchView, presses search,
 * and inspects whichever fragment the Kamus page holds in fragment_container. Answers arrive
 * asynchronously and are awaited with TestSupport.waitFor, mostly through shown, which polls until
 * the expected fragment type is in place. A fresh server runs for each test; its quota, notice and
 * the url_key preference steer which page or dialog a search produces.
 */
package com.velnetor.kamusarab.searching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.TestSupport;
import com.velnetor.kamusarab.main.MainActivity;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.searching.details.DetailFragment;
import com.velnetor.kamusarab.searching.dialog.KeywordSpan;
import com.velnetor.kamusarab.searching.dictionary.arabic.ArabicFragment;
import com.velnetor.kamusarab.searching.dictionary.indo.IndoArabFragment;
import com.velnetor.kamusarab.searching.dictionary.indo.IndoArabSearchTask;
import com.velnetor.kamusarab.searching.problem.ErrorPageFragment;
import com.velnetor.kamusarab.searching.tabs.TabLayoutPageFragment;
import com.velnetor.kamusarab.subscribe.SubscribeActivity;

import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** The dictionary ("Kamus") tab of SearchActivity against the server stand-in, job by job. */
@RunWith(RobolectricTestRunner.class)
public class KamusSearchTest {
    private ApiServer server;
    private ActivityController<SearchActivity> controller;
    private SearchActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // controller is set only once open has run; the activity is stepped through pause and stop
        // before destroy.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void indonesianWordShowsItsJoinedArabicAndOpensADetail() {
        open();
        IndoArabFragment result = (IndoArabFragment) search("buku");
        // The texts of the visible result rows, in list order; the restored fragment must
        // reproduce exactly this list.
        List<String> rows = TestSupport.texts(result.getView());
        // The exact meaning heads the list; a word with three Arabic entries joins them.
        assertEquals(Arrays.asList("buku", "كِتَابٌ (ج كُتُبٌ)، دَفْتَرٌ (ج دَفَاتِرُ)، كُرَّاسَةٌ (ج كَرَارِيسُ)",
                "toko buku", "مَكْتَبَةٌ (ج مَكْتَبَاتٌ)"), rows.subList(0, 4));

        // Recreated from its saved arguments, after the process was restored, it shows the same.
        IndoArabFragment restored = new IndoArabFragment();
        // The arguments go through a parcel round trip, so the new fragment has only what they
        // hold to rebuild its list from.
        restored.setArguments(TestSupport.parceled(result.getArguments()));
        // showFragment places it in the Kamus page, and idle lets it build its view before texts
        // reads it.
        kamusPage().showFragment(restored);
        TestSupport.idle();
        assertEquals(rows, TestSupport.texts(shown(IndoArabFragment.class).getView()));
        result = restored;

        // Each row carries two texts, so flat position 1 is the second row, the "toko buku" one,
        // whose Arabic and Indonesian the detail then shows.
        tap(result, 1);
        View detail = shown(DetailFragment.class).getView();
        assertEquals("مَكْتَبَةٌ (ج مَكْتَبَاتٌ)", text(detail, R.id.arab_bottom));
        assertEquals("toko buku", text(detail, R.id.indo_top));
    }

    @Test
    public void arabicWordShowsOneGroupPerRootWithSummaryAndEntries() {
        open();
        // An Arabic query is answered with ArabicFragment, an Indonesian one with
        // IndoArabFragment.
        ArabicFragment result = (ArabicFragment) search("علم");
        ExpandableListView list = result.getView().findViewById(R.id.expandable_list);
        // Two roots, so both groups start collapsed; tapping one opens it.
        assertEquals(Arrays.asList("عَلِمَ (سَمِعَ)", "عَلَّمَ (فَعَّلَ)"), TestSupport.texts(list));
        // Position 1 is the second group header; tapping it expands the group, so its summary and
        // entries now follow it in the list.
        tap(result, 1);
        List<String> rows = TestSupport.texts(list);
        assertEquals("عَلَّمَ يُعَلِّمُ تَعْلِيمًا", rows.get(2));
        assertEquals(Arrays.asList("مُعَلِّمٌ (ج مُعَلِّمُونَ)", "1. guru. 2. pengajar. "), rows.subList(5, 7));

        // Position 2 is the summary row right under the opened group, so the detail's top text is
        // that summary.
        tap(result, 2);
        View detail = shown(DetailFragment.class).getView();
        assertEquals("عَلَّمَ يُعَلِّمُ تَعْلِيمًا", text(detail, R.id.text_top));
        detail.findViewById(R.id.remove_btn).performClick();
        result = shown(ArabicFragment.class);   // back as it was left, the second group open
        // Position 4 opens the entry whose texts were checked above, its form on top and its
        // numbered meanings below.
        tap(result, 4);
        detail = shown(DetailFragment.class).getView();
        assertEquals("مُعَلِّمٌ (ج مُعَلِّمُونَ)", text(detail, R.id.text_top));
        assertEquals("1. guru. 2. pengajar. ", text(detail, R.id.text_bottom));
    }

    @Test
    public void searchProblemsShowTheirPages() throws Exception {
        open();
        // Rejected before any request: a digit (5), empty (6), over 36 characters (7).
        assertEquals(activity.getString(R.string.invalid_input), problem("buku1"));
        assertEquals(activity.getString(R.string.no_word), problem(""));
        assertEquals(activity.getString(R.string.long_input), problem("abcdefghijabcdefghijabcdefghijabcdefg"));

        // The active network is saved and put back, because the searches later in this test need
        // it.
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(activity.getString(R.string.no_internet), problem("kitab"));
        shadowOf(manager).setActiveNetworkInfo(network);

        // A word the server lacks (3) can be reported.
        assertEquals(activity.getString(R.string.not_found), problem("xyz"));
        ErrorPageFragment page = shown(ErrorPageFragment.class);
        assertEquals(View.VISIBLE, page.report_btn.getVisibility());
        page.report_btn.performClick();
        TestSupport.waitFor(() -> activity.getString(R.string.report_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("xyz", "not found"), Arrays.asList(server.getReports().get(0)));

        // Several words (4): each word is a link that searches it again.
        assertTrue(problem("buku zzz").startsWith(activity.getString(R.string.more_than_one_word)));
        page = shown(ErrorPageFragment.class);
        assertEquals(View.INVISIBLE, page.report_btn.getVisibility());
        Spanned message = (Spanned) page.message_text.getText();
        KeywordSpan[] words = message.getSpans(0, message.length(), KeywordSpan.class);
        assertEquals(2, words.length);
        assertEquals("buku", message.subSequence(message.getSpanStart(words[0]), message.getSpanEnd(words[0])).toString());
        words[0].onClick(page.message_text);
        assertEquals("buku", ((SearchView) activity.findViewById(R.id.search_view)).getQuery().toString());
        TestSupport.waitFor(() -> shownOrNull() instanceof IndoArabFragment);

        // A server that cannot be reached gives the server error page (0).
        int closed;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so requests sent to it through url_key fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        BaseApp.getPreferences().putString("url_key", "http://127.0.0.1:" + closed);
        assertEquals(activity.getString(R.string.search_error), problem("kitab"));

        // OkHttp's timeout watchdog ends a read past its 10 s as SocketTimeoutException("timeout"),
        // whose message RequestSender hands to onError: the timeout page (1), without the wait.
        new IndoArabSearchTask(new SearchResultsPresenter(activity, kamusPage()))
                .onError(new SocketTimeoutException("timeout").getMessage());
        // idle lets the presenter place the error page before its message is read.
        TestSupport.idle();
        assertEquals(activity.getString(R.string.network_problem), shown(ErrorPageFragment.class).message_text.getText().toString());
    }

    @Test
    public void pastTheQuotaTheGuestDialogLeadsToLoginSubscribeOrClose() {
        // Quota 0 makes every search come back limited, so the guest dialog appears on the first
        // search.
        server.setQuota(0);
        // Each pass reopens the screen and presses one button: all three finish the activity with
        // a MainActivity result, only midleBtn asks for fragment 2, and only rightBtn also starts
        // SubscribeActivity.
        for (int button : new int[]{R.id.midleBtn, R.id.rightBtn, R.id.leftBtn}) {
            open();
            // false, because the awaited thing is the dialog, not a result fragment.
            search("buku", false);
            TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(activity.getString(R.string.limited_msg), text(dialog.getWindow().getDecorView(), R.id.message));
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.leftBtn).getVisibility());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(activity.isFinishing());
            Intent result = shadowOf(activity).getResultIntent();
            assertEquals(MainActivity.class.getName(), result.getComponent().getClassName());
            assertEquals(button == R.id.midleBtn ? 2 : -1, result.getIntExtra("fragment", -1));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(button == R.id.rightBtn, started != null
                    && started.getComponent().getClassName().equals(SubscribeActivity.class.getName()));
            // Reset so the next pass's getLatestAlertDialog cannot return this closed dialog.
            ShadowAlertDialog.reset();
        }
    }

    @Test
    public void aNoticeFromTheServerShowsTheUpdateDialog() throws Exception {
        // Every search answer now carries this notice, which the update dialog shows as its
        // message.
        server.setNotice("Versi baru tersedia");
        open();
        search("كتب");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Versi baru tersedia", text(dialog.getWindow().getDecorView(), R.id.message));
        TextView update = dialog.findViewById(R.id.rightBtn);
        assertEquals(activity.getString(R.string.update), update.getText().toString());
        // The update button opens app_link with ACTION_VIEW; midleBtn then closes the dialog, and
        // the Arabic result stays shown under it.
        update.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getString(R.string.app_link), view.getDataString());
        dialog.findViewById(R.id.midleBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(shownOrNull() instanceof ArabicFragment);

        // The guest dialog on the same screen shows its own three buttons again.
        server.setQuota(0);
        // Both dialogs use the midleBtn and rightBtn ids, so their texts are checked to be the
        // guest labels and not the update dialog's.
        View guest = limited("buku");
        assertEquals(View.VISIBLE, guest.findViewById(R.id.leftBtn).getVisibility());
        assertEquals(activity.getString(R.string.loginBtn), text(guest, R.id.midleBtn));
        assertEquals(activity.getString(R.string.subscribe), text(guest, R.id.rightBtn));

        // So does a member's subscribe dialog after an update dialog.
        TestSupport.logInSession("anggota@example.com", "rahasia1");
        server.setQuota(100);
        open();
        search("كتب");
        server.setQuota(0);
        assertEquals(activity.getString(R.string.subscribe), text(limited("قرأ"), R.id.rightBtn));
    }

    /** Searches past the quota and returns the limitation dialog's view. */
    private View limited(String query) {
        // The previous dialog is kept so waitFor can tell a new one apart from it.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        search(query, false);
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
    }

    @Test
    public void detailPageLoadsItsConjugationsAndCopiesSharesReportsAndCloses() {
        open();
        ArabicFragment result = (ArabicFragment) search("كتب");
        View detail;
        // While this thread holds the server object's monitor the answer is held back; leaving the
        // block releases it, so waitFor must come after it.
        synchronized (server) {   // holds the server's answer so the loading state can be seen
            tap(result, 1);
            detail = shown(DetailFragment.class).getView();
            assertEquals(View.VISIBLE, detail.findViewById(R.id.shimmer_tasrif_container).getVisibility());
            assertEquals(View.GONE, detail.findViewById(R.id.title_tasrif).getVisibility());
        }
        TestSupport.waitFor(() -> detail.findViewById(R.id.title_tasrif).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.shimmer_tasrif_container).getVisibility());
        // The first child of recycler_tasrif holds the columns: the first lists form and label
        // pairs from Fi'il Madhi to Isim Fa'il, and the second starts with Isim Maf'ul.
        ViewGroup columns = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.recycler_tasrif)).getChildAt(0);
        assertEquals(Arrays.asList("كَتَبَ", "Fi'il Madhi", "يَكْتُبُ", "Fi'il Mudhori'", "كِتَابَةً", "Mashdar",
                "مَكْتَبًا", "Mashdar Mim", "كَاتِبٌ", "Isim Fa'il"), TestSupport.texts(columns.getChildAt(0)));
        assertEquals(Arrays.asList("مَكْتُوبٌ", "Isim Maf'ul"), TestSupport.texts(columns.getChildAt(1)).subList(0, 2));

        // The detail text ends in a newline; copy and share both append a spaced blank line and
        // then app_link.
        String content = "كَتَبَ يَكْتُبُ كِتَابَةً وَكَتْبًا\n";
        String link = activity.getString(R.string.app_link);
        detail.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content + "\n \n" + link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.share_btn).performClick();
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does: PNG type,
        // the text and an image stream.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertEquals(content + "\n \n" + link, share.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The report dialog fills in the Arabic line; the report sent is the full content,
        // trailing newline included, plus the typed description.
        detail.findViewById(R.id.report_btn).performClick();
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("كَتَبَ يَكْتُبُ كِتَابَةً وَكَتْبًا", text(report.getWindow().getDecorView(), R.id.arab_suggestion));
        ((EditText) report.findViewById(R.id.description)).setText("masdar kurang");
        report.findViewById(R.id.sendBtn).performClick();
        TestSupport.waitFor(() -> activity.getString(R.string.report_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList(content, "masdar kurang"), Arrays.asList(server.getReports().get(0)));

        // remove_btn closes the detail and brings back the Arabic result.
        detail.findViewById(R.id.remove_btn).performClick();
        assertNotNull(shown(ArabicFragment.class));
    }

    @Test
    public void serverSettingSendsTheNextRequestToTheTypedAddress() {
        // A second server on a free port; only it has quota 0, so the limit dialog shows the
        // request went to the typed address.
        ApiServer other = ApiServer.start(0);
        try {
            other.setQuota(0);   // only this server answers "Limited"
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Mode 100 shows the server setting screen with server_ip and save_btn.
            main.showMode(100);
            TestSupport.idle();
            String address = "http://127.0.0.1:" + other.getPort();
            ((EditText) main.findViewById(R.id.server_ip)).setText(address);
            main.findViewById(R.id.save_btn).performClick();
            // Saving writes url_key and confirms with a toast naming the address.
            assertEquals(address, BaseApp.getPreferences().getString("url_key", ""));
            assertEquals("Server : " + address, ShadowToast.getTextOfLatestToast());

            open();
            search("buku", false);
            TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals(activity.getString(R.string.limited_msg),
                    text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.message));
        } finally {
            other.stop();
        }
    }

    // ---- helpers ----

    /** Opens the search screen from the main screen's search button, as a user does. */
    private void open() {
        // Any earlier search screen is shut down first, so one SearchActivity at a time is live.
        if (controller != null) controller.pause().stop().destroy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_search).performClick();
        // Built from the intent the main screen started, so it gets the same extras a user's tap
        // gives it.
        controller = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        activity = controller.get();
        TestSupport.idle();
    }

    private TabLayoutPageFragment kamusPage() {
        // Item 0 of the pager adapter is the Kamus page that hosts the result fragments.
        return (TabLayoutPageFragment) ((FragmentPagerAdapter) activity.mViewPager.getAdapter()).getItem(0);
    }

    private Fragment shownOrNull() {
        return kamusPage().getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // Polls until the container holds the wanted type, since results arrive asynchronously.
        TestSupport.waitFor(() -> type.isInstance(shownOrNull()));
        return type.cast(shownOrNull());
    }

    /** Types the query into the search bar and presses the search button. */
    private Fragment search(String query, boolean waitForPage) {
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery(query, false);
        // setQuery with submit false, then the search button, so the search starts from the
        // button's handler.
        activity.findViewById(R.id.search_btn).performClick();
        TestSupport.idle();
        // Callers that expect a dialog pass false, since no fragment may appear.
        if (!waitForPage) return null;
        TestSupport.waitFor(() -> shownOrNull() != null);
        return shownOrNull();
    }

    private Fragment search(String query) {
        return search(query, true);
    }

    /**
     * Runs the query and returns the error page's message once an ErrorPageFragment is shown.
     */
    private String problem(String query) {
        search(query);
        return shown(ErrorPageFragment.class).message_text.getText().toString();
    }

    /** Taps the row at a flat position of a result list. */
    private void tap(Fragment result, int position) {
        ExpandableListView list = result.getView().findViewById(R.id.expandable_list);
        // getChildAt counts from the first visible row, so the flat position is shifted by
        // getFirstVisiblePosition; the position is passed as both position and id.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        TestSupport.idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
