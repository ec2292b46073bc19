/*
 * Shows a non-cancelable prompt built on one inflated layout that four variants reuse: a default
 * offer to log in or subscribe, a subscribe prompt, a login prompt and an update prompt.
 * showLimitation picks the variant and its string from the session state, while showMessage always
 * uses the update variant with the caller's text. Each show detaches the shared view from any
 * earlier parent and sets the message, then showContent builds the dialog and rewires the three
 * buttons. Clicks are forwarded to the listener cast to SearchDialogListener, so every variant
 * except the update one needs a listener of that type.
 */
package com.velnetor.kamusarab.searching.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.manager.BaseApp;

import java.util.HashMap;

public class LimitationDialog {
    private final HashMap<Integer, BaseDialog> dialogs;
    private final Context context;
    private final DialogListener listener;
    /**
     * One view shared by every dialog shown, so labels, visibility and click handlers set by one
     * variant stay on it until the next variant overwrites them.
     */
    private final View view;

    /**
     * Base for the variants; its fields are reassigned on each show, so they always refer to the
     * latest builder and the shared view's widgets.
     */
    abstract class BaseDialog {
        protected AlertDialog.Builder builder;
        protected TextView messageView, rightButton, leftButton, midButton;

        abstract void showContent(Context context, DialogListener listener);

        /**
         * Builder and widgets are set up before showContent, which calls builder.show() and relies
         * on the three buttons already being found.
         */
        public void show(Context context, DialogListener listener, View view, String message) {
            builder = new AlertDialog.Builder(context);
            builder.setView(view);
            builder.setCancelable(false);

            messageView = view.findViewById(R.id.message);

            leftButton = view.findViewById(R.id.leftBtn);
            midButton = view.findViewById(R.id.midleBtn);
            rightButton = view.findViewById(R.id.rightBtn);

            // The shared view may still be attached to the previous dialog's window, and Android
            // allows a view only one parent, so it is detached before the new dialog adds it.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }

            messageView.setText(message);

            showContent(context, listener);
        }
    }

    public LimitationDialog(Context context, DialogListener listener) {
        this.context = context;
        this.listener = listener;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated once with no parent, so every later dialog reuses the same widgets rather than
        // a fresh layout.
        view = inflater.inflate(R.layout.dialog_limitation_access, null);

        // Passing this lets DialogMap create the inner variant instances, which need an enclosing
        // LimitationDialog.
        dialogs = new DialogMap(this);
    }

    public void showLimitation() {
        BaseDialog dialog;
        Context c = context;
        DialogListener l = listener;
        View v = view;
        int msg;

        // The checks run in order: an expired session gets the login variant even if isLoggedIn
        // would also be true, a logged-in session gets the subscribe variant, and anyone else gets
        // the default one.
        if (BaseApp.getSession().isSessionExpired()) {
            dialog = dialogs.get(2);
            msg = R.string.limited_msg_in_session;
        } else if (BaseApp.getSession().isLoggedIn()) {
            dialog = dialogs.get(1);
            msg = R.string.limited_msg_in_login;
        } else {
            dialog = dialogs.get(0);
            msg = R.string.limited_msg;
        }

        dialog.show(c, l, v, c.getString(msg));
    }

    /**
     * Shows the update variant with the caller's text, whatever the session state.
     */
    public void showMessage(String message) {
        BaseDialog dialog = dialogs.get(3);
        dialog.show(context, listener, view, message);
    }

    class DefaultDialog extends BaseDialog {
        @Override
        void showContent(Context context, DialogListener listener) {
            // builder.show() creates and displays the dialog; the returned instance is the one
            // each click handler dismisses.
            AlertDialog dialog = builder.show();

            // The shared view may still carry another dialog's labels and hidden left button.
            leftButton.setVisibility(View.VISIBLE);
            midButton.setText(context.getString(R.string.loginBtn));
            rightButton.setText(context.getString(R.string.subscribe));
            // The middle button opens login, the right button subscribes and then also runs the
            // close action, and the left button only closes; each dismisses the dialog afterwards.
            midButton.setOnClickListener(v -> {
                ((SearchDialogListener) listener).onLoginClick();
                dialog.dismiss();
            });

            rightButton.setOnClickListener(v -> {
                ((SearchDialogListener) listener).onSubscribeClick();
                ((SearchDialogListener) listener).onCloseClick();
                dialog.dismiss();
            });

            leftButton.setOnClickListener(v -> {
                ((SearchDialogListener) listener).onCloseClick();
                dialog.dismiss();
            });
        }
    }

    /**
     * Has no methods; the variants cast it to SearchDialogListener to reach the click actions.
     */
    public interface DialogListener {
    }

    class UpdateDialog extends BaseDialog {
        @Override
        void showContent(Context context, DialogListener listener) {
            AlertDialog dialog = builder.show();

            // Hides the left button; DefaultDialog makes it visible again the next time it uses
            // the shared view.
            leftButton.setVisibility(View.GONE);

            rightButton.setText(context.getString(R.string.update));
            // Opening the app link does not dismiss the dialog; only the middle button does.
            rightButton.setOnClickListener( view -> {
                Uri uri = Uri.parse(context.getString(R.string.app_link));
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            });

            midButton.setText(context.getString(R.string.no));
            midButton.setOnClickListener(new DismissClickListener(dialog));
        }
    }

    class LoginDialog extends BaseDialog {
        @Override
        void showContent(Context context, DialogListener listener) {
            AlertDialog dialog = builder.show();

            // The right button logs in and the middle button closes; both dismiss the dialog after
            // calling the listener.
            leftButton.setVisibility(View.GONE);

            rightButton.setText(context.getString(R.string.loginBtn));
            rightButton.setOnClickListener(view -> {
                ((SearchDialogListener) listener).onLoginClick();
                dialog.dismiss();
            });

            midButton.setText(context.getString(R.string.close));
            midButton.setOnClickListener(view -> {
                ((SearchDialogListener) listener).onCloseClick();
                dialog.dismiss();
            });
        }
    }

    class SubscribeDialog extends BaseDialog {
        @Override
        void showContent(Context context, DialogListener listener) {
            AlertDialog dialog = builder.show();

            // The right button subscribes and then closes, and the middle button only closes.
            leftButton.setVisibility(View.GONE);

            rightButton.setText(context.getString(R.string.subscribe));
            rightButton.setOnClickListener(view -> {
                ((SearchDialogListener) listener).onSubscribeClick();
                ((SearchDialogListener) listener).onCloseClick();

                dialog.dismiss();
            });

            midButton.setText(context.getString(R.string.close));
            midButton.setOnClickListener(view -> {
                ((SearchDialogListener) listener).onCloseClick();
                dialog.dismiss();
            });
        }
    }
}
