/*
 * Starts the local ApiServer and points the app's url_key preference at it. It then builds
 * MainActivity through setup, so the activity is created, started, resumed and laid out. The decor
 * view is walked for texts and drawn into an ARGB bitmap, and the server is stopped at the end.
 */
package com.velnetor.kamusarab;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnetor.kamusarab.main.MainActivity;
import com.velnetor.kamusarab.manager.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.ApiServer;

/**
 * The README's start command: runs the app under Robolectric, its host. BaseApp and MainActivity are
 * created from the manifest as Android would; the screen's texts are printed and its picture is
 * written as a PNG. Left out of the test run; started by name (-Dtest=AppLauncher).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Port 0 lets the system pick a free port, and getPort gives the one chosen.
        ApiServer server = ApiServer.start(0);
        // Set before the activity is built, so its first requests already go to the local server.
        BaseApp.getPreferences().putString("url_key", "http://127.0.0.1:" + server.getPort());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Server stand-in on port " + server.getPort());
        System.out.println("Screen texts:");
        printTexts(root);
        // Uses the decor view's laid-out size, which setup produced; the native graphics mode
        // makes draw paint real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screen.png system property overrides the default output path.
        File png = new File(System.getProperty("screen.png", "target/main-screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen picture: " + png);
        server.stop();
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped along with all its children, and empty texts are
        // not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
