/*
 * Holds an ok flag and a message, which start as false and empty and are set independently.
 */
package app.network2;

public class Status {

    private boolean ok = false;
    private String message = "";

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        message = value;
    }

    public void setOk(boolean b) {
        ok = b;
    }

    public boolean isOk() {
        return ok;
    }
}
