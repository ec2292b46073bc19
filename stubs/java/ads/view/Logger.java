// Stand-in for the bundled ad SDK's logger: writes each message to the error log (its callers
// pass level 1, an error).
package ads.view;

import android.util.Log;

public class Logger {
    public static void log(int level, String tag, String message) {
        Log.e(tag, message);
    }
}
