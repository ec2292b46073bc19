/*
 * Butterknife binding for ChangePasswordFragment. The constructor assigns the fragment's three
 * EditText fields from the inflated layout and attaches a ChangePasswordClickListener to the
 * change-password button; unbind clears both.
 */
package com.velnetor.kamusarab.changePassword;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetor.kamusarab.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View changePassButton;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    target.confPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confPassword'", EditText.class);
    // The description string names the bound target in the exception thrown if the view is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.change_pass_btn, "method 'onClickChangePassword'");
    changePassButton = view;
    view.setOnClickListener(new ChangePasswordClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPassword = null;
    target.oldPassword = null;
    target.confPassword = null;

    changePassButton.setOnClickListener(null);
    changePassButton = null;
  }
}
