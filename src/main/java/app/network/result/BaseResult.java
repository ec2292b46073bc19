/*
 * Gson maps the server's error JSON onto this class through the public no-argument constructor, so
 * the field initializer below runs before any value is read.
 */
package app.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * The server's error body; only its message is read. A body without one gives "", which the
 * screens replace with their own failure text.
 */
public class BaseResult {

    @SerializedName("Message")
    private String message = "";

    public BaseResult() {

    }

    public String getMessage() {
        return message;
    }
}
