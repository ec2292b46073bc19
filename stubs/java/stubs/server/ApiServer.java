// Stand-in for the app's remote server (every https://*.example/apoi/... address): accounts,
// the dictionary both ways, conjugations, Quran search, bug reports, the product list and the
// purchase sync, on the small plain files in stubs/data. JDK HTTP server on 127.0.0.1.
package stubs.server;

import app.crypto.CipherKeys;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers every request in handle: it decodes the form body, takes the token after the last space
 * of Authorization, and runs answer under the server's lock, which the getters and setters also
 * hold, so shared state changes one request at a time; an exception becomes a 500 reply, and every
 * body goes out as JSON. The constructor reads the data files once, and kamus.txt groups each word
 * and tasrif line under the root line before it. Search replies encrypt their fields with
 * CipherKeys.KEYS[keyIndex(second of AccessedAt, offset)]; for example, second 37 with item 4
 * gives key 1.
 */
public class ApiServer {

    /** The fixed key of AesCipher.encrypt, with which the app sends ProductId. */
    private static final String FIXED_KEY = "r57MLAAWZKHDiDN7QHp4xp1Rf88FGBvH/cKqx1KShDY=";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private record Reply(int status, Object body) { }

    private static class Root {
        String name, binak;
        List<String> mudhorik, masdar;
        final List<String[]> words = new ArrayList<>();   // Arab, Jamak, IsQiyas, Complete, Indo
        final List<String[]> tasrif = new ArrayList<>();  // Shigot, Arab
    }

    private final HttpServer http;
    private final List<Root> roots = new ArrayList<>();
    private final List<String[]> verses = new ArrayList<>();  // surah, ayat, text without harakat
    private final List<String> products = new ArrayList<>();

    private int quota = Integer.getInteger("kamus.server.quota", 20);
    private String notice = System.getProperty("kamus.server.notice", "");
    private LocalDate day = LocalDate.now();
    private final Map<String, Integer> searches = new HashMap<>();      // device -> searches today
    private final Map<String, String> passwords = new HashMap<>();      // email -> password
    private final Map<String, String> tokens = new HashMap<>();         // access token -> email
    private final Map<String, String> codes = new HashMap<>();          // email -> reset code
    private final List<String[]> reports = new ArrayList<>();           // ArabMufrodat, Description
    private final List<String[]> purchases = new ArrayList<>();         // email, sku, Status
    private final SecureRandom random = new SecureRandom();

