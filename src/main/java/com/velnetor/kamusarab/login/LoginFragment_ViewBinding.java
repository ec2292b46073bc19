/*
 * Binds LoginFragment's three view fields and three click handlers to the inflated layout, and
 * undoes all of it in unbind. The constructor fails at once through Utils if a required id is
 * missing or has the wrong type. unbind can run only once: it nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.velnetor.kamusarab.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetor.kamusarab.R;

public class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;
    private View loginButtonView;
    private View registerLinkView;
    private View forgotPassLinkView;

    public LoginFragment_ViewBinding(LoginFragment target, View view) {
        this.target = target;
        target.input_email = Utils.findRequiredViewAsType(view, R.id.input_email, "field 'input_email'", TextView.class);
        target.input_password = Utils.findRequiredViewAsType(view, R.id.input_password, "field 'input_password'", EditText.class);

        // login_btn both fills a field and takes a click listener. The view is looked up once,
        // cast to Button for the field, and kept as a raw View so unbind can detach its listener.
        View field = Utils.findRequiredView(view, R.id.login_btn, "field 'login_btn' and method 'onClickLogin'");
        target.login_btn = Utils.castView(field, R.id.login_btn, "field 'login_btn'", Button.class);
        this.loginButtonView = field;
        field.setOnClickListener(new LoginClickListener(this, target));

        this.registerLinkView = Utils.findRequiredView(view, R.id.register_link, "method 'onClickRegisterLink'");
        registerLinkView.setOnClickListener(new RegisterClickListener(this, target));

        this.forgotPassLinkView = Utils.findRequiredView(view, R.id.forgot_pass_link, "method 'onClickForgotPassword'");
        forgotPassLinkView.setOnClickListener(new ForgotPasswordClickListener(this, target));
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.input_email = null;
        target.input_password = null;
        target.login_btn = null;
        // Listeners are removed through the views stored here, because the fragment's fields were
        // just set to null.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        registerLinkView.setOnClickListener(null);
        registerLinkView = null;
        forgotPassLinkView.setOnClickListener(null);
        forgotPassLinkView = null;
    }
}
