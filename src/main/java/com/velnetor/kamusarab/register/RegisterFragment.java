/*
 * Registration screen: ButterKnife fills the input and button fields, a button click reads the
 * three inputs and hands them to the presenter, and the presenter reports back through this
 * fragment's show and hide methods. While a request runs the button is disabled and a progress
 * dialog is shown; showError and hideLoading both re-enable the button and dismiss the dialog. The
 * fragment also receives login results through the session manager's listener list for as long as
 * it is attached.
 */
package com.velnetor.kamusarab.register;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.collection.DoublyLinkedList;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.login.LoginResultListener;
import com.velnetor.kamusarab.manager.SessionManager;
import com.velnetor.kamusarab.common.AppUtils;

public class RegisterFragment extends Fragment implements RegisterView, LoginResultListener {

    private RegisterPresenter presenter;
    private ProgressDialog progressDialog;

    private Context context;
    private View rootView;

    public TextView input_email;
    public TextView input_password;
    public TextView input_confirm_password;
    public Button register_btn;

    public RegisterFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Joins the session manager's login listener list so onLoginResult and onLoginFailure
        // reach this screen; onDetach removes it again so a detached fragment is not called back.
        super.onAttach(context);
        ((DoublyLinkedList) SessionManager.getLoginListeners()).add(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((DoublyLinkedList) SessionManager.getLoginListeners()).remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both password fields are cleared on every resume while the email is kept, so a returning
        // user must retype the passwords.
        input_password.setText("");
        input_confirm_password.setText("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_register, container, false);
        context = getActivity();
        // Binding has to happen here, before any click or onResume touches the view fields,
        // because ButterKnife fills them through RegisterFragment_ViewBinding.
        ButterKnife.bind(this, rootView);
        presenter = new RegisterPresenterImpl(this, getActivity());
        progressDialog = AppUtils.createProgressDialog(context, getString(R.string.authenticating));
        return rootView;
    }

    public void onClickRegister() {
        AppUtils.hideKeyboard(context, rootView);
        String email = input_email.getText().toString();
        String password = input_password.getText().toString();
        String confirm = input_confirm_password.getText().toString();
        ((RegisterPresenterImpl) presenter).register(email, password, confirm);
    }

    @Override
    public void showEmailError() {
        // The error-showing methods re-enable the button so the user can resubmit after correcting
        // the input.
        register_btn.setEnabled(true);
        input_email.setError(getString(R.string.invalid_email));
    }

    @Override
    public void clearEmailError() {
        input_email.setError(null);
    }

    @Override
    public void showPasswordError() {
        register_btn.setEnabled(true);
        input_password.setError(getString(R.string.invalid_password));
    }

    @Override
    public void clearPasswordError() {
        input_password.setError(null);
    }

    @Override
    public void showProgress() {
        input_confirm_password.setError(null);
    }

    @Override
    public void hideProgress() {
        register_btn.setEnabled(true);
        input_confirm_password.setError(getString(R.string.invalid_confirmation));
    }

    public void showError(String message) {
        register_btn.setEnabled(true);
        progressDialog.dismiss();
        AppUtils.showMessage(rootView, message);
    }

    @Override
    public void onLoginResult(String state) {
        hideLoading();
    }

    @Override
    public void onLoginFailure(String reason) {
        showError(reason);
    }

    public void showLoading() {
        // Disabling the button blocks a second registration while one is in flight; hideLoading,
        // showError or an input error turns it back on.
        register_btn.setEnabled(false);
        progressDialog.show();
    }

    public void hideLoading() {
        register_btn.setEnabled(true);
        progressDialog.dismiss();
    }
}
