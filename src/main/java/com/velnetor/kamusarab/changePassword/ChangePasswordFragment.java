/*
 * Change-password screen that clears its three password fields on every resume. A button click
 * reads the fields, shows a progress dialog and hands the text to ChangePasswordPresenter. The
 * presenter answers through onChangeSuccess, which closes the screen with a back press. It can
 * also answer through showError, showPasswordError or hideProgress, which dismiss the dialog and
 * show a message. Views and the click handler are wired by ChangePasswordFragment_ViewBinding
 * inside onCreateView.
 */
package com.velnetor.kamusarab.changePassword;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velnetor.kamusarab.common.AppUtils;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.main.view.ResultCallback;

import java.util.Objects;

public class ChangePasswordFragment extends Fragment implements ChangePasswordPresenter.ChangePasswordView {

    public EditText newPassword;
    public EditText oldPassword;
    public EditText confPassword;
    private ProgressDialog progressDialog;
    private ChangePasswordPresenter presenter;
    private View rootView;
    private Context context;
    private View coordinatorLayout;


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so text typed earlier never remains in the fields.
        this.newPassword.setText("");
        this.oldPassword.setText("");
        this.confPassword.setText("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_change_password, container, false);

        context = getActivity();
        // Assigns the EditText fields and the button listener; onResume, which comes after
        // onCreateView, relies on them.
        ButterKnife.bind(this, rootView);

        presenter = new ChangePasswordPresenter(this);

        // Messages appear in a view of the host activity, not in this fragment's own layout.
        coordinatorLayout = this.getActivity().findViewById(R.id.coordinatorLayout);

        progressDialog = AppUtils.createProgressDialog(context, getString(R.string.progress));
        return rootView;
    }

    public void onChangeSuccess() {
        progressDialog.dismiss();
        // requireNonNull throws NullPointerException if getActivity() returns null.
        Objects.requireNonNull(this.getActivity()).onBackPressed();
    }

    public void onClickChangePassword(){
        AppUtils.hideKeyboard(context, rootView);
        // The dialog is shown before validation, so every result path must dismiss it.
        progressDialog.show();
        String oldPass = oldPassword.getText().toString();
        String newPass = newPassword.getText().toString();
        String confirmPass = confPassword.getText().toString();

        presenter.changePassword(oldPass, newPass, confirmPass);
    }

    @Override
    public void showPasswordError() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        AppUtils.showMessage(coordinatorLayout, getString(R.string.invalid_password));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        AppUtils.showMessage(coordinatorLayout, getString(R.string.invalid_confirmation));
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void clearPasswordError() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ResultCallback){
            ResultCallback returnListener = (ResultCallback) context;
        }
    }

    public void showError(String message){
        progressDialog.dismiss();
        // An empty reason, as the presenter passes on parse or network failure, falls back to the
        // change_password_failure string.
        if (message.isEmpty()){
            message = getString(R.string.change_password_failure);
        }
        AppUtils.showMessage(coordinatorLayout, message);
    }
}
