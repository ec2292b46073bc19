/*
 * Progress hooks for sending a report: started, succeeded, or failed with a message.
 */
package app.report;

public interface ReportView {
    void onSuccess();
    void onFailure(String message);
    void onSending();
}
