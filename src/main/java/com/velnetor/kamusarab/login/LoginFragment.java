/*
 * Collects an email and password, shows a progress dialog while the presenter sends the login
 * request, and turns the outcome into a message or a navigation step. onAttach creates the
 * presenter, takes the host as a ResultCallback and registers for login results. onCreateView then
 * inflates the layout, builds the progress dialog and binds the views, so the click handlers need
 * both steps to have run. Every navigation goes through navigateTo, which passes a number to the
 * host's showMode.
 */
package com.velnetor.kamusarab.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velnetor.kamusarab.common.AppUtils;

import app.collection.DoublyLinkedList;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.main.view.ResultCallback;
import com.velnetor.kamusarab.manager.SessionManager;

/**
 * Login form that passes the entered credentials to LoginPresenterImpl and reacts to its results.
 * It stays in SessionManager's login listeners from onAttach(Context) until onDetach().
 */
public class LoginFragment extends Fragment implements LoginView {

    public TextView input_email;
    public EditText input_password;
    public Button login_btn;

    /**
     * Set only when the host activity implements ResultCallback; while it is null, navigateTo does
     * nothing.
     */
    ResultCallback navigator;

    private LoginPresenter presenter;
    private View rootView;
    private Context context;
    private ProgressDialog progressDialog;

    @Override
    public void clearEmailError() {
        input_email.setError(null);
    }

    @Override
    public void clearPasswordError() {
        input_password.setError(null);
    }

    @Override
    public void showPasswordError() {

        input_password.setError(getString(R.string.invalid_password));
    }

    @Override
    public void showEmailError() {

        input_email.setError(getString(R.string.invalid_email));
    }

    /**
     * LoginPresenterImpl calls this after validation passes. Disabling the button blocks further
     * login clicks until a result or failure enables it again.
     */
    public void showLoading() {
        login_btn.setEnabled(false);
        progressDialog.show();
    }

    @Override
    public void onLoginFailure(String message) {
        login_btn.setEnabled(true);
        progressDialog.dismiss();
        // message must be non-null because isEmpty() is called on it. An empty message is replaced
        // by the generic login_failure string.
        String msg = message.isEmpty() ? getString(R.string.login_failure) : message;
        AppUtils.showMessage(rootView, msg);
    }

    @Override
    public void onLoginResult(String message) {
        login_btn.setEnabled(true);
        progressDialog.dismiss();
        // A non-empty message is shown in a dialog, and navigation to 1 waits until
        // DismissListener runs. A null or empty message navigates at once.
        if (message != null && !message.isEmpty()) {
            new AlertDialog.Builder(context)
                    .setTitle(getString(R.string.information))
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.continue_msg), new OkClickListener(this))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setOnDismissListener(new DismissListener(this))
                    .show();
        } else {
            navigateTo(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_login, container, false);

        // The activity serves as context for dialogs and keyboard hiding. It is set only here, so
        // those calls need the view to have been created.
        context = getActivity();
        progressDialog = AppUtils.createProgressDialog(context, getString(R.string.authenticating));

        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * Removes the entry that onAttach(Context) added to SessionManager's login listeners, so results stop
     * reaching this fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        ((DoublyLinkedList) SessionManager.getLoginListeners()).remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The password is emptied each time the fragment resumes, so it is not kept after
        // returning to this screen.
        input_password.setText("");
    }

    public void onClickLogin() {

        AppUtils.hideKeyboard(context, rootView);

        // Both texts are passed unchanged, and authenticate validates them before sending
        // anything.
        String email = input_email.getText().toString();
        String password = input_password.getText().toString();

        ((LoginPresenterImpl) presenter).authenticate(email, password);
    }

    public void onClickRegisterLink() {
        navigateTo(3);
    }

    public void onClickForgotPassword() {
        navigateTo(4);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A new presenter is made on each attach, with this fragment as its LoginView and the
        // activity as its context.
        presenter = new LoginPresenterImpl(this, getActivity());

        if (context instanceof ResultCallback) {
            navigator = (ResultCallback) context;
        }

        ((DoublyLinkedList) SessionManager.getLoginListeners()).add(this);
    }

    /**
     * Destinations used in this class are 1 after a login result, 3 for register and 4 for forgot
     * password.
     */
    void navigateTo(Integer destination) {

        if (this.navigator == null) return;
        this.navigator.showMode(destination);
    }
}
