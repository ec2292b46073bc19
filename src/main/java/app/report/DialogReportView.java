/*
 * Shows the progress of sending a bug report through the owning ReportDialog. It shows that
 * dialog's progress dialog while sending, then dismisses it and toasts a fixed success or failure
 * text. The error message it receives is not displayed.
 */
package app.report;

import com.velnetor.kamusarab.common.AppUtils;

import com.velnetor.kamusarab.R;

class DialogReportView implements ReportView {
    final ReportDialog dialog;

    DialogReportView(ReportDialog reportDialog) {
        dialog = reportDialog;
    }

    @Override
    public void onSuccess() {
        dialog.progressDialog.dismiss();
        AppUtils.showToast(dialog.activity.getString(R.string.report_success), dialog.activity);
    }

    @Override
    public void onFailure(String errorMessage) {
        dialog.progressDialog.dismiss();
        AppUtils.showToast(dialog.activity.getString(R.string.report_failure), dialog.activity);
    }

    @Override
    public void onSending() {
        dialog.progressDialog.show();
    }
}
