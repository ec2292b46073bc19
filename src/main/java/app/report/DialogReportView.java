package app.report;

import androidx.core.app.c_2;

import com.velnetor.kamusarab.R;

class DialogReportView implements ReportView {
    final ReportDialog dialog;

    DialogReportView(ReportDialog reportDialog) {
        dialog = reportDialog;
    }

    @Override
    public void onSuccess() {
        dialog.progressDialog.dismiss();
        c_2.b(dialog.activity.getString(R.string.report_success), dialog.activity);
    }

    @Override
    public void onFailure(String errorMessage) {
        dialog.progressDialog.dismiss();
        c_2.b(dialog.activity.getString(R.string.report_failure), dialog.activity);
    }

    @Override
    public void onSending() {
        dialog.progressDialog.show();
    }
}
