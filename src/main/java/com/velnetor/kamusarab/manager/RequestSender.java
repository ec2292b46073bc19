/*
 * Sends HTTP requests off the main thread with AsyncTask and reports each outcome to a
 * ResponseCallback on the main thread. A lazily created shared instance serves every caller, and
 * each call runs its own task.
 */
package com.velnetor.kamusarab.manager;

import android.os.AsyncTask;

import java.io.IOException;

import app.network2.HttpClient;
import app.network2.Request;

import com.velnetor.kamusarab.manager.callback.ResponseCallback;

public class RequestSender {

    private static RequestSender instance;

    /**
     * Created on first call and reused after that.
     */
    public static RequestSender getInstance() {
        if (instance == null) {
            instance = new RequestSender();
        }
        return instance;
    }

    private abstract class BaseRequestTask extends AsyncTask<Request, Void, app.network2.Status> {
        private ResponseCallback listener;

        public BaseRequestTask(ResponseCallback listener) {
            this.listener = listener;
        }

        @Override
        protected app.network2.Status doInBackground(Request... requests) {
            app.network2.Status status = new app.network2.Status();
            try {
                // Only the first element of the varargs is sent. The response body becomes the
                // success message.
                String msg = HttpClient.execute(requests[0]);
                status.setMessage(msg);
                status.setOk(true);
            } catch (IOException e) {
                status.setMessage(e.getMessage());
            }

            return status;
        }

        @Override
        protected void onPostExecute(app.network2.Status status) {
            // A null callback means the caller wants no answer, so the result is dropped.
            if (listener == null) {
                return;
            }

            // This runs on the main thread, so callbacks may touch views and session state
            // directly.
            if (status.isOk()) {
                listener.onSuccess(status.getMessage());
            } else {
                listener.onError(status.getMessage());
            }
        }
    }

    private class RequestTask extends BaseRequestTask {

        public RequestTask(ResponseCallback listener) {
            super(listener);
        }
    }

    public void sendRequest(Request request, ResponseCallback listener) {
        // A new task is made for each call, since an AsyncTask instance can run only once. execute
        // uses AsyncTask's default serial executor.
        new RequestTask(listener).execute(request);
    }
}
