/*
 * Collects the parts of an HTTP request: a URL, a method that starts as GET, and string maps for
 * query parameters, body fields and headers. Callers fill these through the setters and put
 * methods before handing the request on. It can also be flattened into a Parcel and rebuilt by
 * RequestParcelCreator.
 */
package app.network2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Request implements Parcelable {
    public static final Parcelable.Creator<Request> CREATOR = new RequestParcelCreator();

    private String url;
    private String method = "GET";
    private Map<String, String> queryParams = new HashMap<>();
    private Map<String, String> body = new HashMap<>();
    private Map<String, String> headers = new HashMap<>();

    public Request() {

    }

    /**
     * Must read exactly what writeToParcel writes, in order: the url, the method, the query count
     * and its key/value pairs, then the body count and its pairs. A change to either side needs
     * the same change to the other.
     */
    protected Request(Parcel parcel) {
        this.url = parcel.readString();
        this.method = parcel.readString();

        int queryParamSize = parcel.readInt();
        this.queryParams = new HashMap<>(queryParamSize);
        for(int i=0; i<queryParamSize; i++) {
            this.queryParams.put(parcel.readString(), parcel.readString());
        }

        int bodySize = parcel.readInt();
        this.body = new HashMap<>(bodySize);
        for(int i=0; i<bodySize; i++) {
            this.body.put(parcel.readString(), parcel.readString());
        }
    }

    /**
     * Returns the field itself, so changes made through the returned map reach this request.
     */
    public Map<String, String> getBody() {
        return body;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A repeated key replaces the earlier value.
     */
    public void putBody(String key, String value) {
        this.body.put(key, value);
    }

    public String getUrl() {
        return url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void putHeader(String key, String value) {
        this.headers.put(key, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
        parcel.writeString(this.method);

        // Each map is written as its size followed by that many key and value string pairs; the
        // pairs come out in HashMap iteration order.
        parcel.writeInt(queryParams.size());
        Iterator<Map.Entry<String, String>> iterator = queryParams.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            parcel.writeString(next.getKey());
            parcel.writeString(next.getValue());
        }

        parcel.writeInt(body.size());
        iterator = body.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            parcel.writeString(next.getKey());
            parcel.writeString(next.getValue());
        }
    }
}
