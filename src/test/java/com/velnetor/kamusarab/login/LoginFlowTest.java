/*
 * Walks MainActivity's login, registration and forgotten-password screens against a stub API
 * server. Each screen is checked in the same order: local field validation first, then the
 * server's refusal text, then success. setUp gives each test its own activity and server, and a
 * test moves between modes through links on the screens or MainActivity.showMode. Field text is
 * set straight on the TextViews and buttons are clicked through TestSupport. Asynchronous results
 * are awaited with TestSupport.waitFor on a visible effect: a button enabled again, a toast, a
 * resumed fragment or the session becoming logged in.
 */
package com.velnetor.kamusarab.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.velnetor.kamusarab.TestSupport.click;
import static com.velnetor.kamusarab.TestSupport.enter;
import static com.velnetor.kamusarab.TestSupport.openAccountItem;
import static com.velnetor.kamusarab.TestSupport.register;
import static com.velnetor.kamusarab.TestSupport.shown;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import app.collection.DoublyLinkedList;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.TestSupport;
import com.velnetor.kamusarab.common.FragmentProvider;
import com.velnetor.kamusarab.main.MainActivity;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.manager.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** Login (mode 2), register (mode 3) and the forgotten password (modes 4 and 5). */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private ApiServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        TestSupport.idle();
    }

    @After
    public void tearDown() {
        // The activity is destroyed and the looper idled before the server stops, so queued work
        // runs while the server can still answer.
        controller.destroy();
        TestSupport.idle();
        server.stop();
    }

    @Test
    public void loginChecksFieldsThenShowsServerMessageThenLogsIn() throws Exception {
        // The account exists on the server beforehand, so the wrong password and then the right
        // one can both be tried against it.
        register("ana@example.com", "rahasia1");
        List<String> results = new ArrayList<>();
        // The listener is added to SessionManager's static list and removed right after the
        // success check, so it does not collect results in later tests.
        LoginResultListener listener = new LoginResultListener() {
            @Override
            public void onLoginResult(String message) {
                results.add(message);
            }

            @Override
            public void onLoginFailure(String message) {
                results.add("failure: " + message);
            }
        };
        ((DoublyLinkedList) SessionManager.getLoginListeners()).add(listener);

        openAccountItem(activity);
        View login = shown(activity, 2);
        type(login, R.id.input_email, "not-an-email");
        type(login, R.id.input_password, "123");
        click(login, R.id.login_btn);
        assertEquals(activity.getString(R.string.invalid_email), error(login, R.id.input_email));
        assertEquals(activity.getString(R.string.invalid_password), error(login, R.id.input_password));
        // The button stays enabled and no dialog was ever created: local validation stopped the
        // login before any request.
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
        assertNull(ShadowDialog.getLatestDialog());

        type(login, R.id.input_email, "ana@example.com");
        type(login, R.id.input_password, "salah123");
        click(login, R.id.login_btn);
        // A valid email clears its earlier error as soon as the next click checks the fields.
        assertNull(error(login, R.id.input_email));
        // The button is re-enabled only when the request has finished, so waiting for it waits for
        // the server's answer.
        TestSupport.waitFor(() -> login.findViewById(R.id.login_btn).isEnabled());
        // The server's own refusal text is shown as a toast, unchanged.
        assertEquals("The user name or password is incorrect.", ShadowToast.getTextOfLatestToast());
        assertFalse(BaseApp.getSession().isLoggedIn());

        type(login, R.id.input_password, "rahasia1");
        click(login, R.id.login_btn);
        TestSupport.waitFor(() -> BaseApp.getSession().isLoggedIn());
        // Every SessionManager built in this JVM reports it; the app builds one.
        assertTrue(results.contains("Login success"));
        ((DoublyLinkedList) SessionManager.getLoginListeners()).remove(listener);
        // Success opens a confirmation AlertDialog; its positive button leads to the account page,
        // whose texts then include the email.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(TestSupport.texts(shown(activity, 1)).contains("ana@example.com"));
    }

    @Test
    public void registerChecksFieldsAndReasonThenLogsIn() throws Exception {
        // Registering this email in advance makes it taken for the second attempt.
        register("budi@example.com", "rahasia1");
        // showMode jumps straight to the login screen, whose link then opens registration (mode
        // 3).
        activity.showMode(2);
        TestSupport.idle();
        click(shown(activity, 2), R.id.register_link);
        View form = shown(activity, 3);
        // All three fields are invalid at once, and each gets its own error in a single click.
        type(form, R.id.input_email, "budi");
        type(form, R.id.input_password, "123");
        type(form, R.id.input_confirm_password, "1234");
        click(form, R.id.register_btn);
        assertEquals(activity.getString(R.string.invalid_email), error(form, R.id.input_email));
        assertEquals(activity.getString(R.string.invalid_password), error(form, R.id.input_password));
        assertEquals(activity.getString(R.string.invalid_confirmation), error(form, R.id.input_confirm_password));

        // The email is taken: the server's reason is shown.
        type(form, R.id.input_email, "budi@example.com");
        type(form, R.id.input_password, "rahasia2");
        type(form, R.id.input_confirm_password, "rahasia2");
        click(form, R.id.register_btn);
        // Errors on fields that are now valid are cleared by this click, even though the server
        // then refuses the request.
        assertNull(error(form, R.id.input_email));
        assertNull(error(form, R.id.input_confirm_password));
        TestSupport.waitFor(() -> form.findViewById(R.id.register_btn).isEnabled());
        assertEquals("Email budi@example.com is already taken.", ShadowToast.getTextOfLatestToast());

        // A new email registers and logs in at once, with the session's user name set to that
        // email.
        type(form, R.id.input_email, "citra@example.com");
        type(form, R.id.input_password, "rahasia3");
        type(form, R.id.input_confirm_password, "rahasia3");
        click(form, R.id.register_btn);
        TestSupport.waitFor(() -> BaseApp.getSession().isLoggedIn());
        assertEquals("citra@example.com", BaseApp.getSession().getUsername());
        // The button is enabled again after success, not only after a refusal.
        assertTrue(form.findViewById(R.id.register_btn).isEnabled());
    }

    @Test
    public void forgottenPasswordMailsCodeAndResetsIt() throws Exception {
        register("dewi@example.com", "rahasia1");
        activity.showMode(2);
        TestSupport.idle();
        click(shown(activity, 2), R.id.forgot_pass_link);
        View ask = shown(activity, 4);
        type(ask, R.id.input_email, "dewi@example.com");
        click(ask, R.id.send_code_btn);
        // Sending the code moves to mode 5 and passes the email to it as the "Email" argument.
        TestSupport.waitFor(() -> FragmentProvider.getFragment(5).isResumed());
        assertEquals("dewi@example.com", FragmentProvider.getFragment(5).getArguments().getString("Email"));
        // The stub server records the last code it mailed to each address.
        String first = server.getMailedCode("dewi@example.com");
        assertNotNull(first);

        View reset = shown(activity, 5);
        click(reset, R.id.resend_btn);
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The resend ends with its dialog closed and no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The code is read again after the resend, because the reset must use the latest one; the
        // wrong-code step types whichever of two fixed codes differs from it, so that step is
        // always wrong.
        String code = server.getMailedCode("dewi@example.com");

        // A wrong code is refused.
        type(reset, R.id.verification_code, code.equals("000000") ? "111111" : "000000");
        type(reset, R.id.new_password, "baru1234");
        type(reset, R.id.confirm_password, "baru1234");
        click(reset, R.id.reset_pass_btn);
        TestSupport.waitFor(() -> activity.getString(R.string.reset_password_failure)
                .equals(ShadowToast.getTextOfLatestToast()));

        // Only the code changes here; the new passwords typed for the failed attempt stay in their
        // fields.
        type(reset, R.id.verification_code, code);
        click(reset, R.id.reset_pass_btn);
        // A successful reset returns to the login screen (mode 2).
        TestSupport.waitFor(() -> FragmentProvider.getFragment(2).isResumed());

        // Logging in with the new password proves the reset reached the server.
        enter(shown(activity, 2), "dewi@example.com", "baru1234");
        TestSupport.waitFor(() -> BaseApp.getSession().isLoggedIn());
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String error(View root, int id) {
        // Null when the field has no error, so assertNull checks that an error was cleared.
        CharSequence error = ((TextView) root.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
