/*
 * Connects ServerFragment to its layout. It finds the required EditText and save button, failing
 * fast when either is missing, and routes clicks to onSave; unbind undoes both.
 */
package com.velnetor.kamusarab.test;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetor.kamusarab.R;

public class ServerFragment_ViewBinding implements Unbinder {
  private ServerFragment target;

  private View saveButtonView;

  public ServerFragment_ViewBinding(ServerFragment target, View source) {
    this.target = target;

    View view;
    target.serverIp = Utils.findRequiredViewAsType(source, R.id.server_ip, "field 'serverIp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSave'");
    saveButtonView = view;
    view.setOnClickListener(new SaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    ServerFragment target = this.target;
    // A second unbind throws, because the first unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serverIp = null;

    // Dropping the click listener releases the fragment that the listener holds.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