    private ApiServer(int port) throws IOException {
        Path data = Path.of(System.getProperty("kamus.server.data", "stubs/data"));
        Root root = null;
        for (String line : Files.readAllLines(data.resolve("kamus.txt"))) {
            String[] f = line.split("\t");
            if (f[0].equals("root")) {
                root = new Root();
                root.name = f[1];
                root.binak = f[2];
                root.mudhorik = list(f[3]);
                root.masdar = list(f[4]);
                roots.add(root);
            } else if (f[0].equals("word")) {
                root.words.add(Arrays.copyOfRange(f, 1, 6));
            } else if (f[0].equals("tasrif")) {
                root.tasrif.add(Arrays.copyOfRange(f, 1, 3));
            }
        }
        Path quran = data.resolve("quran.tsv");
        if (Files.exists(quran)) {
            for (String line : Files.readAllLines(quran)) {
                String[] f = line.split("\t");
                if (f.length >= 4 && f[0].matches("\\d+")) {
                    verses.add(new String[]{f[0], f[1], bare(f[2]) + "\t" + bare(f[3])});
                }
            }
        }
        for (String line : Files.readAllLines(data.resolve("products.txt"))) {
            if (!line.isBlank() && !line.startsWith("#")) products.add(line.trim());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one (see getPort). */
    public static ApiServer start(int port) {
        try {
            ApiServer server = new ApiServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        ApiServer server = start(Integer.parseInt(args[0]));
        System.out.println("Server stand-in on http://127.0.0.1:" + server.getPort() + "/");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Searches a device may make a day before a search answers "Limited". */
    public synchronized void setQuota(int quota) {
        this.quota = quota;
    }

    /** The notice sent as Message with every search ("" for none). */
    public synchronized void setNotice(String notice) {
        this.notice = notice;
    }

    /** Bug reports received: {ArabMufrodat, Description}. */
    public synchronized List<String[]> getReports() {
        return new ArrayList<>(reports);
    }

    /** Purchase syncs received: {email, decrypted ProductId, Status}. */
    public synchronized List<String[]> getPurchases() {
        return new ArrayList<>(purchases);
    }

    /** The reset code last mailed (printed) for an email, or null. */
    public synchronized String getMailedCode(String email) {
        return codes.get(email);
    }

    /**
     * Index into CipherKeys.KEYS that the app's models decrypt with: AccessedAt's seconds plus
     * an offset, mod 10. Offsets: ArabicEntry 0; RootWord's and conjugation's i-th item i;
     * SearchModel 1.
     */
    public static int keyIndex(int seconds, int offset) {
        return Math.abs((seconds + offset) % 10);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? null : auth.substring(auth.lastIndexOf(' ') + 1);
        Reply reply;
        try {
            synchronized (this) {
                reply = answer(exchange.getRequestURI().getPath().substring(1), form, token);
            }
        } catch (Exception e) {
            reply = fail(500, "Server error: " + e);
        }
        byte[] bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply answer(String path, Map<String, String> form, String token) throws Exception {
        String user = token == null ? null : tokens.get(token);
        String email = form.get("UserName");
        switch (path) {
            case "apoi/iad/search/indo-ara":
                return limited(form.get("UUID")) ? ok("Limited") : ok(searchIndo(form.get("Keyword")));
            case "apoi/iad/searchv2/ar-id":
                return limited(form.get("Reto")) ? ok("Limited") : ok(searchArabic(form.get("Keyword")));
            case "apoi/quran_api/iad/search":
                return limited(form.get("Reto")) ? ok("Limited") : ok(searchQuran(form.get("Keyword")));
            case "apoi/tashreef/iad/qiyas/search":
                return ok(conjugate(form.get("Arab"), form.get("Binak")));
            case "apoi/report_bug/create":
                reports.add(new String[]{form.get("ArabMufrodat"), form.get("Description")});
                return result(true, null);
            case "apoi/account/register":
                if (passwords.containsKey(email)) return result(false, "Email " + email + " is already taken.");
                if (!form.get("Password").equals(form.get("ConfirmPassword"))) {
                    return result(false, "The password and confirmation password do not match.");
                }
                passwords.put(email, form.get("Password"));
                return result(true, null);
            case "apoi/account/login":
                if (email == null || !form.get("Password").equals(passwords.get(email))) {
                    return fail(400, "The user name or password is incorrect.");
                }
                token = UUID.randomUUID().toString();
                tokens.put(token, email);
                return ok(account(token, email, "Login success"));
            case "apoi/loginvalidation":
                return user == null ? denied() : ok(account(token, user, "Session valid"));
            case "apoi/account/logout":
                if (user == null) return denied();
                tokens.remove(token);
                return result(true, null);
            case "apoi/account/changepassword":
                if (user == null) return denied();
                if (!passwords.get(user).equals(form.get("OldPassword"))) return result(false, "Incorrect password.");
                if (!form.get("NewPassword").equals(form.get("ConfirmPassword"))) {
                    return result(false, "The new password and confirmation password do not match.");
                }
                passwords.put(user, form.get("NewPassword"));
                return result(true, null);
            case "apoi/account/forgotpassword":
                if (!passwords.containsKey(email)) return result(false, "No account uses " + email + ".");
                codes.put(email, String.format("%06d", random.nextInt(1_000_000)));
                System.out.println("Mail to " + email + ": your password reset code is " + codes.get(email));
                return result(true, null);
            case "apoi/account/resetpassword":
                if (email == null || !form.get("Code").equals(codes.get(email))) return result(false, "Invalid code.");
                if (!form.get("Password").equals(form.get("ConfirmPassword"))) {
                    return result(false, "The password and confirmation password do not match.");
                }
                codes.remove(email);
                passwords.put(email, form.get("Password"));
                return result(true, null);
            case "apoi/subscription/iad/products":
                List<Object> list = new ArrayList<>();
                for (String sku : products) list.add(map("SKU", sku));
                return ok(list);
            case "apoi/synchronize/iad/subscription":
                if (user == null) return denied();
                purchases.add(new String[]{user, aes(Cipher.DECRYPT_MODE, form.get("ProductId"), FIXED_KEY),
                        form.get("Status")});
                return result(true, null);
            case "apoi/subscription/iad/subscribe":
                return result(false, "The purchase could not be verified.");
            default:
                return fail(404, "No such address: " + path);
        }
    }

    // ---- search side ----

    /** Counts a search of this device today; true once the day's quota is used up. */
    private boolean limited(String device) {
        if (!LocalDate.now().equals(day)) {
            day = LocalDate.now();
            searches.clear();
        }
        return searches.merge(String.valueOf(device), 1, Integer::sum) > quota;
    }

    /** One IndoEntry per meaning holding the keyword as a whole word, exact meanings first. */
    private List<Object> searchIndo(String keyword) throws Exception {
        String k = keyword.trim().toLowerCase();
        Map<String, List<Object>> found = new LinkedHashMap<>();
        for (int pass = 0; pass < 2; pass++) {
            for (Root root : roots) {
                for (String[] w : root.words) {
                    for (String indo : list(w[4])) {
                        String m = indo.toLowerCase();
                        boolean hit = pass == 0 ? m.equals(k) : !m.equals(k) && (" " + m + " ").contains(" " + k + " ");
                        if (hit) {
                            Instant at = now();
                            found.computeIfAbsent(indo, x -> new ArrayList<>()).add(map("Arab",
                                    encrypt(w[0], keyIndex(seconds(at), 0)), "Complete", value(w[3]),
                                    "Jamak", list(w[1]), "AccessedAt", at.toString()));
                        }
                    }
                }
            }
        }
        List<Object> entries = new ArrayList<>();
        found.forEach((indo, arabs) -> entries.add(map("Indo", indo, "Arabs", arabs)));
        return entries;
    }

    /** The root groups whose root, mudhorik, masdar or entry matches the keyword, harakat aside. */
    private Map<String, Object> searchArabic(String keyword) throws Exception {
        String k = bare(keyword.trim());
        List<Object> models = new ArrayList<>();
        for (Root root : roots) {
            List<String> forms = new ArrayList<>(List.of(root.name));
            forms.addAll(root.mudhorik);
            forms.addAll(root.masdar);
            for (String[] w : root.words) forms.add(w[0]);
            boolean hit = false;
            for (String form : forms) {
                String f = bare(form);
                hit |= f.equals(k) || (k.startsWith("ال") && f.equals(k.substring(2)));
            }
            if (!hit) continue;
            Instant at = now();
            List<Object> entries = new ArrayList<>();
            for (int i = 0; i < root.words.size(); i++) {
                String[] w = root.words.get(i);
                entries.add(map("Arab", encrypt(w[0], keyIndex(seconds(at), i)), "Jamak", list(w[1]),
                        "IsQiyas", w[2].equals("1"), "Complete", value(w[3]), "Indo", list(w[4])));
            }
            models.add(map("RootName", root.name, "BinakName", root.binak, "Mudhorik", root.mudhorik,
                    "Masdar", root.masdar, "Mufrodhat", entries, "AccessedAt", at.toString()));
        }
        return map("Message", notice, "Ads", true, "Models", models);   // no member is premium
    }

    /** The conjugation table of the root (by its name or one of its entries) in that binak. */
    private Map<String, Object> conjugate(String arab, String binak) throws Exception {
        Instant at = now();
        List<Object> models = new ArrayList<>();
        for (Root root : roots) {
            boolean hit = bare(root.name).equals(bare(arab));
            for (String[] w : root.words) hit |= bare(w[0]).equals(bare(arab));
            if (!hit || !root.binak.equals(binak)) continue;
            for (String[] t : root.tasrif) {
                models.add(map("Arab", encrypt(t[1], keyIndex(seconds(at), models.size())), "Shigot", t[0]));
            }
            break;
        }
        return map("AccessedAt", at.toString(), "Ads", true, "Models", models);
    }

    /** The ayat whose text holds the keyword, harakat aside. */
    private Map<String, Object> searchQuran(String keyword) throws Exception {
        String k = bare(keyword.trim());
        Instant at = now();
        int key = keyIndex(seconds(at), 1);
        List<Object> models = new ArrayList<>();
        for (String[] v : verses) {
            if (!k.isEmpty() && v[2].contains(k)) {
                models.add(map("AccessedAt", at.toString(), "NoSurat", encrypt(v[0], key),
                        "NoAyat", encrypt(v[1], key)));
            }
        }
        return map("Message", notice, "Ads", true, "Models", models);
    }

    // ---- helpers ----

    private Map<String, Object> account(String token, String email, String message) {
        return map("access_token", token, "token_type", "bearer", "userName", email, "membershipType", 0,
                "duration", "0", "periods", "0", "message", message);
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    private static Reply result(boolean success, String reason) {
        return ok(map("success", success, "reason", reason));
    }

    private static Reply fail(int status, String message) {
        return new Reply(status, map("Message", message));   // BaseResult reads Message
    }

    private static Reply denied() {
        return fail(401, "Authorization has been denied for this request.");
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private static List<String> list(String field) {
        return field.equals("-") ? List.of() : List.of(field.split("\\|"));
    }

    private static String value(String field) {
        return field.equals("-") ? null : field;
    }

    private static Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS);
    }

    private static int seconds(Instant at) {
        return at.atZone(ZoneOffset.UTC).getSecond();
    }

    /** Arabic text without harakat and Quranic marks, alif wasla read as alif. */
    static String bare(String text) {
        return text.replaceAll("[\u064B-\u065F\u0670\u06D6-\u06ED\u0640]", "").replace('\u0671', '\u0627');
    }

    private static String encrypt(String plain, int index) throws Exception {
        return aes(Cipher.ENCRYPT_MODE, plain, CipherKeys.KEYS[index]);
    }

    /** The app's Cipher "AES" of provider BC: AES/ECB/PKCS5Padding, Base64 text. */
    private static String aes(int mode, String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Base64.getDecoder().decode(key), "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
