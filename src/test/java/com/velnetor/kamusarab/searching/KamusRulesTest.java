/*
 * Unit-level checks beneath the dictionary tab. SearchInputHandler's validation and routing are
 * tested with searchLocal, searchOnline and the presenter's callbacks overridden to record calls.
 * Further tests check the texts that RootWord, WordEntry and IndoEntry build after decryption, and
 * that ApiServer.keyIndex picks the same key each model decrypts with. The encrypt helper produces
 * the server's wire format, and the other helpers feed it through JsonUtils.parseAs and run the
 * model's build step before returning it.
 */
package com.velnetor.kamusarab.searching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import app.crypto.CipherKeys;

import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.searching.data.arabic.RootWord;
import com.velnetor.kamusarab.searching.data.arabic.WordEntry;
import com.velnetor.kamusarab.searching.dictionary.indo.IndoEntry;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ApiServer;

/** The rules the dictionary tab rests on: input checks and routing, the models' texts, the key schedule. */
@RunWith(RobolectricTestRunner.class)
public class KamusRulesTest {

    @Test
    public void searchInputHandlerRejectsBadInputAndRoutesByScript() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // showError and showLoading record calls instead of touching the UI; the real activity
        // still supplies the context.
        SearchResultsPresenter view = new SearchResultsPresenter(activity, null) {
            @Override public void showError(int code) { calls.add("error " + code); }
            @Override public void showLoading() { calls.add("loading"); }
        };
        // searchLocal and searchOnline are replaced, so the route a query takes is read from calls
        // with no request made.
        SearchInputHandler handler = new SearchInputHandler(view, activity) {
            @Override public void searchLocal(String query) { calls.add("local " + query); }
            @Override public void searchOnline(String query) { calls.add("online " + query); }
        };
        // Each row is a query followed by the calls it must produce, in order; a row holding only
        // the query expects none. Length check: 36 letters search online, 37 give error 7. An
        // Arabic-only query goes local, while any Latin letter sends it online.
        String[][] cases = {
                {null},                    // ignored
                {""},                      // the same as the query it starts with: ignored
                {"kitab2", "error 5"}, {"?", "error 5"}, {"-", "error 5"},
                {"a?", "loading", "online a?"},
                {"abcdefghijabcdefghijabcdefghijabcdef", "loading", "online abcdefghijabcdefghijabcdefghijabcdef"},
                {"abcdefghijabcdefghijabcdefghijabcdefg", "error 7"},
                {"كتاب", "loading", "local كتاب"},
                {"كتاب", },                // repeated: ignored
                {"كتاب a", "loading", "online كتاب a"},
                {"", "error 6"},
        };
        for (String[] c : cases) {
            calls.clear();
            handler.setQuery(c[0]);
            // subList(1, length) turns the row's tail into the expected list, and String.valueOf
            // names the case in the message, null included.
            assertEquals(String.valueOf(c[0]), Arrays.asList(c).subList(1, c.length), calls);
        }
        // The query keeps the last value set, here the empty string that was rejected with error
        // 6.
        assertEquals("", handler.getQuery());

