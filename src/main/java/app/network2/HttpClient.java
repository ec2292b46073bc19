package app.network2;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import java.io.IOException;
import java.util.Map;

import com.velnetor.kamusarab.manager.BaseApp;

public class HttpClient {

    /**
     * One client instance is shared by every call.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .build();

    public static String execute(Request request) throws IOException {
       okhttp3.Request.Builder okRequestBuilder = new okhttp3.Request.Builder();
       okRequestBuilder.url(serverUrl(request.getUrl()));

       Map<String, String> headers = request.getHeaders();
       if(!headers.isEmpty()) {
           for (String key : headers.keySet()) {
               okRequestBuilder.addHeader(key, headers.get(key));
           }
       }

       // A non-empty body is always sent as a "POST" form. With an empty body, no verb is set
       // here.
       Map<String, String> body = request.getBody();
       if(!body.isEmpty()) {
           FormBody.Builder formTuilder = new FormBody.Builder();
           for(String key : body.keySet()) {
               formTuilder.add(key, body.get(key));
           }
           okRequestBuilder.method("POST", formTuilder.build());
       }

       okhttp3.Request okRequest = okRequestBuilder.build();
       Response response = client.newCall(okRequest).execute();
       // When response.isSuccessful() is false, the text that would be returned becomes the IOException
       // message.
       if(!response.isSuccessful()) {
            throw new IOException(response.body().string());
       }
       return response.body().string();
    }

    /**
     * With a server address saved under "url_key" (ServerFragment), the request goes to that
     * address instead of its own scheme, host and port, keeping its path.
     */
    private static String serverUrl(String url) {
        String server = BaseApp.getPreferences().getString("url_key", "");
        if (server.isEmpty()) return url;
        if (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        return server + url.replaceFirst("^[A-Za-z]+://[^/]*", "");
    }
}
