/*
 * Tests AppUtils' email, password and confirmation checks by recording which view callbacks each
 * call fires. It then drives SessionManager.parseAccount with accepted and refused JSON, checking
 * login state, the premium flag, the auth header, stored preferences and listener calls. Both
 * tests append to the one shared calls list, so each group of assertions starts by clearing it.
 * The second test adds its listeners to SessionManager's static lists and removes them in finally,
 * so later tests never receive its events.
 */
package com.velnetor.kamusarab.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnetor.kamusarab.common.AppUtils;

import app.callback.Callback;
import app.collection.DoublyLinkedList;

import com.velnetor.kamusarab.common.callback.EmailInputView;
import com.velnetor.kamusarab.common.callback.LoadingView;
import com.velnetor.kamusarab.common.callback.PasswordInputView;
import com.velnetor.kamusarab.login.LoginResultListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input checks of AppUtils and the branches of SessionManager.parseAccount. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /**
     * Shared by Recorder, the anonymous login listener and the premium callback, so its entries
     * follow the order in which all of their callbacks fire.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void inputChecksReportToTheirViews() {
        Recorder view = new Recorder();
        // A valid address fires only clearEmailError, and each of the three rejections below fires
        // showEmailError once, which gives the four entries asserted after them.
        assertTrue(AppUtils.validateEmail("ana@example.com", view));
        assertFalse(AppUtils.validateEmail("ana@example", view));
        assertFalse(AppUtils.validateEmail("", view));
        // null is rejected like the empty string and still reports to the view, with no exception.
        assertFalse(AppUtils.validateEmail(null, view));
        assertEquals(List.of("clearEmail", "showEmail", "showEmail", "showEmail"), calls);

        calls.clear();
        // Six characters pass and five fail, so the length bound lies between them; null fails and
        // reports like a short password.
        assertTrue(AppUtils.validatePassword("123456", view));
        assertFalse(AppUtils.validatePassword("12345", view));
        assertFalse(AppUtils.validatePassword(null, view));
        assertEquals(List.of("clearPassword", "showPassword", "showPassword"), calls);

        // A match is reported through showProgress, a mismatch through hideProgress.
        calls.clear();
        assertTrue(AppUtils.validateConfirmation("rahasia1", "rahasia1", view));
        // The two strings differ only in the case of their first letter, so the comparison is
        // case-sensitive.
        assertFalse(AppUtils.validateConfirmation("rahasia1", "Rahasia1", view));
        // Two nulls count as a mismatch and end with hideProgress, not as equal values.
        assertFalse(AppUtils.validateConfirmation(null, null, view));
        assertEquals(List.of("showProgress", "hideProgress", "hideProgress"), calls);
    }

    @Test
    public void parseAccountLogsInOnlyWithATokenAndMarksOnlyTypeOneAsPremium() {
        // The app-wide session from BaseApp, so each parseAccount call below changes the state the
        // next assertions read.
        SessionManager session = BaseApp.getSession();
        LoginResultListener listener = new LoginResultListener() {
            @Override
            public void onLoginResult(String message) {
                calls.add("result " + message);
            }

            @Override
            public void onLoginFailure(String message) {
                calls.add("failure " + message);
            }
        };
        // The second parse shows that a type-one membership runs this callback before the login
        // listener's onLoginResult.
        Callback premium = () -> calls.add("premium");
        ((DoublyLinkedList) SessionManager.getLoginListeners()).add(listener);
        ((DoublyLinkedList) SessionManager.getLoggedInListeners()).add(premium);
        try {
            // membershipType 0 logs in without premium; the header is token_type, a space, then
            // the token, and the token and userName both land in preferences.
            session.parseAccount("{\"access_token\":\"t1\",\"token_type\":\"bearer\",\"userName\":\"ana@example.com\","
                    + "\"membershipType\":0,\"duration\":\"0\",\"periods\":\"0\",\"message\":\"hi\"}");
            assertTrue(session.isLoggedIn());
            assertFalse(session.isPremium());
            assertEquals("bearer t1", session.getAuthHeader());
            assertEquals("t1", BaseApp.getPreferences().getString("access_token", ""));
            assertEquals("ana@example.com", BaseApp.getPreferences().getString("username", ""));
            assertEquals(List.of("result hi"), calls);

            calls.clear();
            // With no message field the listener gets "result null", and duration is kept as
            // given.
            session.parseAccount("{\"access_token\":\"t2\",\"token_type\":\"bearer\",\"membershipType\":1,\"duration\":\"10\"}");
            assertTrue(session.isPremium());
            assertEquals("10", session.getDuration());
            assertEquals(List.of("premium", "result null"), calls);

            // An empty or missing token, an empty object and bad JSON all end the session.
            String[] refused = {"{\"access_token\":\"\",\"membershipType\":1}", "{\"membershipType\":1}", "{}", "{oops"};
            // Every refused input, whatever the reason, ends with exactly one onLoginFailure
            // carrying the same fixed text.
            for (String json : refused) {
                calls.clear();
                session.parseAccount(json);
                // The JSON itself is the assertion message, so a failing assertion names the input
                // that broke it.
                assertFalse(json, session.isLoggedIn());
                assertFalse(json, session.isPremium());
                assertEquals(json, List.of("failure Login Failure"), calls);
            }
            // The stored token stays, so the session counts as expired.
            assertTrue(session.isSessionExpired());
        } finally {
            ((DoublyLinkedList) SessionManager.getLoginListeners()).remove(listener);
            ((DoublyLinkedList) SessionManager.getLoggedInListeners()).remove(premium);
        }
    }

    /**
     * Implements all three view interfaces so that one object can be passed to every check; each
     * method only appends its fixed tag to calls.
     */
    private final class Recorder implements EmailInputView, PasswordInputView, LoadingView {
        @Override
        public void clearEmailError() {
            calls.add("clearEmail");
        }

        @Override
        public void showEmailError() {
            calls.add("showEmail");
        }

        @Override
        public void showPasswordError() {
            calls.add("showPassword");
        }

        @Override
        public void clearPasswordError() {
            calls.add("clearPassword");
        }

        @Override
        public void showProgress() {
            calls.add("showProgress");
        }

        @Override
        public void hideProgress() {
            calls.add("hideProgress");
        }
    }
}
