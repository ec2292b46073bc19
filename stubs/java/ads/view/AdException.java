// Stand-in for the bundled ad SDK's error wrapper passed to its error reporter.
package ads.view;

public class AdException extends Exception {
    public AdException(Throwable cause) {
        super(cause);
    }
}
