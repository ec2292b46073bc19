/*
 * The screen collects an email, checks it and hands it to a VerificationPresenter, which reports
 * back through onResendSuccess or onResendFailure. While a request is out, the button is disabled
 * and a progress dialog is shown; both outcomes undo that. When the hosting activity implements
 * ResultCallback, it receives the navigation to the next screen.
 */
package com.velnetor.kamusarab.verification;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.velnetor.kamusarab.common.AppUtils;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.main.view.ResultCallback;

/**
 * Forgot password screen (mode 4): mails a reset code to the entered email, then shows the reset
 * screen (mode 5) with that email.
 */
public class VerificationFragment extends Fragment implements VerificationView {

    public EditText input_email;
    public Button send_code_btn;

    private Context context;
    private View rootView;
    private ProgressDialog progressDialog;
    private VerificationPresenter presenter;
    private ResultCallback navigator;
    private String email;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ResultCallback leaves navigator null, and a success then
        // stops after closing the dialog.
        if (context instanceof ResultCallback) {
            navigator = (ResultCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_verification, container, false);
        context = getActivity();
        progressDialog = AppUtils.createProgressDialog(context, getString(R.string.verifying));
        // Fills input_email and send_code_btn and attaches the click listener, so no click can
        // reach onClickSendCode before this runs.
        ButterKnife.bind(this, rootView);
        presenter = new VerificationPresenter(this);
        return rootView;
    }

    public void onClickSendCode() {
        AppUtils.hideKeyboard(context, rootView);
        String typed = input_email.getText().toString();
        // An invalid email already got its field error from validateEmail, and no request is sent.
        if (!AppUtils.validateEmail(typed, this)) return;

        // Kept so that onResendSuccess passes on the address that was sent, even if the field is
        // edited meanwhile.
        email = typed;
        // Disabled until the result arrives, so a second tap sends no second request.
        send_code_btn.setEnabled(false);
        progressDialog.show();
        presenter.resendCode(email);
    }

    @Override
    public void onResendSuccess() {
        send_code_btn.setEnabled(true);
        progressDialog.dismiss();
        if (navigator == null) return;
        Bundle args = new Bundle();
        args.putString("Email", email);
        navigator.onResult(5, args);
    }

    @Override
    public void onResendFailure(String reason) {
        send_code_btn.setEnabled(true);
        progressDialog.dismiss();
        // The presenter never passes null, so only the empty case needs the fallback text.
        if (reason.isEmpty()) {
            reason = getString(R.string.get_code_failure);
        }
        AppUtils.showMessage(rootView, reason);
    }

    @Override
    public void showEmailError() {
        input_email.setError(getString(R.string.invalid_email));
    }

    @Override
    public void clearEmailError() {
        input_email.setError(null);
    }
}
