/*
 * Forwards each click on the change-password button, after Butterknife's debouncing, to
 * ChangePasswordFragment.onClickChangePassword.
 */
package com.velnetor.kamusarab.changePassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener extends DebouncingOnClickListener {
  final ChangePasswordFragment fragment;

  ChangePasswordClickListener(ChangePasswordFragment_ViewBinding binding, ChangePasswordFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Starts the submit flow: read the fields, show progress, call the presenter.
    fragment.onClickChangePassword();
  }
}
