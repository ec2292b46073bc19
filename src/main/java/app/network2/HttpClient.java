package app.network2;

import h.E;
import h.G;
import h.H;
import h.L;
import h.x;

import java.io.IOException;
import java.util.Map;

public class HttpClient {

    /**
     * One client instance is shared by every call.
     */
    private static final E client = new E(
            new E.a()
    );

    public static String execute(Request request) throws IOException {
       H.a okRequestBuilder = new H.a();
       okRequestBuilder.b(request.getUrl());

       Map<String, String> headers = request.getHeaders();
       if(!headers.isEmpty()) {
           for (String key : headers.keySet()) {
               okRequestBuilder.a(key, headers.get(key));
           }
       }

       // A non-empty body is always sent as a "POST" form. With an empty body, no verb is set
       // here.
       Map<String, String> body = request.getBody();
       if(!body.isEmpty()) {
           x.a formTuilder = new x.a();
           for(String key : body.keySet()) {
               formTuilder.a(key, body.get(key));
           }
           okRequestBuilder.a("POST", formTuilder.a());
       }

       H okRequest = okRequestBuilder.a();
       L response = ((G) client.a(okRequest)).a();
       // When response.n() is false, the text that would be returned becomes the IOException
       // message.
       if(!response.n()) {
            throw new IOException(response.a().j());
       }
       return response.a().j();
    }
}
