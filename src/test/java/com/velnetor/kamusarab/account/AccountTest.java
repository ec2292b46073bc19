/*
 * Drives MainActivity under Robolectric against a stub API server to check three things: the
 * account page, the change-password form, and how a stored token is validated when the application
 * starts. Each test registers an account on the server, starts MainActivity and moves between
 * pages by mode number through TestSupport helpers. One listener is added to SessionManager's
 * static listener list in setUp and removed in tearDown, so the messages it collects in results
 * never outlive a test. Private helpers call the server directly through HttpClient as another
 * device, so what the server holds can be checked apart from the app's own state.
 */
package com.velnetor.kamusarab.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.velnetor.kamusarab.TestSupport.click;
import static com.velnetor.kamusarab.TestSupport.enter;
import static com.velnetor.kamusarab.TestSupport.openAccountItem;
import static com.velnetor.kamusarab.TestSupport.register;
import static com.velnetor.kamusarab.TestSupport.shown;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.collection.DoublyLinkedList;
import app.network2.HttpClient;
import app.network2.Request;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.TestSupport;
import com.velnetor.kamusarab.common.FragmentProvider;
import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.login.LoginResultListener;
import com.velnetor.kamusarab.main.MainActivity;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.manager.SessionManager;
import com.velnetor.kamusarab.searching.SearchActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** The account page (mode 1), change password (mode 6) and the session at start. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private ApiServer server;
    /**
     * Set by startMain, not by setUp, so tearDown destroys it only when it is non-null.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Every login outcome reported to the listener, with failures prefixed by "failure: ", so a
     * test can wait for one exact message; tests clear it just before the step whose outcome they
     * check.
     */
    private final List<String> results = new ArrayList<>();
    private final LoginResultListener listener = new LoginResultListener() {
        @Override
        public void onLoginResult(String message) {
            results.add(message);
        }

        @Override
        public void onLoginFailure(String message) {
            results.add("failure: " + message);
        }
    };

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        ((DoublyLinkedList) SessionManager.getLoginListeners()).add(listener);
    }

    @After
    public void tearDown() {
        ((DoublyLinkedList) SessionManager.getLoginListeners()).remove(listener);
        // The activity is destroyed and the main looper idled before the server stops, so work the
        // activity left queued still runs while the server answers.
        if (controller != null) controller.destroy();
        TestSupport.idle();
        server.stop();
    }

    @Test
    public void accountPageShowsFreeMemberRefreshesAndLogsOut() throws Exception {
        logIn("eka@example.com", "rahasia1");
        // The account page is mode 1; the email shown is the one just used to log in.
        View page = shown(activity, 1);
        assertEquals("eka@example.com", text(page, R.id.email_address));
        assertEquals("Free Member", text(page, R.id.member_text));
        // A free member has no percentage or progress to show; both views are INVISIBLE, so they
        // stay hidden but keep their layout space.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.percent_text).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(activity.getString(R.string.subscribe), text(page, R.id.goto_subscribe));

        // Cleared so the wait below matches only the refresh's validation message, not the one the
        // earlier login produced.
        results.clear();
        click(page, R.id.refresh);
        TestSupport.waitFor(() -> results.contains("Session valid"));
        // Whatever dialog the refresh opened must be closed again by the time validation has
        // reported back.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Read before logout, because logout empties the stored token and the server must be asked
        // about this exact token afterwards.
        String token = BaseApp.getPreferences().getString("access_token", "");
        // A free member keeps the banner; empty its place to see logout bring it back.
        activity.banner_container.removeAllViews();
        click(page, R.id.logout_btn);
        assertFalse(BaseApp.getSession().isLoggedIn());
        // Logout both ends the session and writes the stored token back to the empty string.
        assertEquals("", BaseApp.getPreferences().getString("access_token", ""));
        // Idling lets the fragment change run, so the login screen (mode 2) is what shows next.
        TestSupport.idle();
        shown(activity, 2);
        // Logout puts the ad manager's banner view back as the container's first child, after the
        // test emptied the container.
        assertSame(BaseApp.getAdManager().getBannerView(), activity.banner_container.getChildAt(0));
        // The server forgot the token.
        TestSupport.waitFor(() -> !valid(token));
    }

    @Test
    public void changePasswordChecksInputThenShowsReasonThenGoesBack() throws Exception {
        logIn("fajar@example.com", "rahasia1");
        click(shown(activity, 1), R.id.goto_change_pass);
        View form = shown(activity, 6);
        // An old password of "123" fails the local check: the toast names it, and no dialog is
        // showing because nothing was sent.
        change(form, "123", "baru1234", "baru1234");
        assertEquals(activity.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The old password passes, but the two new ones differ, so the confirmation check stops
        // the request.
        change(form, "rahasia1", "baru1234", "baru4321");
        assertEquals(activity.getString(R.string.invalid_confirmation), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // This attempt passes every local check and reaches the server, whose refusal text arrives
        // later as a toast, hence the wait.
        change(form, "salah123", "baru1234", "baru1234");
        TestSupport.waitFor(() -> "Incorrect password.".equals(ShadowToast.getTextOfLatestToast()));

        change(form, "rahasia1", "baru1234", "baru1234");
        // Success returns to the account page; mode 1 being resumed again marks the end of the
        // request.
        TestSupport.waitFor(() -> FragmentProvider.getFragment(1).isResumed());
        shown(activity, 1);
        // A direct server login with the new password returns a token, so the change took effect
        // on the server and not only in the app.
        assertNotNull(login("fajar@example.com", "baru1234"));
    }

    @Test
    public void logsInAgainWithTheNewPasswordAfterChangeAndLogout() throws Exception {
        logIn("hadi@example.com", "rahasia1");
        click(shown(activity, 1), R.id.goto_change_pass);
        // Changing the password keeps the session, so the account page comes back and its logout
        // button is pressed next.
        change(shown(activity, 6), "rahasia1", "baru1234", "baru1234");
        TestSupport.waitFor(() -> FragmentProvider.getFragment(1).isResumed());
        click(shown(activity, 1), R.id.logout_btn);
        TestSupport.idle();
        results.clear();
        enter(shown(activity, 2), "hadi@example.com", "baru1234");
        // Any message counts as the end of the login; it is passed to assertTrue so that a failure
        // shows what was reported.
        TestSupport.waitFor(() -> !results.isEmpty());
        assertTrue(results.toString(), BaseApp.getSession().isLoggedIn());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pressing the confirmation dialog's positive button leads to the account page; idling
        // lets that change finish before the email is read.
        TestSupport.idle();
        assertEquals("hadi@example.com", text(shown(activity, 1), R.id.email_address));
    }

    @Test
    public void storedTokenIsValidatedAtStartAndRejectedOneExpires() throws Exception {
        register("gita@example.com", "rahasia1");
        // The token is obtained as the other device would get it, then stored as a previous run of
        // the app would have left it.
        String token = login("gita@example.com", "rahasia1");
        BaseApp.getPreferences().putString("token_type", "bearer");
        BaseApp.getPreferences().putString("access_token", token);
        ((BaseApp) RuntimeEnvironment.getApplication()).onCreate();
        // Re-running the application's onCreate validates the stored token asynchronously, so the
        // test waits until the session reports logged in.
        TestSupport.waitFor(() -> BaseApp.getSession().isLoggedIn());
        assertFalse(BaseApp.getSession().isSessionExpired());
        startMain();
        openAccountItem(activity);
        assertEquals("gita@example.com", text(shown(activity, 1), R.id.email_address));

        // A token the server does not know is rejected at start: a failure is reported, and the
        // session becomes both logged out and expired.
        BaseApp.getPreferences().putString("access_token", "revoked");
        results.clear();
        ((BaseApp) RuntimeEnvironment.getApplication()).onCreate();
        TestSupport.waitFor(() -> results.contains("failure: Login Failure"));
        assertFalse(BaseApp.getSession().isLoggedIn());
        assertTrue(BaseApp.getSession().isSessionExpired());

        // With the quota at zero and the session expired, a search ends in the dialog that asks
        // the user to log in again, with the login button on its right.
        server.setQuota(0);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("buku", true);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(search.getString(R.string.limited_msg_in_session), text(dialog.getWindow().getDecorView(), R.id.message));
        assertEquals(search.getString(R.string.loginBtn), text(dialog.getWindow().getDecorView(), R.id.rightBtn));
    }

    /** Logs in through the login screen (mode 2) and continues to the account page. */
    private void logIn(String email, String password) throws IOException {
        register(email, password);
        // Each call builds a new activity and keeps its controller for tearDown.
        startMain();
        openAccountItem(activity);
        // Mode 2 must be showing before the credentials are entered, since opening the account
        // item while logged out leads to the login screen.
        TestSupport.logIn(shown(activity, 2), email, password);
    }

    private void startMain() {
        // setup() takes the activity through create, start and resume; idling lets the work posted
        // during start-up run.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        TestSupport.idle();
    }

    private void change(View form, String old, String fresh, String confirm) {
        ((TextView) form.findViewById(R.id.old_password)).setText(old);
        ((TextView) form.findViewById(R.id.new_password)).setText(fresh);
        ((TextView) form.findViewById(R.id.confirm_password)).setText(confirm);
        click(form, R.id.change_pass_btn);
    }

    /** The server's account side, as another device of the same user would call it. */
    private static String login(String email, String password) throws IOException {
        // Parses the account JSON in the response and returns its access token; an IOException is
        // not caught, so a refused login fails the calling test.
        return JsonUtils.parseAccount(HttpClient.execute(form("apoi/account/login", email, password))).getAccessToken();
    }

    /**
     * Counts a request that completes as valid and any IOException as invalid, so it depends on
     * HttpClient.execute throwing when the server rejects the token.
     */
    private static boolean valid(String token) {
        // With a null email no credential fields are sent; the only identification is the token
        // header added below.
        Request request = form("apoi/loginvalidation", null, null);
        request.putHeader("Authorization", "bearer " + token);
        try {
            HttpClient.execute(request);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Every request carries the same UUID of "other-device"; the credential fields, with
     * ConfirmPassword equal to Password, are added only when email is non-null.
     */
    private static Request form(String path, String email, String password) {
        Request request = new Request();
        request.setUrl("https://api.example/" + path);
        request.putBody("UUID", "other-device");
        if (email != null) {
            request.putBody("UserName", email);
            request.putBody("Password", password);
            request.putBody("ConfirmPassword", password);
        }
        return request;
    }

    private static String text(View root, int id) {
        // The cast requires the id to name a TextView or one of its subclasses.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
