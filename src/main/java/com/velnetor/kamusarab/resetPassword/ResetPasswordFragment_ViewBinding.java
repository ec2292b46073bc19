/*
 * Binds the reset password layout's three text fields into the fragment and attaches click
 * handlers to the reset and resend buttons, which have no fields of their own. unbind clears the
 * fields and detaches both listeners so the buttons stop referencing the fragment; a second call
 * throws because target is already null.
 */
package com.velnetor.kamusarab.resetPassword;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.velnetor.kamusarab.R;

public class ResetPasswordFragment_ViewBinding implements Unbinder {

    private ResetPasswordFragment target;

    private View resetPasswordButtonView;
    private View resendButtonView;

    public ResetPasswordFragment_ViewBinding(ResetPasswordFragment target, View source) {
        this.target = target;

        // ButterKnife's required lookups fail at bind time if the layout lacks the id or the view
        // is not an EditText.
        target.new_password = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
        target.confirm_password = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirm_password'", EditText.class);
        target.verification_code = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verification_code'", EditText.class);
        // The button views are kept so that unbind can detach their listeners later.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.reset_pass_btn, "method 'onClickResetPassword'");
        resetPasswordButtonView = view;
        view.setOnClickListener(new ResetPasswordClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.resend_btn, "method 'onClickResendVerification'");
        resendButtonView = view;
        view.setOnClickListener(new ResendClickListener(this, target));
    }

    @Override
    public void unbind() {
        ResetPasswordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes any later call fail the check above.
        this.target = null;

        target.new_password = null;
        target.confirm_password = null;
        target.verification_code = null;

        resetPasswordButtonView.setOnClickListener(null);
        resetPasswordButtonView = null;
        resendButtonView.setOnClickListener(null);
        resendButtonView = null;

    }

}