        calls.clear();
        // With no active network, checkConnection returns false and reports error 2 through the
        // presenter.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(handler.checkConnection());
        assertEquals(List.of("error 2"), calls);
    }

    @Test
    public void rootSummaryJoinsMudhorikAndMasdarAndKeysEachEntryByPosition() throws Exception {
        // Mudhorik and Masdar are both filled: the summary is the root name, the Mudhorik items
        // and then the Masdar items, with each later item in a list joined by the escaped
        // separator.
        RootWord both = root(58, "[\"m1\"]", "[\"s1\",\"s2\"]", "a", "b", "c");
        assertTrue(both.isFilled());
        assertEquals("r m1 s1 \u0648\u064es2", both.getSummary());
        // Seconds 58: the entries decode with keys 8, 9 and 0.
        List<String> forms = new ArrayList<>();
        for (WordEntry entry : both.getMufrodhat()) forms.add(entry.getForm());
        assertEquals(List.of("a", "b", "c"), forms);

        // An empty Masdar still leaves the space before it, giving a trailing space, while an
        // empty Mudhorik leaves no double space, as in "r s1".
        assertEquals("r m1 \u0648\u064em2 ", root(0, "[\"m1\",\"m2\"]", "[]").getSummary());
        assertEquals("r s1", root(0, "[]", "[\"s1\"]").getSummary());
        RootWord none = root(0, "[]", "[]");
        // With both lists empty the root is not filled and buildSummary leaves the summary null.
        assertFalse(none.isFilled());
        assertNull(none.getSummary());
    }

    @Test
    public void wordEntryDisplayAndMeanings() throws Exception {
        // With an empty Jamak the display is just the decrypted form, and a single Indo meaning is
        // shown unnumbered.
        WordEntry plain = entry("{\"Arab\":\"" + encrypt("kataba", 3) + "\",\"Jamak\":[],\"Indo\":[\"menulis\"]}", 3);
        assertEquals("kataba", plain.getDisplay());
        assertEquals("menulis", plain.indoText());

        // Jamak items go in parentheses after the escaped marker, later ones joined by the
        // separator, then Complete follows; two meanings are numbered as "1. a. 2. b. ".
        WordEntry full = entry("{\"Arab\":\"" + encrypt("kaatib", 3) + "\",\"Jamak\":[\"p1\",\"p2\"],\"Complete\":\"c\","
                + "\"Indo\":[\"a\",\"b\"]}", 3);
        assertEquals("kaatib (\u062c p1 \u0648\u064e p2) c", full.getDisplay());
        assertEquals("1. a. 2. b. ", full.indoText());

        // A wrong key shows "-" for the form and keeps the rest of the line.
        WordEntry wrong = entry("{\"Arab\":\"" + encrypt("x", 3) + "\",\"Jamak\":[\"p1\"],\"Indo\":[]}", 4);
        assertEquals("- (\u062c p1)", wrong.getDisplay());
        assertEquals("", wrong.indoText());
    }

    @Test
    public void indoEntryJoinsItsArabicTranslations() throws Exception {
        assertEquals("kitaab (\u062c kutub)", indo("kitaab|kutub").getArabicText());
        assertEquals("kitaab (\u062c kutub)\u060c daftar", indo("kitaab|kutub", "daftar").getArabicText());
        assertEquals("", indo().getArabicText());
    }

    @Test
    public void serverKeyScheduleMatchesWhatTheModelsDecrypt() throws Exception {
        // All 60 seconds by 12 positions: words, conjugation forms and the Indo entry's Arabic are
        // encrypted with ApiServer.keyIndex(s, i), and each model must recover them from its
        // AccessedAt second alone.
        for (int s = 0; s < 60; s++) {
            String at = String.format("\"AccessedAt\":\"2024-05-01T10:00:%02dZ\"", s);
            StringBuilder words = new StringBuilder();
            StringBuilder forms = new StringBuilder();
            for (int i = 0; i < 12; i++) {
                String sep = i == 0 ? "" : ",";
                words.append(sep).append("{\"Arab\":\"").append(encrypt("w" + i, ApiServer.keyIndex(s, i)))
                        .append("\",\"Jamak\":[],\"Indo\":[\"x\"]}");
                forms.append(sep).append("{\"Arab\":\"").append(encrypt("f" + i, ApiServer.keyIndex(s, i)))
                        .append("\",\"Shigot\":\"s\"}");
            }
            RootWord root = JsonUtils.parseAs("{\"RootName\":\"r\",\"BinakName\":\"default\",\"Mudhorik\":[],"
                    + "\"Masdar\":[],\"Mufrodhat\":[" + words + "]," + at + "}", RootWord.class);
            // buildSummary, loadTranslations and translateAll are the decrypting steps, so the
            // getters are read only after all three have run.
            root.buildSummary();
            app.conjugation.SearchResponse table = JsonUtils.parseAs("{\"Models\":[" + forms + "]," + at + "}",
                    app.conjugation.SearchResponse.class);
            table.loadTranslations();
            // Here AccessedAt sits inside the Arabs item, so that entry's own timestamp picks its
            // key, at position 0.
            IndoEntry entry = JsonUtils.parseAs("{\"Indo\":\"i\",\"Arabs\":[{\"Arab\":\""
                    + encrypt("a", ApiServer.keyIndex(s, 0)) + "\",\"Jamak\":[]," + at + "}]}", IndoEntry.class);
            entry.translateAll();
            for (int i = 0; i < 12; i++) {
                assertEquals("second " + s, "w" + i, root.getMufrodhat()[i].getForm());
                assertEquals("second " + s, "f" + i, table.getModels()[i].getTranslation());
            }
            assertEquals("second " + s, "a", entry.getArabicText());
        }
    }

    // ---- helpers ----

    /** What the server sends: AES of the text under CipherKeys.KEYS[key], Base64. */
    private static String encrypt(String plain, int key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // CipherKeys.KEYS holds Base64 text, decoded here to the raw AES key bytes; the cipher
        // output is Base64-encoded in turn.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(CipherKeys.KEYS[key]), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Builds a RootWord stamped with the given second; form i is encrypted with key (second + i) %
     * 10, so at second 0 three forms use keys 0, 1 and 2.
     */
    private static RootWord root(int second, String mudhorik, String masdar, String... forms) throws Exception {
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < forms.length; i++) {
            words.append(i == 0 ? "" : ",").append("{\"Arab\":\"").append(encrypt(forms[i], (second + i) % 10))
                    .append("\",\"Jamak\":[],\"Indo\":[\"x\"]}");
        }
        RootWord root = JsonUtils.parseAs(String.format("{\"RootName\":\"r\",\"BinakName\":\"b\",\"Mudhorik\":%s,"
                + "\"Masdar\":%s,\"Mufrodhat\":[%s],\"AccessedAt\":\"2024-05-01T10:00:%02dZ\"}",
                mudhorik, masdar, words, second), RootWord.class);
        root.buildSummary();
        return root;
    }

    /**
     * Parses a WordEntry and formats it with the key passed in directly, with no AccessedAt
     * involved.
     */
    private static WordEntry entry(String json, int key) {
        WordEntry entry = JsonUtils.parseAs(json, WordEntry.class);
        entry.formatDisplay(key);
        return entry;
    }

    /** An IndoEntry at second 7 whose Arabic entries are given as text or text|plural. */
    private static IndoEntry indo(String... arabs) throws Exception {
        List<String> list = new ArrayList<>();
        for (String arab : arabs) {
            // The part before the bar is encrypted as Arab; an optional part after it becomes the
            // single Jamak item.
            String[] f = arab.split("\\|");
            list.add("{\"Arab\":\"" + encrypt(f[0], 7) + "\",\"Jamak\":[" + (f.length > 1 ? "\"" + f[1] + "\"" : "")
                    + "],\"AccessedAt\":\"2024-05-01T10:00:07Z\"}");
        }
        // Called with no arguments it builds an empty Arabs array, whose joined text is empty.
        IndoEntry entry = JsonUtils.parseAs("{\"Indo\":\"i\",\"Arabs\":[" + String.join(",", list) + "]}", IndoEntry.class);
        entry.translateAll();
        return entry;
    }
}
