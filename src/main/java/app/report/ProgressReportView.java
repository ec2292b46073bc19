/*
 * A standalone ReportView that owns a progress dialog built from a context. onSending shows the
 * dialog, and success or failure dismisses it and toasts a fixed message. The detail passed to
 * onFailure is ignored.
 */
package app.report;

import android.app.ProgressDialog;
import android.content.Context;

import com.velnetor.kamusarab.common.AppUtils;

import com.velnetor.kamusarab.R;

public class ProgressReportView implements ReportView {
    private Context context;
    private ProgressDialog progressDialog;

    public ProgressReportView(Context context) {
        this.context = context;
        // The dialog is built once, so one instance can show it again for later sends.
        progressDialog = AppUtils.createProgressDialog(context, context.getString(R.string.sending));
    }

    @Override
    public void onSuccess() {
        progressDialog.dismiss();
        AppUtils.showToast(context.getString(R.string.report_success), context);
    }

    @Override
    public void onFailure(String errorMessage) {
        progressDialog.dismiss();
        AppUtils.showToast(context.getString(R.string.report_failure), context);
    }

    @Override
    public void onSending() {
        progressDialog.show();
    }
}
