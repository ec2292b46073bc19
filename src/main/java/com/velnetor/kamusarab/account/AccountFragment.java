package com.velnetor.kamusarab.account;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.login.LoginResultListener;
import com.velnetor.kamusarab.main.view.ResultCallback;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.manager.SessionManager;
import com.velnetor.kamusarab.subscribe.SubscribeActivity;
import com.velnetor.kamusarab.common.AppUtils;

/**
 * <p/>
 * Kelas AccountFragment digunakan untuk menampilkan informasi tentang pengguna Aplikasi.
 * Layout ini berfungsi untuk melihat Email serta status keanggotaan dari Pengguna.
 * Pada Layout ini Pengguna juga bisa melakukan aksi-aksi seperti Ganti Password, Logout, Refresh dan Berlangganan Versi Pro sekaligus melihat presentase sisa masa berlangganan.
 */

public class AccountFragment extends androidx.fragment.app.Fragment implements LoginResultListener {

    /**
     * These are static, so registrations are shared by every AccountFragment instance and last for
     * the process until removed.
     */
    private static app.collection.DoublyLinkedList<RefreshListener> refreshListeners = new app.collection.DoublyLinkedList<>();
    private static app.collection.DoublyLinkedList<LogoutListener> logoutListeners = new app.collection.DoublyLinkedList<>();
    View view;
    public TextView email_address;
    public Button subscribeBtn;
    public TextView member_text;
    public ProgressBar progressBar;
    public TextView percentText;
    private ProgressDialog progressDialog;
    private ResultCallback listener;

    /**
     * Pada Method ini berfungsi untuk menunjukan informasi tentang pengguna seperti Email dan Status keanggotaan.
     * Index @percentText dan @progressBar menunjukan sisa masa berlangganan dan disembunyikan untuk pengguna gratis.
     */
    private void updateView() {
        email_address.setText(BaseApp.getSession().getUsername());
        String memberQuery = BaseApp.getSession().isPremium() ? "Pro Member in " + BaseApp.getSession().getDuration() : "Free Member";
        member_text.setText(memberQuery);
        // The cast truncates, so 37.9 shows "37% left". NaN becomes 0 and Infinity becomes
        // Integer.MAX_VALUE.
        percentText.setText((int) getPercentLeft() + "% left");
        // Stretches the bar to three times its drawn height as a visual scale, not a layout
        // change.
        progressBar.setScaleY(3);
        progressBar.setProgress((int) getPercentLeft());
        // Free members get the bar and percentage hidden and the subscribe label. For premium
        // members the button text is not set here.
        if (!BaseApp.getSession().isPremium()) {
            percentText.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            subscribeBtn.setText(getString(R.string.subscribe));
        }
    }

    /**
     * Method ini berfungsi untuk Logging Out.
     * Semua @LogoutListener diberi tahu, lalu listener Activity diberi notifikasi.
     */
    public void onLogout() {
        // Logout listeners all run before the host is notified.
        for (LogoutListener listener : logoutListeners) {
            listener.onLogout();
        }

        // This is the same mode that onLoginFailure sends, so the host receives identical values
        // for both.
        notifyListener(2);
    }

    /**
     * Method ini mengembalikan daftar @RefreshListener yang terdaftar
     *
     * @return berupa list untuk menambahkan sebuah object
     */
    public static app.collection.ItemCollection<RefreshListener> getRefreshListeners() {
        // Returns the shared static collection itself, so an entry added here is seen by every
        // fragment's refresh().
        return refreshListeners;
    }

    /**
     * Method ini mengembalikan daftar @LogoutListener yang terdaftar
     *
     * @return berupa list untuk menambahkan sebuah object
     */
    public static app.collection.ItemCollection<LogoutListener> getLogoutListeners() {
        return logoutListeners;
    }

    /**
     * Method ini berfungsi untuk menghitung Persen sisa masa berlangganan Versi Pro; 0 untuk pengguna gratis.
     */
    private double getPercentLeft() {
        String email = BaseApp.getSession().getPeriods();
        // Keeps only digits, so "30 days" becomes "30". This runs before the premium check, so
        // getDuration() must be non-null for free users too.
        String duration = BaseApp.getSession().getDuration().replaceAll("\\D+", "");
        if (BaseApp.getSession().isPremium()) {
            // An empty digit string makes parseDouble throw NumberFormatException. A divisor of 0
            // gives Infinity or NaN.
            return Double.parseDouble(duration) / Double.parseDouble(email) * 100;
        } else return 0;
    }

    /**
     * Method ini berfungsi untuk memberikan Notifikasi berdasarkan hasil aksi dari @mode
     */
    private void notifyListener(Integer mode) {
        // Does nothing when the host context did not implement ResultCallback.
        if (listener == null) {
            return;
        }
        listener.showMode((mode));
    }

    /**
     * Method onDestroyView() melepas fragment ini dari daftar @LoginResultListener saat view-nya dihancurkan
     */
    @Override
    public void onDestroyView() {
        // Pairs the add in onCreateView: each created view registers once and is
        // removed with it, so onLoginResult and onLoginFailure, which touch views and
        // progressDialog, never reach a fragment without its view.
        super.onDestroyView();
        ((app.collection.DoublyLinkedList) SessionManager.getLoginListeners()).remove(this);
    }

    /**
     * Method onResume() mengupdate Layout
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs after super, so the view is refilled from the current session each time onResume() is
        // called.
        updateView();
    }

    /**
     * Method onCreateView() membuat view fragment, membinding view dan mendaftarkan fragment sebagai listener login
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_account, container, false);
        // Must follow inflate, because binding fills the public view fields that updateView uses.
        ButterKnife.bind(this, view);
        // progressDialog only exists after this point, and registration comes after binding. A
        // login callback therefore finds both the views and the dialog.
        progressDialog = AppUtils.createProgressDialog(getActivity(), getString(R.string.refreshing));
        ((app.collection.DoublyLinkedList) SessionManager.getLoginListeners()).add(this);
        return view;
    }

    /**
     * Menyimpan context sebagai listener jika mengimplementasikan @ResultCallback
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves listener null, which notifyListener tolerates.
        if (context instanceof ResultCallback) {
            listener = (ResultCallback) context;
        }
    }

    /**
     * Method onLoginResult() mengupdate Layout dan menutup dialog
     */
    @Override
    public void onLoginResult(String result) {
        // The view is updated before the dialog closes.
        updateView();
        progressDialog.dismiss();
    }

    /**
     * Method onLoginFailure() menutup dialog dan memberi notifikasi ke listener
     */
    @Override
    public void onLoginFailure(String message) {
        progressDialog.dismiss();
        notifyListener(2);
    }

    /**
     * Method onChangePassword() dipanggil saat tombol ganti password diklik
     */
    public void onChangePassword() {
        // Mode 6 is forwarded as is, and nothing else happens in the fragment.
        notifyListener(6);
    }

    /**
     * Method onSubscribe() membuka SubscribeActivity
     */
    public void onSubscribe() {
        Intent subscribeIntent = new Intent(getActivity(), SubscribeActivity.class);
        // Uses request code 1. overridePendingTransition must come right after the start call to
        // affect this transition.
        getActivity().startActivityForResult(subscribeIntent, 1);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Method refresh() memberi tahu semua @RefreshListener dan menampilkan dialog
     */
    public void refresh() {
        for (RefreshListener listener : refreshListeners) {
            listener.onRefresh();
        }

        // The dialog stays up until onLoginResult or onLoginFailure dismisses it.
        progressDialog.show();
    }
}
