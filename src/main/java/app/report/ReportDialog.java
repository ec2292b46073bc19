/*
 * Shows a modal form for reporting an entry. It splits the suggestion into lines, fills the Arabic
 * and second-line fields, and on Send passes the full text and the user's description to
 * ReportPresenter. The presenter reports progress back through a DialogReportView, which reads
 * this class's activity and progressDialog fields.
 */
package app.report;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velnetor.kamusarab.common.AppUtils;

import com.velnetor.kamusarab.R;

public class ReportDialog {
    private TextView arabSuggestion;
    private TextView indoSuggestion;
    private EditText description;
    Activity activity;
    ProgressDialog progressDialog;
    private ReportPresenter presenter;
    private View view;

    public ReportDialog(Activity activity) {
        this.activity = activity;
        LayoutInflater inflater = activity.getLayoutInflater();
        view = inflater.inflate(R.layout.dialog_report, null);
        progressDialog = AppUtils.createProgressDialog(activity, activity.getString(R.string.sending));
        presenter = new ReportPresenter(listener);
    }

    /**
     * Reuses a caller-supplied view instead of inflating dialog_report, so that view must contain
     * the ids showReport looks up.
     */
    public ReportDialog(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
        progressDialog = AppUtils.createProgressDialog(activity, activity.getString(R.string.sending));
        presenter = new ReportPresenter(listener);
    }

    /**
     * Field initialisers run before constructor bodies, so listener is already set when the
     * constructors pass it to ReportPresenter.
     */
    private ReportView listener = new DialogReportView(this);

    public void showReport(String sugestion) {
        // Splits on LF or CRLF. For example, "a\nb" gives two entries, while text with no newline
        // leaves the second field untouched.
        String[] data = sugestion.split("\\r?\\n");

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);

        description = (EditText) view.findViewById(R.id.description);
        arabSuggestion = (TextView) view.findViewById(R.id.arab_suggestion);
        arabSuggestion.setText(data[0]);
        if (data.length >= 2) {
            indoSuggestion = (TextView) view.findViewById(R.id.indo_suggestion);
            indoSuggestion.setText(data[1]+"\n");
        }
        dialogBuilder.setView(view);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(false);

        TextView sendBtn = (TextView) view.findViewById(R.id.sendBtn);
        TextView cancelBtn = (TextView) view.findViewById(R.id.cancelBtn);

        sendBtn.setOnClickListener((View v) -> {
            AppUtils.hideKeyboard(activity, view);
            String descriptionText = description.getText().toString();
            // Sends the whole original text, not just its first line.
            presenter.send(sugestion, descriptionText);
            alertDialog.dismiss();
        });

        cancelBtn.setOnClickListener((View v) -> {
            AppUtils.hideKeyboard(activity, view);
            alertDialog.dismiss();
        });

        // A view still attached to an earlier dialog must be detached first, or adding it to this
        // one throws.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        alertDialog.show();
    }
}
