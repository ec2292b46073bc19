/*
 * Stateless static helpers for the app's screens and presenters. The validate methods both return
 * a result and push the matching error state into the given view callback, so a caller can stop on
 * false without showing anything itself. The two request builders only configure an
 * app.network2.Request; sending it is left to the caller.
 */
package com.velnetor.kamusarab.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.network2.Request;

import com.google.android.gms.ads.AdRequest;
import com.velnetor.kamusarab.common.callback.EmailInputView;
import com.velnetor.kamusarab.common.callback.LoadingView;
import com.velnetor.kamusarab.common.callback.PasswordInputView;

/**
 * The app's helpers: keyboard, messages, connection, input checks and the shared requests.
 */
public class AppUtils {

    /**
     * Shortest password the input checks accept.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * Hides the soft keyboard from the focused view, or from the window when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view, the decor view still carries the window token that
        // hideSoftInputFromWindow needs.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    /**
     * Hides the soft keyboard shown for the window that holds view.
     */
    public static void hideKeyboard(Context context, View view) {
        // A null view has no window token, so the call is skipped.
        if (view == null) return;
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows a short message on the screen that holds view.
     */
    public static void showMessage(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates the dialog without showing it.
     */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        return dialog;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null and so false; a network that exists but is not yet
        // connected also gives false.
        return info != null && info.isConnected();
    }

    public static AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Shows or clears the email error and returns whether the email is valid.
     */
    public static boolean validateEmail(String email, EmailInputView view) {
        // A null email counts as invalid rather than throwing, and the pattern must match the
        // whole string.
        boolean valid = email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        if (valid) {
            view.clearEmailError();
        } else {
            view.showEmailError();
        }
        return valid;
    }

    /**
     * Shows or clears the password error and returns whether the password is long enough.
     */
    public static boolean validatePassword(String password, PasswordInputView view) {
        // Length counts chars: "abcde" (5) is rejected and "abcdef" (6) is accepted.
        boolean valid = password != null && password.length() >= MIN_PASSWORD_LENGTH;
        if (valid) {
            view.clearPasswordError();
        } else {
            view.showPasswordError();
        }
        return valid;
    }

    /**
     * A mismatch is reported through hideProgress and a match through showProgress.
     */
    public static boolean validateConfirmation(String password, String confirm, LoadingView view) {
        // A null password always fails, and a null confirm also fails because equals returns false
        // for null.
        boolean valid = password != null && password.equals(confirm);
        if (valid) {
            view.showProgress();
        } else {
            view.hideProgress();
        }
        return valid;
    }

    /**
     * The login request, with the same body keys as the register request.
     */
    public static Request createLoginRequest(String email, String password, String identity) {
        Request request = new Request();
        // The base address and the path are joined by plain concatenation, so a path starting with
        // a slash would give a double slash.
        request.setUrl("https://api.example/" + "apoi/account/login");
        request.setMethod("POST");
        request.putBody("UserName", email);
        request.putBody("Password", password);
        request.putBody("UUID", identity);
        return request;
    }

    /**
     * The product list request; it has no body, so it goes out as a GET.
     */
    public static Request createProductsRequest() {
        Request request = new Request();
        request.setUrl("https://api.example/" + "apoi/subscription/iad/products");
        return request;
    }

    /**
     * The SQL tail "=n" for a column compared with n.
     */
    public static String sqlEquals(int value) {
        // For example, 5 gives "=5" and -3 gives "=-3".
        return "=" + value;
    }

    /**
     * The query's words, split on whitespace after trimming.
     */
    public static String[] splitWords(String query) {
        // "  ab  cd " gives ["ab", "cd"]; an empty or all-blank query gives a single empty string,
        // and null throws.
        return query.trim().split("\\s+");
    }
}
