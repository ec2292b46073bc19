// Stand-in for the bundled ad SDK's error reporter: logs what it is given.
package ads.view;

import android.util.Log;

public class ErrorReporter {
    private static final ErrorReporter instance = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public void report(AdException e) {
        Log.w("InMobi", "Ad SDK error", e);
    }
}
