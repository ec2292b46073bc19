/*
 * Sends a bug report as a POST with the suggestion text and the description as body fields. It
 * tells the view first that sending has begun, and later how it ended. Error payloads are parsed
 * as JSON to get a message; if parsing fails, the raw error string is passed on instead.
 */
package app.report;

import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.manager.RequestSender;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;
import app.network2.Request;

public class ReportPresenter implements ResponseCallback {
    private ReportView reportView;

    public void send(String arab, String description) {
        reportView.onSending();
        RequestSender sender = RequestSender.getInstance();
        Request request = new Request();
        request.setUrl("https://dictionary-api.example/" + "apoi/report_bug/create");
        request.setMethod("POST");
        request.putBody("ArabMufrodat", arab);
        request.putBody("Description", description);
        // The response comes back to this presenter through onSuccess or onError.
        sender.sendRequest(request, this);
    }

    public ReportPresenter(ReportView reportView) {
        this.reportView = reportView;
    }

    @Override
    public void onSuccess(String data) {
        reportView.onSuccess();
    }

    @Override
    public void onError(String errorCode) {
        String errorMessage = errorCode;
        try {
            errorMessage = JsonUtils.parseResponse(errorCode).getMessage();
        } catch (Exception ignored) {
        }

        reportView.onFailure(errorMessage);
    }
}
