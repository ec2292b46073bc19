package com.velnetor.kamusarab;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnetor.kamusarab.manager.BaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.ApiServer;

/** Shared by the tests: the server stand-in, the server setting, waiting and reading screens. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the server stand-in on a free loopback port and points the app at it (url_key). */
    public static ApiServer startServer() {
        ApiServer server = ApiServer.start(0);
        BaseApp.getPreferences().putString("url_key", "http://127.0.0.1:" + server.getPort());
        return server;
    }

    /** Runs the main looper until the condition holds; requests run on background threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
