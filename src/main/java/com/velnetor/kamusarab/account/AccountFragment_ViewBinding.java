/*
 * Binds AccountFragment's account screen. It fills the fragment's public view fields from a source
 * view and attaches four debouncing click listeners, one per action button, which call
 * onSubscribe(), onChangePassword(), refresh() and onLogout(). The fragment's updateView() reads
 * these fields, so the constructor must finish before it runs. unbind() nulls the same fields and
 * detaches the four listeners. It may run only once, and a second call throws.
 */
package com.velnetor.kamusarab.account;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetor.kamusarab.R;

/**
 * <p/>
 * Kelas AccountFragment_ViewBinding adalah kelas untuk membinding view dan listener pada Kelas AccountFragment
 */
public class AccountFragment_ViewBinding implements Unbinder {
    private AccountFragment target;

    private View subscribeView;
    private View changePassView;
    private View refreshView;
    private View logoutView;

    public AccountFragment_ViewBinding(AccountFragment target, View source) {
        this.target = target;
        target.email_address = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'email_address'", TextView.class);
        // The subscribe button is both a field and a click target. It is found once as a plain
        // View, cast to Button for the field, and the same View is kept so unbind() can later
        // remove its listener.
        View view = Utils.findRequiredView(source, R.id.goto_subscribe, "field 'subscribeBtn' and method 'onSubscribe'");
        target.subscribeBtn = Utils.castView(view, R.id.goto_subscribe, "field 'subscribeBtn'", Button.class);
        this.subscribeView = view;
        view.setOnClickListener(new SubscribeClickListener(this, target));
        target.member_text = Utils.findRequiredViewAsType(source, R.id.member_text, "field 'member_text'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.percentText = Utils.findRequiredViewAsType(source, R.id.percent_text, "field 'percentText'", TextView.class);
        // These three views only carry click handlers, and no field on the fragment holds them.
        // Each is stored here so unbind() can detach its listener.
        this.changePassView = Utils.findRequiredView(source, R.id.goto_change_pass, "method 'onChangePassword'");
        this.changePassView.setOnClickListener(new ChangePasswordClickListener(this, target));
        this.refreshView = Utils.findRequiredView(source, R.id.refresh, "method 'refresh'");
        this.refreshView.setOnClickListener(new RefreshClickListener(this, target));
        this.logoutView = Utils.findRequiredView(source, R.id.logout_btn, "method 'onLogout'");
        this.logoutView.setOnClickListener(new LogoutClickListener(this, target));
    }

    @Override
    public void unbind() {
        AccountFragment target = this.target;
        // A non-null target means the bindings are still live. Clearing this.target first sends
        // any later call past this block to the throw below.
        if (target != null) {
            this.target = null;
            target.email_address = null;
            target.subscribeBtn = null;
            target.member_text = null;
            target.progressBar = null;
            target.percentText = null;
            this.subscribeView.setOnClickListener(null);
            this.subscribeView = null;
            this.changePassView.setOnClickListener(null);
            this.changePassView = null;
            this.refreshView.setOnClickListener(null);
            this.refreshView = null;
            this.logoutView.setOnClickListener(null);
            this.logoutView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
