/*
 * Static helpers that the Robolectric tests share. Network requests run on background threads
 * while callbacks land on the main looper, so tests that send anything must go through waitFor or
 * idle before checking results. The server address lives in the url_key preference, which
 * startServer sets, and the account helpers rely on that server being up.
 */
package com.velnetor.kamusarab;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnetor.kamusarab.common.AppUtils;

import app.network2.HttpClient;
import app.network2.Request;

import com.velnetor.kamusarab.common.FragmentProvider;
import com.velnetor.kamusarab.login.LoginPresenterImpl;
import com.velnetor.kamusarab.main.MainActivity;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.manager.RequestSender;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiServer;

/**
 * Shared by the tests: the server stand-in, the server setting, waiting, the main screen's account
 * pages and reading screens.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the server stand-in on a free loopback port and points the app at it (url_key). */
    public static ApiServer startServer() {
        // Port 0 asks for any free port, and the URL uses the port actually bound.
        ApiServer server = ApiServer.start(0);
        BaseApp.getPreferences().putString("url_key", "http://127.0.0.1:" + server.getPort());
        return server;
    }

    /** Runs the main looper until the condition holds; requests run on background threads. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is ten seconds. The condition is checked after each idle, so a result
        // posted to the main looper is seen on the same pass.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // A short sleep lets background threads make progress between passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers an account through the server's own address, as another device would. */
    public static void register(String email, String password) throws IOException {
        Request request = new Request();
        // Sent synchronously with HttpClient.execute, not through RequestSender, so no app
        // callback sees it. The UUID "other-device" keeps it apart from the "device" used to log
        // in.
        request.setUrl("https://api.example/apoi/account/register");
        request.putBody("UserName", email);
        request.putBody("Password", password);
        request.putBody("ConfirmPassword", password);
        request.putBody("UUID", "other-device");
        HttpClient.execute(request);
    }

    /** Registers an account and logs it in with the app's login request and LoginPresenterImpl. */
    public static void logInSession(String email, String password) throws IOException {
        register(email, password);
        // Uses the same request the app builds, with LoginPresenterImpl handling the reply as it
        // does in the app.
        RequestSender.getInstance().sendRequest(AppUtils.createLoginRequest(email, password, "device"),
                new LoginPresenterImpl(null, RuntimeEnvironment.getApplication()));
        waitFor(() -> BaseApp.getSession().isLoggedIn());
    }

    /** The bundle as the framework hands it back after the process was restored: through a parcel. */
    public static Bundle parceled(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise reading would begin at the end of the written data.
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        // Lets the restored bundle unmarshal the app's own Parcelable classes when it is read.
        restored.setClassLoader(TestSupport.class.getClassLoader());
        // The parcel is released once it has been read.
        parcel.recycle();
        return restored;
    }

    /** Taps the drawer's account row ("Akun"). */
    public static void openAccountItem(MainActivity activity) {
        // The drawer menu is inflated into a throwaway PopupMenu only to read the account item's
        // title.
        android.view.Menu menu = new android.widget.PopupMenu(activity, activity.toolbar).getMenu();
        activity.getMenuInflater().inflate(R.menu.activity_main_drawer, menu);
        String title = menu.findItem(R.id.nav_account).getTitle().toString();
        for (int i = 0; i < activity.navigationView.getChildCount(); i++) {
            TextView row = (TextView) activity.navigationView.getChildAt(i);
            // Every child whose text equals that title is clicked.
            if (row.getText().toString().equals(title)) row.performClick();
        }
        // Lets the work posted by the click run before returning.
        idle();
    }

    /** The view of the fragment of that mode, which must be the one shown. */
    public static View shown(MainActivity activity, int mode) {
        View view = FragmentProvider.getFragment(mode).getView();
        // Fails when the fragment currently has no view.
        assertNotNull("mode " + mode + " not shown", view);
        // Also fails when its view sits anywhere but directly in fragment_container.
        assertSame(activity.findViewById(R.id.fragment_container), view.getParent());
        return view;
    }

    /** Taps and lets the debounce of ButterKnife's click listeners end. */
    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Types the account into the login screen and taps its button. */
    public static void enter(View login, String email, String password) {
        ((TextView) login.findViewById(R.id.input_email)).setText(email);
        ((TextView) login.findViewById(R.id.input_password)).setText(password);
        click(login, R.id.login_btn);
    }

    /** Logs in on the login screen and closes the answer's dialog, which goes on to the account page. */
    public static void logIn(View login, String email, String password) {
        enter(login, email, password);
        // The login request finishes on a background thread, and the session flag shows that the
        // reply arrived.
        waitFor(() -> BaseApp.getSession().isLoggedIn());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the dialog's button, which opens the account page.
        idle();
    }

    /** The texts of the shown TextViews under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static String allText(View view) {
        return String.join("\n", texts(view));
    }

    private static void collect(View view, List<String> out) {
        // A null or non-visible view contributes nothing, and neither do its children.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        // Empty texts are kept, as are those of buttons and other TextView subclasses.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
