/*
 * Binds the register layout's views into the fragment's public fields and attaches the register
 * button's click handler; unbind reverses this by nulling the fields and detaching the listener,
 * and it may run only once because the cleared target makes a second call throw.
 */
package com.velnetor.kamusarab.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velnetor.kamusarab.R;

public class RegisterFragment_ViewBinding implements Unbinder {

    private RegisterFragment target;

    private View registerButtonView;

    public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
        this.target = target;

        target.input_email = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.input_email, "field 'input_email'", TextView.class);
        target.input_password = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.input_password, "field 'input_password'", TextView.class);
        target.input_confirm_password = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.input_confirm_password, "field 'input_confirm_password'", TextView.class);
        // The button is looked up once, cast into the fragment's field and also kept here so
        // unbind can remove its listener.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.register_btn, "field 'register_btn' and method 'onClickRegister'");
        target.register_btn = butterknife.internal.Utils.castView(view, R.id.register_btn, "field 'register_btn'", Button.class);
        registerButtonView = view;
        view.setOnClickListener(new RegisterClickListener(this, target));
    }

    @Override
    public void unbind() {
        RegisterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent before the views are released.
        this.target = null;

        target.input_email = null;
        target.input_password = null;
        target.input_confirm_password = null;
        target.register_btn = null;

        registerButtonView.setOnClickListener(null);
        registerButtonView = null;

    }

}
