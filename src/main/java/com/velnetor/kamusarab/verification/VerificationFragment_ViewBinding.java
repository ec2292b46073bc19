/*
 * Binds the fragment's two views by id in the constructor and attaches the send-code listener.
 * unbind reverses all of it and may run only once.
 */
package com.velnetor.kamusarab.verification;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetor.kamusarab.R;

public class VerificationFragment_ViewBinding implements Unbinder {
    private VerificationFragment target;
    private View sendCodeButtonView;

    public VerificationFragment_ViewBinding(VerificationFragment target, View view) {
        this.target = target;
        target.input_email = Utils.findRequiredViewAsType(view, R.id.input_email, "field 'input_email'", EditText.class);

        View field = Utils.findRequiredView(view, R.id.send_code_btn, "field 'send_code_btn' and method 'onClickSendCode'");
        target.send_code_btn = Utils.castView(field, R.id.send_code_btn, "field 'send_code_btn'", Button.class);
        // Kept separately because unbind clears target.send_code_btn and still needs the view to
        // detach its listener.
        this.sendCodeButtonView = field;
        field.setOnClickListener(new SendCodeClickListener(this, target));
    }

    @Override
    public void unbind() {
        VerificationFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.input_email = null;
        target.send_code_btn = null;
        // Removes the listener, which holds the fragment, from the button.
        sendCodeButtonView.setOnClickListener(null);
        sendCodeButtonView = null;
    }
}
