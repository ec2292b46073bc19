/*
 * Shares a Bitmap and a caption through the system chooser, writing the image as a file under the
 * app cache first.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareUtils {

    /**
     * Saves the image as a PNG in the cache directory and offers it, with the text, to the apps
     * that take ACTION_SEND. If the image can't be written, the text goes alone.
     */
    public static void share(Activity activity, Bitmap bitmap, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Starts as plain text so that a failed write still leaves a valid text-only share.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The file name is fixed, so each share overwrites the previous image file.
        File file = new File(activity.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The type is switched to an image only after compress returned without an
            // IOException.
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
