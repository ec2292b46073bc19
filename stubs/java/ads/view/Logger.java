// Stand-in for the bundled ad SDK's logger: level 1 is an error, 2 a debug message, else info.
package ads.view;

import android.util.Log;

public class Logger {
    public static void log(int level, String tag, String message) {
        if (level == 1) {
            Log.e(tag, message);
        } else if (level == 2) {
            Log.d(tag, message);
        } else {
            Log.i(tag, message);
        }
    }
}
