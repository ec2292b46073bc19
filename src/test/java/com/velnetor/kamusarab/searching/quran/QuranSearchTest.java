/*
 * Robolectric tests of the Quran search tab and the database classes beneath it. Most tests reach
 * SearchActivity the way a user does, from MainActivity's search button. They then switch to tab
 * 1, submit a query in the SearchView and poll with TestSupport.waitFor until the tab's
 * fragment_container holds the expected list, DetailFragment or ErrorPageFragment. A stub
 * ApiServer answers queries; serve() can start it on a temporary data directory with a chosen
 * quran.tsv, while the bundled quran.db supplies verses and translations. After each test the
 * activity is destroyed before the server is stopped. The last two tests call QuranDatabase,
 * AssetDatabaseHelper and SearchModel.parse directly.
 */
package com.velnetor.kamusarab.searching.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import app.crypto.CipherKeys;
import app.database.AssetDatabaseHelper;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.TestSupport;
import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.main.MainActivity;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.searching.SearchActivity;
import com.velnetor.kamusarab.searching.details.DetailFragment;
import com.velnetor.kamusarab.searching.dictionary.indo.IndoArabFragment;
import com.velnetor.kamusarab.searching.problem.ErrorPageFragment;
import com.velnetor.kamusarab.searching.quran.ar_id.QuranArabicIndonesia;
import com.velnetor.kamusarab.searching.quran.id_ar.QuranIndonesiaArabic;
import com.velnetor.kamusarab.searching.quran.model.Ayat;
import com.velnetor.kamusarab.searching.quran.model.SearchModel;
import com.velnetor.kamusarab.searching.tabs.TabLayoutPageFragment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class QuranSearchTest {

    /**
     * This is set either by serve() before start() or lazily by start(), so a test that calls
     * serve() keeps its custom server.
     */
    private ApiServer server;
    private ActivityController<SearchActivity> screen;

    @After
    public void stop() {
        // Its tab controller stays registered for the search bar's queries until destroyed.
        if (screen != null) screen.pause().stop().destroy();
        if (server != null) server.stop();
    }

    @Test
    public void arabicQueryShowsServerHitsAndOpensTheVerse() {
        SearchActivity activity = quranTab();
        search(activity, "الحمد");
        // The server answer arrives asynchronously, so idle alone can return before the list
        // fragment replaces what was shown.
        TestSupport.waitFor(() -> shown(activity) instanceof QuranArabicIndonesia);

        // Each row yields the verse and then its translation, suffixed with the surah name and
        // surah:ayat, e.g. "(Al-Fatihah 1:2)".
        assertEquals(List.of("الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ",
                "Segala puji bagi Allah Tuhan seluruh alam (Al-Fatihah 1:2)"), rows(activity));
        // Recreated from its saved arguments, after the process was restored, it shows the same.
        List<String> before = rows(activity);
        // Equal rows show that the list rebuilds everything from its arguments, not from state
        // held by the previous instance.
        restore(activity, new QuranArabicIndonesia());
        assertEquals(before, rows(activity));
        // Clicking a row replaces the list with a DetailFragment in the same container, which
        // holds the verse and its translation.
        clickRow(activity, 0);
        assertTrue(shown(activity) instanceof DetailFragment);
        List<String> detail = TestSupport.texts(shown(activity).getView());
        assertTrue(detail.contains("الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ"));
        assertTrue(detail.contains("Segala puji bagi Allah Tuhan seluruh alam"));
    }

    @Test
    public void serverHitsMissingFromQuranDbAreLeftOut() throws Exception {
        // Surah 2 is not in quran.db.
        serve("2\t1\tالحمد\tالحمد\n1\t2\tالْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ\tالحمد لله رب العالمين\n");
        SearchActivity activity = quranTab();
        search(activity, "الحمد");
        TestSupport.waitFor(() -> shown(activity) instanceof QuranArabicIndonesia);
        // The translation line comes from quran.db, since the server's rows carry only Arabic.
        assertEquals(List.of("الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ",
                "Segala puji bagi Allah Tuhan seluruh alam (Al-Fatihah 1:2)"), rows(activity));
        clickRow(activity, 0);
        assertTrue(TestSupport.texts(shown(activity).getView()).contains("Segala puji bagi Allah Tuhan seluruh alam"));
    }

    @Test
    public void arabicQueryTheServerLacksIsSearchedInQuranDb() throws Exception {
        // A server whose own copy holds no verses.
        serve(null);
        SearchActivity activity = quranTab();

        // Without harakat: found in ArabWithout.
        search(activity, "برب");
        TestSupport.waitFor(() -> shown(activity) instanceof QuranArabicIndonesia);
        // Four strings mean two rows, because rows() returns two texts per row.
        assertEquals(4, rows(activity).size());
        assertEquals("Katakanlah Aku berlindung kepada Tuhan yang menguasai subuh (Al-Falaq 113:1)",
                rows(activity).get(1));

        // With harakat: ArabWithout misses, Arab finds.
        search(activity, "الصَّمَدُ");
        TestSupport.waitFor(() -> shown(activity) instanceof QuranArabicIndonesia);
        assertEquals(List.of("اللَّهُ الصَّمَدُ", "Allah tempat meminta segala sesuatu (Al-Ikhlas 112:2)"),
                rows(activity));

        // In neither: the not-found page names the word.
        search(activity, "كتاب");
        TestSupport.waitFor(() -> shown(activity) instanceof ErrorPageFragment);
        // Problem 3 is the code this not-found case gives the error page, and "input" carries the
        // query unchanged.
        assertEquals(3, shown(activity).getArguments().getInt("problem"));
        assertEquals("كتاب", shown(activity).getArguments().getString("input"));
    }

    @Test
    public void latinQuerySearchesTranslationsAsWholeWords() {
        SearchActivity activity = quranTab();
        search(activity, "manusia");
        TestSupport.waitFor(() -> shown(activity) instanceof QuranIndonesiaArabic);
        List<String> rows = rows(activity);
        // Ten strings make five rows.
        assertEquals(10, rows.size());
        // This list shows the translation above the verse.
        assertEquals("Raja manusia (An-Nas 114:2)", rows.get(2));
        // Indices 2 and 3 are the second row, translation first and verse second.
        assertEquals("مَلِكِ النَّاسِ", rows.get(3));
        restore(activity, new QuranIndonesiaArabic());
        assertEquals(rows, rows(activity));
        // Position 1 is that same second row, so its detail holds "Raja manusia".
        clickRow(activity, 1);
        assertTrue(shown(activity) instanceof DetailFragment);
        assertTrue(TestSupport.texts(shown(activity).getView()).contains("Raja manusia"));

        // "manu" is only part of a word.
        search(activity, "manu");
        TestSupport.waitFor(() -> shown(activity) instanceof ErrorPageFragment);
        assertEquals(3, shown(activity).getArguments().getInt("problem"));
    }

    @Test
    public void oneLetterQueryShowsShortInputAndTabsShareTheQuery() {
        SearchActivity activity = start();
        // Typed on the dictionary tab; switching to the Quran tab searches it there.
        search(activity, "ق");
        tab(activity, 1);
        TestSupport.waitFor(() -> shown(activity) instanceof ErrorPageFragment);
        // A one-letter query gets problem 8 rather than the not-found code 3.
        assertEquals(8, shown(activity).getArguments().getInt("problem"));

        // Typed on the Quran tab (no translation holds it); the dictionary tab then finds it.
        search(activity, "buku");
        // This is read right after search's idle, without polling, so the Quran page already shows
        // the not-found page for "buku".
        assertEquals(3, shown(activity).getArguments().getInt("problem"));
        tab(activity, 0);
        // Position 0 looks in the dictionary tab's own container instead of the Quran tab's.
        TestSupport.waitFor(() -> shown(activity, 0) instanceof IndoArabFragment);
    }

    @Test
    public void databaseRules() {
        QuranDatabase db = new QuranDatabase(RuntimeEnvironment.getApplication());
        // Whole word: alone, first, inside or last, never a part of a word.
        assertEquals("114:2", refs(db.searchTranslation("Raja")));
        assertEquals("1:2", refs(db.searchTranslation("Segala puji")));
        // LIKE ignores case: "Segala" is also inside 112:2's "... segala sesuatu".
        assertEquals("1:2 112:2", refs(db.searchTranslation("Segala")));
        assertEquals("1:7", refs(db.searchTranslation("nikmat")));
        assertEquals("114:1", refs(db.searchTranslation("Tuhannya")));
        assertEquals("113:1 114:1", refs(db.searchTranslation("berlindung")));
        assertEquals("1:2", refs(db.searchTranslation("Tuhan seluruh alam")));
        // When nothing matches the result is null rather than an empty array, so it is checked
        // directly instead of through refs().
        assertNull(db.searchTranslation("lindung"));

        Ayat ayat = db.getAyat(112, 4);
        assertEquals("Al-Ikhlas", ayat.getSurahName());
        assertEquals("وَلَمْ يَكُنْ لَهُ كُفُوًا أَحَدٌ", ayat.getArabic());
        assertEquals("Dan tidak ada sesuatu yang setara dengan Dia", ayat.getTranslation());
        assertEquals(112, ayat.getSurahId());
        assertEquals(4, ayat.getNumber());
        // A verse number past the end of surah 112 gives null.
        assertNull(db.getAyat(112, 5));
        // A surah that quran.db does not hold also gives null.
        assertNull(db.getAyat(2, 1));

        // A copy that fails keeps neither a file nor the version, so the next start copies again.
        Context app = RuntimeEnvironment.getApplication();
        // Constructing the helper copies the named asset; a missing asset makes it throw
        // SQLiteException.
        assertThrows(SQLiteException.class, () -> new AssetDatabaseHelper(app, "absent.db", 1));
        assertFalse(app.getDatabasePath("absent.db").exists());
        // The copied version is kept in preferences under the database name; 0, the default, shows
        // nothing was stored.
        assertEquals(0, BaseApp.getPreferences().getInt("absent.db", 0));
    }

    @Test
    public void searchModelParseDecodesWithTheKeyOfItsSeconds() throws Exception {
        // Seconds 59 -> key 0, seconds 3 -> key 4.
        SearchModel m = model("2024-05-01T10:00:59Z", encrypt("113", 0), encrypt("5", 0)).parse();
        assertEquals(113, m.getSurahNumber());
        assertEquals(5, m.getAyatNumber());
        m = model("2024-05-01T10:00:03Z", encrypt("1", 4), encrypt("7", 4)).parse();
        assertEquals(1, m.getSurahNumber());
        assertEquals(7, m.getAyatNumber());
        // Another key, or text that is not a number, gives null.
        assertNull(model("2024-05-01T10:00:04Z", encrypt("1", 4), encrypt("7", 4)).parse());
        // "satu" decrypts but is not a number, which also gives null.
        assertNull(model("2024-05-01T10:00:59Z", encrypt("satu", 0), encrypt("7", 0)).parse());
    }

    // ---- helpers ----

    /** Starts a server on the shipped dictionary and products, with this quran.tsv or none. */
    private void serve(String quranTsv) throws IOException {
        // The dictionary and product files are copied so the other endpoints behave as with the
        // shipped data. Only quran.tsv varies.
        Path data = Files.createTempDirectory("quran");
        // deleteOnExit removes entries in reverse order of registration, so the files registered
        // later go before this directory, which must be empty to be deleted.
        data.toFile().deleteOnExit();
        for (String f : new String[]{"kamus.txt", "products.txt"}) {
            Files.copy(Path.of("stubs/data", f), data.resolve(f));
            data.resolve(f).toFile().deleteOnExit();
        }
        if (quranTsv != null) {
            Files.writeString(data.resolve("quran.tsv"), quranTsv);
            data.resolve("quran.tsv").toFile().deleteOnExit();
        }
        // The property is read while the server starts; clearing it in finally keeps later
        // servers, including after a failed start, on their default data.
        System.setProperty("kamus.server.data", data.toString());
        try {
            server = TestSupport.startServer();
        } finally {
            System.clearProperty("kamus.server.data");
        }
    }

    /** Shows the list again as the framework recreates it: a new instance on the parceled arguments. */
    private static void restore(SearchActivity activity, androidx.fragment.app.Fragment list) {
        // The arguments of the fragment on show pass through TestSupport.parceled before the new
        // instance receives them.
        list.setArguments(TestSupport.parceled(shown(activity).getArguments()));
        ((TabLayoutPageFragment) page(activity, 1)).showFragment(list);
        TestSupport.idle();
    }

    /** Opens search from the main screen's search button, as a user does. */
    private SearchActivity start() {
        // This keeps a server that serve() already started.
        if (server == null) server = TestSupport.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_search).performClick();
        // SearchActivity is built from the intent MainActivity actually started, so whatever that
        // intent carries reaches the search screen.
        screen = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        return screen.get();
    }

    private SearchActivity quranTab() {
        SearchActivity activity = start();
        tab(activity, 1);
        return activity;
    }

    private static void tab(SearchActivity activity, int position) {
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(position).performClick();
        TestSupport.idle();
    }

    private static void search(SearchActivity activity, String query) {
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery(query, true);
        TestSupport.idle();
    }

    private static Fragment page(SearchActivity activity, int position) {
        // The tag follows FragmentPagerAdapter's "android:switcher:<pager id>:<position>" scheme
        // for the pages it adds.
        return activity.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    private static Fragment shown(SearchActivity activity) {
        return shown(activity, 1);
    }

    private static Fragment shown(SearchActivity activity, int position) {
        return page(activity, position).getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The texts of the shown list's rows, two per row: the verse and its translation line. */
    private static List<String> rows(SearchActivity activity) {
        ListView list = shown(activity).getView().findViewById(R.id.quran_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView inflates a fresh row for each position, so rows are
            // read without being laid out on screen.
            out.addAll(TestSupport.texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    private static void clickRow(SearchActivity activity, int position) {
        ListView list = shown(activity).getView().findViewById(R.id.quran_list);
        View row = list.getAdapter().getView(position, null, list);
        // performItemClick calls the list's item-click listener directly with this row and
        // position; the id 0 is passed as is.
        list.performItemClick(row, position, 0);
        TestSupport.idle();
    }

    private static String refs(Ayat[] found) {
        List<String> out = new ArrayList<>();
        // This gives "surah:ayat" pairs joined by spaces in the array's order, e.g. "113:1 114:1".
        for (Ayat a : found) out.add(a.getSurahId() + ":" + a.getNumber());
        return String.join(" ", out);
    }

    private static SearchModel model(String at, String surah, String ayat) {
        // The Base64 values contain no quote characters, so plain concatenation yields valid JSON
        // for the three fields.
        return JsonUtils.parseAs("{\"AccessedAt\":\"" + at + "\",\"NoSurat\":\"" + surah + "\",\"NoAyat\":\""
                + ayat + "\"}", SearchModel.class);
    }

    private static String encrypt(String text, int key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key is the Base64-decoded CipherKeys.KEYS entry at the given index, and the
        // ciphertext is Base64-encoded so it fits into a JSON string.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(CipherKeys.KEYS[key]), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
