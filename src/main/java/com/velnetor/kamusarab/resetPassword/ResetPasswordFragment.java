/*
 * Reset password screen: it takes the account email from its arguments, reads the new password,
 * its confirmation and the verification code, and hands them to ResetPasswordPresenter, which
 * reports back through onResetSuccess or showResetFailure. A second presenter resends the
 * verification code, and the progress dialog is shown only during that resend. Validation problems
 * appear as messages rather than field errors, and several view contract methods do nothing here.
 */
package com.velnetor.kamusarab.resetPassword;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.main.view.ResultCallback;
import com.velnetor.kamusarab.verification.VerificationPresenter;
import com.velnetor.kamusarab.verification.VerificationView;
import com.velnetor.kamusarab.common.AppUtils;

public class ResetPasswordFragment extends Fragment implements
        ResetPasswordPresenter.ResetPasswordView,
        VerificationView {

    public EditText new_password;
    public EditText confirm_password;
    public EditText verification_code;

    private Context context;
    private View rootView;
    private ProgressDialog progressDialog;
    private ResetPasswordPresenter presenter;
    private VerificationPresenter verificationPresenter;
    private String email;
    private ResultCallback navigator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ResultCallback) {
            // navigator stays null unless the host implements ResultCallback, and onResetSuccess
            // depends on it being set.
            navigator = (ResultCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // email stays null when the fragment has no arguments, and that value is passed on to
            // both presenters.
            email = bundle.getString("Email");
            bundle.getString("Code");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three inputs are cleared on every resume, so a resumed screen never shows a leftover
        // password or code.
        new_password.setText("");
        confirm_password.setText("");
        verification_code.setText("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_reset_password, container, false);
        context = getActivity();
        ButterKnife.bind(this, rootView);
        progressDialog = AppUtils.createProgressDialog(context, getString(R.string.verifying));
        presenter = new ResetPasswordPresenter(this);
        verificationPresenter = new VerificationPresenter(this);
        return rootView;
    }

    public void onClickResetPassword() {
        AppUtils.hideKeyboard(context, rootView);
        String password = new_password.getText().toString();
        String confirm = confirm_password.getText().toString();
        String code = verification_code.getText().toString();
        presenter.resetPassword(email, password, confirm, code);
    }

    public void onClickResendVerification() {
        // The dialog is dismissed by onResendSuccess or onResendFailure, whichever the
        // verification presenter calls.
        progressDialog.show();
        verificationPresenter.resendCode(email);
    }

    @Override
    public void showPasswordError() {
        AppUtils.showMessage(rootView, getString(R.string.invalid_password));
    }

    @Override
    public void hideProgress() {
        // Shows the confirmation message rather than changing any progress indicator.
        AppUtils.showMessage(rootView, getString(R.string.invalid_confirmation));
    }

    public void onResetSuccess() {
        navigator.showMode(2);
    }

    public void showResetFailure() {
        AppUtils.showMessage(rootView, getString(R.string.reset_password_failure));
    }

    /**
     * No-op: this screen shows password problems as one-off messages, so there is no field error
     * to clear.
     */
    @Override
    public void clearPasswordError() {

    }

    @Override
    public void onResendSuccess() {
        progressDialog.dismiss();
    }

    @Override
    public void onResendFailure(String reason) {
        progressDialog.dismiss();
        // An empty server reason is replaced with the code failure text.
        if (reason.isEmpty()) {
            reason = getString(R.string.get_code_failure);
        }
        AppUtils.showMessage(rootView, reason);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showEmailError() {

    }

    @Override
    public void clearEmailError() {

    }

}
